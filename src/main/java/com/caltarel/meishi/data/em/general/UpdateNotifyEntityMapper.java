/*
 * Converts update notifications, made of content text, a count and action buttons, between
 * UpdateNotifyEntity and UpdateNotifyModel in both directions. Content and count are copied
 * directly, while the buttons go through the injected nested ButtonEntityMapper, which converts
 * one button at a time. Neither direction checks for null input.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.UpdateNotifyEntity;
import com.caltarel.meishi.domain.entity.general.UpdateNotifyModel;

import javax.inject.Inject;

public class UpdateNotifyEntityMapper extends MapperImpl<UpdateNotifyEntity, UpdateNotifyModel> {

    /**
     * Set once by the constructor and used by both directions for the buttons field.
     */
    private ButtonEntityMapper mButtonEntityMapper;

    @Inject
    public UpdateNotifyEntityMapper(ButtonEntityMapper buttonEntityMapper) {
        mButtonEntityMapper = buttonEntityMapper;
    }

    @Override
    public UpdateNotifyEntity transform(UpdateNotifyModel updateNotifyModel) {
        UpdateNotifyEntity updateNotifyEntity = new UpdateNotifyEntity();
        updateNotifyEntity.setContent(updateNotifyModel.getContent());
        updateNotifyEntity.setCount(updateNotifyModel.getCount());
        // Button types differ between the layers, so each button is rebuilt by the nested mapper
        // instead of being reused.
        updateNotifyEntity.setButtons(mButtonEntityMapper.transform(updateNotifyModel.getButtons()));
        return updateNotifyEntity;
    }

    @Override
    public UpdateNotifyModel transformTo(UpdateNotifyEntity updateNotifyEntity) {
        UpdateNotifyModel updateNotifyModel = new UpdateNotifyModel();
        updateNotifyModel.setContent(updateNotifyEntity.getContent());
        updateNotifyModel.setCount(updateNotifyEntity.getCount());
        updateNotifyModel.setButtons(mButtonEntityMapper.transformTo(updateNotifyEntity.getButtons()));
        return updateNotifyModel;
    }

    static class ButtonEntityMapper extends MapperImpl<UpdateNotifyEntity.Button, UpdateNotifyModel.Button> {

        @Inject
        ButtonEntityMapper() {
        }

        @Override
        public UpdateNotifyEntity.Button transform(UpdateNotifyModel.Button button) {
            UpdateNotifyEntity.Button buttonEntity = new UpdateNotifyEntity.Button();
            buttonEntity.setTitle(button.getTitle());
            buttonEntity.setLink(button.getLink());
            buttonEntity.setType(button.getType());
            return buttonEntity;
        }

        @Override
        public UpdateNotifyModel.Button transformTo(UpdateNotifyEntity.Button button) {
            UpdateNotifyModel.Button buttonModel = new UpdateNotifyModel.Button();
            buttonModel.setTitle(button.getTitle());
            buttonModel.setLink(button.getLink());
            buttonModel.setType(button.getType());
            return buttonModel;
        }
    }

}
