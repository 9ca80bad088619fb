package com.caltarel.meishi.presentation.presenter;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.view.IResultView;

import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of one use case: initialize takes the screen's requests RQ, execute runs the use case
 * with requests RQM, and the results RPM come back to onNext, onError and onCompleted on the main
 * thread. RP is the type the view is given. The view hears only of the end: onError(presenter
 * class) on failure, and onFinish in either case. Every callback is skipped once the view is
 * gone.
 */
public abstract class ResultPresenter<RQM, RQ, RPM, RP, V extends IResultView> implements IPresenter, Observer<RPM> {

    private final UseCase<RQM, RPM> useCase;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private V view;

    public ResultPresenter(@NonNull UseCase<RQM, RPM> useCase) {
        this.useCase = useCase;
    }

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public abstract void initialize(RQ... params);

    /**
     * Runs the use case with the given requests. Earlier runs that are still going are not
     * cancelled; each one reports to this presenter.
     */
    @SafeVarargs
    protected final void execute(RQM... params) {
        onExecute();
        final Subscriber<RPM> subscriber = new Subscriber<RPM>() {
            @Override
            public void onCompleted() {
                subscriptions.remove(this);
                ResultPresenter.this.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriptions.remove(this);
                ResultPresenter.this.onError(e);
            }

            @Override
            public void onNext(RPM rpm) {
                ResultPresenter.this.onNext(rpm);
            }
        };
        subscriptions.add(subscriber);
        useCase.execute(subscriber, params);
    }

    /**
     * Cancels every run still going; the view stays.
     */
    protected void cancelRuns() {
        subscriptions.clear();
    }

    /**
     * Called by execute before the use case runs.
     */
    protected void onExecute() {
    }

    @Override
    public void onNext(RPM rpm) {
    }

    @Override
    public void onCompleted() {
        if (view != null) {
            view.onFinish();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
        if (view != null) {
            view.onError(getClass());
            view.onFinish();
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Cancels every run still going and lets go of the view.
     */
    @Override
    public void destroy() {
        subscriptions.clear();
        view = null;
    }
}
