/*
 * Maps a paged HallOfFameListEntity to a HallOfFameListModel entirely through
 * PageListEntityMapper, with HallOfFameEntityMapper converting each item; this class only supplies
 * the concrete types. Unlike GoodsRecommendListEntityMapper, it adds no extra fields.
 */
package com.caltarel.meishi.data.em.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.entity.general.HallOfFameEntity;
import com.caltarel.meishi.data.entity.general.HallOfFameListEntity;
import com.caltarel.meishi.domain.entity.general.HallOfFameListModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link HallOfFameListEntity} to
 * {@link HallOfFameListModel}.
 */
public class HallOfFameListEntityMapper extends PageListEntityMapper<HallOfFameEntity, HallOfFameModel,
    HallOfFameListEntity, HallOfFameListModel, HallOfFameEntityMapper> {

  @Inject protected HallOfFameListEntityMapper(HallOfFameEntityMapper listItemMapper) {
    super(listItemMapper);
  }

  @NonNull @Override protected HallOfFameListEntity createPageListEntity() {
    return new HallOfFameListEntity();
  }

  @NonNull @Override protected HallOfFameListModel createPageListModel() {
    return new HallOfFameListModel();
  }
}
