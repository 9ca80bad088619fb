/*
 * Holds a title and a color as strings. The two-argument constructor sets both, and the empty one
 * leaves them null.
 */
package com.caltarel.meishi.data.entity.general;

public class TagEntity {
    private String title;
    /**
     * color is kept as text in whatever format it arrives; nothing here parses it.
     */
    private String color;

    public TagEntity() {
    }

    public TagEntity(String title, String color) {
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
