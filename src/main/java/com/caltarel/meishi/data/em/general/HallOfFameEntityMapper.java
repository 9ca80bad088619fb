/*
 * Converts HallOfFameEntity to and from HallOfFameModel in two levels. The outer mapper copies the
 * title and hands the nested famous object to HallOfFameChidlEntityMapper. That child mapper
 * copies the plain fields itself and delegates jump and user_info to JumpObjectEntityMapper and
 * UserEntityMapper. Every method here returns null for null input instead of throwing, so a
 * missing record or a missing famous section stays null. HomeChallengeEntityMapper also injects
 * the child mapper.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.general.HallOfFameEntity;
import com.caltarel.meishi.domain.entity.general.HallOfFameModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform between {@link HallOfFameEntity} and
 * {@link HallOfFameModel}.
 */
public class HallOfFameEntityMapper extends MapperImpl<HallOfFameEntity, HallOfFameModel> {
  /**
   * Child mapper for the nested famous object; Dagger supplies it through the constructor, and
   * both directions use it.
   */
  private HallOfFameChidlEntityMapper mhallOfFameChidlEntityMapper;

  @Inject
  public HallOfFameEntityMapper(HallOfFameChidlEntityMapper hallOfFameChidlEntityMapper) {
    mhallOfFameChidlEntityMapper = hallOfFameChidlEntityMapper;
  }

  @Override
  public HallOfFameEntity transform(HallOfFameModel hallOfFameModel) {
    HallOfFameEntity hallOfFameEntity;
    // Null in gives null out, so callers can pass an absent record without checking it first.
    if (hallOfFameModel == null) {
      hallOfFameEntity = null;
    } else {
      hallOfFameEntity = new HallOfFameEntity();
      hallOfFameEntity.setTitle(hallOfFameModel.getTitle());
      // The nested object goes through the child mapper, which itself returns null when
      // getFamous() is null.
      hallOfFameEntity.setFamous(mhallOfFameChidlEntityMapper.transform(hallOfFameModel.getFamous()));
    }
    return hallOfFameEntity;
  }

  @Override
  public HallOfFameModel transformTo(HallOfFameEntity hallOfFameEntity) {
    HallOfFameModel hallOfFameModel;
    // This mirrors transform: a null entity gives a null model, otherwise the title is copied and
    // famous is mapped back through the same child mapper.
    if (hallOfFameEntity == null) {
      hallOfFameModel = null;
    } else {
      hallOfFameModel = new HallOfFameModel();
      hallOfFameModel.setTitle(hallOfFameEntity.getTitle());
      hallOfFameModel.setFamous(mhallOfFameChidlEntityMapper.transformTo(hallOfFameEntity.getFamous()));
    }
    return hallOfFameModel;
  }

  /**
   * Package-private and static, so Dagger's generated factory in this package and
   * HomeChallengeEntityMapper can construct and use it. It maps the same nested type in both
   * directions.
   */
  static class HallOfFameChidlEntityMapper extends
      MapperImpl<HallOfFameEntity.HallOfFameEntitys, HallOfFameModel.HallOfFameeModels> {
    private JumpObjectEntityMapper jumpEntityMappers;
    private UserEntityMapper userEntityMappers;

    @Inject
    HallOfFameChidlEntityMapper(JumpObjectEntityMapper jumpEntityMapper,
        UserEntityMapper userEntityMapper) {
      jumpEntityMappers = jumpEntityMapper;
      userEntityMappers = userEntityMapper;
    }

    @Override public HallOfFameEntity.HallOfFameEntitys transform(
        HallOfFameModel.HallOfFameeModels hallOfFameeModels) {
      HallOfFameEntity.HallOfFameEntitys hallOfFameEntitys;
      if (hallOfFameeModels == null) {
        hallOfFameEntitys = null;
      } else {
        hallOfFameEntitys = new HallOfFameEntity.HallOfFameEntitys();
        hallOfFameEntitys.setCover_img(hallOfFameeModels.getCover_img());
        hallOfFameEntitys.setDesc(hallOfFameeModels.getDesc());
        // jump and user_info go to their own mappers, while cover_img, desc and per_id are copied
        // unchanged.
        hallOfFameEntitys.setJump(jumpEntityMappers.transform(hallOfFameeModels.getJump()));
        hallOfFameEntitys.setPer_id(hallOfFameeModels.getPer_id());
        hallOfFameEntitys.setUser_info(userEntityMappers.transform(hallOfFameeModels.getUser_info()));
      }
      return hallOfFameEntitys;
    }

    @Override public HallOfFameModel.HallOfFameeModels transformTo(
        HallOfFameEntity.HallOfFameEntitys hallOfFameEntitys) {
      HallOfFameModel.HallOfFameeModels hallOfFameeModels;
      if (hallOfFameEntitys == null) {
        hallOfFameeModels = null;
      } else {
        hallOfFameeModels = new HallOfFameModel.HallOfFameeModels();
        // The reverse direction sets the same five fields in a different order; the order does not
        // matter because each setter reads an independent getter.
        hallOfFameeModels.setJump(jumpEntityMappers.transformTo(hallOfFameEntitys.getJump()));
        hallOfFameeModels.setCover_img(hallOfFameEntitys.getCover_img());
        hallOfFameeModels.setDesc(hallOfFameEntitys.getDesc());
        hallOfFameeModels.setUser_info(userEntityMappers.transformTo(hallOfFameEntitys.getUser_info()));
        hallOfFameeModels.setPer_id(hallOfFameEntitys.getPer_id());
      }
      return hallOfFameeModels;
    }
  }
}
