/*
 * Converts a rank entity from the data layer into a RankModel for the domain layer. Icon, task
 * text and task count are copied directly, and the nested jump and user objects go to their own
 * injected mappers.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.talent.RankEntity;
import com.caltarel.meishi.domain.entity.talent.RankModel;

import javax.inject.Inject;

public class RankEntityMapper extends MapperImpl<RankEntity,RankModel> {

    private UserEntityMapper mUserEntityMapper;
    private JumpObjectEntityMapper jumpObjectEntityMappers;

    @Inject
    public RankEntityMapper(UserEntityMapper mUserEntityMapper, JumpObjectEntityMapper jumpObjectEntityMappers) {
        this.mUserEntityMapper = mUserEntityMapper;
        this.jumpObjectEntityMappers = jumpObjectEntityMappers;
    }

    /**
     * param must not be null, because its getters are called with no check. A null jump or user
     * value is passed on to the child mapper unchanged.
     */
    @Override
    public RankModel transformTo(RankEntity param) {
        RankModel rm = new RankModel();
        rm.setIcon(param.getIcon());
        rm.setTaskDesc(param.getTaskDesc());
        rm.setTaskNum(param.getTaskNum());
        rm.setJump(jumpObjectEntityMappers.transformTo(param.getJump()));
        rm.setUser(mUserEntityMapper.transformTo(param.getUser()));
        return rm;
    }

}
