/*
 * Second step of changing the bound phone number. The user types a new number and requests a code
 * for it through the injected PostCommentPresenterImpl, then binds the number and code through
 * NewVersionProxy. phone() validates the typed number for both actions, and each presenter result
 * starts a 60-second resend countdown. Binding needs a signed-in user, and a successful bind
 * closes the screen.
 */
package com.caltarel.meishi.ui.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerUserComponent;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.zzz.NewVersionProxy;

import javax.inject.Inject;

/**
 * 修改绑定手机（第二步：绑定新手机）
 * <p>
 * Opened by UserHelper.jumpUpdateBindPhoneSecondActivity once the old number is verified. A code
 * is sent to the new number (send_reg_mobile_code.php); "完成" binds it with that code
 * (NewVersionProxy.updateBindPhone, bind_add.php act=upd), which also updates the signed-in
 * user's phone binding.
 */
public class UpdateBindPhoneSecondActivity extends ParentActivity implements IPostCommentView {

    /**
     * Written by the members injector, so it must stay non-private; it is set only once onCreated
     * has run.
     */
    @Inject
    PostCommentPresenterImpl mPresenter;

    private EditText mEditPhone;
    private EditText mEditCode;
    private TextView mTextSend;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the layout of the first step, with its tip and submit label changed for this
        // step.
        setContentView(R.layout.activity_user_update_bind_phone);
        ((TextView) findViewById(R.id.update_bind_phone_tip)).setText("请输入新的手机号");
        ((Button) findViewById(R.id.update_bind_phone_submit)).setText("完成");
        // Unlike in the first step, the number field stays editable, since the new number is typed
        // here.
        mEditPhone = (EditText) findViewById(R.id.update_bind_phone_number);
        mEditCode = (EditText) findViewById(R.id.update_bind_phone_code);
        mTextSend = (TextView) findViewById(R.id.update_bind_phone_send);
        findViewById(R.id.update_bind_phone_back).setOnClickListener(v -> finish());
        mTextSend.setOnClickListener(v -> sendCode());
        findViewById(R.id.update_bind_phone_submit).setOnClickListener(v -> bind());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    /**
     * Returns the trimmed number when it is exactly 11 characters long; otherwise it shows a
     * message and returns null. For example, an entry that trims to 10 characters is refused.
     */
    private String phone() {
        String phone = mEditPhone.getText().toString().trim();
        if (phone.length() != 11) {
            showMessage("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    private void sendCode() {
        String phone = phone();
        if (phone == null) {
            return;
        }
        PostCommentEditor editor = new PostCommentEditor();
        // Uses the register-code request type, where the first step used the verify-code type.
        editor.setCommentType(PostCommentEditor.CommentType.Send_Register_Verify_Code);
        editor.setId(phone);
        mPresenter.initialize(editor);
    }

    /**
     * Only sendCode goes through the presenter here, so every result, even a null response, is
     * taken as a sent code. The message falls back to a fixed text and the countdown starts.
     */
    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        showMessage(response == null || TextUtils.isEmpty(response.getMsg()) ? "验证码已发送" : response.getMsg());
        mTextSend.setEnabled(false);
        // Same 60000 ms countdown as the first step; the button stays disabled until onFinish.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextSend.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                mTextSend.setEnabled(true);
                mTextSend.setText("获取验证码");
            }
        }.start();
    }

    /**
     * The checks run in order (number, then code, then sign-in), so a bad number is reported
     * before a missing code.
     */
    private void bind() {
        String phone = phone();
        if (phone == null) {
            return;
        }
        String code = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        // When the user is not signed in, checkLogin is called and nothing is sent.
        if (!isLogin()) {
            checkLogin();
            return;
        }
        hideInput();
        // failures are toasted by the proxy itself, which then emits nothing
        NewVersionProxy.getInstance().updateBindPhone(getContext(), phone, code).subscribe(response -> {
            // Only code "1" counts as success; any other response leaves the screen open with the
            // entries kept.
            if (response != null && "1".equals(response.getCode())) {
                showMessage("绑定成功");
                finish();
            }
        }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it no longer writes to the views.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
