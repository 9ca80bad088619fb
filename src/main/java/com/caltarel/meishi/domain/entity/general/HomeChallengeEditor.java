package com.caltarel.meishi.domain.entity.general;

/**
 * Request for the home challenge list of one type.
 */
public class HomeChallengeEditor {
    /**
     * type is null until set.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
