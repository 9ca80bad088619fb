package com.caltarel.meishi.data.entity.general;

/**
 * Names a concrete PageListEntity whose items are HallOfFameEntity blocks.
 */
public class HallOfFameListEntity extends PageListEntity<HallOfFameEntity> {

}
