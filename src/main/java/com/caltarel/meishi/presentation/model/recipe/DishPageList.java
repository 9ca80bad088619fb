/*
 * Page-numbered list of Dish items that adds nothing to PageList.
 */
package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.PageList;

public class DishPageList extends PageList<Dish>{
}
