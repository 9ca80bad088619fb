/*
 * Performs a silent login keyed on the device. initialize builds its own login request and the use
 * case runs it. Each result is then mapped and posted on the event bus before the view is told
 * login succeeded. Completion only writes a log line.
 */
package com.caltarel.meishi.presentation.presenter.user;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginModel;
import com.caltarel.meishi.domain.entity.user.LoginType;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.user.LoginMapper;
import com.caltarel.meishi.presentation.model.user.Login;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.user.IUserLoginLocalView;
import com.caltarel.meishi.presentation.zz.NewVersionProxy;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 静默登录（设备号登录）
 */
public class UserLoginLocalPresenterImpl
        extends LoadingPresenter<LoginEditor, LoginEditor, LoginModel, Login, IUserLoginLocalView> {


    /**
     * Turns the domain LoginModel into the Login object posted to bus subscribers.
     */
    private LoginMapper mapper;

    @Inject
    UserLoginLocalPresenterImpl(@Named("user_login") UseCase<LoginEditor, LoginModel> useCase, LoginMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void initialize(LoginEditor... params) {
        // Any parameters passed in are ignored. The request is always a Local login whose username
        // is the device id and whose password comes from NewVersionProxy.
        LoginEditor editor = new LoginEditor();
        editor.setLoginType(LoginType.Local);
        editor.setUsername(DeviceHelper.getDeviceId());
        editor.setPassword(NewVersionProxy.getInstance().getVk());

        execute(editor);
    }

    @Override
    public void onNext(LoginModel loginModel) {
        super.onNext(loginModel);

        // 广播本地登录信息
        RxBus.get().post("rxtag_local_login", mapper.transform(loginModel));
        // Called after the mapped Login has been posted under the rxtag_local_login tag, once per
        // emitted LoginModel.
        getView().onLoginSuccess();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Reached only when the use case completes without error, so this log line marks a
        // finished login.
        Logger.d("静默登录成功!!!");
    }
}
