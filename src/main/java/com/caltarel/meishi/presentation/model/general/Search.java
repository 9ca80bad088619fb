/*
 * Represents one search item with title, id, type, mergeTitle, icon and firstLetter, plus UI
 * state: a checked flag, an ImageView reference and a click position. Equality and hash code
 * depend only on id, so two items with different titles but the same id count as duplicates in
 * sets and as one map key. For that reason id must be non-null before equals or hashCode runs on
 * an item, and must not change while the item sits in a hash-based collection.
 */
package com.caltarel.meishi.presentation.model.general;

import android.widget.ImageView;

/**
 * @描述: 搜索项Model
 */
public class Search {
    private String title;
    private String id;
    private String type;
    private String mergeTitle;
    private String icon;
    private String firstLetter;
    private boolean isCheck = false;
    /**
     * Holds a live view, so a retained Search also keeps that view and its Context reachable.
     */
    private ImageView animationView;
    private int clickPosition;

    public Search() {
    }

    /**
     * Leaves isCheck false, animationView null and clickPosition 0.
     */
    public Search(String title, String id, String type, String mergeTitle, String icon, String firstLetter) {
        this.title = title;
        this.id = id;
        this.type = type;
        this.mergeTitle = mergeTitle;
        this.icon = icon;
        this.firstLetter = firstLetter;
    }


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

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public ImageView getAnimationView() {
        return animationView;
    }

    public void setAnimationView(ImageView animationView) {
        this.animationView = animationView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a subclass instance never equals a plain Search, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Search search = (Search) o;

        // Only id is compared; with a null id on this item this throws NullPointerException, while
        // a null id on the other item just gives false.
        return id.equals(search.id);
    }


    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals; a null id throws here too.
        return id.hashCode();
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
}
