/*
 * Holds one ranking list of goods as parsed by fastjson: top_title fills the heading, goods_sample
 * a single featured GoodsEntity, and goods_items the ranked list.
 */
package com.caltarel.meishi.data.entity.store;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 商品排行榜
 */
public class GoodsRankEntity {
    @JSONField(name = "top_title")
    private String topTitle;

    /**
     * topGoods is a separate object from goodsItems, and nothing here checks whether it also
     * appears in the list.
     */
    @JSONField(name = "goods_sample")
    private GoodsEntity topGoods;

    @JSONField(name = "goods_items")
    private List<GoodsEntity> goodsItems;

    public GoodsRankEntity() {
    }

    /**
     * Arguments go in the order title, featured goods, list, and are stored as given.
     */
    public GoodsRankEntity(String topTitle, GoodsEntity topGoods, List<GoodsEntity> goodsItems) {
        this.topTitle = topTitle;
        this.topGoods = topGoods;
        this.goodsItems = goodsItems;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public GoodsEntity getTopGoods() {
        return topGoods;
    }

    public void setTopGoods(GoodsEntity topGoods) {
        this.topGoods = topGoods;
    }

    public List<GoodsEntity> getGoodsItems() {
        return goodsItems;
    }

    public void setGoodsItems(List<GoodsEntity> goodsItems) {
        this.goodsItems = goodsItems;
    }
}
