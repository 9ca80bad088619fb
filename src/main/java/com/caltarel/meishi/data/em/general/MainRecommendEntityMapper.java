/*
 * Converts the home-page recommendation entity from the data layer into the domain
 * MainRecommendModel. Plain fields are copied directly, and each nested structure is handed to a
 * sub-mapper supplied through constructor injection. RecommendArticleListMapper descends through
 * RecommendArticleGroupMapper to RecommendArticleMapper, so an article section is converted list,
 * then group, then article. Every transformTo shown returns null for a null input and otherwise
 * builds a fresh model. The mappers hold nothing but their injected collaborators.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper;
import com.caltarel.meishi.data.entity.general.JumpObjectEntity;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity.GoodsRecommendEntity;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity.HotGoodsListEntity;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity.RecommendArticleListEntity;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity.RecommendArticleListEntity.RecommendArticleEntity;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity.RecommendArticleListEntity.RecommendArticleGroupEntity;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity.RecommendGroupEntity;
import com.caltarel.meishi.data.entity.general.MainRecommendEntity.TopTabEntity;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel.GoodsRecommendModel;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel.HotGoodsListModel;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel.RecommendArticleListModel;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel.RecommendArticleListModel.RecommendArticleGroupModel;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel.RecommendArticleListModel.RecommendArticleModel;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel.RecommendGroupModel;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel.TopTabModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 首页推荐 mapper
 */
public class MainRecommendEntityMapper extends MapperImpl<MainRecommendEntity, MainRecommendModel> {
    /**
     * Sub-mappers are assigned once in the constructor and not reassigned afterwards. Several
     * serve more than one section: recommendGroupMapper converts todayRecommend, topicRecommend
     * and weekTopicList.
     */
    private BannerEntityMapper bannerMapper;
    private JumpObjectEntityMapper jumpMapper;
    private TopTabMapper topTabMapper;
    private MainMealsListEntityMapper mealsMapper;
    private HotGoodsListMapper hotGoodsMapper;
    private RecommendGroupMapper recommendGroupMapper;
    private RecommendArticleListMapper ragMapper;
    private GoodsRecommendMapper goodsRecommendMapper;
    private ImageEntityMapper imageEntityMapper;

    /**
     * The constructor is package-private, so instances come from the injector or from code in this
     * package. The nine parameters are stored unchanged, and their order is what
     * MainRecommendEntityMapper_Factory must follow.
     */
    @Inject
    MainRecommendEntityMapper(BannerEntityMapper bannerMapper,
                              JumpObjectEntityMapper jumpMapper,
                              TopTabMapper topTabMapper,
                              MainMealsListEntityMapper mealsMapper,
                              HotGoodsListMapper hotGoodsMapper,
                              RecommendGroupMapper recommendGroupMapper,
                              RecommendArticleListMapper ragMapper,
                              GoodsRecommendMapper goodsRecommendMapper,
                              ImageEntityMapper imageEntityMapper) {
        this.bannerMapper = bannerMapper;
        this.jumpMapper = jumpMapper;
        this.topTabMapper = topTabMapper;
        this.mealsMapper = mealsMapper;
        this.hotGoodsMapper = hotGoodsMapper;
        this.recommendGroupMapper = recommendGroupMapper;
        this.ragMapper = ragMapper;
        this.goodsRecommendMapper = goodsRecommendMapper;
        this.imageEntityMapper = imageEntityMapper;
    }

