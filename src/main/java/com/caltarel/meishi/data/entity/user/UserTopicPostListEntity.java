/*
 * Holds three amounts, each a String bound by @JSONField to its own snake_case key.
 */
package com.caltarel.meishi.data.entity.user;

import com.alibaba.fastjson.annotation.JSONField;

public class UserTopicPostListEntity {

    @JSONField(name = "recipe_amount")
    private String recipeAmount;

    @JSONField(name = "topic_amount")
    private String topicAmount;

    @JSONField(name = "cook_amount")
    private String cookAmount;
}
