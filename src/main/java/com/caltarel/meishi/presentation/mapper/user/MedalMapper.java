/*
 * Converts medals between MedalModel and Medal by passing the finished flag and the name to each
 * side's constructor.
 */
package com.caltarel.meishi.presentation.mapper.user;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.user.MedalModel;
import com.caltarel.meishi.presentation.model.user.Medal;

import javax.inject.Inject;

public class MedalMapper extends MapperImpl<Medal, MedalModel> {

    @Inject
    public MedalMapper() {

    }

    @Override
    public Medal transform(MedalModel medal) {
        // There is no null check, so a null medal throws NullPointerException and callers must
        // filter nulls out first.
        return new Medal(medal.isFinished(), medal.getName());
    }

    @Override
    public MedalModel transformTo(Medal medal) {
        return new MedalModel(medal.isFinished(), medal.getName());
    }
}
