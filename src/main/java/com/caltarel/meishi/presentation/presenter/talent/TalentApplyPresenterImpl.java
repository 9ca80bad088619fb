/*
 * Validates a talent application form and submits it through the use case bound as
 * talent_task_apply, then reports the outcome. For step 1, initialize checks the editor's fields
 * in a fixed order and stops at the first empty or invalid one, showing its error message and
 * sending nothing. onNext maps the result for the view and picks a message from the result state.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.text.TextUtils;

import com.caltarel.meishi.domain.entity.talent.TalentApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TalentApplyResultModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.mapper.talent.TalentApplyResultMapper;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter2;
import com.caltarel.meishi.presentation.view.talent.ITalentApplyView;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentApplyPresenterImpl extends SimpleLoadingPresenter2<TalentApplyEditor, TalentApplyResultModel, ITalentApplyView> {
    private TalentApplyResultMapper mapper;

    @Inject
    TalentApplyPresenterImpl(@Named("talent_task_apply") @NonNull UseCase<TalentApplyEditor, TalentApplyResultModel> useCase, TalentApplyResultMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(@Size(1) TalentApplyEditor... talentApplyEditors) {
        // Callers must pass exactly one editor, as @Size(1) states. Only index 0 is read, and an
        // empty array throws ArrayIndexOutOfBoundsException.
        TalentApplyEditor talentApplyEditor = talentApplyEditors[0];
        // Checks run only when the step is 1; any other step value is passed on without
        // validation.
        if (talentApplyEditor.getStep() == 1) {
            if (TextUtils.isEmpty(talentApplyEditor.getUserName())) {
                showMessage(R.string.error_talent_apply_info_name);
                return;
            }
            if (TextUtils.isEmpty(talentApplyEditor.getUserNickName())) {
                showMessage(R.string.error_talent_apply_info_nick_name);
                return;
            }
            if (TextUtils.isEmpty(talentApplyEditor.getUserAdept())) {
                showMessage(R.string.error_talent_apply_info_adept);
                return;
            }
            if (TextUtils.isEmpty(talentApplyEditor.getUserBirthday())) {
                showMessage(R.string.error_talent_apply_info_birthday);
                return;
            }
            if (TextUtils.isEmpty(talentApplyEditor.getUserQQ())) {
                showMessage(R.string.error_talent_apply_info_qq);
                return;
            }
            if (TextUtils.isEmpty(talentApplyEditor.getUserEmail())) {
                showMessage(R.string.error_talent_apply_info_email);
                return;
            }
            if (TextUtils.isEmpty(talentApplyEditor.getUserReason())) {
                showMessage(R.string.error_talent_apply_info_reason);
                return;
            }
            // The reason must have at least 15 characters: a 14-character reason is rejected and a
            // 15-character one passes. Empty text was already caught above.
            if (talentApplyEditor.getUserReason().length() < 15) {
                showMessage(R.string.error_talent_apply_info_reason_size);
                return;
            }
            if (TextUtils.isEmpty(talentApplyEditor.getAddressName())) {
                showMessage(R.string.error_talent_apply_address_name);
                return;
            }
            if (TextUtils.isEmpty(talentApplyEditor.getAddressPhone())) {
                showMessage(R.string.error_talent_apply_address_phone);
                return;
            }
            // A province id equal to the string "0" is rejected with the city error message. The
            // comparison is exact, so "00" passes.
            if (talentApplyEditor.getAddressProvinceId().equals("0")) {
                showMessage(R.string.error_talent_apply_address_city);
                return;
            }
            if (TextUtils.isEmpty(talentApplyEditor.getAddressAddress())) {
                showMessage(R.string.error_talent_apply_address_district);
                return;
            }
        }
        // Reached only when every check passed or the step is not 1; the editors are then handed
        // to the base initialize.
        super.initialize(talentApplyEditors);
    }

    @Override
    public void onNext(TalentApplyResultModel talentApplyResultModel) {
        super.onNext(talentApplyResultModel);
        // The view receives the mapped result for every state, before any message is chosen.
        getView().onApply(mapper.transform(talentApplyResultModel));
        // States 0 and 4 share the success message, 1 shows the already-applied message, and 3
        // shows the description text carried by the result. Any other state, such as 2, shows no
        // message.
        switch (talentApplyResultModel.getState()) {
            case 0:
            case 4:
                showMessage(R.string.alert_talent_apply_suc);
                break;
            case 1:
                showMessage(R.string.error_talent_apply_already_be);
                break;
            case 3:
                showMessage(talentApplyResultModel.getDesc());
                break;
        }
    }
}
