package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.example.lib_taobao_store.AliStoreManager;

/**
 * 淘宝授权登录
 * <p>
 * Signs in to Taobao through the Baichuan SDK, which the Taobao cart, orders and trade need. It
 * asks at once; a success closes the page (RESULT_OK), a failure says so and leaves the button to
 * try again.
 */
public class StoreTaobaoLoginActivity extends ParentActivity {

    private TextView mTextState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_taobao_login);
        mTextState = (TextView) findViewById(R.id.store_taobao_login_state);
        findViewById(R.id.store_taobao_login_back).setOnClickListener(v -> finish());
        findViewById(R.id.store_taobao_login_button).setOnClickListener(v -> login());
        // If the user is already signed in, report RESULT_OK and finish without asking again. The
        // return keeps login() from starting on a finishing page.
        if (AliStoreManager.getInstance().isLogin()) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        login();
    }

    private void login() {
        mTextState.setText("正在登录淘宝…");
        // Success sets the result before finish, so the caller sees RESULT_OK.
        AliStoreManager.getInstance().login(this, new AlibcLoginCallback() {
            @Override
            public void onSuccess() {
                mTextState.setText("淘宝登录成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                mTextState.setText("淘宝登录失败，请稍后再试");
            }
        });
    }
}
