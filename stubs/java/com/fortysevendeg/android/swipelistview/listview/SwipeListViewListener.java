// Stand-in for the (forked) SwipeListView library's listener (com.fortysevendeg.android.swipelistview.listview
// .SwipeListViewListener), which no registry serves: what SwipeListView reports about its rows. Positions are list
// positions (header views included).
package com.fortysevendeg.android.swipelistview.listview;

public interface SwipeListViewListener {

    void onOpened(int position, boolean toRight);

    void onClosed(int position, boolean fromRight);

    /** The adapter's data changed (opened rows were closed). */
    void onListChanged();

    /** The row's front view moved to x. */
    void onMove(int position, float x);

    void onStartOpen(int position, int action, boolean right);

    void onStartClose(int position, boolean right);

    void onClickFrontView(int position);

    void onClickBackView(int position);

    void onDismiss(int[] reverseSortedPositions);

    /** The swipe mode for this row, or -1 (SWIPE_MODE_DEFAULT) for the list's own. */
    int onChangeSwipeMode(int position);

    void onChoiceChanged(int position, boolean selected);

    void onChoiceStarted();

    void onChoiceEnded();

    void onFirstListItem();

    void onLastListItem();
}
