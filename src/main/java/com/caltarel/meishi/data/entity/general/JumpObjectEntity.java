/*
 * Holds an int type, a class name string and a map of named properties whose values may be of any
 * type.
 */
package com.caltarel.meishi.data.entity.general;

import java.util.HashMap;

public class JumpObjectEntity {
    private int type;
    private String className;
    /**
     * The map is stored and returned as the same instance, so edits made through getProperty
     * change this object. It is null until set, and type reads 0 until set.
     */
    private HashMap<String, Object> property;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public HashMap<String, Object> getProperty() {
        return property;
    }

    public void setProperty(HashMap<String, Object> property) {
        this.property = property;
    }
}
