/*
 * Pairs two strings, obj and chId; obj has no setter, so it is null unless the two-argument
 * constructor supplied it.
 */
package com.caltarel.meishi.presentation.model.store;

public class PayObj {

    private String obj;
    private String chId;

    public PayObj() {
    }

    public PayObj(String obj, String chId) {
        this.obj = obj;
        this.chId = chId;
    }

    public String getObj() {
        return obj;
    }

    public String getChId() {
        return chId;
    }

    public void setChId(String chId) {
        this.chId = chId;
    }
}
