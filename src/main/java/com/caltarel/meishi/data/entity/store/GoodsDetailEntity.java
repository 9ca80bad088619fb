/*
 * Models a goods detail response: one GoodsEntity, the ShopEntity that sells it, related goods and
 * recipes, a list of StoreCommentEntity reviews, and a CommentInfo summary of review counts and
 * shares. fastjson fills each field from the snake_case key named in its @JSONField, and the two
 * nested static classes give the recipe and summary parts their own shapes. All accessors pass
 * values through unchanged, so an absent key leaves an object or list field null and a number
 * zero.
 */
package com.caltarel.meishi.data.entity.store;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailEntity {
    //商品信息
    @JSONField(name = "goods_info")
    private GoodsEntity goods;
    //门店信息
    @JSONField(name = "shop_info")
    private ShopEntity shop;
    //关联商品
    @JSONField(name = "goods_relate")
    private List<GoodsEntity> relateGoodsList;
    //关联菜谱
    @JSONField(name = "recipe_relate")
    private List<RelateRecipe> relateRecipeList;
    //商品评论
    @JSONField(name = "rate_list")
    private List<StoreCommentEntity> commentList;
    //评论信息
    @JSONField(name = "rate_info")
    private CommentInfo commentInfo;

    public GoodsEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsEntity goods) {
        this.goods = goods;
    }

    public ShopEntity getShop() {
        return shop;
    }

    public void setShop(ShopEntity shop) {
        this.shop = shop;
    }

    public List<GoodsEntity> getRelateGoodsList() {
        return relateGoodsList;
    }

    public void setRelateGoodsList(List<GoodsEntity> relateGoodsList) {
        this.relateGoodsList = relateGoodsList;
    }

    public List<RelateRecipe> getRelateRecipeList() {
        return relateRecipeList;
    }

    public void setRelateRecipeList(List<RelateRecipe> relateRecipeList) {
        this.relateRecipeList = relateRecipeList;
    }

    /**
     * This list holds only the reviews sent with the detail, while commentInfo carries the totals,
     * so its size need not equal CommentInfo.count.
     */
    public List<StoreCommentEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<StoreCommentEntity> commentList) {
        this.commentList = commentList;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    /**
     * Describes one recipe linked to the goods. The no-argument constructor allows bean-style
     * creation followed by setters, and the four-argument one builds an entry by hand in the order
     * id, recipeType, title, coverUrl.
     */
    public static class RelateRecipe{
        //菜谱id
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "recipe_type")
        private String recipeType;
        @JSONField(name = "title")
        private String title;
        //封面图
        @JSONField(name = "cover_img_url")
        private String coverUrl;

        public RelateRecipe() {}

        public RelateRecipe(String id, String recipeType, String title, String coverUrl) {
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

        public String getRecipeType() {
            return recipeType;
        }

        public void setRecipeType(String recipeType) {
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
     * Summarizes the reviews: the all, good, normal and bad keys become int counts, img becomes
     * imageCount, and the three percent keys become doubles. Nothing here computes a share from
     * the counts. For instance, with count 10 and goodCount 8, goodPercent holds whatever
     * good_percent carried, not a value worked out from 8 over 10.
     */
    public static class CommentInfo{
        @JSONField(name = "all")
        private int count;
        @JSONField(name = "good")
        private int goodCount;
        @JSONField(name = "normal")
        private int normalCount;
        @JSONField(name = "bad")
        private int badCount;
        @JSONField(name = "img")
        private int imageCount;

        /**
         * Doubles keep fractional shares, and their scale, whether fraction or percent, is
         * whatever the server sends in these keys.
         */
        @JSONField(name = "good_percent")
        private double goodPercent;
        @JSONField(name = "normal_percent")
        private double normalPercent;
        @JSONField(name = "bad_percent")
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
