/*
 * Screen that shows the talent requirements and the user's application state, and leads to the
 * application form. onCreated injects the presenter and sends a step-0 TalentApplyEditor.
 * onRestart sends it again, so returning from the form refreshes the state. Each answer reaches
 * onApply, which fills the description, loads the page url when it has changed, and sets the
 * button's text and whether it can be tapped.
 */
package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.domain.entity.talent.TalentApplyEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentComponent;
import com.caltarel.meishi.presentation.model.talent.TalentApplyResult;
import com.caltarel.meishi.presentation.presenter.talent.TalentApplyPresenterImpl;
import com.caltarel.meishi.presentation.view.talent.ITalentApplyView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import javax.inject.Inject;

/**
 * 达人招募：成为达人的条件和申请状态
 * <p>
 * Started by TalentHelper.jumpTalentApplyRequest, by class from the challenge tab and the talent
 * banner (jump type 55). Asks the application state of the signed-in user (daren_apply_state.php,
 * step 0) and shows the requirement page (the answer's url) with its description. State 1: the
 * user is a talent already; 0 and 4: an application waits for review; any other state lets the
 * user apply (TalentApplyPostActivity). The state is asked again when the screen comes back.
 */
public class TalentApplyRequestActivity extends ParentActivity implements ITalentApplyView {

    @Inject
    TalentApplyPresenterImpl mApplyPresenter;

    private TextView mDesc;
    private WebView mWebView;
    private TextView mButton;
    /**
     * Holds the last url handed to the WebView. onApply compares against it, so a repeated answer
     * with the same url does not reload the page.
     */
    private String mLoadedUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_apply_request);
        findViewById(R.id.talent_apply_request_back).setOnClickListener(v -> finish());
        mDesc = (TextView) findViewById(R.id.talent_apply_request_desc);
        mWebView = (WebView) findViewById(R.id.talent_apply_request_webview);
        // Setting a plain WebViewClient keeps links that are followed in the page loading inside
        // this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mButton = (TextView) findViewById(R.id.talent_apply_request_button);
        // onApply disables the button for states 1, 0 and 4. When the button is enabled, a tap
        // still needs checkLogin() to pass.
        mButton.setOnClickListener(v -> {
            if (checkLogin()) {
                onEvent("apply_click");
                TalentHelper.jumpTalentApplyPost(getContext());
            }
        });
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerTalentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mApplyPresenter.setView(this);
        requestState();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        requestState();
    }

    private void requestState() {
        // Sends nothing when isLogin() is false or the presenter is not injected yet, so the
        // button and page keep whatever they showed before.
        if (mApplyPresenter == null || !isLogin()) {
            return;
        }
        TalentApplyEditor editor = new TalentApplyEditor();
        editor.setStep(0);
        // The user id is set only when a user object exists; otherwise the editor goes out without
        // one.
        if (UserStatus.getUserStatus().user != null) {
            editor.setUserId(UserStatus.getUserStatus().user.user_id);
        }
        mApplyPresenter.initialize(editor);
    }

    @Override
    public void onApply(TalentApplyResult result) {
        if (result == null) {
            return;
        }
        mDesc.setText(result.getDesc());
        // A null or empty description hides the text view instead of leaving an empty gap.
        mDesc.setVisibility(TextUtils.isEmpty(result.getDesc()) ? View.GONE : View.VISIBLE);
        // Empty urls are ignored, so an answer without a url keeps the page already shown.
        if (!TextUtils.isEmpty(result.getUrl()) && !result.getUrl().equals(mLoadedUrl)) {
            mLoadedUrl = result.getUrl();
            mWebView.loadUrl(mLoadedUrl);
        }
        // For example, state 4 shows "审核中" with the button disabled. State 2, or any value not
        // listed such as -1, enables the button with the apply text.
        switch (result.getState()) {
            case 1:
                mButton.setText("您已经是达人了");
                mButton.setEnabled(false);
                break;
            case 0:
            case 4:
                mButton.setText("审核中");
                mButton.setEnabled(false);
                break;
            default:
                mButton.setText("申请成为达人");
                mButton.setEnabled(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mApplyPresenter != null) {
            mApplyPresenter.destroy();
        }
        super.onDestroy();
    }
}
