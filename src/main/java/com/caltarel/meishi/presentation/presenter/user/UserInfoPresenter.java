/*
 * Loads a user's info through the injected use case and hands the view a presentation User mapped
 * from the domain UserModel. The base presenter handles loading state, and its onNext runs before
 * the mapping.
 */
package com.caltarel.meishi.presentation.presenter.user;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.user.IUserInfoView;

import javax.inject.Inject;
import javax.inject.Named;

public class UserInfoPresenter
        extends SimpleLoadingPresenter<String, UserModel, User, IUserInfoView> {


    /**
     * Converts the domain UserModel into the User model the view expects.
     */
    private UserMapper mUMapper;

    @Inject
    public UserInfoPresenter(@Named("user_info") @NonNull UseCase<String, UserModel> useCase, UserMapper uMapper) {
        super(useCase);

        mUMapper = uMapper;
    }

    @Override
    public void onNext(UserModel userModel) {
        super.onNext(userModel);

        // Each emitted model is mapped and delivered separately, so several emissions give the
        // view several callbacks.
        getView().onGetUserInfo(mUMapper.transform(userModel));
    }

}
