/*
 * Converts jump targets between the domain JumpObjectModel and the presentation JumpObject in both
 * directions by copying className, type and property one field at a time. A null input returns
 * null either way. Other mappers in this package hold an injected instance and call it for their
 * nested jump fields.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.JumpObjectModel;
import com.caltarel.meishi.presentation.model.general.JumpObject;

import javax.inject.Inject;

public class JumpObjectMapper extends MapperImpl<JumpObject, JumpObjectModel> {

    @Inject
    public JumpObjectMapper() {
    }

    @Override
    public JumpObject transform(JumpObjectModel model) {
        if (model == null) {
            return null;
        }
        JumpObject jumpObject = new JumpObject();
        jumpObject.setClassName(model.getClassName());
        jumpObject.setType(model.getType());
        jumpObject.setProperty(model.getProperty());
        return jumpObject;
    }

    @Override
    public JumpObjectModel transformTo(JumpObject jumpObject) {
        if (jumpObject == null) {
            return null;
        }
        JumpObjectModel model = new JumpObjectModel();
        model.setClassName(jumpObject.getClassName());
        model.setType(jumpObject.getType());
        model.setProperty(jumpObject.getProperty());
        return model;
    }
}
