/*
 * Describes where a tap should lead: a class name, a numeric type and a map of properties. Type
 * and properties can be set as typed values or as strings, which are converted. The object can
 * travel in an Android Parcel, written and read in the order class name, type, properties.
 */
package com.caltarel.meishi.presentation.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.common.utils.JsonParser;

import java.util.HashMap;

public class JumpObject implements Parcelable {

    private String className;
    private int type;
    private HashMap<String, Object> property;

    public JumpObject() {
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HashMap<String, Object> getProperty() {
        return property;
    }

    public void setProperty(HashMap<String, Object> property) {
        this.property = property;
    }

    /**
     * Takes the type as the server sends it (a number in a string); anything else leaves 0.
     */
    public void setType(String type) {
        try {
            // Trims before parsing, so " 7 " gives 7. Null gives 0 directly, while "abc", "3.5" or
            // "99999999999" throw NumberFormatException, which is caught and gives 0.
            this.type = type == null ? 0 : Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            this.type = 0;
        }
    }

    /**
     * Takes the properties as the server sends them, a JSON object in a string.
     */
    @SuppressWarnings("unchecked")
    public void setProperty(String property) {
        // Null and empty strings both set the map to null. Otherwise JsonParser builds a raw
        // HashMap, which is cast without a type check.
        this.property = property == null || property.isEmpty() ? null : JsonParser.parseObject(property, HashMap.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeInt(this.type);
        // writeValue handles a null map. Each value inside the map must be a type writeValue can
        // write, or writing throws.
        dest.writeValue(this.property);
    }

    protected JumpObject(Parcel in) {
        this.className = in.readString();
        this.type = in.readInt();
        this.property = (HashMap<String, Object>) in.readValue(JumpObject.class.getClassLoader());
    }

    public static final Creator<JumpObject> CREATOR = new Creator<JumpObject>() {
        @Override
        public JumpObject createFromParcel(Parcel source) {
            return new JumpObject(source);
        }

        @Override
        public JumpObject[] newArray(int size) {
            return new JumpObject[size];
        }
    };
}
