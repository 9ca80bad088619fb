/*
 * Contract for a view group that keeps a list of child views of type T, tracks one selected index
 * among them, and reports selection changes to a listener.
 */
package com.caltarel.meishi.widget.tab;

import android.view.View;

import java.util.List;

interface ITabViewGroup<T extends View> {

    boolean setSelected(int selected);

    boolean setSelected(int selected, boolean notify);

    int getSelected();

    void setOnSelectorChangedListener(OnSelectorChangedListener2<T> onSelectorChangedListener);

    void setOnSelectorChangedListener(OnSelectorChangedListener<T> onSelectorChangedListener);

    OnSelectorChangedListener<T> getOnSelectorChangedListener();

    int getCustomChildCount();

    List<T> getCustomChildViewList();

    void setCustomChildViewList(List<T> customChildViewList);
}
