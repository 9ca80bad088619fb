/*
 * Wraps adapter item views in a swipe layout that carries a left and a right menu, and keeps at
 * most one menu recorded as open across the list. onCreateSwipeContentView builds the wrapper when
 * a creator is set and at least one side has items. onBindViewHolder hands the holder to the menu
 * views, records which row opened, and makes touches on other rows close it. A scroll listener
 * from attachToRecyclerView also closes it. The creator must be set before views are created, or
 * they stay unwrapped.
 */
package com.caltarel.meishi.widget.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.caltarel.meishi.R;

/**
 * Swipe帮助类
 */
public class SwipeMenuAdapterHelper {

    /**
     * These ids let SwipeMenuLayout find its left menu, content and right menu children through
     * the set…MenuId calls.
     */
    private static final int ID_CONTENT = R.id.wrap_content;
    private static final int ID_LEFT = cn.joy.plus.R.id.line1;
    private static final int ID_RIGHT = cn.joy.plus.R.id.line3;
    private SwipeMenuCreator mSwipeMenuCreator;
    private OnSwipeMenuItemClickListener mSwipeMenuItemClickListenerWrap;
    private SwipeMenuLayout mOldOpenSwipeMenu;
    /**
     * Holds the adapter position of the open row, or -1 when no menu is recorded. It is always
     * reset together with mOldOpenSwipeMenu.
     */
    private int mOldOpenSwipePosition = -1;

