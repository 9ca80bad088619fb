/*
 * A comment that extends CommentsModel with a list of replies of the same type, so replies can
 * themselves hold replies.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.CommentsModel;

import java.util.List;

/**
 * 评论模型
 *
 */
public class RecipeCommentsModel extends CommentsModel {

    private List<RecipeCommentsModel> reply;

    public List<RecipeCommentsModel> getReply() {
        return reply;
    }

    public void setReply(List<RecipeCommentsModel> reply) {
        this.reply = reply;
    }
}
