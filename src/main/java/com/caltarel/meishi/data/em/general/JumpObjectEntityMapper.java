/*
 * Maps a jump object entity to its domain model in one direction by copying type, class name and
 * property; a null entity gives null.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.JumpObjectEntity;
import com.caltarel.meishi.domain.entity.general.JumpObjectModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JumpObjectEntityMapper extends MapperImpl<JumpObjectEntity, JumpObjectModel> {

    @Inject
    public JumpObjectEntityMapper() {
    }

    /**
     * Returns null rather than an empty model when the entity is null, so callers must check the
     * result.
     */
    @Override
    public JumpObjectModel transformTo(JumpObjectEntity jumpObjectEntity) {
        JumpObjectModel m = null;
        if(jumpObjectEntity != null){
            m = new JumpObjectModel();
            m.setType(jumpObjectEntity.getType());
            m.setClassName(jumpObjectEntity.getClassName());
            m.setProperty(jumpObjectEntity.getProperty());
        }
        return m;
    }

}
