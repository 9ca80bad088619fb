/*
 * Holds the home-page recommendation payload as fastjson reads it. Each annotated field takes the
 * JSON key named in its @JSONField, so the Java name and the wire key often differ. The nested
 * static classes describe sections that have no class of their own, and RecommendGroupEntity is
 * shared by three sections. Nothing is computed here and no field depends on another: each getter
 * returns exactly what the parser or a setter stored, so an absent key reads back as null, or as 0
 * for int fields.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.store.GoodsEntity;

import java.util.List;

public class MainRecommendEntity {
    /**
     * The greeting comes from three sibling keys that share the "hello_msg" prefix: the text, its
     * icon and its jump target. They are filled independently, so a caller that renders the
     * greeting should null-check each one on its own.
     */
    @JSONField(name = "hello_msg")
    private String topMsg;

    @JSONField(name = "hello_msg_icon")
    private String topMsgIcon;

    @JSONField(name = "hello_msg_jump")
    private JumpObjectEntity topMsgJump;

    private String topMsgJumpStr;
    /**
     * 轮播图
     */
    @JSONField(name = "live")
    private List<BannerEntity> bannerList;

    /**
     * 今日三餐
     */
    @Deprecated
    private MainMealsListEntity mealsList;

    /**
     * 今日热门商品
     */
    @JSONField(name = "hot_goods")
    @Deprecated
    private HotGoodsListEntity hotGoodsList;

    /**
     * 推荐商品
     */
    @Deprecated
    private RecommendGoodsListEntity recommendGoodsList;

    /**
     * 推荐文章
     */
    @JSONField(name = "recommend_readings")
    private RecommendArticleListEntity recommendArticleList;

    /**
     * 每周话题
     */
    @JSONField(name = "weekly_topic")
    @Deprecated
    private RecommendGroupEntity weekTopicList;

    @JSONField(name = "ban_list")
    @Deprecated
    private BannerEntity topBanner;

    /**
     * This is the plain text of "search_hint". The class supplies no default, so the value stays
     * null when the key is missing.
     */
    @JSONField(name = "search_hint")
    private String topSearchHint;

    /**
     * This is the "nav_items" array. Each element is a TopTabEntity holding a title, an int type
     * and a url.
     */
    @JSONField(name = "nav_items")
    private List<TopTabEntity> topTabList;

    /**
     * 推荐三餐
     */
    @JSONField(name = "sancan")
    private List<MainMealsListEntity> mealsLists;

    /**
     * 今日推荐
     */
    @JSONField(name = "today_recommend")
    private RecommendGroupEntity todayRecommend;

    /**
     * 推荐商品
     */
    @JSONField(name = "recommend_goods")
    private GoodsRecommendEntity goodsRecommend;

    /**
     * 专题推荐
     */
    @JSONField(name = "zhuanti")
    private RecommendGroupEntity topicRecommend;

    /**
     * "recipes" uses the same element type as "sancan" (mealsLists), so the same
     * MainMealsListEntity handling can serve both. They are still two separate lists, and neither
     * is filled from the other.
     */
    @JSONField(name = "recipes")
    private List<MainMealsListEntity> recipeRecommend;

    /**
     * This is a single ImageEntity from "top_right_image", not a list.
     */
    @JSONField(name = "top_right_image")
    private ImageEntity topRightImage;

    public String getTopMsg() {
        return topMsg;
    }

    public void setTopMsg(String topMsg) {
        this.topMsg = topMsg;
    }

    public String getTopMsgIcon() {
        return topMsgIcon;
    }

    public void setTopMsgIcon(String topMsgIcon) {
        this.topMsgIcon = topMsgIcon;
    }

    public JumpObjectEntity getTopMsgJump() {
        return topMsgJump;
    }

    public void setTopMsgJump(JumpObjectEntity topMsgJump) {
        this.topMsgJump = topMsgJump;
    }

    public String getTopSearchHint() {
        return topSearchHint;
    }

    public void setTopSearchHint(String topSearchHint) {
        this.topSearchHint = topSearchHint;
    }

    public List<TopTabEntity> getTopTabList() {
        return topTabList;
    }

    public void setTopTabList(List<TopTabEntity> topTabList) {
        this.topTabList = topTabList;
    }

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * This returns the deprecated single meals object. The list form, filled from "sancan", is
     * returned by getMealsLists, and the two are not kept in step.
     */
    public MainMealsListEntity getMealsList() {
        return mealsList;
    }

    public void setMealsList(MainMealsListEntity mealsList) {
        this.mealsList = mealsList;
    }

    /**
     * This returns the object bound to "hot_goods". It is one HotGoodsListEntity despite the name,
     * carrying a single id, title, cover image and jump.
     */
    public HotGoodsListEntity getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(HotGoodsListEntity hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    public RecommendGoodsListEntity getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(RecommendGoodsListEntity recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    public RecommendArticleListEntity getRecommendArticleList() {
        return recommendArticleList;
    }

    public void setRecommendArticleList(RecommendArticleListEntity recommendArticleList) {
        this.recommendArticleList = recommendArticleList;
    }

    public RecommendGroupEntity getWeekTopicList() {
        return weekTopicList;
    }

    public void setWeekTopicList(RecommendGroupEntity weekTopicList) {
        this.weekTopicList = weekTopicList;
    }

    /**
     * This returns the single banner bound to "ban_list"; the carousel list from "live" is
     * returned by getBannerList.
     */
    public BannerEntity getTopBanner() {
        return topBanner;
    }

    public void setTopBanner(BannerEntity topBanner) {
        this.topBanner = topBanner;
    }

    /**
     * This returns the "sancan" list. When the key is missing it is null, not an empty list, so
     * check it before iterating.
     */
    public List<MainMealsListEntity> getMealsLists() {
        return mealsLists;
    }

    public void setMealsLists(List<MainMealsListEntity> mealsLists) {
        this.mealsLists = mealsLists;
    }

    public RecommendGroupEntity getTodayRecommend() {
        return todayRecommend;
    }

    public void setTodayRecommend(RecommendGroupEntity todayRecommend) {
        this.todayRecommend = todayRecommend;
    }

    public GoodsRecommendEntity getGoodsRecommend() {
        return goodsRecommend;
    }

    public void setGoodsRecommend(GoodsRecommendEntity goodsRecommend) {
        this.goodsRecommend = goodsRecommend;
    }

    public RecommendGroupEntity getTopicRecommend() {
        return topicRecommend;
    }

    public void setTopicRecommend(RecommendGroupEntity topicRecommend) {
        this.topicRecommend = topicRecommend;
    }

    public List<MainMealsListEntity> getRecipeRecommend() {
        return recipeRecommend;
    }

    public void setRecipeRecommend(List<MainMealsListEntity> recipeRecommend) {
        this.recipeRecommend = recipeRecommend;
    }

    public ImageEntity getTopRightImage() {
        return topRightImage;
    }

    public void setTopRightImage(ImageEntity topRightImage) {
        this.topRightImage = topRightImage;
    }

    /**
     * A RecommendGroupEntity is a titled list of BannerEntity objects read from "items". The same
     * type backs "weekly_topic", "today_recommend" and "zhuanti", so any change to it changes how
     * all three sections parse.
     */
    public static class RecommendGroupEntity {
        @JSONField(name = "title")
        private String title;

        @JSONField(name = "items")
        private List<BannerEntity> bannerList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * This returns the "items" list, or null when the key is absent.
         */
        public List<BannerEntity> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerEntity> bannerList) {
            this.bannerList = bannerList;
        }
    }

    /**
     * 今日热门商品
     */
    public static class HotGoodsListEntity {
        /**
         * An int id reads as 0 when "id" is absent, so a missing id cannot be told apart from an
         * id of 0.
         */
        @JSONField(name = "id")
        private int id;

        @JSONField(name = "title")
        private String title;

        /**
         * "cover_img" is bound to a single ImageEntity.
         */
        @JSONField(name = "cover_img")
        private ImageEntity image;

        @JSONField(name = "jump")
        private JumpObjectEntity jump;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ImageEntity getImage() {
            return image;
        }

        public void setImage(ImageEntity image) {
            this.image = image;
        }

        public JumpObjectEntity getJump() {
            return jump;
        }

        public void setJump(JumpObjectEntity jump) {
            this.jump = jump;
        }
    }

    /**
     * 推荐商品
     */
    public static class RecommendGoodsListEntity {
        /**
         * This class pairs a title with an "items" list of store GoodsEntity objects.
         * RecommendGroupEntity reads its own "items" as BannerEntity, so the same key gives a
         * different element type depending on which class is parsing.
         */
        @JSONField(name = "title")
        private String title;

        @JSONField(name = "items")
        private List<GoodsEntity> recommendGoodsList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<GoodsEntity> getRecommendGoodsList() {
            return recommendGoodsList;
        }

        public void setRecommendGoodsList(List<GoodsEntity> recommendGoodsList) {
            this.recommendGoodsList = recommendGoodsList;
        }
    }

    /**
     * 推荐文章
     */
    public static class RecommendArticleListEntity {
        /**
         * Articles sit two levels deep here: a list of groups under "groups", and inside each
         * group a list of articles.
         */
        @JSONField(name = "title")
        private String title;

        @JSONField(name = "groups")
        private List<RecommendArticleGroupEntity> recommendArticleGroupList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * To reach the articles, walk this list and then call getRecommendArticleList on each
         * group. Either level may be null when its key is missing.
         */
        public List<RecommendArticleGroupEntity> getRecommendArticleGroupList() {
            return recommendArticleGroupList;
        }

        public void setRecommendArticleGroupList(List<RecommendArticleGroupEntity> recommendArticleGroupList) {
            this.recommendArticleGroupList = recommendArticleGroupList;
        }

        public static class RecommendArticleGroupEntity {
            /**
             * A group carries only its "items" list; it has no title of its own.
             */
            @JSONField(name = "items")
            private List<RecommendArticleEntity> recommendArticleList;

            public List<RecommendArticleEntity> getRecommendArticleList() {
                return recommendArticleList;
            }

            public void setRecommendArticleList(List<RecommendArticleEntity> recommendArticleList) {
                this.recommendArticleList = recommendArticleList;
            }
        }

        /**
         * Because this class extends BannerEntity, each article is parsed with every BannerEntity
         * key plus the two keys declared here.
         */
        public static class RecommendArticleEntity extends BannerEntity {
            /**
             * "title_bg_color" is kept as raw text. It is not converted to a colour value here.
             */
            @JSONField(name = "title_bg_color")
            private String titleBackgroundColor;

            @JSONField(name = "subtitle")
            private String subTitle;

            public String getTitleBackgroundColor() {
                return titleBackgroundColor;
            }

            public void setTitleBackgroundColor(String titleBackgroundColor) {
                this.titleBackgroundColor = titleBackgroundColor;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }
        }
    }

    /**
     * This section combines one cover entry, "cover_goods" as a BannerEntity, with an "items" list
     * of store GoodsEntity objects.
     */
    public static class GoodsRecommendEntity {
        @JSONField(name = "title")
        private String title;

        @JSONField(name = "cover_goods")
        private BannerEntity coverGoods;

        @JSONField(name = "items")
        private List<GoodsEntity> items;

        private String id;

        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BannerEntity getCoverGoods() {
            return coverGoods;
        }

        public void setCoverGoods(BannerEntity coverGoods) {
            this.coverGoods = coverGoods;
        }

        public List<GoodsEntity> getItems() {
            return items;
        }

        public void setItems(List<GoodsEntity> items) {
            this.items = items;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class TopTabEntity {
        @JSONField(name = "title")
        private String title;

        /**
         * type is an int, so it reads as 0 when the key is missing.
         */
        @JSONField(name = "type")
        private int type;

        /**
         * "url" is stored as raw text, with no parsing or validation.
         */
        @JSONField(name = "url")
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
