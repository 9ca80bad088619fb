package com.caltarel.meishi.netresponse;

/**
 * 收藏家常菜
 * 
 */
public class CollectRecipeResult extends BaseResult {

}
