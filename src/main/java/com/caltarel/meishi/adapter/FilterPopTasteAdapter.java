/*
 * Adds nothing to FilterPopCraftAdapter and shows its strings with the same single highlight.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;

public class FilterPopTasteAdapter extends FilterPopCraftAdapter {

    public FilterPopTasteAdapter(Context context, String[] items) {
        super(context, items);
    }
}
