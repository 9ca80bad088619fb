/*
 * Holds one search entry as six strings, title, id, type, mergeTitle, icon and firstLetter, set
 * either all at once through the constructor or one by one through setters, with no checks.
 */
package com.caltarel.meishi.domain.entity.general;

public class SearchModel {

    /**
     * Leaves every field null, for filling through setters.
     */
    public SearchModel() {
    }

    /**
     * Arguments map to fields in the same order the fields are declared.
     */
    public SearchModel(String title, String id, String type, String mergeTitle, String icon, String firstLetter) {
        this.title = title;
        this.id = id;
        this.type = type;
        this.mergeTitle = mergeTitle;
        this.icon = icon;
        this.firstLetter = firstLetter;
    }

    private String title;// 菜谱名称
    private String id;// id
    private String type;
    private String mergeTitle;
    private String icon;
    /**
     * A String rather than a char, so nothing limits it to one character or keeps it from being
     * null.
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
