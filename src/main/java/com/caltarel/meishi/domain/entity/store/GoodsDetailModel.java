/*
 * Bundles what one goods detail view needs: the goods, its shop, related goods and recipes, a
 * comment list and comment statistics. RelateRecipe and CommentInfo are plain nested holders with
 * getters and setters. Every getter returns the stored reference itself and no copy is made, so a
 * caller that edits a returned list edits this model's list.
 */
package com.caltarel.meishi.domain.entity.store;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailModel {

    /*** 商品详情 */
    private GoodsModel goods;

    /*** 商铺详情 */
    private ShopModel shop;

    /*** 相关商品 */
    private List<GoodsModel> relateGoodsList;

    /*** 相关菜谱 */
    private List<RelateRecipe> relateRecipeList;

    /*** 评论列表 */
    private List<StoreCommentModel> commentList;

    /*** 评论统计 */
    private CommentInfo commentInfo;


    /*** 相关菜谱 */
    public static class RelateRecipe {
        /**
         * Leaves all four fields at their defaults: null for the strings and 0 for recipeType.
         */
        public RelateRecipe() {

        }

        public RelateRecipe(String id, String title, int recipeType, String coverUrl) {
            this.id = id;
            this.title = title;
            this.recipeType = recipeType;
            this.coverUrl = coverUrl;
        }

        private String id;
        private String title;
        /**
         * Kept as a raw int; this class defines and checks no values for it.
         */
        private int recipeType;
        private String coverUrl;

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

        public int getRecipeType() {
            return recipeType;
        }

        public void setRecipeType(int recipeType) {
            this.recipeType = recipeType;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }

    /*** 评论统计 */
    public static class CommentInfo {
        /**
         * Total comment count. Nothing here ties it to the sum of the good, normal and bad counts,
         * so each value is kept exactly as set.
         */
        private int count;
        private int goodCount;
        private int normalCount;
        private int badCount;
        /**
         * Number of comments with images, stored apart from the good, normal and bad split.
         */
        private int imageCount;
        /**
         * The percentages are doubles set independently of the counts. This class fixes no scale
         * (0–1 or 0–100) and does no rounding.
         */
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

    /**
     * Leaves every reference field null, so callers must null-check the lists and commentInfo
     * before use.
     */
    public GoodsDetailModel() {

    }

    /**
     * Fills only goods, shop and the two related lists; commentList and commentInfo stay null
     * until their setters run.
     */
    public GoodsDetailModel(GoodsModel goods, ShopModel shop, List<GoodsModel> relateGoodsList, List<RelateRecipe> relateRecipeList) {
        this.goods = goods;
        this.shop = shop;
        this.relateGoodsList = relateGoodsList;
        this.relateRecipeList = relateRecipeList;
    }

    public GoodsModel getGoods() {
        return goods;
    }

    public void setGoods(GoodsModel goods) {
        this.goods = goods;
    }

    public ShopModel getShop() {
        return shop;
    }

    public void setShop(ShopModel shop) {
        this.shop = shop;
    }

    public List<GoodsModel> getRelateGoodsList() {
        return relateGoodsList;
    }

    public void setRelateGoodsList(List<GoodsModel> relateGoodsList) {
        this.relateGoodsList = relateGoodsList;
    }

    public List<RelateRecipe> getRelateRecipeList() {
        return relateRecipeList;
    }

    public void setRelateRecipeList(List<RelateRecipe> relateRecipeList) {
        this.relateRecipeList = relateRecipeList;
    }

    /**
     * May return null when the model came from the four-argument constructor and setCommentList
     * was never called.
     */
    public List<StoreCommentModel> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<StoreCommentModel> commentList) {
        this.commentList = commentList;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }
}
