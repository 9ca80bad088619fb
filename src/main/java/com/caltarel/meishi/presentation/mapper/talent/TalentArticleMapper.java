/*
 * Converts a single talent article between the domain model and the presentation model, field by
 * field. Going to the presentation side, it fills blank counters and the examine value with "0"
 * and hands the nested user and recipe to UserMapper and RecipeMapper. Going back, it copies the
 * fields straight across and runs the same nested mappers in reverse.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.talent.TalentArticleModel;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;

import javax.inject.Inject;

public class TalentArticleMapper extends MapperImpl<TalentArticle, TalentArticleModel> {

    private UserMapper mUMapper;
    private RecipeMapper mRMapper;

    @Inject
    public TalentArticleMapper(UserMapper uMapper, RecipeMapper rMapper) {
        mUMapper = uMapper;
        mRMapper = rMapper;
    }

    @Override
    public TalentArticle transform(TalentArticleModel model) {
        TalentArticle result;
        // A null model yields null rather than an empty article.
        if (model == null) {
            result = null;
        } else {
            result = new TalentArticle();
            result.setTime(model.getTime());
            // TextUtils.isEmpty is true for both null and "", so either becomes "0", while a value
            // such as "12" passes through unchanged. The next two counters and examine follow the
            // same rule.
            result.setCollectionNum(TextUtils.isEmpty(model.getCollectionNum())? "0" : model.getCollectionNum());
            result.setCommentNum(TextUtils.isEmpty(model.getCommentNum())? "0" : model.getCommentNum());
            result.setPraiseNum(TextUtils.isEmpty(model.getPraiseNum())? "0" : model.getPraiseNum());
            result.setContent(model.getContent());
            result.setCoverImg(model.getCoverImg());
            result.setExamine(TextUtils.isEmpty(model.getExamine())? "0" : model.getExamine());
            result.setId(model.getId());
            // The nested user and recipe are converted by their own mappers, which receive the
            // model's value even when it is null.
            result.setUser(mUMapper.transform(model.getUser()));
            result.setRecipe(mRMapper.transform(model.getRecipe()));
            result.setType(model.getType());
            result.setUrl(model.getUrl());
            result.setStatus(model.getStatus());
            result.setContentType(model.getContentType());
            result.setDesc(model.getDesc());
            result.setSourceType(model.getSourceType());
        }

        return result;
    }

    @Override
    public TalentArticleModel transformTo(TalentArticle user) {
        // Callers must pass a non-null article, since it is read directly with no null branch.
        // commentNum and praiseNum are not among the copied fields, so this method leaves them
        // unset. Any "0" that transform put in goes back as "0".
        TalentArticleModel result = new TalentArticleModel();
        result.setTime(user.getTime());
        result.setCollectionNum(user.getCollectionNum());
        result.setContent(user.getContent());
        result.setCoverImg(user.getCoverImg());
        result.setExamine(user.getExamine());
        result.setId(user.getId());
        result.setUser(mUMapper.transformTo(user.getUser()));
        result.setRecipe(mRMapper.transformTo(user.getRecipe()));
        result.setType(user.getType());
        result.setUrl(user.getUrl());
        result.setStatus(user.getStatus());
        result.setContentType(user.getContentType());
        result.setDesc(user.getDesc());
        result.setSourceType(user.getSourceType());
        return result;
    }
}