    /**
     * A fixed forwarder that is bound into menu views at creation. Because it reads
     * mSwipeMenuItemClickListenerWrap on each click, a listener set later still reaches menus
     * already built, and a null listener makes clicks do nothing.
     */
    private OnSwipeMenuItemClickListener mSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {

        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            if (mSwipeMenuItemClickListenerWrap != null) {
                mSwipeMenuItemClickListenerWrap.onItemClick(closeable, adapterPosition, menuPosition, direction);
            }
        }
    };

    /**
     * 设置Swipe点击监听
     *
     * @param listener 监听
     */
    public void setOnSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        mSwipeMenuItemClickListenerWrap = listener;
    }

    /**
     * 设置Swipe回调
     *
     * @param mSwipeMenuCreator 创建监听
     */
    public void setSwipeMenuCreator(SwipeMenuCreator mSwipeMenuCreator) {
        this.mSwipeMenuCreator = mSwipeMenuCreator;
    }

    /**
     * 滚动监听
     *
     * @param recyclerView
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only positive deltas over 20 px close the menu: dy = 25 closes it, while dy = 15
                // or dy = -25 does not.
                if (dx > 20 || dy > 20) {
                    tryCloseMenu();
                }
            }
        });
    }

    /**
     * onCreateSwipeContentView
     *
     * @param parentView contentView
     * @param viewType   viewType
     * @return View
     */
    public View onCreateSwipeContentView(View parentView, int viewType) {
        View contentView = parentView;
        // Without a creator, or when both sides end up with no items, the item view is returned
        // unchanged.
        if (mSwipeMenuCreator != null) {
            final SwipeMenuLayout swipeMenuLayout = new SwipeMenuLayout(parentView.getContext());

            // Left.
            SwipeMenuView leftSwipeMenuView = new SwipeMenuView(parentView.getContext());
            leftSwipeMenuView.setId(ID_LEFT);
            swipeMenuLayout.addView(leftSwipeMenuView, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            swipeMenuLayout.setLeftMenuId(ID_LEFT);

            // Content.
            FrameLayout contentLayout = new FrameLayout(parentView.getContext());
            contentLayout.setId(ID_CONTENT);
            swipeMenuLayout.addView(contentLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            swipeMenuLayout.setContentMenuId(ID_CONTENT);

            // Right.
            SwipeMenuView rightSwipeMenuView = new SwipeMenuView(parentView.getContext());
            rightSwipeMenuView.setId(ID_RIGHT);
            swipeMenuLayout.addView(rightSwipeMenuView, LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            swipeMenuLayout.setRightMenuId(ID_RIGHT);

            SwipeMenu swipeLeftMenu = new SwipeMenu(swipeMenuLayout, viewType);
            SwipeMenu swipeRightMenu = new SwipeMenu(swipeMenuLayout, viewType);

            mSwipeMenuCreator.onCreateMenu(swipeLeftMenu, swipeRightMenu, viewType);

            int leftMenuCount = swipeLeftMenu.getMenuItems().size();
            if (leftMenuCount > 0) {
                leftSwipeMenuView.setOrientation(swipeLeftMenu.getOrientation());
                // The left menu is bound with 1 and the right menu with -1. A side with no items
                // keeps an empty SwipeMenuView that has no click listener.
                leftSwipeMenuView.bindMenu(swipeLeftMenu, 1);
                leftSwipeMenuView.bindMenuItemClickListener(mSwipeMenuItemClickListener, swipeMenuLayout);
            }

            int rightMenuCount = swipeRightMenu.getMenuItems().size();
            if (rightMenuCount > 0) {
                rightSwipeMenuView.setOrientation(swipeRightMenu.getOrientation());
                rightSwipeMenuView.bindMenu(swipeRightMenu, -1);
                rightSwipeMenuView.bindMenuItemClickListener(mSwipeMenuItemClickListener,
                        swipeMenuLayout);
            }

            if (leftMenuCount > 0 || rightMenuCount > 0) {
                // The original view becomes the child of the content frame, so the returned root
                // is the swipe layout rather than the view passed in.
                contentLayout.addView(parentView);
                contentView = swipeMenuLayout;
            }

            // The layout is built in code rather than inflated, so onFinishInflate is called by
            // hand after the children are added. This call also runs when the layout is then
            // discarded.
            swipeMenuLayout.onFinishInflate();
        }
        return contentView;
    }

    /**
     * onBindViewHolder
     *
     * @param mHolder    holder
     * @param enableSwipe enableSwipe
     * @param <VH>       ViewHolder extend RecyclerView.ViewHolder
     */
    public <VH extends RecyclerView.ViewHolder> void onBindViewHolder(final VH mHolder, boolean enableSwipe) {
        View itemView = ((RecyclerView.ViewHolder) mHolder).itemView;
        // Rows created without a wrapper are skipped, so enableSwipe has no effect on them.
        if (itemView instanceof SwipeMenuLayout) {
            final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView;

            int childCount = swipeMenuLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = swipeMenuLayout.getChildAt(i);
                if (childView instanceof SwipeMenuView) {
                    ((SwipeMenuView) childView).bindAdapterViewHolder(mHolder);
                }
            }

            // This listener is replaced on every bind, so a recycled layout reports opens with the
            // position of its current holder.
            swipeMenuLayout.setOnSwipeMenuChangedListener(new SwipeMenuLayout.OnSwipeMenuChangedListener() {

                @Override
                public void onOpen() {
                    mOldOpenSwipeMenu = swipeMenuLayout;
                    mOldOpenSwipePosition = mHolder.getPosition();
                }

                @Override
                public void onClose() {
                    mOldOpenSwipeMenu = null;
                    mOldOpenSwipePosition = -1;
                }
            });

            swipeMenuLayout.setSwipeEnable(enableSwipe);

            ((RecyclerView.ViewHolder) mHolder).itemView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // When no menu is open, or the touch is on the row that owns it, the event
                    // passes through. A touch on any other row, e.g. row 5 while row 3 is open,
                    // closes row 3 and consumes that touch on the row view.
                    if (mOldOpenSwipeMenu == null || mOldOpenSwipePosition == mHolder.getPosition()) {
                        return false;
                    } else {
                        tryCloseMenu();
                        return true;
                    }
                }
            });
        }
    }

    /**
     * onBindViewHolder
     *
     * @param mHolder mHolder
     * @param <VH>    extend RecyclerView.ViewHolder
     */
    public <VH extends RecyclerView.ViewHolder> void onBindViewHolder(VH mHolder) {
        onBindViewHolder(mHolder, true);
    }

    /**
     * Closes the recorded menu with animation only if it is still open, then clears the record
     * either way.
     */
    protected void tryCloseMenu() {
        if (mOldOpenSwipeMenu != null) {
            if (mOldOpenSwipeMenu.isMenuOpen()) {
                mOldOpenSwipeMenu.smoothCloseMenu();
            }
        }
        mOldOpenSwipeMenu = null;
        mOldOpenSwipePosition = -1;
    }
}
