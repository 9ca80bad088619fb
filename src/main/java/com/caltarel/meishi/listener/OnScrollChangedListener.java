/*
 * Callback that receives the two scroll values l and t when scrolling changes.
 */
package com.caltarel.meishi.listener;

public interface OnScrollChangedListener {

    void onScrollChanged(int l, int t);
}
