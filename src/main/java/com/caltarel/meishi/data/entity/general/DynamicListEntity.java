package com.caltarel.meishi.data.entity.general;

/**
 * Names a concrete PageListEntity whose items are DynamicEntity entries.
 */
public class DynamicListEntity extends PageListEntity<DynamicEntity> {

}
