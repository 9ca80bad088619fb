/*
 * Collects an account and password and sends them as a Default login through
 * UserLoginOldPresenterImpl. On success onLogined stores the credentials for both login layers,
 * announces the login and finishes with RESULT_OK. login writes mUsername and mPassword and
 * onLogined reads them back, so the success callback must follow a login call. The presenter is
 * injected in onCreated and released in onDestroy.
 */
package com.caltarel.meishi.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginType;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.internal.dagger.components.DaggerUserControlComponent;
import com.caltarel.meishi.presentation.presenter.user.UserLoginOldPresenterImpl;
import com.caltarel.meishi.presentation.view.user.IUserLoginView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.user.UserControlProxy;

import javax.inject.Inject;

/**
 * 登录
 * <p>
 * Account login of the newer layer: the account and password go to the old login
 * (v5/login.php, HTTP Basic). On success the account is kept in UserControl, the login is
 * announced (broadcast "com.caltarel.meishi.action.login" and RxBus "rx_login") and the screen
 * returns RESULT_OK.
 */
public class LoginActivity extends ParentActivity implements IUserLoginView {

    @Inject
    UserLoginOldPresenterImpl mPresenter;

    private EditText mEditUsername;
    private EditText mEditPassword;
    private String mUsername;
    private String mPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        mEditUsername = (EditText) findViewById(R.id.user_login_username);
        mEditPassword = (EditText) findViewById(R.id.user_login_password);
        findViewById(R.id.user_login_back).setOnClickListener(v -> finish());
        findViewById(R.id.user_login_submit).setOnClickListener(v -> login());
        // Pre-fills the last saved account name; the password field starts empty.
        String lastName = UserControlProxy.getLoginInfo().getUsername();
        if (!TextUtils.isEmpty(lastName)) {
            mEditUsername.setText(lastName);
        }
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerUserControlComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    private void login() {
        // The account is trimmed but the password is not, so spaces around a password are sent as
        // typed.
        mUsername = mEditUsername.getText().toString().trim();
        mPassword = mEditPassword.getText().toString();
        if (TextUtils.isEmpty(mUsername)) {
            showMessage("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            showMessage("请输入密码");
            return;
        }
        hideInput();
        onEvent("login");
        LoginEditor editor = new LoginEditor();
        editor.setLoginType(LoginType.Default);
        editor.setUsername(mUsername);
        editor.setPassword(mPassword);
        mPresenter.initialize(editor);
    }

    @Override
    public void onLogined() {
        // Saves the same account, password and Default login type in UserControl for the newer
        // layer.
        LoginEntity login = new LoginEntity();
        login.setUsername(mUsername);
        login.setPassword(mPassword);
        login.setLoginType(LoginType.Default);
        UserControl.getInstance().saveLoginInfo(login);
        // The older screens read the login from UserStatus: keep the account in "config" as the old
        // login does and let UserStatus log it in from there (it then calls onLoginSuccess).
        UserInfo user = new UserInfo();
        user.email = mUsername;
        user.password = mPassword;
        // commit() writes synchronously, so the stored user is already in "config" when autoLogin
        // runs on the next line.
        getSharedPreferences("config", MODE_PRIVATE).edit().putString("user", new Gson().toJson(user)).commit();
        UserStatus.getUserStatus().autoLogin(getApplicationContext());

        // The broadcast carries refresh=true, and the RxBus post carries the account name under
        // UserControlProxy's login tag.
        Intent broadcast = new Intent("com.caltarel.meishi.action.login");
        broadcast.putExtra("refresh", true);
        sendBroadcast(broadcast);
        RxBus.get().post(UserControlProxy.UserLogin.RXBUS_TAG_LOGIN, mUsername);

        // Returns "login"="success" to a caller that started this screen for a result.
        setResult(RESULT_OK, new Intent().putExtra("login", "success"));
        finish();
    }

    @Override
    public void onError() {
        super.onError();
        // After the base error handling only the password is cleared, so the account stays for a
        // retry.
        mEditPassword.setText("");
    }

    @Override
    protected void onDestroy() {
        // Null when the activity is destroyed before onCreated injected it.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
