/*
 * Converts the header block of an article list between domain and presentation form by delegating
 * its two parts: navigation entries go through NavigationMapper and top images through
 * BannerMapper, in both directions. The mapper keeps no state beyond these two collaborators.
 */
package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.recipe.ArticleListTopModel;
import com.caltarel.meishi.presentation.mapper.general.BannerMapper;
import com.caltarel.meishi.presentation.mapper.general.NavigationMapper;
import com.caltarel.meishi.presentation.model.recipe.ArticleListTop;

import javax.inject.Inject;

public class ArticleListTopMapper extends MapperImpl<ArticleListTop, ArticleListTopModel> {

    private NavigationMapper mNMapper;
    private BannerMapper mTMapper;

    @Inject
    public ArticleListTopMapper(NavigationMapper nMapper, BannerMapper tMapper) {
        mNMapper = nMapper;
        mTMapper = tMapper;
    }

    @Override
    public ArticleListTop transform(ArticleListTopModel albm) {
        // The model must be non-null, because its getters are called without a check.
        ArticleListTop alb = new ArticleListTop();
        alb.setNavigations(mNMapper.transform(albm.getNavigations()));
        alb.setTopImgs(mTMapper.transform(albm.getTopImgs()));
        return alb;
    }

    @Override
    public ArticleListTopModel transformTo(ArticleListTop alb) {
        ArticleListTopModel albm = new ArticleListTopModel();
        albm.setNavigations(mNMapper.transformTo(alb.getNavigations()));
        albm.setTopImgs(mTMapper.transformTo(alb.getTopImgs()));
        return albm;
    }
}
