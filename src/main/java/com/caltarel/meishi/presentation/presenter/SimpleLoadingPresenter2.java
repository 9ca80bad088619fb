/*
 * Uses Q for both request slots and P for both result slots of LoadingPresenter; initialize
 * forwards the given requests to execute unchanged.
 */
package com.caltarel.meishi.presentation.presenter;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.view.ILoadingView;

public class SimpleLoadingPresenter2<Q, P, V extends ILoadingView> extends LoadingPresenter<Q, Q, P, P, V> {

    public SimpleLoadingPresenter2(@NonNull UseCase<Q, P> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(Q... q) {
        execute(q);
    }
}
