package com.caltarel.meishi.presentation.view;

/**
 * Outcome callbacks for a request: success, error with an optional class, and finish.
 */
public interface IResultView {

    void onSuccess();

    void onError();

    void onError(Class clazz);

    void onFinish();
}
