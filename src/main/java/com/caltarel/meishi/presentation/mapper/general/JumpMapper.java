/*
 * Converts jump data in both directions. Jump data is a key plus a nested jump object that holds a
 * type, a class name and a property. The key is passed across directly, and the nested
 * JumpObjectMapper rebuilds the inner object through its constructor. Neither level checks for
 * null.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.JumpModel;
import com.caltarel.meishi.presentation.model.general.Jump;

import javax.inject.Inject;

public class JumpMapper extends MapperImpl<Jump, JumpModel> {
    private JumpObjectMapper jumpObjectMapper;

    @Inject
    public JumpMapper(JumpObjectMapper jumpObjectMapper) {
        this.jumpObjectMapper = jumpObjectMapper;
    }

    @Override
    public Jump transform(JumpModel j) {
        // Both j and its nested jump object must be non-null. This method calls getters on j, and
        // JumpObjectMapper calls getters on its argument, both without a guard, so a null at
        // either level throws NullPointerException.
        return new Jump(jumpObjectMapper.transform(j.getJump()),j.getKey());
    }

    @Override
    public JumpModel transformTo(Jump j) {
        return new JumpModel(jumpObjectMapper.transformTo(j.getJump()),j.getKey());
    }

    /**
     * Holds no state. Its injectable no-argument constructor lets it be created without an outer
     * JumpMapper.
     */
    static class JumpObjectMapper extends MapperImpl<Jump.JumpObject, JumpModel.JumpObject> {

        @Inject
        public JumpObjectMapper() {

        }
        @Override
        public Jump.JumpObject transform(JumpModel.JumpObject j) {
            return new Jump.JumpObject(j.getType(),j.getClassName(),j.getProperty());
        }

        @Override
        public JumpModel.JumpObject transformTo(Jump.JumpObject j) {
            return new JumpModel.JumpObject(j.getType(),j.getClassName(),j.getProperty());
        }

    }

}
