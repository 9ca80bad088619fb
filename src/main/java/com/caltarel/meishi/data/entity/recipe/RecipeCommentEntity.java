/*
 * A distinct type for recipe comments, with exactly the members inherited from CommentsEntity.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.caltarel.meishi.data.entity.general.CommentsEntity;

public class RecipeCommentEntity extends CommentsEntity {
}
