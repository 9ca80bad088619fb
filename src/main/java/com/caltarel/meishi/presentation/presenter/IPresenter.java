/*
 * Lifecycle hooks a presenter exposes: pause, resume and destroy.
 */
package com.caltarel.meishi.presentation.presenter;

public interface IPresenter {

    void pause();

    void resume();

    void destroy();
}
