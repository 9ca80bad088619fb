/*
 * Result whose obj pairs one DishCommentModel with the list of DishCommentReplyModel replies under
 * it.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishCommentModel;
import com.caltarel.meishi.mode.DishCommentReplyModel;

import java.util.List;

/**
 * @ClassName: NewDishCommentDetailResult
 * @Description: 菜品的评论详情列表页返回结果类型类
 */
public class NewDishCommentDetailResult extends BaseResult {
    public Obj obj;

    /**
     * Static nested, so it can be built without an enclosing result.
     */
    public static class Obj{
        public DishCommentModel comment;
        public List<DishCommentReplyModel> replies;
    }
}
