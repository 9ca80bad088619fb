package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.PageListModel;

/**
 * Recipe list
 *
 */
public class ArticleListModel extends PageListModel<RecipeModel> {
}
