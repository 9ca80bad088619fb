/*
 * Converts hall-of-fame data between the presentation form and the domain model, in both
 * directions. The outer mapper copies the title and hands the nested famous entry to the child
 * mapper, which in turn passes its jump target and user info to the jump and user mappers. At both
 * levels a null input gives a null result rather than an empty object, so a missing entry stays
 * missing on either side.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.HallOfFameModel;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.general.HallOfFame;

import javax.inject.Inject;

public class HallOfFameMapper extends MapperImpl<HallOfFame, HallOfFameModel> {

    /**
     * Set once by injection and used for both directions; the outer mapper never maps the famous
     * entry itself.
     */
    private HallOfFameChildMapper mhallOfFameChildMapper;

    @Inject
    public HallOfFameMapper(HallOfFameChildMapper hallOfFameChildMapper) {
        this.mhallOfFameChildMapper = hallOfFameChildMapper;
    }

    @Override
    public HallOfFameModel transformTo(HallOfFame weibo) {
        HallOfFameModel weiboModel = null;
        if (weibo == null) {
            return weiboModel;
        }
        weiboModel = new HallOfFameModel();
        weiboModel.setTitle(weibo.getTitle());
        weiboModel.setFamous(mhallOfFameChildMapper.transformTo(weibo.getFamous()));
        return weiboModel;
    }


    @Override
    public HallOfFame transform(HallOfFameModel hallOfFameModel) {
        HallOfFame hallOfFame = null;
        if (hallOfFameModel == null) {
            return hallOfFame;
        }
        hallOfFame = new HallOfFame();
        hallOfFame.setTitle(hallOfFameModel.getTitle());
        hallOfFame.setFamous(mhallOfFameChildMapper.transform(hallOfFameModel.getFamous()));
        return hallOfFame;
    }

    /**
     * Because the class is static, it can be built without an outer mapper instance, which is how
     * HomeChallengeMapper gets it injected on its own. It maps the cover image and description
     * directly and passes the jump and user info to their own mappers.
     */
    static class HallOfFameChildMapper extends MapperImpl<HallOfFame.HallOfFames, HallOfFameModel.HallOfFameeModels> {

        private JumpObjectMapper jumpMappers;
        private UserMapper userMappers;

        @Inject
        HallOfFameChildMapper(JumpObjectMapper jumpMapper, UserMapper userMapper) {
            this.jumpMappers = jumpMapper;
            this.userMappers = userMapper;
        }

        @Override
        public HallOfFameModel.HallOfFameeModels transformTo(HallOfFame.HallOfFames hallOfFames) {
            // Starting from null lets a null input fall straight through to the return.
            HallOfFameModel.HallOfFameeModels hallOfFameeModels = null;
            if (hallOfFames == null) {
                return hallOfFameeModels;
            }
            hallOfFameeModels = new HallOfFameModel.HallOfFameeModels();
            hallOfFameeModels.setCover_img(hallOfFames.getCover_img());
            hallOfFameeModels.setDesc(hallOfFames.getDesc());
            hallOfFameeModels.setJump(jumpMappers.transformTo(hallOfFames.getJump()));
            hallOfFameeModels.setUser_info(userMappers.transformTo(hallOfFames.getUser_info()));
            return hallOfFameeModels;
        }

        @Override
        public HallOfFame.HallOfFames transform(HallOfFameModel.HallOfFameeModels hallOfFameeModels) {
            HallOfFame.HallOfFames hallOfFames = null;
            if (hallOfFameeModels == null) {
                return hallOfFames;
            }
            hallOfFames = new HallOfFame.HallOfFames();
            // The setters are independent of each other, so setting the fields in a different
            // order than transformTo has no effect.
            hallOfFames.setDesc(hallOfFameeModels.getDesc());
            hallOfFames.setCover_img(hallOfFameeModels.getCover_img());
            hallOfFames.setJump(jumpMappers.transform(hallOfFameeModels.getJump()));
            hallOfFames.setUser_info(userMappers.transform(hallOfFameeModels.getUser_info()));
            return hallOfFames;
        }
    }

}