    /**
     * Returns null for a null entity. Otherwise topMsg, topMsgIcon and topSearchHint are copied as
     * they are, and every other section is delegated. What a missing section turns into therefore
     * depends on the sub-mapper that receives it.
     */
    @Override
    public MainRecommendModel transformTo(MainRecommendEntity mainRecommendEntity) {
        MainRecommendModel model = null;
        if (null != mainRecommendEntity) {
            model = new MainRecommendModel();
            model.setTopMsg(mainRecommendEntity.getTopMsg());
            model.setTopMsgIcon(mainRecommendEntity.getTopMsgIcon());
            model.setTopSearchHint(mainRecommendEntity.getTopSearchHint());
            // The top-message jump arrives as an already-parsed object, unlike the article jumps
            // further down, which arrive as a JSON string.
            model.setTopMsgJump(jumpMapper.transformTo(mainRecommendEntity.getTopMsgJump()));
            model.setTopTabList(topTabMapper.transformTo(mainRecommendEntity.getTopTabList()));
            model.setTopBanner(bannerMapper.transformTo(mainRecommendEntity.getTopBanner()));
            // mealsMapper serves mealsLists, recipeRecommend and mealsList, and bannerMapper
            // serves topBanner and bannerList, so changing either mapper alters several sections
            // at once.
            model.setMealsLists(mealsMapper.transformTo(mainRecommendEntity.getMealsLists()));
            model.setTodayRecommend(recommendGroupMapper.transformTo(mainRecommendEntity.getTodayRecommend()));
            model.setGoodsRecommend(goodsRecommendMapper.transformTo(mainRecommendEntity.getGoodsRecommend()));
            model.setTopicRecommend(recommendGroupMapper.transformTo(mainRecommendEntity.getTopicRecommend()));
            model.setRecipeRecommend(mealsMapper.transformTo(mainRecommendEntity.getRecipeRecommend()));
            model.setTopRightImage(imageEntityMapper.transformTo(mainRecommendEntity.getTopRightImage()));
            model.setBannerList(bannerMapper.transformTo(mainRecommendEntity.getBannerList()));
            model.setMealsList(mealsMapper.transformTo(mainRecommendEntity.getMealsList()));
            model.setHotGoodsList(hotGoodsMapper.transformTo(mainRecommendEntity.getHotGoodsList()));
            model.setWeekTopicList(recommendGroupMapper.transformTo(mainRecommendEntity.getWeekTopicList()));
            model.setRecommendArticleList(ragMapper.transformTo(mainRecommendEntity.getRecommendArticleList()));
        }
        return model;
    }

    /**
     * Converts the article section by copying the title and passing the group list to
     * RecommendArticleGroupMapper; that is the only path by which individual articles are reached.
     */
    static class RecommendArticleListMapper extends MapperImpl<RecommendArticleListEntity, RecommendArticleListModel> {
        private RecommendArticleGroupMapper mapper;

        @Inject
        RecommendArticleListMapper(RecommendArticleGroupMapper mapper) {
            this.mapper = mapper;
        }

        @Override
        public RecommendArticleListModel transformTo(RecommendArticleListEntity entity) {
            RecommendArticleListModel model = null;
            if (null != entity) {
                model = new RecommendArticleListModel();
                model.setTitle(entity.getTitle());
                model.setRecommendArticleGroupList(mapper.transformTo(entity.getRecommendArticleGroupList()));
            }
            return model;
        }

        /**
         * Middle level of the article tree: a group carries only its article list, which is handed
         * to RecommendArticleMapper.
         */
        static class RecommendArticleGroupMapper extends MapperImpl<RecommendArticleGroupEntity, RecommendArticleGroupModel> {
            private RecommendArticleMapper mapper;

            @Inject
            RecommendArticleGroupMapper(RecommendArticleMapper mapper) {
                this.mapper = mapper;
            }

            @Override
            public RecommendArticleGroupModel transformTo(RecommendArticleGroupEntity entity) {
                RecommendArticleGroupModel model = null;
                if (null != entity) {
                    model = new RecommendArticleGroupModel();
                    model.setRecommendArticleList(mapper.transformTo(entity.getRecommendArticleList()));
                }
                return model;
            }
        }

        /**
         * Leaf of the article tree. It combines copied strings, an image taken from the support
         * image, and a jump decoded from JSON.
         */
        static class RecommendArticleMapper extends MapperImpl<RecommendArticleEntity, RecommendArticleModel> {
            private ImageEntityMapper imageMapper;
            private JumpObjectEntityMapper jumpMapper;

            @Inject
            RecommendArticleMapper(ImageEntityMapper imageMapper,
                                   JumpObjectEntityMapper jumpMapper) {
                this.imageMapper = imageMapper;
                this.jumpMapper = jumpMapper;
            }

