/*
 * A navigation entry holding a string id and a title, both null until set.
 */
package com.caltarel.meishi.presentation.model.general;

public class Navigation {

    private String id;
    private String title;

    public Navigation() {
    }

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
}
