/*
 * Presenter that uses one request type Q for both LoadingPresenter request slots; initialize hands
 * the given requests straight to execute.
 */
package com.caltarel.meishi.presentation.presenter;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.view.ILoadingView;

public class SimpleLoadingPresenter<Q,PM,P,V extends ILoadingView> extends LoadingPresenter<Q, Q, PM, P, V> {
    public SimpleLoadingPresenter(@NonNull UseCase<Q, PM> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(Q... q) {
        execute(q);
    }
}
