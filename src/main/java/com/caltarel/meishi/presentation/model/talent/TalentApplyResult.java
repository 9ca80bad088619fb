/*
 * Carries an int state with a url and a desc string; state defaults to 0 until setState runs, so 0
 * cannot be told apart from an unset state.
 */
package com.caltarel.meishi.presentation.model.talent;

public class TalentApplyResult {

    private int state;
    private String url;
    private String desc;

    public TalentApplyResult() {
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
