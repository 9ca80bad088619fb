/*
 * Holds one video entry as twelve string fields, id, avator, name, time, videoImg, playTimes,
 * videoType, desc, showType, praiseNum, videoUrl and sourceUrl, read and written through plain
 * getters and setters. DRecommendModel holds one as its video slot and VideoListModel pages them.
 */
package com.caltarel.meishi.domain.entity.general;

public class VideoModel {

    /**
     * Leaves every field null, for filling through setters.
     */
    public VideoModel() {
    }

    /**
     * Sets ten of the twelve fields; praiseNum and sourceUrl stay null until their setters run.
     */
    public VideoModel(String id, String avator, String name, String time, String videoImg, String playTimes, String videoType, String desc, String showType, String videoUrl) {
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

    private String id;
    private String avator;
    private String name;
    /**
     * Stored as text with no parsing, so its format is whatever the caller supplies.
     */
    private String time;
    private String videoImg;
    /**
     * Kept as a string like praiseNum, so any numeric use needs parsing first.
     */
    private String playTimes;
    private String videoType;
    private String desc;
    private String showType;
    private String praiseNum;//点赞数
    private String videoUrl;
    private String sourceUrl;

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
