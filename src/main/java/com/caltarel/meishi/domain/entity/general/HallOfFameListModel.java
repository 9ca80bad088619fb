/*
 * A page of HallOfFameModel groups, with paging inherited from PageListModel.
 */
package com.caltarel.meishi.domain.entity.general;

public class HallOfFameListModel extends PageListModel<HallOfFameModel> {
}
