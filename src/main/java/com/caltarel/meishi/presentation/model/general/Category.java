/*
 * Describes one category as a node in a tree: an id, a title, a type, two image addresses, and a
 * list of child categories. Values are stored as given, and nothing checks ids or links.
 */
package com.caltarel.meishi.presentation.model.general;

import java.util.List;

public class Category {

    private String id;
    private String title;
    private String url;
    private String selectedUrl;
    private String type;
    /**
     * Each child is itself a Category, so code that walks the tree must stop on a null or empty
     * list. Nothing here prevents a category from listing itself.
     */
    private List<Category> subCategories;
    private boolean hasThirdTitle;

    public Category() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<Category> subCategories) {
        this.subCategories = subCategories;
    }

    public void setHasThirdTitle(boolean hasThirdTitle) {
        this.hasThirdTitle = hasThirdTitle;
    }

    public String getTitle() {
        return title;
    }
}
