/*
 * Holds one video item as fastjson reads it, with every value kept as a String. Fields with
 * @JSONField take the named key. id, name and time have no annotation and bind under their own
 * property names.
 */
package com.caltarel.meishi.data.entity.general;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoEntity {
    private String id;

    /**
     * The "img" key is stored in avator, which is separate from the "img_video" value kept in
     * videoImg.
     */
    @JSONField(name = "img")
    private String avator;

    private String name;

    private String time;

    @JSONField(name = "img_video")
    private String videoImg;

    /**
     * "play_times" is kept as text, so a caller must parse it before doing any arithmetic.
     */
    @JSONField(name = "play_times")
    private String playTimes;

    @JSONField(name = "video_type")
    private String videoType;

    /**
     * The key is spelled "describtion", and the JSON must use exactly that spelling for desc to be
     * filled.
     */
    @JSONField(name = "describtion")
    private String desc;

    @JSONField(name = "show_type")
    private String showType;

    @JSONField(name = "vurl")
    private String videoUrl;

    /**
     * "fav_num" is read into praiseNum as text.
     */
    @JSONField(name = "fav_num")
    private String praiseNum;

    @JSONField(name = "source_url")
    private String sourceUrl;

    public VideoEntity() {
    }

    /**
     * This constructor sets ten of the twelve fields. praiseNum and sourceUrl stay null until
     * their setters are called.
     */
    public VideoEntity(String id, String avator, String name, String time, String videoImg, String playTimes, String videoType, String desc, String showType, String videoUrl) {
        this.id = id;
        this.avator = avator;
        this.name = name;
        this.time = time;
        this.videoImg = videoImg;
        this.playTimes = playTimes;
        this.videoType = videoType;
        this.desc = desc;
        this.showType = showType;
        this.videoUrl = videoUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
