/*
 * Holds the settings for an ad shown with a video: id, type, duration, the isshowskip, isshowwifi,
 * isdownwifi and skiptime values, a URL, the impurls and clickurls lists, a JumpObject, tipstext
 * and showmaxcount. Every scalar, including those that read like flags or numbers, is kept as a
 * String, so callers must parse them and decide which text counts as true. There is no constructor
 * or logic; fields start null and change only through setters.
 */
package com.caltarel.meishi.presentation.model.general;

import java.util.List;

/**
 * @描述: 视频显示广告
 */

public class VideoAdShow {

    private String id;
    private String type;
    /**
     * Stored as a String with no unit fixed here; a value like "5" must be parsed before timing
     * use, and a non-numeric value would make that parsing fail.
     */
    private String duration;
    private String isshowskip;
    private String isshowwifi;
    private String skiptime;
    private String isdownwifi;
    private String url;
    /**
     * impurls and clickurls are separate lists, and their getters return the held references, so a
     * caller that adds URLs changes this object.
     */
    private List<String> impurls;
    private List<String> clickurls;
    /**
     * Null unless setJump has been called.
     */
    private JumpObject jump;
    private String tipstext;//显示文案
    private String showmaxcount;

    /**
     * Returned unparsed, so comparing it with a show counter needs an integer parse first, e.g.
     * "3" becomes 3.
     */
    public String getShowmaxcount() {
        return showmaxcount;
    }

    public void setShowmaxcount(String showmaxcount) {
        this.showmaxcount = showmaxcount;
    }


    public JumpObject getJump() {
        return jump;
    }

    public void setJump(JumpObject jump) {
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
