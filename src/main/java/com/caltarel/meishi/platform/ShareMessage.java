package com.caltarel.meishi.platform;

/**
 * A share turned into the message type of one platform's SDK (T).
 */
public abstract class ShareMessage<T> {

    protected final ShareParams params;

    public ShareMessage(ShareParams params) {
        this.params = params;
    }

    /**
     * Subclasses read the protected params to build T.
     */
    public abstract T build();
}
