/*
 * Builds the presentation MainRecommend from a domain MainRecommendModel by copying the plain text
 * fields and handing every nested section to an injected sub-mapper, several of which are defined
 * here as static nested classes. The nested mappers in turn delegate their own parts, for example
 * article list to groups to single articles, and jump and image fields to JumpObjectMapper and
 * ImageMapper. Each transform returns null for a null model and otherwise builds a new object, so
 * the mappers hold only their collaborators and no per-call state.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;
import com.caltarel.meishi.presentation.model.general.MainRecommend;

import javax.inject.Inject;

public class MainRecommendMapper extends MapperImpl<MainRecommend, MainRecommendModel> {
    /**
     * Collaborators supplied by the injector. None of them is reassigned after construction, and
     * several serve more than one output field in transform.
     */
    private BannerMapper bannerMapper;
    private JumpObjectMapper jumpMapper;
    private TopTabMapper topTabMapper;
    private MainMealsListMapper mealsMapper;
    private HotGoodsListMapper hotGoodsMapper;
    private RecommendGoodsListMapper rglMapper;
    private RecommendGroupMapper recommendGroupMapper;
    private GoodsRecommendMapper goodsRecommendMapper;
    private RecommendArticleListMapper ragMapper;
    private ImageMapper imageMapper;

    /**
     * All ten collaborators arrive through this package-private constructor, which the generated
     * factory calls with its arguments in this same order.
     */
    @Inject
    MainRecommendMapper(BannerMapper bannerMapper, JumpObjectMapper jumpMapper, TopTabMapper topTabMapper, MainMealsListMapper mealsMapper, HotGoodsListMapper hotGoodsMapper, RecommendGoodsListMapper rglMapper, RecommendGroupMapper recommendGroupMapper, GoodsRecommendMapper goodsRecommendMapper, RecommendArticleListMapper ragMapper, ImageMapper imageMapper) {
        this.bannerMapper = bannerMapper;
        this.jumpMapper = jumpMapper;
        this.topTabMapper = topTabMapper;
        this.mealsMapper = mealsMapper;
        this.hotGoodsMapper = hotGoodsMapper;
        this.rglMapper = rglMapper;
        this.recommendGroupMapper = recommendGroupMapper;
        this.goodsRecommendMapper = goodsRecommendMapper;
        this.ragMapper = ragMapper;
        this.imageMapper = imageMapper;
    }

    /**
     * Copies the three top text fields as they are and fills each section by calling the matching
     * sub-mapper on the model's getter. Each step reads only from the model, so a section that is
     * null in the model is left to that sub-mapper to handle.
     */
    @Override
    public MainRecommend transform(MainRecommendModel model) {
        if (model == null) {
            return null;
        }
        MainRecommend recommend = new MainRecommend();
        recommend.setTopMsg(model.getTopMsg());
        recommend.setTopMsgIcon(model.getTopMsgIcon());
        recommend.setTopSearchHint(model.getTopSearchHint());
        // The top message jump goes through JumpObjectMapper, the same mapper type that the
        // hot-goods, goods and article mappers inject for their jumps.
        recommend.setTopMsgJump(jumpMapper.transform(model.getTopMsgJump()));
        recommend.setTopTabList(topTabMapper.transform(model.getTopTabList()));
        // bannerMapper serves both topBanner here and bannerList further down.
        recommend.setTopBanner(bannerMapper.transform(model.getTopBanner()));
        // mealsMapper serves mealsLists here, recipeRecommend and mealsList further down, so a
        // change to MainMealsListMapper alters all three sections.
        recommend.setMealsLists(mealsMapper.transform(model.getMealsLists()));
        // recommendGroupMapper likewise serves todayRecommend, topicRecommend and weekTopicList.
        recommend.setTodayRecommend(recommendGroupMapper.transform(model.getTodayRecommend()));
        recommend.setGoodsRecommend(goodsRecommendMapper.transform(model.getGoodsRecommend()));
        recommend.setTopicRecommend(recommendGroupMapper.transform(model.getTopicRecommend()));
        recommend.setRecipeRecommend(mealsMapper.transform(model.getRecipeRecommend()));
        // At this level imageMapper is used only for the top-right image; the nested mappers take
        // their own ImageMapper.
        recommend.setTopRightImage(imageMapper.transform(model.getTopRightImage()));
        recommend.setBannerList(bannerMapper.transform(model.getBannerList()));
        recommend.setMealsList(mealsMapper.transform(model.getMealsList()));
        recommend.setHotGoodsList(hotGoodsMapper.transform(model.getHotGoodsList()));
        recommend.setRecommendGoodsList(rglMapper.transform(model.getRecommendGoodsList()));
        recommend.setWeekTopicList(recommendGroupMapper.transform(model.getWeekTopicList()));
        // The article section runs the full three-level chain described at
        // RecommendArticleListMapper.
        recommend.setRecommendArticleList(ragMapper.transform(model.getRecommendArticleList()));
        return recommend;
    }


    /**
     * Copies the type, title and url of a top tab. Its constructor is package-private, so only
     * code in this package can create it.
     */
    static class TopTabMapper extends MapperImpl<MainRecommend.TopTab, MainRecommendModel.TopTabModel> {
        @Inject
        TopTabMapper() {
        }


        @Override
        public MainRecommend.TopTab transform(MainRecommendModel.TopTabModel model) {
            if (model == null) {
                return null;
            }
            MainRecommend.TopTab topTab = new MainRecommend.TopTab();
            topTab.setType(model.getType());
            topTab.setTitle(model.getTitle());
            topTab.setUrl(model.getUrl());
            return topTab;
        }
    }


    /**
     * Builds a goods recommendation section: the cover goes through BannerMapper, the items go
     * through the store GoodsMapper, and title, id and type are copied.
     */
    static class GoodsRecommendMapper extends MapperImpl<MainRecommend.GoodsRecommend, MainRecommendModel.GoodsRecommendModel> {
        private BannerMapper bannerMapper;
        private GoodsMapper goodsMapper;

        @Inject
        GoodsRecommendMapper(BannerMapper bannerMapper, GoodsMapper goodsMapper) {
            this.bannerMapper = bannerMapper;
            this.goodsMapper = goodsMapper;
        }


        @Override
        public MainRecommend.GoodsRecommend transform(MainRecommendModel.GoodsRecommendModel model) {
            if (model == null) {
                return null;
            }
            MainRecommend.GoodsRecommend goodsRecommend = new MainRecommend.GoodsRecommend();
            goodsRecommend.setTitle(model.getTitle());
            goodsRecommend.setCoverGoods(bannerMapper.transform(model.getCoverGoods()));
            goodsRecommend.setItems(goodsMapper.transform(model.getItems()));
            goodsRecommend.setId(model.getId());
            goodsRecommend.setType(model.getType());
            return goodsRecommend;
        }
    }


    /**
     * Converts a hot-goods entry by copying id and title and handing image and jump to ImageMapper
     * and JumpObjectMapper.
     */
    static class HotGoodsListMapper extends MapperImpl<MainRecommend.HotGoodsList, MainRecommendModel.HotGoodsListModel> {
        private ImageMapper imageMapper;
        private JumpObjectMapper jumpMapper;

        @Inject
        public HotGoodsListMapper(ImageMapper imageMapper, JumpObjectMapper jumpMapper) {
            this.imageMapper = imageMapper;
            this.jumpMapper = jumpMapper;
        }

        @Override
        public MainRecommend.HotGoodsList transform(MainRecommendModel.HotGoodsListModel model) {
            if (model == null) {
                return null;
            }
            MainRecommend.HotGoodsList hotGoodsList = new MainRecommend.HotGoodsList();
            hotGoodsList.setId(model.getId());
            hotGoodsList.setTitle(model.getTitle());
            hotGoodsList.setImage(imageMapper.transform(model.getImage()));
            hotGoodsList.setJump(jumpMapper.transform(model.getJump()));
            return hotGoodsList;
        }
    }


    /**
     * Two-level mapper: the section copies its own title and passes its inner goods list to the
     * nested RecommendGoodsMapper.
     */
    static class RecommendGoodsListMapper extends MapperImpl<MainRecommend.RecommendGoodsList, MainRecommendModel.RecommendGoodsListModel> {
        private RecommendGoodsMapper mapper;

        @Inject
        RecommendGoodsListMapper(RecommendGoodsMapper mapper) {
            this.mapper = mapper;
        }

        @Override
        public MainRecommend.RecommendGoodsList transform(MainRecommendModel.RecommendGoodsListModel model) {
            if (model == null) {
                return null;
            }
            MainRecommend.RecommendGoodsList goodsList = new MainRecommend.RecommendGoodsList();
            goodsList.setTitle(model.getTitle());
            goodsList.setRecommendGoodsList(mapper.transform(model.getRecommendGoodsList()));
            return goodsList;
        }


        /**
         * Converts one recommended goods item. Title, background colour, id, image URL and both
         * prices are copied unchanged, and only the jump target is converted.
         */
        static class RecommendGoodsMapper extends MapperImpl<MainRecommend.RecommendGoodsList.RecommendGoods, MainRecommendModel.RecommendGoodsListModel.RecommendGoodsModel> {
            private JumpObjectMapper jumpMapper;

            @Inject
            RecommendGoodsMapper(JumpObjectMapper jumpMapper) {
                this.jumpMapper = jumpMapper;
            }

            @Override
            public MainRecommend.RecommendGoodsList.RecommendGoods transform(MainRecommendModel.RecommendGoodsListModel.RecommendGoodsModel model) {
                if (model == null) {
                    return null;
                }
                MainRecommend.RecommendGoodsList.RecommendGoods goods = new MainRecommend.RecommendGoodsList.RecommendGoods();
                goods.setTitle(model.getTitle());
                goods.setBackgroundColor(model.getBackgroundColor());
                goods.setId(model.getId());
                goods.setImageUrl(model.getImageUrl());
                goods.setOriginalPrice(model.getOriginalPrice());
                goods.setPrice(model.getPrice());
                // JumpObjectMapper returns null for a null jump, so an item without a jump keeps a
                // null jump here.
                goods.setJump(jumpMapper.transform(model.getJump()));
                return goods;
            }

        }
    }


    /**
     * Shared by three sections of MainRecommend; it copies the title and converts the banner list
     * through BannerMapper.
     */
    static class RecommendGroupMapper extends MapperImpl<MainRecommend.RecommendGroup, MainRecommendModel.RecommendGroupModel> {
        private BannerMapper mapper;

        @Inject
        RecommendGroupMapper(BannerMapper mapper) {
            this.mapper = mapper;
        }

        @Override
        public MainRecommend.RecommendGroup transform(MainRecommendModel.RecommendGroupModel model) {
            if (model == null) {
                return null;
            }
            MainRecommend.RecommendGroup group = new MainRecommend.RecommendGroup();
            group.setTitle(model.getTitle());
            group.setBannerList(mapper.transform(model.getBannerList()));
            return group;
        }
    }


    /**
     * Top of a three-level chain: this list, then RecommendArticleGroupMapper for the groups, then
     * RecommendArticleMapper for single articles.
     */
    static class RecommendArticleListMapper extends MapperImpl<MainRecommend.RecommendArticleList, MainRecommendModel.RecommendArticleListModel> {
        private RecommendArticleGroupMapper mapper;

        @Inject
        RecommendArticleListMapper(RecommendArticleGroupMapper mapper) {
            this.mapper = mapper;
        }

        @Override
        public MainRecommend.RecommendArticleList transform(MainRecommendModel.RecommendArticleListModel model) {
            if (model == null) {
                return null;
            }
            MainRecommend.RecommendArticleList articleList = new MainRecommend.RecommendArticleList();
            articleList.setTitle(model.getTitle());
            // Only the title is copied at this level; group conversion, and through it article
            // conversion, happens in the delegated mapper.
            articleList.setRecommendArticleGroupList(mapper.transform(model.getRecommendArticleGroupList()));
            return articleList;
        }


        /**
         * Converts one article. The text and colour fields are copied and image and jump are
         * converted, while the impression and click URL lists are set as the model's getters
         * return them, with no per-item conversion.
         */
        static class RecommendArticleMapper extends MapperImpl<MainRecommend.RecommendArticleList.RecommendArticle, MainRecommendModel.RecommendArticleListModel.RecommendArticleModel> {
            private ImageMapper imageMapper;
            private JumpObjectMapper jumpMapper;

            @Inject
            RecommendArticleMapper(ImageMapper imageMapper,JumpObjectMapper jumpMapper) {
                this.imageMapper = imageMapper;
                this.jumpMapper = jumpMapper;
            }
            @Override
            public MainRecommend.RecommendArticleList.RecommendArticle transform(MainRecommendModel.RecommendArticleListModel.RecommendArticleModel model) {
                if (model == null) {
                    return null;
                }
                MainRecommend.RecommendArticleList.RecommendArticle article = new MainRecommend.RecommendArticleList.RecommendArticle();
                article.setTitle(model.getTitle());
                article.setSubTitle(model.getSubTitle());
                article.setTitleBackgroundColor(model.getTitleBackgroundColor());
                article.setImage(imageMapper.transform(model.getImage()));
                article.setJump(jumpMapper.transform(model.getJump()));
                article.setImpUrlList(model.getImpUrlList());
                article.setClickUrlList(model.getClickUrlList());
                return article;
            }

        }

        /**
         * A group carries only its article list, so this mapper passes that list straight to
         * RecommendArticleMapper.
         */
        static class RecommendArticleGroupMapper extends MapperImpl<MainRecommend.RecommendArticleList.RecommendArticleGroup, MainRecommendModel.RecommendArticleListModel.RecommendArticleGroupModel> {
            private RecommendArticleMapper mapper;

            @Inject
            RecommendArticleGroupMapper(RecommendArticleMapper mapper) {
                this.mapper = mapper;
            }

            @Override
            public MainRecommend.RecommendArticleList.RecommendArticleGroup transform(MainRecommendModel.RecommendArticleListModel.RecommendArticleGroupModel model) {
                if (model == null) {
                    return null;
                }
                MainRecommend.RecommendArticleList.RecommendArticleGroup group = new MainRecommend.RecommendArticleList.RecommendArticleGroup();
                // No other field of the group is set; the result holds only the converted article
                // list.
                group.setRecommendArticleList(mapper.transform(model.getRecommendArticleList()));
                return group;
            }

        }
    }

}
