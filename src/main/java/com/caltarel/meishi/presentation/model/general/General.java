/*
 * Holds an id and a hidden flag as given; hidden stays false until setHidden is called.
 */
package com.caltarel.meishi.presentation.model.general;

public class General {

    private String id;
    private boolean hidden;

    public General() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
