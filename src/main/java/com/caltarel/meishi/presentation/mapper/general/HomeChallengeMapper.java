/*
 * Builds the presentation HomeChallenge from the domain model; only that direction is written
 * here. Plain fields such as title, type, description, refresh time, tarento count and rank list
 * URL are set directly. Nested sections go to injected mappers: the famous entry to the
 * hall-of-fame child mapper, plus the banner, dynamics and rank list mappers. One task mapper
 * handles all three task lists.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.HomeChallengeModel;
import com.caltarel.meishi.presentation.mapper.talent.RankMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;
import com.caltarel.meishi.presentation.model.general.HomeChallenge;

import javax.inject.Inject;

public class HomeChallengeMapper extends MapperImpl<HomeChallenge, HomeChallengeModel> {

    /**
     * This is the same child mapper that HallOfFameMapper uses, so a null famous section maps to
     * null here too.
     */
    private HallOfFameMapper.HallOfFameChildMapper chidlMappers;
    private BannerMapper bannerMappers;
    private DynamicMapper dynamicMappers;
    /**
     * A single instance maps the primary, recommended and tarento tasks, even though the field
     * name does not match its type.
     */
    private TalentTaskMapper tagMappers;
    private RankMapper rankMappers;


    @Inject
    public HomeChallengeMapper(HallOfFameMapper.HallOfFameChildMapper chidlMapper, BannerMapper bannerMapper,
                               DynamicMapper dynamicMapper, TalentTaskMapper talentTaskMapper, RankMapper rankMapper) {

        this.chidlMappers = chidlMapper;
        this.bannerMappers = bannerMapper;
        this.dynamicMappers = dynamicMapper;
        this.tagMappers = talentTaskMapper;
        this.rankMappers = rankMapper;
    }

    @Override
    public HomeChallenge transform(HomeChallengeModel homeChallengeModel) {
        HomeChallenge homeChallenge = new HomeChallenge();
        homeChallenge.setTitle(homeChallengeModel.getTitle());
        homeChallenge.setType(homeChallengeModel.getType());
        homeChallenge.setFamous(chidlMappers.transform(homeChallengeModel.getFamous()));
        homeChallenge.setBanner(bannerMappers.transform(homeChallengeModel.getBanner()));
        homeChallenge.setDesc(homeChallengeModel.getDesc());
        homeChallenge.setDynamics(dynamicMappers.transform(homeChallengeModel.getDynamics()));
        // The primary, recommended and tarento task lists each go through the same task mapper in
        // separate calls, so they share no state here.
        homeChallenge.setPrimarytask(tagMappers.transform(homeChallengeModel.getPrimarytask()));
        homeChallenge.setRanklist(rankMappers.transform(homeChallengeModel.getRanklist()));
        homeChallenge.setRecommendtask(tagMappers.transform(homeChallengeModel.getRecommendtask()));
        homeChallenge.setRefresh_time(homeChallengeModel.getRefresh_time());
        homeChallenge.setTarentotask(tagMappers.transform(homeChallengeModel.getTarentotask()));
        homeChallenge.setTarentonum(homeChallengeModel.getTarentonum());
        homeChallenge.setRanklisturl(homeChallengeModel.getRanklisturl());

        return homeChallenge;
    }

}
