package com.caltarel.meishi.view;

import java.util.List;

/**
 * The simple List wheel adapter
 *
 */
public class ListWheelAdapter<T> implements WheelAdapter {

    /** The default items length */
    public static final int DEFAULT_LENGTH = -1;

    // items
    private List<T> items;
    // length
    private int length;

    /**
     * Constructor
     * @param items the list
     * @param length the max items length
     */
    public ListWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }


    public ListWheelAdapter(List<T> items) {
        this(items, DEFAULT_LENGTH);
    }


    @Override
    public String getItem(int index) {
        // Indexes outside 0..size-1 yield null instead of throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index).toString();
        }
        return null;
    }


    @Override
    public int getItemsCount() {
        return items.size();
    }


    @Override
    public int getMaximumLength() {
        // DEFAULT_LENGTH (-1) is returned as is when no maximum length was given.
        return length;
    }
}
