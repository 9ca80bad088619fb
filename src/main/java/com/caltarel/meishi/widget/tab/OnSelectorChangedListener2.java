/*
 * Selection callback that also receives whether listeners were meant to be notified.
 */
package com.caltarel.meishi.widget.tab;

import android.view.View;

public interface OnSelectorChangedListener2<T extends View> {
    void OnSelectorChanged(int selected, T view, boolean notifyListener);
}
