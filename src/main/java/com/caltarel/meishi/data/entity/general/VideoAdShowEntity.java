/*
 * Describes one video advertisement as fastjson reads it: the video link and type, display rules,
 * a jump target, tips text, and lists of tracking URLs for impressions and clicks. Every scalar
 * value, including counts, seconds and 0/1 flags, is held as a String. Callers must therefore
 * parse or compare the text themselves; nothing here validates or converts it.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class VideoAdShowEntity {
    /**
     * 	id
     */
    @JSONField(name = "id")
    private String id;
    /**
     * 	视频链接
     */
    @JSONField(name = "url")
    private String url;
    /**
     * 	视频类型
     */
    @JSONField(name = "type")
    private String type;
    /**
     * 	最大展示次数
     */
    @JSONField(name = "show_max_count")
    private String showmaxcount;
    /**
     * 	视频广告倒计时时间，单位秒，非必填
     */
    @JSONField(name = "duration")
    private String duration;
    /**
     * 	是否显示跳过按钮，非必填 0不展示,1展示
     */
    @JSONField(name = "is_show_skip")
    private String isshowskip;
    /**
     * 	是否显示wifi提示，非必填 0不展示,1展示
     */
    @JSONField(name = "is_show_wifi")
    private String isshowwifi;
    /**
     * 	视频可跳过时间，即视频最小播放时长，非必填
     */
    @JSONField(name = "skip_time")
    private String skiptime;
    /**
     * 	是否非wifi不下载，非必填 0不需要下载,1需要下载
     */
    @JSONField(name = "is_down_wifi")
    private String isdownwifi;
    /**
     * 	跳转链接
     */
    @JSONField(name = "jump")
    private JumpObjectEntity jump;
    /**
     * 	视频展示曝光监控list，非必填
     */
    @JSONField(name = "imp_urls")
    private List<String> impurls;
    /**
     * 	视频点击监控list，非必填
     */
    @JSONField(name = "click_urls")
    private List<String> clickurls;
    /**
     * 	视频广告文案
     */
    @JSONField(name = "tips_text")
    private String tipstext;


    /**
     * This is the raw text of "show_max_count". A caller enforcing the limit has to parse it and
     * handle null when the key is missing.
     */
    public String getShowmaxcount() {
        return showmaxcount;
    }

    public void setShowmaxcount(String showmaxcount) {
        this.showmaxcount = showmaxcount;
    }

    public JumpObjectEntity getJump() {
        return jump;
    }
    public void setJump(JumpObjectEntity jump) {
        this.jump = jump;
    }
    /**
     * This returns null, not an empty list, when "imp_urls" is absent, so check for null before
     * iterating.
     */
    public List<String> getImpurls() {
        return impurls;
    }
    public void setImpurls(List<String> impurls) {
        this.impurls = impurls;
    }
    /**
     * The click list follows the same rule: it is null when "click_urls" is absent.
     */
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
    /**
     * Compare durations only after parsing them as numbers. Compared as text, "15" sorts before
     * "5", so a 15-second countdown would look shorter than a 5-second skip time.
     */
    public String getDuration() {
        return duration;
    }
    public void setDuration(String duration) {
        this.duration = duration;
    }
    /**
     * The flag arrives as text. Test it against "1" rather than parsing a boolean, and treat null
     * (key absent) as its own case.
     */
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
    /**
     * The same applies to "is_down_wifi": its value is "0", "1" or null.
     */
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
