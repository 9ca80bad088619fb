/*
 * Mutable holder of an id and an isHidden value; isHidden is a String, not a boolean, so callers
 * compare its text themselves.
 */
package com.caltarel.meishi.domain.entity.general;


/**
 * Domain model of GeneralEntitiy.
 */
public class GeneralModel {
    private String id;
    private String isHidden;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }
}
