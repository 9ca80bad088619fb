/*
 * Holds six string fields for one meal entry: id, title, two image URL fields, rate and store.
 * There is no logic beyond the accessors.
 */
package com.caltarel.meishi.data.entity.general;

public class MainMealsEntity {
    private String id;
    private String title;
    private String imageUrl;
    /**
     * rate is text, not a number, so any sorting or display by rate must parse it and handle null
     * or malformed values itself.
     */
    private String rate;
    private String store;
    private String typeIconUrl;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getTypeIconUrl() {
        return typeIconUrl;
    }

    public void setTypeIconUrl(String typeIconUrl) {
        this.typeIconUrl = typeIconUrl;
    }
}
