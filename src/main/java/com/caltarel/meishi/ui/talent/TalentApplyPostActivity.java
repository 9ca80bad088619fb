/*
 * Form screen for applying to become a talent. onCreate binds sixteen text fields and the submit
 * button, and onCreated injects TalentApplyPresenterImpl and makes this screen its view. submit
 * reads every field, requires the first two, and passes a step-1 TalentApplyEditor to the
 * presenter. The answer comes back in onApply, which closes the screen only for result state 0 or
 * 4; any other state leaves the form open with what was typed.
 */
package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.caltarel.meishi.domain.entity.talent.TalentApplyEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentComponent;
import com.caltarel.meishi.presentation.model.talent.TalentApplyResult;
import com.caltarel.meishi.presentation.presenter.talent.TalentApplyPresenterImpl;
import com.caltarel.meishi.presentation.view.talent.ITalentApplyView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import javax.inject.Inject;

/**
 * 申请达人
 * <p>
 * Started by TalentHelper.jumpTalentApplyPost (from TalentApplyRequestActivity). A form of the
 * applicant's details and delivery address, checked by TalentApplyPresenterImpl and sent as one
 * JSON "data" field (daren_apply.php, step 1). When the application is taken (state 0 or 4) the
 * screen closes.
 */
public class TalentApplyPostActivity extends ParentActivity implements ITalentApplyView {

    @Inject
    TalentApplyPresenterImpl mApplyPresenter;

    private EditText mRealName;
    private EditText mNickName;
    private EditText mBirthday;
    private EditText mAdept;
    private EditText mQQ;
    private EditText mEmail;
    private EditText mWechat;
    private EditText mReason;
    private EditText mBlog;
    private EditText mWeibo;
    private EditText mAddressName;
    private EditText mAddressPhone;
    private EditText mProvince;
    private EditText mCity;
    private EditText mDistrict;
    private EditText mAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_apply_post);
        findViewById(R.id.talent_apply_post_back).setOnClickListener(v -> finish());
        mRealName = (EditText) findViewById(R.id.talent_apply_post_real_name);
        mNickName = (EditText) findViewById(R.id.talent_apply_post_nick_name);
        mBirthday = (EditText) findViewById(R.id.talent_apply_post_birthday);
        mAdept = (EditText) findViewById(R.id.talent_apply_post_adept);
        mQQ = (EditText) findViewById(R.id.talent_apply_post_qq);
        mEmail = (EditText) findViewById(R.id.talent_apply_post_email);
        mWechat = (EditText) findViewById(R.id.talent_apply_post_wechat);
        mReason = (EditText) findViewById(R.id.talent_apply_post_reason);
        mBlog = (EditText) findViewById(R.id.talent_apply_post_blog);
        mWeibo = (EditText) findViewById(R.id.talent_apply_post_weibo);
        mAddressName = (EditText) findViewById(R.id.talent_apply_post_address_name);
        mAddressPhone = (EditText) findViewById(R.id.talent_apply_post_address_phone);
        mProvince = (EditText) findViewById(R.id.talent_apply_post_province);
        mCity = (EditText) findViewById(R.id.talent_apply_post_city);
        mDistrict = (EditText) findViewById(R.id.talent_apply_post_district);
        mAddress = (EditText) findViewById(R.id.talent_apply_post_address);
        findViewById(R.id.talent_apply_post_submit).setOnClickListener(v -> submit());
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
    }

    /**
     * Returns the trimmed text of a field, so a field holding only spaces reads as empty.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void submit() {
        // Nothing is checked or sent before injection has run, or while checkLogin() fails.
        if (mApplyPresenter == null || !checkLogin()) {
            return;
        }
        String realName = text(mRealName);
        String nickName = text(mNickName);
        // The request sends the user id field as real_name and the user name field as net_name.
        if (TextUtils.isEmpty(realName)) {
            // The checks stop at the first empty required field, so only one message shows per
            // tap.
            showMessage(R.string.error_talent_apply_info_name);
            return;
        }
        if (TextUtils.isEmpty(nickName)) {
            showMessage(R.string.error_talent_apply_info_nick_name);
            return;
        }
        // Input is hidden and the event is logged only after both required fields have passed.
        hideInput();
        onEvent("apply_submit");
        TalentApplyEditor editor = new TalentApplyEditor();
        // Step 1 marks a submission. TalentApplyRequestActivity uses the same presenter with step
        // 0 to ask for the state instead.
        editor.setStep(1);
        editor.setUserId(realName);
        editor.setUserName(nickName);
        editor.setUserNickName(nickName);
        // Optional fields are sent as typed, including as empty strings. No format checks happen
        // here on birthday, email, phone or the other fields.
        editor.setUserBirthday(text(mBirthday));
        editor.setUserAdept(text(mAdept));
        editor.setUserQQ(text(mQQ));
        editor.setUserEmail(text(mEmail));
        editor.setUserWechat(text(mWechat));
        editor.setUserReason(text(mReason));
        editor.setUserBlog(text(mBlog));
        editor.setUserSina(text(mWeibo));
        // No address id is sent; the address travels only as the typed names set below.
        editor.setAddressId("");
        editor.setAddressName(text(mAddressName));
        editor.setAddressPhone(text(mAddressPhone));
        String province = text(mProvince);
        // No region ids are known here: "0" marks a missing province, as the presenter checks.
        editor.setAddressProvinceId(TextUtils.isEmpty(province) ? "0" : "");
        editor.setAddressCityId("");
        editor.setAddressAreaId("");
        editor.setAddressProvince(province);
        editor.setAddressCity(text(mCity));
        editor.setAddressArea(text(mDistrict));
        // The request sends the place as "address" and the address field as "district".
        editor.setAddressPlace(text(mAddress));
        editor.setAddressAddress(text(mDistrict));
        mApplyPresenter.initialize(editor);
    }

    @Override
    public void onApply(TalentApplyResult result) {
        // A null result, or a state such as 1 or 2, keeps the form open so the user can correct it
        // and send again.
        if (result != null && (result.getState() == 0 || result.getState() == 4)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // This check is needed because the presenter field is set only by the injection in
        // onCreated.
        if (mApplyPresenter != null) {
            mApplyPresenter.destroy();
        }
        super.onDestroy();
    }
}
