/*
 * Holds one ranking entry: a title tag, the goods at the top of the ranking, and a list of goods
 * of the same kind. All three are plain fields with getters and setters.
 */
package com.caltarel.meishi.domain.entity.store;

import java.util.List;

/**
 * 类别商品
 */
public class GoodsRankModel {

    /**
     * 排行榜tag
     */
    private String topTitle;

    /**
     * 上榜商品
     */
    private GoodsModel topGoods;

    /**
     * 同类型商品
     */
    private List<GoodsModel> goodsItems;

    public GoodsRankModel() {

    }

    /**
     * Stores the list reference as passed, so later changes to that list show through
     * getGoodsItems.
     */
    public GoodsRankModel(String topTitle, GoodsModel topGoods, List<GoodsModel> goodsItems) {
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

    public GoodsModel getTopGoods() {
        return topGoods;
    }

    public void setTopGoods(GoodsModel topGoods) {
        this.topGoods = topGoods;
    }

    public List<GoodsModel> getGoodsItems() {
        return goodsItems;
    }

    public void setGoodsItems(List<GoodsModel> goodsItems) {
        this.goodsItems = goodsItems;
    }
}
