/*
 * Adds nothing to FilterPopCraftAdapter and shows its strings with the same single highlight.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;

public class FilterPopStepAdapter extends FilterPopCraftAdapter {

    public FilterPopStepAdapter(Context context, String[] items) {
        super(context, items);
    }
}
