package com.caltarel.meishi.presentation.model.recipe;

import com.caltarel.meishi.presentation.model.general.PageList;

/**
 * 功能:菜谱列表
 */
public class ArticleList extends PageList<Recipe> {
}
