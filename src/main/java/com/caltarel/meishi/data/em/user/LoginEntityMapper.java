/*
 * Copies the username and password between the login entity and the login model in both
 * directions, returning null for null input.
 */
package com.caltarel.meishi.data.em.user;

import com.caltarel.meishi.common.utils.Mapper;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.domain.entity.user.LoginModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 登陆输入输出实体转换
 */

@Singleton
public class LoginEntityMapper implements Mapper<LoginEntity, LoginModel> {

    /**
     * Package-private, so code outside this package gets the mapper through injection rather than
     * by calling new.
     */
    @Inject
    LoginEntityMapper() {

    }

    @Override
    public LoginEntity transform(LoginModel login) {

        LoginEntity loginEntity = null;
        if (login != null) {
            loginEntity = new LoginEntity();
            loginEntity.setUsername(login.getUsername());
            loginEntity.setPassword(login.getPassword());

        }

        return loginEntity;
    }

    @Override
    public LoginModel transformTo(LoginEntity login) {

        LoginModel loginModel = null;
        // Mirrors transform with the same two fields, so a round trip leaves them unchanged.
        if (login != null) {
            loginModel = new LoginModel();
            loginModel.setUsername(login.getUsername());
            loginModel.setPassword(login.getPassword());

        }

        return loginModel;
    }
}