            /**
             * Source getters and target setters do not line up by name: image comes from
             * getSupportImage and impUrlList from getSupportImpUrlList, while clickUrlList is
             * copied directly.
             */
            @Override
            public RecommendArticleModel transformTo(RecommendArticleEntity entity) {
                RecommendArticleModel model = null;
                if (null != entity) {
                    model = new RecommendArticleModel();
                    model.setTitle(entity.getTitle());
                    model.setSubTitle(entity.getSubTitle());
                    model.setTitleBackgroundColor(entity.getTitleBackgroundColor());
                    model.setImage(imageMapper.transformTo(entity.getSupportImage()));
                    // The entity stores the jump as a JSON string, so it is parsed into
                    // JumpObjectEntity and then mapped. Any exception from parsing or mapping is
                    // printed and swallowed, leaving the jump unset while the remaining fields are
                    // still filled. A truncated JSON object therefore costs only that one article
                    // its jump, not the whole list.
                    try {
                        model.setJump(jumpMapper.transformTo(
                                JsonParser.parseObject(entity.getJumpStr(), JumpObjectEntity.class)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    model.setImpUrlList(entity.getSupportImpUrlList());
                    model.setClickUrlList(entity.getClickUrlList());
                }
                return model;
            }
        }
    }

    /**
     * Maps one hot-goods item: id and title are copied, and image and jump are converted by the
     * shared image and jump mappers.
     */
    static class HotGoodsListMapper extends MapperImpl<HotGoodsListEntity, HotGoodsListModel> {
        private ImageEntityMapper imageMapper;
        private JumpObjectEntityMapper jumpMapper;

        @Inject
        HotGoodsListMapper(ImageEntityMapper imageMapper, JumpObjectEntityMapper jumpMapper) {
            this.imageMapper = imageMapper;
            this.jumpMapper = jumpMapper;
        }

        @Override
        public HotGoodsListModel transformTo(HotGoodsListEntity entity) {
            HotGoodsListModel model = null;
            if (null != entity) {
                model = new HotGoodsListModel();
                model.setId(entity.getId());
                model.setTitle(entity.getTitle());
                model.setImage(imageMapper.transformTo(entity.getImage()));
                model.setJump(jumpMapper.transformTo(entity.getJump()));
            }
            return model;
        }
    }

    @Singleton
    static class GoodsRecommendMapper extends MapperImpl<GoodsRecommendEntity, GoodsRecommendModel> {
        private BannerEntityMapper bannerEntityMapper;
        private GoodsEntityMapper goodsEntityMapper;

        @Inject
        GoodsRecommendMapper(BannerEntityMapper bannerEntityMapper,GoodsEntityMapper goodsEntityMapper){
            this.bannerEntityMapper = bannerEntityMapper;
            this.goodsEntityMapper = goodsEntityMapper;
        }

        /**
         * Cover goods are converted with the banner mapper, while items go through
         * GoodsEntityMapper from the store package. Id and type are copied unchanged after the
         * nested conversions.
         */
        @Override
        public GoodsRecommendModel transformTo(GoodsRecommendEntity entity) {
            GoodsRecommendModel model = null;
            if (null != entity) {
                model = new GoodsRecommendModel();
                model.setTitle(entity.getTitle());
                model.setCoverGoods(bannerEntityMapper.transformTo(entity.getCoverGoods()));
                model.setItems(goodsEntityMapper.transformTo(entity.getItems()));
                model.setId(entity.getId());
                model.setType(entity.getType());
            }
            return model;
        }
    }

    /**
     * Shared by the today, topic and week-topic sections. It copies the title and converts the
     * banner list with BannerEntityMapper.
     */
    static class RecommendGroupMapper extends MapperImpl<RecommendGroupEntity, RecommendGroupModel> {
        private BannerEntityMapper mapper;

        @Inject
        RecommendGroupMapper(BannerEntityMapper mapper) {
            this.mapper = mapper;
        }

        @Override
        public RecommendGroupModel transformTo(RecommendGroupEntity entity) {
            RecommendGroupModel model = null;
            if (null != entity) {
                model = new RecommendGroupModel();
                model.setTitle(entity.getTitle());
                model.setBannerList(mapper.transformTo(entity.getBannerList()));
            }
            return model;
        }
    }

    static class TopTabMapper extends MapperImpl<TopTabEntity, TopTabModel> {

        @Inject
        TopTabMapper() {
        }

        @Override
        public TopTabModel transformTo(TopTabEntity entity) {
            TopTabModel model = null;
            if (null != entity) {
                model = new TopTabModel();
                model.setType(entity.getType());
                model.setTitle(entity.getTitle());
                model.setUrl(entity.getUrl());
            }
            return model;
        }
    }
}
