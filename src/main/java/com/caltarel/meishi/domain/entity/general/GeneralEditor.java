package com.caltarel.meishi.domain.entity.general;

/**
 * Request carrying just the id of what it asks about.
 */
public class GeneralEditor {
    private String id;

    public GeneralEditor() {
    }

    /**
     * The no-argument form leaves the id null until setId.
     */
    public GeneralEditor(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
