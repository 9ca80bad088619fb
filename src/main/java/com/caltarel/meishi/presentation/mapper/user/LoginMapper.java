/*
 * Converts login credentials between the domain LoginModel and the presentation Login. It copies
 * username, password and login type unchanged in both directions and returns null for null input.
 */
package com.caltarel.meishi.presentation.mapper.user;

import com.caltarel.meishi.common.utils.Mapper;
import com.caltarel.meishi.domain.entity.user.LoginModel;
import com.caltarel.meishi.presentation.model.user.Login;

import javax.inject.Inject;

public class LoginMapper implements Mapper<Login, LoginModel> {

    /**
     * Package-private and empty; the injection framework builds it through LoginMapper_Factory in
     * the same package.
     */
    @Inject LoginMapper() {
    }

    @Override
    public Login transform(LoginModel loginEntity) {
        // Starts as null so that a null entity maps to null rather than to an empty Login.
        Login login = null;
        if (loginEntity != null) {
            login = new Login();
            login.setUsername(loginEntity.getUsername());
            login.setPassword(loginEntity.getPassword());
            login.setLoginType(loginEntity.getLoginType());
        }
        return login;
    }

    @Override
    public LoginModel transformTo(Login login) {
        LoginModel loginModel = null;
        if (login != null) {
            loginModel = new LoginModel();
            loginModel.setUsername(login.getUsername());
            loginModel.setPassword(login.getPassword());
            loginModel.setLoginType(login.getLoginType());
        }
        return loginModel;
    }
}
