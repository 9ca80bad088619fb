package com.caltarel.meishi.data.entity.general;

/**
 * Names a concrete PageListEntity whose items are DRecommendEntity feed entries.
 */
public class DRecommendListEntity extends PageListEntity<DRecommendEntity> {


}
