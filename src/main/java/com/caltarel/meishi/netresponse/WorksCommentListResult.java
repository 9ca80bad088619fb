/*
 * Comment list reply for works, in which pl holds the DishCommentListInfo entries.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishCommentListInfo;

import java.util.List;

public class WorksCommentListResult extends BaseResult {

    public List<DishCommentListInfo> pl;
}
