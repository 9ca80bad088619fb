/*
 * Screen that checks for an app update. onCreate fills in the version line and buttons, onCreated
 * injects the presenter, and then the screen asks for update notices right away. Every request
 * goes through checkUpdate, which resets the state text and passes the presenter a new
 * UpdateEditor. Results come back through onGetUpdateInfo, which keeps only notices that have
 * content, and failures come back through onError. The state TextView is the piece of state these
 * paths share.
 */
package com.caltarel.meishi.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralComponent;
import com.caltarel.meishi.presentation.model.general.UpdateNotify;
import com.caltarel.meishi.presentation.presenter.general.UpdateInfoPresenter;
import com.caltarel.meishi.presentation.view.general.IUpdateInfoView;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.general.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 检查更新
 * <p>
 * Opened from the settings ("check update", by class name). It asks version_upgrade.php at once
 * and again on the button, and shows each notice the server sends in the same dialog as the main
 * screen (its buttons open the download link); with no notice it says the app is up to date.
 */
public class UpdateAppActivity extends ParentActivity implements IUpdateInfoView {

    /**
     * The version the app reports for update notices, the same one MainActivity sends.
     */
    private static final String APP_VERSION = "6.5.3";
    /**
     * Action value sent with every request that checkUpdate builds.
     */
    private static final String ACT_CHECK = "check";

    @Inject
    UpdateInfoPresenter mPresenter;

    /**
     * Shows the checking message, the first notice, the up-to-date text or the failure text,
     * whichever came last.
     */
    private TextView mTextState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
        mTextState = (TextView) findViewById(R.id.update_app_state);
        ((TextView) findViewById(R.id.update_app_version)).setText("当前版本 " + APP_VERSION);
        findViewById(R.id.update_app_back).setOnClickListener(v -> finish());
        findViewById(R.id.update_app_check).setOnClickListener(v -> checkUpdate());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Injection has to come before setView and checkUpdate, both of which use mPresenter; a
        // press of the check button before this point would reach a null presenter.
        DaggerGeneralComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        checkUpdate();
    }

    @Override
    protected void onDestroy() {
        // mPresenter stays null if onCreated never injected it, so destroy is only called on a
        // presenter that exists.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each call builds a new UpdateEditor with the fixed action, the app version and the device OS
     * version, and starts a new request; the checking message stays until a result or an error
     * replaces it.
     */
    private void checkUpdate() {
        mTextState.setText("正在检查更新…");
        UpdateEditor editor = new UpdateEditor();
        editor.setAct(ACT_CHECK);
        editor.setAppVersion(APP_VERSION);
        editor.setSystemVersion(DeviceHelper.getOsVersion(getContext()));
        mPresenter.initialize(editor);
    }

    @Override
    public void onGetUpdateInfo(List<UpdateNotify> updateNotifyList) {
        // Null notices and notices with empty content are dropped; for example, [null, a notice
        // with "", a notice "A"] leaves just "A".
        List<UpdateNotify> notices = new ArrayList<>();
        if (updateNotifyList != null) {
            for (UpdateNotify notify : updateNotifyList) {
                if (notify != null && !TextUtils.isEmpty(notify.getContent())) {
                    notices.add(notify);
                }
            }
        }
        if (notices.isEmpty()) {
            mTextState.setText("当前已是最新版本");
            return;
        }
        // The state line shows only the first kept notice, but each kept notice gets its own
        // dialog, so two notices open two dialogs.
        mTextState.setText(notices.get(0).getContent());
        for (UpdateNotify notify : notices) {
            GeneralHelper.showNotifyDialog(getContext(), notify);
        }
    }

    @Override
    public void onError() {
        super.onError();
        // Set after the base class has handled the error.
        mTextState.setText("检查更新失败，请稍后再试");
    }
}
