/*
 * A page of DynamicModel items, with all paging handled by PageListModel.
 */
package com.caltarel.meishi.domain.entity.general;

public class DynamicListModel extends PageListModel<DynamicModel> {
}
