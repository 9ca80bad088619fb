/*
 * Shows an application form for one task, pre-fills it with contact details saved on the server,
 * and hands a filled editor to the edit presenter. onCreate builds the views and reads the task;
 * onCreated injects both presenters and asks the detail presenter for that task's id. onGetDetail
 * fills only blank fields and keeps the loaded address, which submit() uses to decide which region
 * ids to resend. The edit presenter answers through onEdited, which returns RESULT_OK and closes
 * the screen.
 */
package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.talent.TaskApplyEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentComponent;
import com.caltarel.meishi.presentation.model.talent.TalentAddress;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.model.talent.TalentTaskApplyDetail;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskApplyDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskEditPresenterImpl;
import com.caltarel.meishi.presentation.view.talent.ITalentTaskApplyDetailView;
import com.caltarel.meishi.presentation.view.talent.ITalentTaskEditView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import javax.inject.Inject;

/**
 * 申请任务：填写联系信息
 * <p>
 * Started by TalentHelper.jumpTaskApply with the task under "_data". Loads the task detail
 * (daren_task_detail.php) to fill in the contact details the user gave before, then sends the
 * form (daren_receive_task.php, TalentTaskEditPresenterImpl checks it). A recipe task (task type
 * 3) also asks for the recipe's name, taste and features. When the task is taken the presenter
 * posts "talent_task_state" and the screen closes.
 */
public class TalentTaskApplyActivity extends ParentActivity implements ITalentTaskApplyDetailView, ITalentTaskEditView {

    /**
     * Both presenters are injected in onCreated, which runs after onCreate, so they are null until
     * then; submit() and onDestroy() check for that.
     */
    @Inject
    TalentTaskApplyDetailPresenterImpl mDetailPresenter;
    @Inject
    TalentTaskEditPresenterImpl mEditPresenter;

    private TalentTask mTask;
    /**
     * The address last loaded by onGetDetail, or null if none came; submit() compares its region
     * names with the form and resends its ids.
     */
    private TalentAddress mAddress;

