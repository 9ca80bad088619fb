/*
 * Callback receiving the newly selected index and the child view at that index.
 */
package com.caltarel.meishi.widget.tab;

import android.view.View;

public interface OnSelectorChangedListener<T extends View> {
    void OnSelectorChanged(int selected, T view);
}
