/*
 * Mutable holder for one discover entry: a type, a description, two margins and a more value, all
 * as text, plus separate lists of goods, banners, channels and functions. This class does not
 * decide which lists are filled. Every field is null until its setter runs, so readers check each
 * list before using it.
 */
package com.caltarel.meishi.domain.entity.general;

import com.caltarel.meishi.domain.entity.store.GoodsModel;
import java.util.List;

/**
 * Domain model of DiscoverEntity.
 */
public class DiscoverModel {
    private String type;
    private String desc;
    /**
     * Both margins are strings, not numbers, so a caller parses them before using them as numbers
     * and decides what to do with text that does not parse.
     */
    private String goodsMarginTop;
    private String marginTop;
    /**
     * Kept as raw text, with no parsing or default applied here.
     */
    private String more;
    private List<GoodsModel> goods;
    /**
     * Uses BannerModel, the same element type as the list in BannerListModel.
     */
    private List<BannerModel> banners;
    /**
     * channels and functions share the ChannelModel type, so every entry in either list has a key,
     * an image and a JumpObjectModel.
     */
    private List<ChannelModel> channels;
    private List<ChannelModel> functions;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGoodsMarginTop() {
        return goodsMarginTop;
    }

    public void setGoodsMarginTop(String goodsMarginTop) {
        this.goodsMarginTop = goodsMarginTop;
    }

    public String getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(String marginTop) {
        this.marginTop = marginTop;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public List<GoodsModel> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsModel> goods) {
        this.goods = goods;
    }

    public List<BannerModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    public List<ChannelModel> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelModel> channels) {
        this.channels = channels;
    }

    public List<ChannelModel> getFunctions() {
        return functions;
    }

    public void setFunctions(List<ChannelModel> functions) {
        this.functions = functions;
    }
}
