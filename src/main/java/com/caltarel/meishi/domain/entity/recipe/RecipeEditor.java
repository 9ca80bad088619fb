package com.caltarel.meishi.domain.entity.recipe;

/**
 * Request for a recipe detail; formHome tells that it was opened from the home page.
 */
public class RecipeEditor {
    private String id;
    private String time;
    /**
     * Defaults to false; only setFormHome marks the request as opened from the home page.
     */
    private boolean formHome;

    public RecipeEditor() {
    }

    /**
     * Sets only id; time stays null.
     */
    public RecipeEditor(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isFormHome() {
        return formHome;
    }

    public void setFormHome(boolean formHome) {
        this.formHome = formHome;
    }
}
