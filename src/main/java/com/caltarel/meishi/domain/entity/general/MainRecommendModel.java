/*
 * Gathers the blocks of a recommendation home screen into one mutable holder: a top message with
 * icon and jump target, a search hint, top tabs, banners, meal lists, hot and recommended goods,
 * recommended articles, grouped banner topics and a top-right image. Each block is a field of its
 * own type, and several of those types are static nested classes declared below. Nothing is
 * computed or checked; callers fill blocks through setters and read them through getters. Any
 * block never set stays null, so readers must check each one before use.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.store.GoodsModel;
import java.util.List;

/**
 * Domain model of MainRecommendEntity.
 */
public class MainRecommendModel {
    /**
     * The top message, its icon and its jump target are three separate fields, so setting one
     * leaves the other two as they were.
     */
    private String topMsg;
    private String topMsgIcon;
    /**
     * A JumpObjectModel rather than a plain link, so the target is kept as a structured object
     * paired with topMsg.
     */
    private JumpObjectModel topMsgJump;
    private String topSearchHint;
    /**
     * Each tab carries an int type, so a tab whose type was never set reads as 0.
     */
    private List<TopTabModel> topTabList;
    private List<BannerModel> bannerList;
    /**
     * A single meal list; mealsLists and recipeRecommend below hold lists of the same
     * MainMealsListModel type. The three fields are filled independently, so one can be null while
     * another holds data.
     */
    private MainMealsListModel mealsList;
    /**
     * Despite the List in its name, this is one HotGoodsListModel, a single block with an id,
     * title, image and jump.
     */
    private HotGoodsListModel hotGoodsList;
    private RecommendGoodsListModel recommendGoodsList;
    /**
     * A two-level structure: a titled list of groups, each group holding its own article list.
     */
    private RecommendArticleListModel recommendArticleList;
    /**
     * Though named as a list, this is one RecommendGroupModel, a title with its banner list.
     * todayRecommend and topicRecommend use the same type.
     */
    private RecommendGroupModel weekTopicList;
    /**
     * One banner held apart from the bannerList entries above, so it is set and read on its own.
     */
    private BannerModel topBanner;
    private List<MainMealsListModel> mealsLists;
    private RecommendGroupModel todayRecommend;
    /**
     * Holds a cover banner plus a list of goods items, both inside one GoodsRecommendModel.
     */
    private GoodsRecommendModel goodsRecommend;
    private RecommendGroupModel topicRecommend;
    private List<MainMealsListModel> recipeRecommend;
    /**
     * An ImageModel, unlike topMsgIcon, which is a plain string.
     */
    private ImageModel topRightImage;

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

    public JumpObjectModel getTopMsgJump() {
        return topMsgJump;
    }

    public void setTopMsgJump(JumpObjectModel topMsgJump) {
        this.topMsgJump = topMsgJump;
    }

    public String getTopSearchHint() {
        return topSearchHint;
    }

    public void setTopSearchHint(String topSearchHint) {
        this.topSearchHint = topSearchHint;
    }

    public List<TopTabModel> getTopTabList() {
        return topTabList;
    }

    public void setTopTabList(List<TopTabModel> topTabList) {
        this.topTabList = topTabList;
    }

