/*
 * Submits an application for a talent task. initialize checks the required fields of the first
 * TaskApplyEditor and passes the editors to the base class only when all of them are filled;
 * otherwise it shows the matching error and stops. onNext broadcasts the task id on RxBus, shows a
 * success message and gives the view the mapped task under the remembered id. The constructor
 * registers the presenter on the bus.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskApplyEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter2;
import com.caltarel.meishi.presentation.view.talent.ITalentTaskEditView;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentTaskEditPresenterImpl extends SimpleLoadingPresenter2<TaskApplyEditor, TalentTaskModel, ITalentTaskEditView> {

    private TalentTaskMapper mTaskMapper;
    /**
     * Taken from the first editor in initialize and reused in onNext, both for the bus event and
     * for the model id.
     */
    private String id;

    @Inject
    TalentTaskEditPresenterImpl(@Named("talent_task_edit") @NonNull UseCase<TaskApplyEditor, TalentTaskModel> useCase,
                                TalentTaskMapper taskMapper) {
        super(useCase);
        mTaskMapper = taskMapper;
        RxBus.get().register(this);
    }

    @Override
    public void initialize(TaskApplyEditor... taskEditors) {
        // The id is stored before validation, so it changes even when a check fails and no request
        // is sent.
        this.id = taskEditors[0].getTaskId();
        TaskApplyEditor editor = taskEditors[0];

        // Only editors of the Talent_Task type are checked; any other type goes straight to the
        // base class. TextUtils.isEmpty is true for null or zero-length text.
        if (TaskApplyEditor.TaskType.Talent_Task == editor.getTaskType()) {
            // Recipe name, taste and adept are required only when getType() is 3. For example, a
            // Talent_Task editor with type 2 and a blank taste moves on to the address checks.
            if (editor.getType() == 3) {
                if (TextUtils.isEmpty(editor.getTaskRecipeName())) {
                    showMessage(R.string.error_talent_task_apply_recipe_empty);
                    return;
                }
                if (TextUtils.isEmpty(editor.getTaskRecipeTaste())) {
                    showMessage(R.string.error_talent_task_apply_taste_empty);
                    return;
                }
                if (TextUtils.isEmpty(editor.getTaskRecipeAdept())) {
                    showMessage(R.string.error_talent_task_apply_td_empty);
                    return;
                }
            }
            // Address fields are checked in this order, and only the first empty one is reported.
            if (TextUtils.isEmpty(editor.getAddressName())) {
                showMessage(R.string.error_address_empty_name);
                return;
            }
            if (TextUtils.isEmpty(editor.getAddressPhone())) {
                showMessage(R.string.error_address_empty_phone);
                return;
            }
            if (TextUtils.isEmpty(editor.getAddressProvince())) {
                showMessage(R.string.error_address_empty_province);
                return;
            }
            if (TextUtils.isEmpty(editor.getAddressAddress())) {
                showMessage(R.string.error_address_empty_detail);
                return;
            }
        }
        super.initialize(taskEditors);
    }

    @Override
    public void onNext(TalentTaskModel talentTask) {
        super.onNext(talentTask);
        RxBus.get().post("talent_task_state", id);
        showMessage(R.string.alert_talent_task_apply_success);
        // The model's id is overwritten with the stored id before mapping, so the view gets the
        // task under the id the edit started with.
        talentTask.setId(id);
        getView().onEdited(mTaskMapper.transform(talentTask));
    }
}
