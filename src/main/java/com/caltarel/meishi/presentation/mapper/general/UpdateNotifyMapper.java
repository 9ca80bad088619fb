/*
 * Converts update notices between domain and presentation forms. The nested ButtonMapper converts
 * each button, and the outer mapper uses it through the injected field. The count arrives as text
 * and is parsed into an int, with any bad value treated as zero.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.UpdateNotifyModel;
import com.caltarel.meishi.presentation.model.general.UpdateNotify;

import javax.inject.Inject;

public class UpdateNotifyMapper extends MapperImpl<UpdateNotify, UpdateNotifyModel> {

    /**
     * Converts the notice's buttons in both directions. It comes from the constructor, so each
     * outer mapper shares one button mapper instance.
     */
    private ButtonMapper mButtonMapper;

    @Inject
    public UpdateNotifyMapper(ButtonMapper buttonMapper) {
        this.mButtonMapper = buttonMapper;
    }

    @Override
    public UpdateNotify transform(UpdateNotifyModel updateNotifyModel) {
        UpdateNotify updateNotify = new UpdateNotify();
        updateNotify.setContent(updateNotifyModel.getContent());
        try {
            // An empty or null count gives 0. "12" gives 12, and "abc" throws
            // NumberFormatException, which the catch below also turns into 0.
            updateNotify.setCount(TextUtils.isEmpty(updateNotifyModel.getCount()) ? 0 : Integer.parseInt(updateNotifyModel.getCount()));
        } catch (Exception e) {
            updateNotify.setCount(0);
        }
        // Converts the button list with the button mapper.
        updateNotify.setButtons(mButtonMapper.transform(updateNotifyModel.getButtons()));
        return updateNotify;
    }

    @Override
    public UpdateNotifyModel transformTo(UpdateNotify updateNotify) {
        UpdateNotifyModel updateNotifyModel = new UpdateNotifyModel();
        updateNotifyModel.setContent(updateNotify.getContent());
        updateNotifyModel.setButtons(mButtonMapper.transformTo(updateNotify.getButtons()));
        return updateNotifyModel;
    }

    /**
     * Package-private and nested, so only this package can build it through injection. It copies
     * the title, link and type in both directions.
     */
    static class ButtonMapper extends MapperImpl<UpdateNotify.Button, UpdateNotifyModel.Button> {

        @Inject
        ButtonMapper() {
        }

        @Override
        public UpdateNotify.Button transform(UpdateNotifyModel.Button button) {
            // No null guard, so a null button throws NullPointerException.
            UpdateNotify.Button updateButton = new UpdateNotify.Button();
            updateButton.setTitle(button.getTitle());
            updateButton.setLink(button.getLink());
            updateButton.setType(button.getType());
            return updateButton;
        }

        @Override
        public UpdateNotifyModel.Button transformTo(UpdateNotify.Button updateButton) {
            UpdateNotifyModel.Button button = new UpdateNotifyModel.Button();
            button.setTitle(updateButton.getTitle());
            button.setLink(updateButton.getLink());
            button.setType(updateButton.getType());
            return button;
        }
    }
}
