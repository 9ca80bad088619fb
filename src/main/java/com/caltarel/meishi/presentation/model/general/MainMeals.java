/*
 * Holds one meal entry as six Strings: an id, a title, an image address, a rate, a store and a
 * type icon address. Values are stored and returned as given.
 */
package com.caltarel.meishi.presentation.model.general;

public class MainMeals {

    private String id;
    private String title;
    private String imageUrl;
    /**
     * Kept as a String, so callers that compare or sum rates must parse it and handle null or
     * non-numeric text.
     */
    private String rate;
    private String store;
    private String typeIconUrl;

    public MainMeals() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setTypeIconUrl(String typeIconUrl) {
        this.typeIconUrl = typeIconUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRate() {
        return rate;
    }

    public String getStore() {
        return store;
    }

    public String getTypeIconUrl() {
        return typeIconUrl;
    }
}
