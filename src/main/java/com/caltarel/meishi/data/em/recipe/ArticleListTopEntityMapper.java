/*
 * Converts the header data of an article list, its navigations and topImgs, between
 * ArticleListTopEntity and ArticleListTopModel. Nothing is copied directly: each nested value
 * passes through mNMapper or mTMapper in the same direction as the outer call.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.BannerEntityMapper;
import com.caltarel.meishi.data.em.general.NavigationEntityMapper;
import com.caltarel.meishi.data.entity.recipe.ArticleListTopEntity;
import com.caltarel.meishi.domain.entity.recipe.ArticleListTopModel;

import javax.inject.Inject;

public class ArticleListTopEntityMapper extends MapperImpl<ArticleListTopEntity, ArticleListTopModel>{

    /**
     * Typed NavigationEntityMapper and used only for the navigations value.
     */
    private NavigationEntityMapper mNMapper;
    
    /**
     * Typed BannerEntityMapper and used only for the topImgs value.
     */
    private BannerEntityMapper mTMapper;

    @Inject
    public ArticleListTopEntityMapper(NavigationEntityMapper nMapper, BannerEntityMapper tMapper) {
        super();
        this.mNMapper = nMapper;
        this.mTMapper = tMapper;
    }

    @Override
    public ArticleListTopEntity transform(ArticleListTopModel at) {
        ArticleListTopEntity ae = new ArticleListTopEntity();
        ae.setNavigations(mNMapper.transform(at.getNavigations()));
        ae.setTopImgs(mTMapper.transform(at.getTopImgs()));
        return ae;
    }

    @Override
    public ArticleListTopModel transformTo(ArticleListTopEntity at) {
        ArticleListTopModel ae = new ArticleListTopModel();
        ae.setNavigations(mNMapper.transformTo(at.getNavigations()));
        ae.setTopImgs(mTMapper.transformTo(at.getTopImgs()));
        return ae;
    }

}
