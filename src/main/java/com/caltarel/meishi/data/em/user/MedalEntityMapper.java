/*
 * Maps a medal between entity and model by passing its finished flag and name to the target's
 * constructor in each direction.
 */
package com.caltarel.meishi.data.em.user;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.user.MedalEntity;
import com.caltarel.meishi.domain.entity.user.MedalModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MedalEntityMapper extends MapperImpl<MedalEntity, MedalModel> {

    @Inject
    public MedalEntityMapper() {
    }


    @Override
    public MedalEntity transform(MedalModel medalModel) {
        return new MedalEntity(medalModel.isFinished(), medalModel.getName());
    }

    @Override
    public MedalModel transformTo(MedalEntity medalEntity) {
        // Creates a new model on every call, so no object is shared between the entity and the
        // model.
        return new MedalModel(medalEntity.isFinished(), medalEntity.getName());
    }
}
