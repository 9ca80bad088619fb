/*
 * Adds nothing to FilterPopCraftAdapter and shows its strings with the same single highlight.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;

public class FilterPopTimeAdapter extends FilterPopCraftAdapter {

    public FilterPopTimeAdapter(Context context, String[] items) {
        super(context, items);
    }
}
