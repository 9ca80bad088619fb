/*
 * Holds one ad slot's data: an id, two long time values, an avatar and name string, a zero-based
 * index starting at 0, and a list of Baidu native feed responses. It is plain get/set state with
 * no logic, so the units of the two times and how the index advances are decided by whoever fills
 * it.
 */
package com.caltarel.meishi.presentation.model.general;

import com.baidu.mobad.feeds.NativeResponse;

import java.util.List;

/** 广告位*/
public class Ad {

    //广告id
    private String id;
    //广告位隐藏时间
    private long hideTime;
    //更换广告时间
    private long changeAdTime;
    //广告头像
    private String adAvatar;
    //广告名字
    private String adName;

    //序号，从0开始
    private int index = 0;
    //百度的信息流广告数据
    private List<NativeResponse> nativeResponses;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getHideTime() {
        return hideTime;
    }

    public void setHideTime(long hideTime) {
        this.hideTime = hideTime;
    }

    public long getChangeAdTime() {
        return changeAdTime;
    }

    public void setChangeAdTime(long changeAdTime) {
        this.changeAdTime = changeAdTime;
    }

    public String getAdAvatar() {
        return adAvatar;
    }

    public void setAdAvatar(String adAvatar) {
        this.adAvatar = adAvatar;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public int getIndex() {
        return index;
    }

    /**
     * No range check is made, so any int is stored as given.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns the held list itself, so a caller that edits it changes this Ad's list.
     */
    public List<NativeResponse> getNativeResponses() {
        return nativeResponses;
    }

    public void setNativeResponses(List<NativeResponse> nativeResponses) {
        this.nativeResponses = nativeResponses;
    }
}