    private EditText mRecipeName;
    private EditText mRecipeTaste;
    private EditText mRecipeAdept;
    private EditText mName;
    private EditText mPhone;
    private EditText mProvince;
    private EditText mCity;
    private EditText mDistrict;
    private EditText mAddressText;
    private EditText mQQ;
    private EditText mEmail;
    private EditText mWechat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_task_apply);
        mTask = getIntent().getParcelableExtra("_data");
        // An empty fallback task has no id, so onCreated loads no detail and the form starts
        // blank.
        if (mTask == null) {
            mTask = new TalentTask();
        }
        findViewById(R.id.talent_task_apply_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.talent_task_apply_task_name)).setText(mTask.getName());
        // The recipe fields show only for type 3, but submit() sends their trimmed text whatever
        // the type.
        findViewById(R.id.talent_task_apply_recipe_root).setVisibility(mTask.getType() == 3 ? View.VISIBLE : View.GONE);
        mRecipeName = (EditText) findViewById(R.id.talent_task_apply_recipe_name);
        mRecipeTaste = (EditText) findViewById(R.id.talent_task_apply_recipe_taste);
        mRecipeAdept = (EditText) findViewById(R.id.talent_task_apply_recipe_adept);
        mName = (EditText) findViewById(R.id.talent_task_apply_name);
        mPhone = (EditText) findViewById(R.id.talent_task_apply_phone);
        mProvince = (EditText) findViewById(R.id.talent_task_apply_province);
        mCity = (EditText) findViewById(R.id.talent_task_apply_city);
        mDistrict = (EditText) findViewById(R.id.talent_task_apply_district);
        mAddressText = (EditText) findViewById(R.id.talent_task_apply_address);
        mQQ = (EditText) findViewById(R.id.talent_task_apply_qq);
        mEmail = (EditText) findViewById(R.id.talent_task_apply_email);
        mWechat = (EditText) findViewById(R.id.talent_task_apply_wechat);
        findViewById(R.id.talent_task_apply_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerTalentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mDetailPresenter.setView(this);
        mEditPresenter.setView(this);
        // A task without an id skips loading, so the user fills every field by hand.
        if (!TextUtils.isEmpty(mTask.getId())) {
            mDetailPresenter.initialize(mTask.getId());
        }
    }

    @Override
    public void onGetDetail(TalentTaskApplyDetail detail) {
        if (detail == null) {
            return;
        }
        // The name taken from the intent stays unless the loaded task brings a non-empty one.
        if (detail.getTask() != null && !TextUtils.isEmpty(detail.getTask().getName())) {
            ((TextView) findViewById(R.id.talent_task_apply_task_name)).setText(detail.getTask().getName());
        }
        mAddress = detail.getAddress();
        if (mAddress == null) {
            return;
        }
        fill(mName, mAddress.getName());
        fill(mPhone, mAddress.getPhone());
        fill(mProvince, mAddress.getProvince());
        fill(mCity, mAddress.getCity());
        fill(mDistrict, mAddress.getDistrict());
        // The street line prefers the place value and falls back to the address value when place
        // is empty.
        fill(mAddressText, !TextUtils.isEmpty(mAddress.getPlace()) ? mAddress.getPlace() : mAddress.getAddress());
        fill(mQQ, mAddress.getQq());
        fill(mEmail, mAddress.getEmail());
        fill(mWechat, mAddress.getWechat());
    }

    /**
     * Fills a field the user has not typed into yet.
     */
    private static void fill(EditText editText, String value) {
        // Keeps anything typed while the detail was loading: if mPhone already holds text, the
        // loaded phone is ignored, and an empty loaded value never clears a field.
        if (TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    private static String text(EditText editText) {
        // Trimmed so that surrounding spaces neither reach the server nor break the region
        // comparison in submit().
        return editText.getText().toString().trim();
    }

    private void submit() {
        // Returns before injection has run, or when checkLogin() reports false, so nothing is
        // sent.
        if (mEditPresenter == null || !checkLogin()) {
            return;
        }
        hideInput();
        onEvent("task_apply_submit");
        TaskApplyEditor editor = new TaskApplyEditor();
        editor.setTaskType(TaskApplyEditor.TaskType.Talent_Task);
        editor.setType(mTask.getType());
        editor.setTaskId(mTask.getId());
        editor.setTaskRecipeName(text(mRecipeName));
        editor.setTaskRecipeTaste(text(mRecipeTaste));
        editor.setTaskRecipeAdept(text(mRecipeAdept));
        String province = text(mProvince);
        String city = text(mCity);
        String district = text(mDistrict);
        // An empty address id goes out when no address was loaded or the loaded id is null.
        editor.setAddressId(mAddress == null ? "" : nonNull(mAddress.getId()));
        // Region ids are kept only while the region names are the ones loaded.
        boolean sameRegion = mAddress != null && province.equals(nonNull(mAddress.getProvince()))
                && city.equals(nonNull(mAddress.getCity())) && district.equals(nonNull(mAddress.getDistrict()));
        // Example: the loaded address has province P, city C and district D, and the form still
        // reads P, C and D, so all three numeric ids are sent; if the user changes only the city,
        // all three ids go out empty and only the typed names remain.
        editor.setAddressProvinceId(sameRegion ? String.valueOf(mAddress.getProvinceId()) : "");
        editor.setAddressCityId(sameRegion ? String.valueOf(mAddress.getCityId()) : "");
        editor.setAddressDistrictId(sameRegion ? String.valueOf(mAddress.getDistrictId()) : "");
        editor.setAddressName(text(mName));
        editor.setAddressPhone(text(mPhone));
        editor.setAddressProvince(province);
        editor.setAddressCity(city);
        editor.setAddressDistrict(district);
        // The one street field fills both the place and the address of the editor.
        editor.setAddressPlace(text(mAddressText));
        editor.setAddressAddress(text(mAddressText));
        editor.setUserQQ(text(mQQ));
        editor.setUserEmail(text(mEmail));
        editor.setUserWechat(text(mWechat));
        // The outcome comes back through onEdited.
        mEditPresenter.initialize(editor);
    }

    private static String nonNull(String s) {
        // Lets null names in the loaded address compare as empty strings.
        return s == null ? "" : s;
    }

    @Override
    public void onEdited(TalentTask task) {
        // RESULT_OK tells a caller that started this screen for a result that the task was taken.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // mEditPresenter is injected together with mDetailPresenter, so one null check covers
        // both.
        if (mDetailPresenter != null) {
            mDetailPresenter.destroy();
            mEditPresenter.destroy();
        }
        super.onDestroy();
    }
}
