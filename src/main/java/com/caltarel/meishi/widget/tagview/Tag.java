package com.caltarel.meishi.widget.tagview;

import android.graphics.Color;

/**
 * One tag of a TagView: its text and how it is drawn. tagTextSize is in sp; tagTextSizePx, when
 * above zero, wins and is in pixels. radius and layoutBorderSize are in pixels.
 */
public class Tag {

    public int id;
    public String text;
    public int tagTextColor = Color.WHITE;
    public float tagTextSize = 14f;
    /**
     * Zero or below means tagTextSize in sp is used instead.
     */
    public float tagTextSizePx = 0f;
    public int layoutColor = Color.parseColor("#AED374");
    public int layoutColorPress = Color.parseColor("#88363636");
    /**
     * When true, the delete icon is appended to the text and a tap removes the tag instead of
     * calling the click listener.
     */
    public boolean isDeletable = false;
    public int deleteIndicatorColor = Color.WHITE;
    public float deleteIndicatorSize = 14f;
    public float radius = 4f;
    public String deleteIcon = "×";
    /**
     * A border is drawn only when this is above zero.
     */
    public float layoutBorderSize = 0f;
    public int layoutBorderColor = Color.WHITE;

    public Tag(String text) {
        this.text = text;
    }

    public Tag(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
