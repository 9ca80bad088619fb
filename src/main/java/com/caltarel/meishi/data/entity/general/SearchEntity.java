/*
 * Holds six string fields for one search entry: title, id, type, merged title, icon and first
 * letter, with accessors only.
 */
package com.caltarel.meishi.data.entity.general;

public class SearchEntity {
    private String title;
    private String id;
    private String type;
    /**
     * mergeTitle is independent of title and is never built from it here.
     */
    private String mergeTitle;
    private String icon;
    /**
     * firstLetter is stored as given and is not derived from title, so the two can disagree if
     * only one is changed.
     */
    private String firstLetter;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMergeTitle() {
        return mergeTitle;
    }

    public void setMergeTitle(String mergeTitle) {
        this.mergeTitle = mergeTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
