/*
 * A place in a tree: each Place carries a type, an int id, a name and a list of child places. The
 * id can be set either from an int or from text. Text goes through toInt, which turns null or
 * unparseable input into 0.
 */
package com.caltarel.meishi.presentation.model.general;

import java.util.List;

public class Place {

    /**
     * The three levels a place can have.
     */
    public enum Type {
        Province, City, District
    }

    private Type type;
    private List<Place> child;
    private int id;
    private String name;

    public Place() {
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<Place> getChild() {
        return child;
    }

    public void setChild(List<Place> child) {
        this.child = child;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Overload for ids that arrive as text; the value is trimmed and then parsed, so " 42 " gives
     * 42.
     */
    public void setId(String id) {
        this.id = toInt(id);
    }

    /**
     * Returns 0 for null, for "", for text that is not a whole number such as "4a", and for
     * numbers outside int range such as "3000000000", since Integer.parseInt throws
     * NumberFormatException and the catch maps it to 0. An id of 0 can therefore mean missing or
     * bad input.
     */
    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
