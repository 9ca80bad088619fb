/*
 * Carries one video's display data: id, avator image, title, duration, cover image, play count,
 * type, description, show type, playback link, praise count and an H5 link. Every value is a
 * String, including counts and duration, so formatting and parsing are left to the reader. The
 * ten-argument constructor fills every field except praiseNum and sourceUrl, which stay null until
 * their setters run, and the no-argument constructor leaves all fields null.
 */
package com.caltarel.meishi.presentation.model.general;

/**
 * @描述: 视频
 */

public class Video {

    /** 视频id*/
    private String id;
    /**  头像图片*/
    private String avator;
    /**  视频标题*/
    private String name;
    /**   时长*/
    private String time;
    /** 视频图片*/
    private String videoImg;
    /** 播放量*/
    private String playTimes;
    /** 视频类型*/
    private String videoType;
    /** 描述*/
    private String desc;
    /** 显示类型*/
    private String showType;
    /** 视频播放链接*/
    private String videoUrl;

    private String praiseNum;//点赞
    /** H5视频播放*/
    private String sourceUrl;

    public Video() {
    }

    /**
     * Arguments follow field order; since all are Strings, swapping two of them, such as showType
     * and videoUrl, still compiles and silently stores each value in the other field.
     */
    public Video(String id, String avator, String name, String time, String videoImg, String playTimes,
                 String videoType, String desc, String showType, String videoUrl) {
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

    /**
     * Returned as stored, with no unit or format enforced here.
     */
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

    /**
     * videoUrl and sourceUrl are separate fields; this class never falls back from one to the
     * other when one is null.
     */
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
