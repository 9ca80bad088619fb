package com.caltarel.meishi.platform;

/**
 * Outcome of a sign-in or share on a social platform. Error 2001: the platform's app is not
 * installed.
 */
public interface PlatformActionListener<T> {
    void onComplete(T data);

    /**
     * Called with 2001 by Share and AuthWithReceiver when the platform's app is missing.
     */
    void onError(int errCode);

    void onCancel();
}
