/*
 * First step of changing the bound phone number: shows the bound number taken from the intent,
 * sends a verification code to it, and checks the code the user types. Both requests go through
 * the injected PostCommentPresenterImpl as PostCommentEditor jobs, whose type picks the request
 * and whose id carries the number. Results come back in onPostCommentFinish, which starts a
 * 60-second resend countdown after a send and opens the second step after a passing check.
 */
package com.caltarel.meishi.ui.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerUserComponent;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.user.plus.UserHelper;

import javax.inject.Inject;

/**
 * 修改绑定手机（第一步：验证原手机）
 * <p>
 * Started from the account binding screen by class name with the bound number in "phone". A code
 * is sent to that number (send_upd_mobile_code.php); once the typed code checks out
 * (mobile_code.php) the second step opens to bind the new number.
 */
public class UpdateBindPhoneFirstActivity extends ParentActivity implements IPostCommentView {

    /**
     * Written by the members injector, so it must not be private; it stays null until onCreated
     * has run the injection.
     */
    @Inject
    PostCommentPresenterImpl mPresenter;

    private String mPhone;
    private EditText mEditCode;
    private TextView mTextSend;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_update_bind_phone);
        // Null when the starter left out the "phone" extra; sendCode then refuses to send.
        mPhone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.update_bind_phone_tip)).setText("验证当前绑定的手机号");
        EditText editPhone = (EditText) findViewById(R.id.update_bind_phone_number);
        editPhone.setText(mPhone);
        // The number is shown read-only, because this step only verifies the bound one.
        editPhone.setEnabled(false);
        mEditCode = (EditText) findViewById(R.id.update_bind_phone_code);
        mTextSend = (TextView) findViewById(R.id.update_bind_phone_send);
        findViewById(R.id.update_bind_phone_back).setOnClickListener(v -> finish());
        mTextSend.setOnClickListener(v -> sendCode());
        findViewById(R.id.update_bind_phone_submit).setOnClickListener(v -> verify());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // Routes the presenter's results back to onPostCommentFinish of this screen.
        mPresenter.setView(this);
    }

    private void sendCode() {
        if (TextUtils.isEmpty(mPhone)) {
            showMessage("没有绑定的手机号");
            return;
        }
        // Here the editor's id holds the phone number, not a record id.
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Send_Verify_Code);
        editor.setId(mPhone);
        mPresenter.initialize(editor);
    }

    private void verify() {
        String code = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        // Closes the soft keyboard before the request goes out.
        hideInput();
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Verify_Pone_Verify_Code);
        editor.setId(mPhone);
        editor.setContent(code);
        mPresenter.initialize(editor);
    }

    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        // A null response is ignored and leaves the screen as it was.
        if (response == null) {
            return;
        }
        // The response carries the type of the request that produced it, which is how this one
        // callback tells a sent code from a checked one.
        if (response.getCommentType() == PostCommentEditor.CommentType.Send_Verify_Code) {
            showMessage(TextUtils.isEmpty(response.getMsg()) ? "验证码已发送" : response.getMsg());
            startCountDown();
        } else if (response.getCommentType() == PostCommentEditor.CommentType.Verify_Pone_Verify_Code) {
            UserHelper.jumpUpdateBindPhoneSecondActivity(getContext());
            // Finishing here means back navigation from the second step does not return to this
            // screen.
            finish();
        }
    }

    /**
     * Disables the send button for 60000 ms and relabels it on each 1000 ms tick; with 45300 ms
     * left the label shows 45, because integer division drops the remainder.
     */
    private void startCountDown() {
        mTextSend.setEnabled(false);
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

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from writing to the views after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
