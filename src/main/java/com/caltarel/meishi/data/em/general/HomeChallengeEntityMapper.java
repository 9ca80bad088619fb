/*
 * Builds a HomeChallengeModel from a HomeChallengeEntity, in that direction only. Plain fields
 * such as title, type, desc, refresh time, tarentonum and the rank-list URL are copied, while each
 * nested part goes to its own injected mapper. It reuses HallOfFameEntityMapper's child mapper for
 * the famous entry, and one TalentTaskEntityMapper for all three task fields.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.talent.RankEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskEntityMapper;
import com.caltarel.meishi.data.entity.general.HomeChallengeEntity;
import com.caltarel.meishi.domain.entity.general.HomeChallengeModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link HomeChallengeEntity} to
 * {@link HomeChallengeModel}.
 */
public class HomeChallengeEntityMapper extends MapperImpl<HomeChallengeEntity, HomeChallengeModel> {

  /**
   * Five collaborators, each set once by the injected constructor and not reassigned anywhere in
   * this class.
   */
  private HallOfFameEntityMapper.HallOfFameChidlEntityMapper chidlEntityMappers;
  private BannerEntityMapper bannerEntityMappers;
  private DynamicEntityMapper dynamicEntityMappers;
  private TalentTaskEntityMapper tagEntityMappers;
  private RankEntityMapper rankEntityMappers;

  @Inject public HomeChallengeEntityMapper(
      HallOfFameEntityMapper.HallOfFameChidlEntityMapper chidlEntityMapper,
      BannerEntityMapper bannerEntityMapper, DynamicEntityMapper dynamicEntityMapper,
      TalentTaskEntityMapper tagEntityMapper, RankEntityMapper rankEntityMapper) {

    this.chidlEntityMappers = chidlEntityMapper;
    this.bannerEntityMappers = bannerEntityMapper;
    this.dynamicEntityMappers = dynamicEntityMapper;
    this.tagEntityMappers = tagEntityMapper;
    this.rankEntityMappers = rankEntityMapper;
  }

  @Override
  public HomeChallengeModel transformTo(HomeChallengeEntity homeChallengeEntity) {
    // The argument is read without a null check, so a null entity throws NullPointerException on
    // the first getter; callers must pass a value.
    HomeChallengeModel challengeModel = new HomeChallengeModel();
    challengeModel.setTitle(homeChallengeEntity.getTitle());
    challengeModel.setType(homeChallengeEntity.getType());
    // famous goes through the hall-of-fame child mapper, which returns null for a null famous
    // object.
    challengeModel.setFamous(chidlEntityMappers.transformTo(homeChallengeEntity.getFamous()));
    challengeModel.setBanner(bannerEntityMappers.transformTo(homeChallengeEntity.getBanner()));
    challengeModel.setDesc(homeChallengeEntity.getDesc());
    challengeModel.setDynamics(dynamicEntityMappers.transformTo(homeChallengeEntity.getDynamics()));
    // The same task mapper serves primarytask, recommendtask and tarentotask, so any change to it
    // affects all three fields.
    challengeModel.setPrimarytask(tagEntityMappers.transformTo(homeChallengeEntity.getPrimarytask()));
    challengeModel.setRanklist(rankEntityMappers.transformTo(homeChallengeEntity.getRanklist()));
    challengeModel.setRecommendtask(
        tagEntityMappers.transformTo(homeChallengeEntity.getRecommendtask()));
    challengeModel.setRefresh_time(homeChallengeEntity.getRefresh_time());
    challengeModel.setTarentotask(tagEntityMappers.transformTo(homeChallengeEntity.getTarentotask()));
    challengeModel.setTarentonum(homeChallengeEntity.getTarentonum());
    challengeModel.setRanklisturl(homeChallengeEntity.getRanklisturl());

    return challengeModel;
  }
}
