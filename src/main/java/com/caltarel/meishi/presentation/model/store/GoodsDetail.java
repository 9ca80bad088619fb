/*
 * Aggregates what belongs to one goods item: the goods itself, its shop, related goods, related
 * recipes, comments and comment statistics. It is a plain holder with no logic. Its two nested
 * static classes are holders too: RelateRecipe describes one linked recipe, and CommentInfo holds
 * counts and percentages of comments by rating class.
 */
package com.caltarel.meishi.presentation.model.store;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetail {
    private Goods goods;
    private Shop shop;
    private List<Goods> relateGoodsList;
    private List<RelateRecipe> relateRecipeList;
    /**
     * Null until setCommentList is called, since neither constructor takes comments.
     */
    private List<StoreComment> commentList;
    private CommentInfo commentInfo;

    public GoodsDetail() {
    }

    /**
     * Comment data is not part of this constructor. A caller building a complete detail must also
     * call setCommentList and setCommentInfo, or both stay null.
     */
    public GoodsDetail(Goods goods, Shop shop, List<Goods> relateGoodsList, List<RelateRecipe> relateRecipeList) {
        this.goods = goods;
        this.shop = shop;
        this.relateGoodsList = relateGoodsList;
        this.relateRecipeList = relateRecipeList;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public List<Goods> getRelateGoodsList() {
        return relateGoodsList;
    }

    public void setRelateGoodsList(List<Goods> relateGoodsList) {
        this.relateGoodsList = relateGoodsList;
    }

    public List<RelateRecipe> getRelateRecipeList() {
        return relateRecipeList;
    }

    public void setRelateRecipeList(List<RelateRecipe> relateRecipeList) {
        this.relateRecipeList = relateRecipeList;
    }

    public List<StoreComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<StoreComment> commentList) {
        this.commentList = commentList;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    /**
     * 关联菜谱
     */
    public static class RelateRecipe {
        private String id;
        /**
         * Kept as a plain int with no allowed values defined in this class, so the meaning of each
         * code rests with the code that reads it.
         */
        private int recipeType; // 菜谱内容类型
        private String title;
        private String coverUrl; // 封面图片链接

        public RelateRecipe() {
        }

        public RelateRecipe(String id, int recipeType, String title, String coverUrl) {
            this.id = id;
            this.recipeType = recipeType;
            this.title = title;
            this.coverUrl = coverUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRecipeType() {
            return recipeType;
        }

        public void setRecipeType(int recipeType) {
            this.recipeType = recipeType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }

    /**
     * Comment statistics split by rating class. Each count and percentage is a separate field
     * stored as set, and none is derived from another. For example, goodCount 8 with count 10 does
     * not make goodPercent 0.8 or 80 unless the filler sets it so. Which scale the percentages use
     * is decided by whoever fills them.
     */
    public static class CommentInfo {
        /**
         * Total number of comments. The class counts are separate fields, and nothing here ties
         * their sum to this total.
         */
        private int count;
        private int goodCount;
        private int normalCount;
        private int badCount;
        /**
         * A separate count from the rating classes; the class does not relate it to good, normal
         * or bad.
         */
        private int imageCount;
        private double goodPercent;
        private double normalPercent;
        private double badPercent;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public int getNormalCount() {
            return normalCount;
        }

        public void setNormalCount(int normalCount) {
            this.normalCount = normalCount;
        }

        public int getBadCount() {
            return badCount;
        }

        public void setBadCount(int badCount) {
            this.badCount = badCount;
        }

        public int getImageCount() {
            return imageCount;
        }

        public void setImageCount(int imageCount) {
            this.imageCount = imageCount;
        }

        public double getGoodPercent() {
            return goodPercent;
        }

        public void setGoodPercent(double goodPercent) {
            this.goodPercent = goodPercent;
        }

        public double getNormalPercent() {
            return normalPercent;
        }

        public void setNormalPercent(double normalPercent) {
            this.normalPercent = normalPercent;
        }

        public double getBadPercent() {
            return badPercent;
        }

        public void setBadPercent(double badPercent) {
            this.badPercent = badPercent;
        }
    }
}
