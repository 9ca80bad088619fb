/*
 * Ranking of goods with the first entry kept apart from the rest. The top goods has its own title,
 * and the goods ranked after it are in goodsItems. A full ranking is therefore topGoods followed
 * by goodsItems, and the class neither merges nor orders them.
 */
package com.caltarel.meishi.presentation.model.store;

import java.util.List;

/**
 * 商品排行榜
 */
public class GoodsRank {
    private String topTitle; // 排名第一的标题
    private Goods topGoods;
    private List<Goods> goodsItems; // 排名之后的商品

    public GoodsRank() {
    }

    public GoodsRank(String topTitle, Goods topGoods, List<Goods> goodsItems) {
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

    public Goods getTopGoods() {
        return topGoods;
    }

    public void setTopGoods(Goods topGoods) {
        this.topGoods = topGoods;
    }

    public List<Goods> getGoodsItems() {
        return goodsItems;
    }

    public void setGoodsItems(List<Goods> goodsItems) {
        this.goodsItems = goodsItems;
    }
}
