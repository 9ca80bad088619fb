/*
 * Describes how one video ad is shown: limits and durations, playback and caching options, a
 * download URL, report URL lists, tip text, a jump target and the ad's id and type. Each value is
 * stored and returned as is, with no parsing or checks, so every numeric and yes-or-no setting
 * stays a string that callers must interpret.
 */
package com.caltarel.meishi.domain.entity.general;

import java.util.List;

public class VideoAdShowModel {

    /**
     * Stored as text; a caller has to parse it before comparing it with a show count.
     */
    private String showmaxcount;
    private String    duration;

    /**
     * The jump target reuses JumpObjectModel, the same type BannerModel and HallOfFameeModels use.
     */
    private JumpObjectModel jump;

    /**
     * This flag and the two below it are strings, not booleans, so the class does not fix what
     * text means yes.
     */
    private String    isshowskip;  //广告视频是否显示跳过按钮
    private String    isshowwifi;  //是否仅限于WiFi播放视频
    private String    skiptime;    //广告视频显示“可跳过时间/秒”
    private String    isdownwifi; //广告视频仅WIFI下下载缓存
    private String    url; //下载缓存地址
    /**
     * Unlike the arrays in BannerModel these are Lists; the getters return the stored list itself.
     */
    private List<String>          impurls;     //曝光回执
    private List<String>          clickurls;   //点击回执
    private String    tipstext;    //提示文案
    private String    id;          //广告id
    private String    type;        //广告类型

    public String getShowmaxcount() {
        return showmaxcount;
    }

    public void setShowmaxcount(String showmaxcount) {
        this.showmaxcount = showmaxcount;
    }

    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
    }

    public List<String> getImpurls() {
        return impurls;
    }

    public void setImpurls(List<String> impurls) {
        this.impurls = impurls;
    }

    public List<String> getClickurls() {
        return clickurls;
    }

    public void setClickurls(List<String> clickurls) {
        this.clickurls = clickurls;
    }


    public String getTipstext() {
        return tipstext;
    }

    public void setTipstext(String tipstext) {
        this.tipstext = tipstext;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIsshowskip() {
        return isshowskip;
    }

    public void setIsshowskip(String isshowskip) {
        this.isshowskip = isshowskip;
    }

    public String getIsshowwifi() {
        return isshowwifi;
    }

    public void setIsshowwifi(String isshowwifi) {
        this.isshowwifi = isshowwifi;
    }

    public String getSkiptime() {
        return skiptime;
    }

    public void setSkiptime(String skiptime) {
        this.skiptime = skiptime;
    }

    public String getIsdownwifi() {
        return isdownwifi;
    }

    public void setIsdownwifi(String isdownwifi) {
        this.isdownwifi = isdownwifi;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
