/*
 * Maps articles in both directions between TalentArticleEntity and TalentArticleModel. Counts,
 * text, status and type fields are copied one to one, and the nested user and recipe go to the
 * injected user and recipe mappers.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.talent.TalentArticleEntity;
import com.caltarel.meishi.domain.entity.talent.TalentArticleModel;

import javax.inject.Inject;

/**
 * The class is not scoped, so each injection site may get its own instance holding its own
 * references to the two nested mappers.
 */
public class TalentArticleEntityMapper extends MapperImpl<TalentArticleEntity,TalentArticleModel> {
    private UserEntityMapper mUMapper;
    private RecipeEntityMapper mRMapper;

    @Inject
    public TalentArticleEntityMapper(UserEntityMapper mUMapper, RecipeEntityMapper mRMapper) {
        this.mUMapper = mUMapper;
        this.mRMapper = mRMapper;
    }

    /**
     * Unlike transformTo, this method has no null check, so param must be non-null. Both methods
     * copy the same sixteen fields, so a field added to one must be added to the other to keep a
     * round trip intact.
     */
    @Override
    public TalentArticleEntity transform(TalentArticleModel param) {
        TalentArticleEntity taeItem = new TalentArticleEntity();
        taeItem.setTime(param.getTime());
        taeItem.setCollectionNum(param.getCollectionNum());
        taeItem.setCommentNum(param.getCommentNum());
        taeItem.setPraiseNum(param.getPraiseNum());
        taeItem.setContent(param.getContent());
        taeItem.setCoverImg(param.getCoverImg());
        taeItem.setExamine(param.getExamine());
        taeItem.setId(param.getId());
        taeItem.setUser(mUMapper.transform(param.getUser()));
        taeItem.setRecipe(mRMapper.transform(param.getRecipe()));
        taeItem.setType(param.getType());
        taeItem.setUrl(param.getUrl());
        taeItem.setStatus(param.getStatus());
        taeItem.setContentType(param.getContentType());
        taeItem.setDesc(param.getDesc());
        taeItem.setSourceType(param.getSourceType());



        return taeItem;
    }

    @Override
    public TalentArticleModel transformTo(TalentArticleEntity param) {
        // A null entity maps to null, so an optional article can be mapped without a check first.
        if (param == null)
            return null;
        TalentArticleModel tam = new TalentArticleModel();
        tam.setTime(param.getTime());
        tam.setCollectionNum(param.getCollectionNum());
        tam.setCommentNum(param.getCommentNum());
        tam.setPraiseNum(param.getPraiseNum());
        tam.setContent(param.getContent());
        tam.setCoverImg(param.getCoverImg());
        tam.setExamine(param.getExamine());
        tam.setId(param.getId());
        // Null user or recipe values are passed to the nested mappers unchanged, and those mappers
        // decide the result.
        tam.setUser(mUMapper.transformTo(param.getUser()));
        tam.setRecipe(mRMapper.transformTo(param.getRecipe()));
        tam.setType(param.getType());
        tam.setUrl(param.getUrl());
        tam.setStatus(param.getStatus());
        tam.setContentType(param.getContentType());
        tam.setDesc(param.getDesc());
        tam.setSourceType(param.getSourceType());
        return tam;
    }

}
