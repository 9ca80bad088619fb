/*
 * Holds one recipe category entry: id, pid, title, icon address and type, all as text, filled by
 * the five-argument constructor or setters.
 */
package com.caltarel.meishi.domain.entity.recipe;


/**
 * Domain model of RecipeTypeEntity.
 */
public class RecipeTypeModel {
    private String id;
    private String pid;
    private String title;
    private String iconUrl;
    private String type;

    public RecipeTypeModel() {
    }

    /**
     * Arguments go in the order id, pid, title, icon address, type; since all are strings,
     * swapping two still compiles without complaint.
     */
    public RecipeTypeModel(String id, String pid, String title, String iconUrl, String type) {
        this.id = id;
        this.pid = pid;
        this.title = title;
        this.iconUrl = iconUrl;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
