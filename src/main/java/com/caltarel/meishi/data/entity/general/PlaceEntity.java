/*
 * Models a tree of places: each node has an id, a name and a list of child nodes of the same type.
 */
package com.caltarel.meishi.data.entity.general;

import java.util.List;

public class PlaceEntity {
    private String id;
    private String name;
    /**
     * Null until set, so a recursive walk must stop on null as well as on an empty list.
     */
    private List<PlaceEntity> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PlaceEntity> getChild() {
        return child;
    }

    public void setChild(List<PlaceEntity> child) {
        this.child = child;
    }
}
