/*
 * A page of DRecommendModel items; all paging state and behaviour come unchanged from
 * PageListModel.
 */
package com.caltarel.meishi.domain.entity.general;

public class DRecommendListModel extends PageListModel<DRecommendModel> {
}
