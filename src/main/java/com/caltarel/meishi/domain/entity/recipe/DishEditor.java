package com.caltarel.meishi.domain.entity.recipe;

/**
 * Edit of a dish (recipe collection): title, description and the ids of its items.
 */
public class DishEditor {
    private String id;
    private String title;
    private String desc;
    /**
     * itemIds holds all item ids in one String; this class neither splits nor checks it, and it
     * starts null.
     */
    private String itemIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getItemIds() {
        return itemIds;
    }
}
