/*
 * Converts a jump entity to a JumpModel by copying its key and turning its jump value into a
 * JumpModel.JumpObject through the inherited parse helper.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.JumpEntity;
import com.caltarel.meishi.domain.entity.general.JumpModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JumpEntityMapper extends MapperImpl<JumpEntity, JumpModel> {

    @Inject
    public JumpEntityMapper() {
    }

    /**
     * There is no null check: a null entity throws NullPointerException at the first getter.
     */
    @Override
    public JumpModel transformTo(JumpEntity textJumpEntity) {
        JumpModel textJumpModel = new JumpModel();
        textJumpModel.setKey(textJumpEntity.getKey());
        textJumpModel.setJump(parse(textJumpEntity.getJump(),JumpModel.JumpObject.class));
        return textJumpModel;
    }

}
