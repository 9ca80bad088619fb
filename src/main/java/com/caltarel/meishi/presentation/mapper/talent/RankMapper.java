/*
 * Turns a domain rank entry into a presentation Rank. It copies the icon, task description and
 * task count, and hands the jump target and the user to injected mappers.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.talent.RankModel;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.talent.Rank;

import javax.inject.Inject;

public class RankMapper extends MapperImpl<Rank, RankModel> {

    private UserMapper mUserMapper;

    private JumpObjectMapper jumpObjectMappers;

    @Inject
    public RankMapper(UserMapper userMapper,JumpObjectMapper jumpObjectMapper) {
        mUserMapper = userMapper;
        jumpObjectMappers =jumpObjectMapper;
    }

    @Override
    public Rank transform(RankModel re) {
        // Only the domain-to-presentation direction is overridden here. The input must not be
        // null, because its getters are called straight away.
        Rank r = new Rank();
        r.setIcon(re.getIcon());
        r.setTaskDesc(re.getTaskDesc());
        r.setTaskNum(re.getTaskNum());
        r.setJump(jumpObjectMappers.transform(re.getJump()));
        r.setUser(mUserMapper.transform(re.getUser()));
        return r;
    }
}
