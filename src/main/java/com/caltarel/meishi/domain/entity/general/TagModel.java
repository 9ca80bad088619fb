/*
 * A tag label with its colour, both strings, set through the two-argument constructor or through
 * the setters.
 */
package com.caltarel.meishi.domain.entity.general;


/**
 * Domain model of TagEntity.
 */
public class TagModel {
    private String title;
    /**
     * Colour text is stored as given; nothing here checks its format.
     */
    private String color;

    public TagModel() {
    }

    public TagModel(String title, String color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
