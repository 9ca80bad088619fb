/*
 * Holds one section of a discover feed: a type, a description, a more string, two top margins, and
 * lists of goods, banners, channels and functions. Channels and functions share the Channel type.
 * Nothing is derived; each getter returns the stored value.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.presentation.model.store.Goods;

import java.util.List;

public class Discover {

    /**
     * Nothing here links type to which lists are set, so any of the four lists may be null.
     */
    private String type;
    private String desc;
    private int goodsMarginTop;
    private int marginTop;
    private String more;
    /**
     * Lists are held by reference, so a caller that edits a returned list changes this section.
     */
    private List<Goods> goods;
    private List<Banner> banners;
    private List<Channel> channels;
    private List<Channel> functions;

    public Discover() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGoodsMarginTop(int goodsMarginTop) {
        this.goodsMarginTop = goodsMarginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public void setFunctions(List<Channel> functions) {
        this.functions = functions;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getMore() {
        return more;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public List<Channel> getFunctions() {
        return functions;
    }
}