    public List<BannerModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerModel> bannerList) {
        this.bannerList = bannerList;
    }

    public MainMealsListModel getMealsList() {
        return mealsList;
    }

    public void setMealsList(MainMealsListModel mealsList) {
        this.mealsList = mealsList;
    }

    public HotGoodsListModel getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(HotGoodsListModel hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    public RecommendGoodsListModel getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public RecommendArticleListModel getRecommendArticleList() {
        return recommendArticleList;
    }

    public void setRecommendArticleList(RecommendArticleListModel recommendArticleList) {
        this.recommendArticleList = recommendArticleList;
    }

    public RecommendGroupModel getWeekTopicList() {
        return weekTopicList;
    }

    public void setWeekTopicList(RecommendGroupModel weekTopicList) {
        this.weekTopicList = weekTopicList;
    }

    public BannerModel getTopBanner() {
        return topBanner;
    }

    public void setTopBanner(BannerModel topBanner) {
        this.topBanner = topBanner;
    }

    public List<MainMealsListModel> getMealsLists() {
        return mealsLists;
    }

    public void setMealsLists(List<MainMealsListModel> mealsLists) {
        this.mealsLists = mealsLists;
    }

    public RecommendGroupModel getTodayRecommend() {
        return todayRecommend;
    }

    public void setTodayRecommend(RecommendGroupModel todayRecommend) {
        this.todayRecommend = todayRecommend;
    }

    public GoodsRecommendModel getGoodsRecommend() {
        return goodsRecommend;
    }

    public void setGoodsRecommend(GoodsRecommendModel goodsRecommend) {
        this.goodsRecommend = goodsRecommend;
    }

    public RecommendGroupModel getTopicRecommend() {
        return topicRecommend;
    }

    public void setTopicRecommend(RecommendGroupModel topicRecommend) {
        this.topicRecommend = topicRecommend;
    }

    public List<MainMealsListModel> getRecipeRecommend() {
        return recipeRecommend;
    }

    public void setRecipeRecommend(List<MainMealsListModel> recipeRecommend) {
        this.recipeRecommend = recipeRecommend;
    }

    public ImageModel getTopRightImage() {
        return topRightImage;
    }

    public void setTopRightImage(ImageModel topRightImage) {
        this.topRightImage = topRightImage;
    }

    /**
     * A goods recommendation block: a title, one cover banner, a list of GoodsModel items, and
     * type and id strings. The cover is a BannerModel separate from the items list, so the two are
     * filled independently and either can be null.
     */
    public static class GoodsRecommendModel {
        private String title;
        private BannerModel coverGoods;
        private List<GoodsModel> items;
        private String type;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BannerModel getCoverGoods() {
            return coverGoods;
        }

        public void setCoverGoods(BannerModel coverGoods) {
            this.coverGoods = coverGoods;
        }

        public List<GoodsModel> getItems() {
            return items;
        }

        public void setItems(List<GoodsModel> items) {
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

    public static class HotGoodsListModel {
        /**
         * An int, unlike the string ids in the other models here, so an unset id reads as 0 rather
         * than null.
         */
        private int id;
        private String title;
        private ImageModel image;
        /**
         * Target for this block, held as a JumpObjectModel like the outer topMsgJump.
         */
        private JumpObjectModel jump;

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

        public ImageModel getImage() {
            return image;
        }

        public void setImage(ImageModel image) {
            this.image = image;
        }

        public JumpObjectModel getJump() {
            return jump;
        }

        public void setJump(JumpObjectModel jump) {
            this.jump = jump;
        }
    }

    /**
     * Articles in two levels: a titled list of groups, each group wrapping its own list of
     * articles. Readers walk the groups first, then the articles inside each, checking both lists
     * for null.
     */
    public static class RecommendArticleListModel {
        private String title;
        private List<RecommendArticleListModel.RecommendArticleGroupModel> recommendArticleGroupList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<RecommendArticleListModel.RecommendArticleGroupModel> getRecommendArticleGroupList() {
            return recommendArticleGroupList;
        }

        public void setRecommendArticleGroupList(List<RecommendArticleListModel.RecommendArticleGroupModel> recommendArticleGroupList) {
            this.recommendArticleGroupList = recommendArticleGroupList;
        }

        /**
         * An article entry is a BannerModel with two more strings, a title background colour and a
         * subtitle, so it can be passed anywhere a BannerModel is taken.
         */
        public static class RecommendArticleModel extends BannerModel {
            /**
             * Colour text is stored as given; no format is checked.
             */
            private String titleBackgroundColor;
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

        /**
         * One group of articles; it only wraps the inner list so that groups can sit inside the
         * outer list.
         */
        public static class RecommendArticleGroupModel {
            private List<RecommendArticleListModel.RecommendArticleModel> recommendArticleList;

            public List<RecommendArticleListModel.RecommendArticleModel> getRecommendArticleList() {
                return recommendArticleList;
            }

            public void setRecommendArticleList(List<RecommendArticleListModel.RecommendArticleModel> recommendArticleList) {
                this.recommendArticleList = recommendArticleList;
            }
        }
    }

    /**
     * A titled list of RecommendGoodsModel entries; the title and the list are set separately.
     */
    public static class RecommendGoodsListModel {
        private String title;
        private List<RecommendGoodsModel> recommendGoodsList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<RecommendGoodsModel> getRecommendGoodsList() {
            return recommendGoodsList;
        }

        public void setRecommendGoodsList(List<RecommendGoodsModel> recommendGoodsList) {
            this.recommendGoodsList = recommendGoodsList;
        }

        /**
         * One recommended goods entry: prices and background colour as sent, and where it leads.
         */
        public static class RecommendGoodsModel {
            private String id;
            private String title;
            private String imageUrl;
            /**
             * Prices are strings, so formatting and parsing are left to readers; price and
             * originalPrice are kept apart so both are available together.
             */
            private String price;
            private String originalPrice;
            /**
             * Stored as text with no format check, like the article title background colour.
             */
            private String backgroundColor;
            /**
             * Each goods entry carries its own jump target, separate from any target on the
             * surrounding block.
             */
            private JumpObjectModel jump;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public JumpObjectModel getJump() {
                return jump;
            }

            public void setJump(JumpObjectModel jump) {
                this.jump = jump;
            }
        }

    }

    /**
     * Pairs a title with a banner list; the outer model uses it for three blocks: weekTopicList,
     * todayRecommend and topicRecommend.
     */
    public static class RecommendGroupModel {
        private String title;
        private List<BannerModel> bannerList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<BannerModel> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerModel> bannerList) {
            this.bannerList = bannerList;
        }
    }

    /**
     * A top tab: a title, an int type code and a URL. The type reads as 0 when unset, and its
     * codes are not interpreted anywhere in this class.
     */
    public static class TopTabModel {
        private String title;
        private int type;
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
