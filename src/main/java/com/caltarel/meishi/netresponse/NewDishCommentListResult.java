/*
 * Result carrying a list of DishCommentModel in obj alongside three separate int totals.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishCommentModel;

import java.util.List;

public class NewDishCommentListResult extends BaseResult {
    public int all_num;//评论总数
    public int have_img_num;//带图的评论数
    public int help_num;//对评论有用的总数

    public List<DishCommentModel> obj;
}
