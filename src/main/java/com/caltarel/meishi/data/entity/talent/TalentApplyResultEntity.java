/*
 * Bean for the outcome of an application: an int state plus a url and a description.
 */
package com.caltarel.meishi.data.entity.talent;

public class TalentApplyResultEntity {
    /**
     * State is an int, so it reads 0 when never set, unlike the String fields, which stay null.
     */
    private int state;
    private String url;
    private String desc;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
