/*
 * Pages of DishModel items, with all paging behaviour inherited from PageListModel.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.PageListModel;

public class DishPageListModel extends PageListModel<DishModel> {
}
