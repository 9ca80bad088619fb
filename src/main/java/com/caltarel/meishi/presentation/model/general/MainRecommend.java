/*
 * Gathers every section of a recommendation feed into one mutable holder: a top message with icon,
 * jump target and search hint, a tab row, banners, several recipe lists, grouped recommendations,
 * goods and articles. Each section is a separate field set through its setter after the no-arg
 * constructor, so any section never set stays null and readers must check it before use. Nested
 * static classes give the shapes of sections that have no type of their own elsewhere. Several
 * sections reuse one type, such as RecommendGroup for the today, topic and week groups. Getters
 * hand back the stored objects and lists themselves, not copies.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.presentation.model.store.Goods;

import java.util.List;

public class MainRecommend {

    /**
     * Text of the top message line; topMsgIcon and topMsgJump hold its icon string and its
     * JumpObject.
     */
    private String topMsg;
    private String topMsgIcon;
    /**
     * Hint text for the search field at the top.
     */
    private String topSearchHint;
    private JumpObject topMsgJump;
    /**
     * Tabs of the top row, in list order; each carries an int type, a title and a url.
     */
    private List<TopTab> topTabList;
    private Banner topBanner;
    /**
     * Several titled recipe lists, unlike mealsList below, which holds just one MainMealsList.
     */
    private List<MainMealsList> mealsLists;
    /**
     * todayRecommend, topicRecommend and weekTopicList all use RecommendGroup, so each is a title
     * plus a list of banners.
     */
    private RecommendGroup todayRecommend;
    private GoodsRecommend goodsRecommend;
    private RecommendGroup topicRecommend;
    /**
     * Same shape as mealsLists, a list of titled recipe lists, but kept as its own section.
     */
    private List<MainMealsList> recipeRecommend;
    private Image topRightImage;
    /**
     * Banners of their own, apart from the single topBanner and the banners inside each
     * RecommendGroup.
     */
    private List<Banner> bannerList;
    private MainMealsList mealsList;
    /**
     * Holds a single entry with an int id, title, image and jump target, not a list.
     */
    private HotGoodsList hotGoodsList;
    /**
     * A title plus a list of RecommendGoods cards.
     */
    private RecommendGoodsList recommendGoodsList;
    private RecommendGroup weekTopicList;
    /**
     * Articles under one title, nested two levels deep through RecommendArticleGroup.
     */
    private RecommendArticleList recommendArticleList;

    public MainRecommend() {
    }

    public String getTopMsg() {
        return topMsg;
    }

    public void setTopMsg(String topMsg) {
        this.topMsg = topMsg;
    }

    public void setTopMsgIcon(String topMsgIcon) {
        this.topMsgIcon = topMsgIcon;
    }

    public String getTopSearchHint() {
        return topSearchHint;
    }

    public void setTopSearchHint(String topSearchHint) {
        this.topSearchHint = topSearchHint;
    }

    public void setTopMsgJump(JumpObject topMsgJump) {
        this.topMsgJump = topMsgJump;
    }

    public void setTopTabList(List<TopTab> topTabList) {
        this.topTabList = topTabList;
    }

    public void setTopBanner(Banner topBanner) {
        this.topBanner = topBanner;
    }

    public List<MainMealsList> getMealsLists() {
        return mealsLists;
    }

    public void setMealsLists(List<MainMealsList> mealsLists) {
        this.mealsLists = mealsLists;
    }

    public RecommendGroup getTodayRecommend() {
        return todayRecommend;
    }

    public void setTodayRecommend(RecommendGroup todayRecommend) {
        this.todayRecommend = todayRecommend;
    }

    public GoodsRecommend getGoodsRecommend() {
        return goodsRecommend;
    }

    public void setGoodsRecommend(GoodsRecommend goodsRecommend) {
        this.goodsRecommend = goodsRecommend;
    }

    public RecommendGroup getTopicRecommend() {
        return topicRecommend;
    }

    public void setTopicRecommend(RecommendGroup topicRecommend) {
        this.topicRecommend = topicRecommend;
    }

    public List<MainMealsList> getRecipeRecommend() {
        return recipeRecommend;
    }

    public void setRecipeRecommend(List<MainMealsList> recipeRecommend) {
        this.recipeRecommend = recipeRecommend;
    }

    public void setTopRightImage(Image topRightImage) {
        this.topRightImage = topRightImage;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setMealsList(MainMealsList mealsList) {
        this.mealsList = mealsList;
    }

    public void setHotGoodsList(HotGoodsList hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    public void setRecommendGoodsList(RecommendGoodsList recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    public void setWeekTopicList(RecommendGroup weekTopicList) {
        this.weekTopicList = weekTopicList;
    }

    public void setRecommendArticleList(RecommendArticleList recommendArticleList) {
        this.recommendArticleList = recommendArticleList;
    }

    /**
     * One tab of the top row; type is a primitive int, so it reads 0 until setType is called,
     * while title and url stay null.
     */
    public static class TopTab {

        private int type;
        private String title;
        private String url;

        public TopTab() {
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A title with a list of banners; one type serves three separate sections of the feed.
     */
    public static class RecommendGroup {

        private String title;
        private List<Banner> bannerList;

        public RecommendGroup() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Banner> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<Banner> bannerList) {
            this.bannerList = bannerList;
        }
    }

    /**
     * A titled list of goods cards for one recommendation section.
     */
    public static class RecommendGoodsList {

        private String title;
        private List<RecommendGoods> recommendGoodsList;

        public RecommendGoodsList() {
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRecommendGoodsList(List<RecommendGoods> recommendGoodsList) {
            this.recommendGoodsList = recommendGoodsList;
        }

        /**
         * One goods card; price and originalPrice are both kept as strings, so any comparison or
         * arithmetic on them needs parsing first, and backgroundColor is text too.
         */
        public static class RecommendGoods {

            private String title;
            private String backgroundColor;
            private String id;
            private String imageUrl;
            private String originalPrice;
            private String price;
            private JumpObject jump;

            public RecommendGoods() {
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setJump(JumpObject jump) {
                this.jump = jump;
            }

            public String getTitle() {
                return title;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPrice() {
                return price;
            }

            public JumpObject getJump() {
                return jump;
            }
        }

        public String getTitle() {
            return title;
        }

        public List<RecommendGoods> getRecommendGoodsList() {
            return recommendGoodsList;
        }
    }

    /**
     * Articles under one title, arranged as a list of groups where each group holds its own list
     * of articles, so reaching every article needs two nested loops.
     */
    public static class RecommendArticleList {

        private String title;
        private List<RecommendArticleGroup> recommendArticleGroupList;

        public RecommendArticleList() {
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRecommendArticleGroupList(List<RecommendArticleGroup> recommendArticleGroupList) {
            this.recommendArticleGroupList = recommendArticleGroupList;
        }

        /**
         * One article card with title, subtitle, title background color, image and JumpObject,
         * plus the impUrlList and clickUrlList arrays of strings.
         */
        public static class RecommendArticle {

            private String title;
            private String subTitle;
            private String titleBackgroundColor;
            private Image image;
            private JumpObject jump;
            /**
             * Both arrays are stored and returned as given, so a caller that edits a returned
             * array changes this article's state.
             */
            private String[] impUrlList;
            private String[] clickUrlList;

            public RecommendArticle() {
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTitleBackgroundColor(String titleBackgroundColor) {
                this.titleBackgroundColor = titleBackgroundColor;
            }

            public void setImage(Image image) {
                this.image = image;
            }

            public void setJump(JumpObject jump) {
                this.jump = jump;
            }

            public void setImpUrlList(String[] impUrlList) {
                this.impUrlList = impUrlList;
            }

            public void setClickUrlList(String[] clickUrlList) {
                this.clickUrlList = clickUrlList;
            }

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTitleBackgroundColor() {
                return titleBackgroundColor;
            }

            public Image getImage() {
                return image;
            }

            public JumpObject getJump() {
                return jump;
            }

            public String[] getImpUrlList() {
                return impUrlList;
            }

            public String[] getClickUrlList() {
                return clickUrlList;
            }
        }

        /**
         * A group wraps only a list of articles; the grouping itself carries no title.
         */
        public static class RecommendArticleGroup {

            private List<RecommendArticle> recommendArticleList;

            public RecommendArticleGroup() {
            }

            public void setRecommendArticleList(List<RecommendArticle> recommendArticleList) {
                this.recommendArticleList = recommendArticleList;
            }

            public List<RecommendArticle> getRecommendArticleList() {
                return recommendArticleList;
            }
        }

        public String getTitle() {
            return title;
        }

        public List<RecommendArticleGroup> getRecommendArticleGroupList() {
            return recommendArticleGroupList;
        }
    }

    /**
     * A single entry whose id is a primitive int, unlike the string ids of other sections, and so
     * reads 0 when never set.
     */
    public static class HotGoodsList {

        private int id;
        private String title;
        private Image image;
        private JumpObject jump;

        public HotGoodsList() {
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        public void setJump(JumpObject jump) {
            this.jump = jump;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Image getImage() {
            return image;
        }

        public JumpObject getJump() {
            return jump;
        }
    }

    /**
     * Goods section with a title, a Banner used as its cover, a list of Goods items from the store
     * model, and a string id and type.
     */
    public static class GoodsRecommend {

        private String title;
        private Banner coverGoods;
        private List<Goods> items;
        private String id;
        private String type;

        public GoodsRecommend() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Banner getCoverGoods() {
            return coverGoods;
        }

        public void setCoverGoods(Banner coverGoods) {
            this.coverGoods = coverGoods;
        }

        public List<Goods> getItems() {
            return items;
        }

        public void setItems(List<Goods> items) {
            this.items = items;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public String getTopMsgIcon() {
        return topMsgIcon;
    }

    public List<TopTab> getTopTabList() {
        return topTabList;
    }
}
