/*
 * Runs the follow use case with the caller's string parameters and turns each non-empty server
 * message into a message display and a follow-state callback on the view. The base presenter
 * handles the loading lifecycle, and its onNext runs first.
 */
package com.caltarel.meishi.presentation.presenter.user;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.user.IUserFollowView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 关注
 * <p/>
 * 已废弃
 */
@Deprecated
public class UserFollowPresenterImpl
        extends LoadingPresenter<String, String, Response, Response, IUserFollowView>
{


    @Inject
    UserFollowPresenterImpl(@Named("user_follow") @NonNull UseCase<String, Response> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(String... params) {
        // Parameters pass unchanged to the use case, so their meaning is set by the injected use
        // case.
        execute(params);
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);

        if (response != null) {
            // A null response or an empty message leaves the view untouched. A message containing
            // 取消 is reported as not followed (false), and any other non-empty message as followed
            // (true).
            if ( ! TextUtils.isEmpty(response.getMsg())) {
                showMessage(response.getMsg());

                // 关注 or 取消
                getView().onFollowChanged(! response.getMsg().contains("取消"));

            }
        }
    }


}
