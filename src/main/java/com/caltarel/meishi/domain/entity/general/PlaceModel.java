/*
 * One node of a place tree: an id, a name and child places of the same type, so the nesting can go
 * to any depth.
 */
package com.caltarel.meishi.domain.entity.general;

import java.util.List;

/**
 * Domain model of PlaceEntity.
 */
public class PlaceModel {
    private String id;
    private String name;
    /**
     * Left null unless set, so any walk over the tree must check it before recursing into the
     * children.
     */
    private List<PlaceModel> child;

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

    public List<PlaceModel> getChild() {
        return child;
    }

    public void setChild(List<PlaceModel> child) {
        this.child = child;
    }
}
