/*
 * Turns a GoodsRecommendListEntity into a GoodsRecommendListModel. PageListEntityMapper does the
 * paged-list work and uses a GoodsEntityMapper for the items, and this class then copies the title
 * on top. The two create methods override base-class hooks and return empty instances of the
 * concrete list types.
 */
package com.caltarel.meishi.data.em.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.store.GoodsEntityMapper;
import com.caltarel.meishi.data.entity.general.GoodsRecommendListEntity;
import com.caltarel.meishi.data.entity.store.GoodsEntity;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendListModel;
import com.caltarel.meishi.domain.entity.store.GoodsModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Mapper class used to transform {@link GoodsRecommendListEntity} to
 * {@link GoodsRecommendListModel}.
 */
@Singleton
public class GoodsRecommendListEntityMapper extends
    PageListEntityMapper<GoodsEntity, GoodsModel, GoodsRecommendListEntity, GoodsRecommendListModel,
        GoodsEntityMapper> {

  @Inject
  GoodsRecommendListEntityMapper(GoodsEntityMapper listItemMapper) {
    super(listItemMapper);
  }

  @Override
  public GoodsRecommendListModel transformTo(GoodsRecommendListEntity entity) {
    GoodsRecommendListModel goodsRecommendListModel=super.transformTo(entity);
    // The title is copied only when both the base result and the input exist. A null input gives
    // null here even if the base class returned an object, so transformTo(null) always returns
    // null.
    if(goodsRecommendListModel!=null&&entity!=null){
      goodsRecommendListModel.setTitle(entity.getTitle());
    }else{
      goodsRecommendListModel=null;
    }
    return goodsRecommendListModel;
  }

  @NonNull
  @Override protected GoodsRecommendListEntity createPageListEntity() {
    return new GoodsRecommendListEntity();
  }

  @NonNull @Override protected GoodsRecommendListModel createPageListModel() {
    return new GoodsRecommendListModel();
  }
}
