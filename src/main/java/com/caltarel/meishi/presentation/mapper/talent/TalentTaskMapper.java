/*
 * Converts a talent task from the domain model to the presentation model. Most fields are copied
 * as they are, the image goes through ImageMapper, and a blank content type defaults to "1".
 * Besides copying the raw user-status and task-status strings, it turns them into the
 * TalentTask.UserState and TalentTask.TaskState enums, so the view can use either form.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.model.talent.TalentTask;

import javax.inject.Inject;

public class TalentTaskMapper extends MapperImpl<TalentTask, TalentTaskModel> {

    private ImageMapper imageMapper;

    @Inject TalentTaskMapper(ImageMapper imageMapper) {
        this.imageMapper = imageMapper;
    }

    @Override
    public TalentTask transform(TalentTaskModel model) {
        TalentTask result;

        // A null model gives a null task.
        if (model == null) {
            result = null;
        } else {
            result = new TalentTask();
            result.setId(model.getId());
            result.setName(model.getName());
            result.setAward(model.getAward());
            result.setImage(imageMapper.transform(model.getImage()));
            result.setImageUrl(model.getImageUrl());
            result.setState(model.getState());
            result.setStateText(model.getStateText());
            result.setStateTextColor(model.getStateTextColor());
            result.setTime(model.getTime());
            result.setUrl(model.getUrl());
            result.setIntegral(model.getIntegral());
            result.setUserIntegral(model.getUserIntegral());
            result.setType(model.getType());
            result.setTimeRemind(model.getTimeRemind());
            result.setTimeState(model.getTimeState());
            result.setActiveId(model.getActiveId());
            result.setTaskdetailuir(model.getTaskdetailuir());
            result.setUserstatus(model.getUserstatus());
            result.setUserstatusdesc(model.getUserstatusdesc());
            result.setTaskstatus(model.getTaskstatus());
            result.setTaskstatusdesc(model.getTaskstatusdesc());
            // isEmpty covers both null and "", so a task with no content type is treated as type
            // "1"; any other value, such as "2", is kept.
            result.setTaskContentType(TextUtils.isEmpty(model.getTaskContentType()) ? "1" : model.getTaskContentType());
            result.setButtonType(model.getButtonType());
            result.setButtonDesc(model.getButtonDesc());
            result.setButtonSupplyTime(model.getButtonSupplyTime());
            result.setMsg(model.getMsg());

            // Codes "1" to "4" map to UnGet, AlreadyGet, TaskFailed and AlreadyFinish. A blank or
            // unknown code, such as "5", leaves userState unset, while the raw string is still
            // copied above. The isEmpty check is needed because switching on a null string throws
            // NullPointerException.
            if(!TextUtils.isEmpty(model.getUserstatus())){
                switch (model.getUserstatus()){
                    case "1":
                        result.setUserState(TalentTask.UserState.UnGet);
                        break;
                    case "2":
                        result.setUserState(TalentTask.UserState.AlreadyGet);
                        break;
                    case "3":
                        result.setUserState(TalentTask.UserState.TaskFailed);
                        break;
                    case "4":
                        result.setUserState(TalentTask.UserState.AlreadyFinish);
                        break;
                }
            }


            // Same scheme for the task: "1" is UnStart, "2" is Going and "3" is AlreadOver. A
            // blank or any other value leaves taskState unset.
            if(!TextUtils.isEmpty(model.getTaskstatus())){
                switch (model.getTaskstatus()){
                    case "1":
                        result.setTaskState(TalentTask.TaskState.UnStart);
                        break;
                    case "2":
                        result.setTaskState(TalentTask.TaskState.Going);
                        break;
                    case "3":
                        result.setTaskState(TalentTask.TaskState.AlreadOver);
                        break;
                }
            }

        }
        return result;
    }

}
