/*
 * Result with three lists: del_menu as plain Strings, add_data as SyncRecipeInfo, and del_recipe
 * as DelDishInRecipeInfo entries.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DelDishInRecipeInfo;
import com.caltarel.meishi.mode.SyncRecipeInfo;

import java.util.List;

/**
 * @ClassName: RecipeCollectionSyncResult
 * @Description: 收藏同步的结果类
 */
public class RecipeCollectionSyncResult extends BaseResult {

    public List<String> del_menu;

    public List<SyncRecipeInfo> add_data;

    public List<DelDishInRecipeInfo> del_recipe;

}
