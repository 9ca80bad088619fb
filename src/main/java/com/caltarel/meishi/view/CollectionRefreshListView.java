/*
 * Extends ListView with pull-to-refresh driven by a header view that the caller supplies.
 * addHeaderView(View, int) stores the header and the status bar height, measures the header and
 * hides all of it except title_height pixels behind a negative top padding. onTouchEvent moves
 * through DONE, PULL_To_REFRESH, RELEASE_To_REFRESH and REFRESHING, shifting the header by a third
 * of the finger travel, and changeHeaderViewByState sets the padding, tip text and progress bar
 * for each state. A release past the threshold calls the OnRefreshListener, and the caller ends
 * the cycle with onRefreshComplete. The list is its own scroll listener and relays scroll events
 * through OnScrollCallBack.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.tools.StringUtil;

public class CollectionRefreshListView  extends ListView implements AbsListView.OnScrollListener {
    private static final int RELEASE_To_REFRESH = 0;
    private static final int PULL_To_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int DONE = 3;
    private static final int LOADING = 4;

    /**
     * Finger travel is divided by this before the header moves, so a 90px drag moves the header
     * 30px.
     */
    private static final int RATIO = 3;// 实际拉动距离/header拉动距离的比例

    private LayoutInflater inflater;

    private View headerView;// 顶部布局
    private TextView lvHeaderTipsTv;// 提示信息
    private TextView lvHeaderLastUpdatedTv;// 上次更新时间
    private ProgressBar lvHeaderProgressBar;// 进度条

    private int headerContentHeight;// 顶部下拉刷新布局的高度
    private int startY;
    private int state;

    private boolean isRecored;
    private boolean isRefreshable;// ListView是否可以下拉刷新
    private boolean isBack;

    /**
     * Millisecond timestamp passed to StringUtil.getRefreshTime for the last-updated label;
     * setAdapter and onRefreshComplete reset it.
     */
    long refresh_start_time;

    /**
     * Height of the header's head_contentLayout. The scaled drag must reach this value to arm a
     * refresh, and REFRESHING reveals this much extra header.
     */
    int pull_height;
    /**
     * Pixels of header left showing at rest, 80 unless changed; set it before addHeaderView,
     * because init applies it to the first padding.
     */
    public int title_height=80;
    /**
     * Header top on screen minus status_bar_h, updated in onScroll; a pull only advances toward
     * refresh while this is zero or more.
     */
    float header_y_position;
    int status_bar_h;


    private OnRefreshListener refreshListener;

    public CollectionRefreshListView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public CollectionRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Needs headerView from addHeaderView, and must run before setAdapter or any touch, because
     * those use the views found here.
     */
    private void init() {
        lvHeaderTipsTv = (TextView) headerView.findViewById(R.id.lvHeaderTipsTv);
        lvHeaderLastUpdatedTv = (TextView) headerView.findViewById(R.id.lvHeaderLastUpdatedTv);

        lvHeaderProgressBar = (ProgressBar) headerView.findViewById(R.id.lvHeaderProgressBar);
        // 测量匹配headerview的宽高和widthMeasureSpec和heightMeasureSpec
        measureView(headerView);

        headerContentHeight = headerView.getMeasuredHeight();
        // Example: a 200px header with title_height 80 gets padding -120, which leaves 80px
        // visible.
        headerView.setPadding(0, -(headerContentHeight-title_height), 0, 0);
        headerView.invalidate();

        // Added as a non-selectable header with no data, so it is the list's first item, and
        // firstVisibleItem 0 means the header row is showing.
        addHeaderView(headerView, null, false);
        // Because the list registers itself here, an outside setOnScrollListener would replace
        // this listener; use setOnScrollCallBack instead.
        setOnScrollListener(this);



        View fresh_content_view = headerView.findViewById(R.id.head_contentLayout);
        measureView(fresh_content_view);
        int fresh_content_height = fresh_content_view.getMeasuredHeight();
        pull_height=fresh_content_height;


        state = DONE;
        // Refresh stays off until setonRefreshListener or a scroll to the top turns it on.
        isRefreshable = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRefreshable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // startY is recorded once per gesture; ACTION_MOVE also records it if the down
                    // event arrived while refresh was off.
                    if (!isRecored) {
                        isRecored = true;
                        startY = (int) event.getY();
                    }
                    //更新时间显示
                    lvHeaderLastUpdatedTv.setText("上次更新:" + StringUtil.getRefreshTime(refresh_start_time));
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A release during a refresh leaves the state alone. Otherwise a partial pull
                    // snaps back to DONE, and a pull past the threshold starts REFRESHING and
                    // calls the listener.
                    if (state != REFRESHING && state != LOADING) {
                        if (state == PULL_To_REFRESH) {
                            state = DONE;
                            changeHeaderViewByState();
                        }
                        if (state == RELEASE_To_REFRESH) {
                            state = REFRESHING;
                            changeHeaderViewByState();
                            onLvRefresh();
                        }
                    }
                    isRecored = false;
                    isBack = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    int tempY = (int) event.getY();
                    if (!isRecored) {
                        isRecored = true;
                        startY = tempY;
                    }
                    if (state != REFRESHING && isRecored && state != LOADING) {
                        if (state == RELEASE_To_REFRESH) {
                            // Keeps the list pinned at its first row while the header is being
                            // stretched.
                            setSelection(0);
                        /*
                         * 往上划，header不完全可见
                         */
                            if (((tempY - startY) / RATIO < pull_height)&& header_y_position >= 0 && (tempY - startY) > 0) {
                                state = PULL_To_REFRESH;
                                changeHeaderViewByState();

                        /*
                         * 一下子推到顶了
                         */
                            } else if (tempY - startY <= 0) {
                                state = DONE;
                                changeHeaderViewByState();
                            }
                        }
                    /*
                     * 还没有到达显示松开刷新的时候
                     */
                        if (state == PULL_To_REFRESH) {
                            setSelection(0);
                        /*
                         * header完全可见
                         */
                            if ((tempY - startY) / RATIO >= pull_height&& header_y_position >= 0 ) {
                                state = RELEASE_To_REFRESH;
                                // Marks that the pull reached the release point;
                                // changeHeaderViewByState clears it when the state drops back to
                                // PULL_To_REFRESH.
                                isBack = true;
                                changeHeaderViewByState();
                        /*
                         * 拉上去了
                         */
                            } else if (tempY - startY <= 0) {
                                state = DONE;
                                changeHeaderViewByState();
                            }
                        }
                    /*
                     * 当前处于DONE状态，拉下，位置正常，header不可见
                     */
                        if (state == DONE) {
                            if ((tempY - startY) > 0&& header_y_position >= 0 ) {
                                state = PULL_To_REFRESH;
                                changeHeaderViewByState();
                                // Resetting startY makes the pull distance count from where the
                                // pull began, not from the touch down.
                                startY = tempY;
                            }
                        }
                    /*
                     * 往下拉，调整paddingTop的值
                     */
                        if (state == PULL_To_REFRESH) {
                            // Example: header 200, title 80 and dy 90 give -120 + 30 = -90, so
                            // 30px more of the header shows.
                            headerView.setPadding(0, -(headerContentHeight-title_height)+ (tempY - startY) / RATIO, 0,0);
                        }
                    /*
                     * 松开刷新的状态，调整paddingTop的值
                     */
                        if (state == RELEASE_To_REFRESH) {
                            headerView.setPadding(0, (tempY - startY) / RATIO - (headerContentHeight-title_height), 0, 0);
                        }
                    }

                    break;
            }

        }
        // The event always reaches ListView as well, so normal scrolling keeps working during a
        // pull.
        return super.onTouchEvent(event);
    }

    /**
     * 根据state进行header的显示
     */
    private void changeHeaderViewByState() {
        switch (state) {
            case RELEASE_To_REFRESH:
                lvHeaderProgressBar.setVisibility(View.INVISIBLE);
                lvHeaderTipsTv.setVisibility(View.VISIBLE);
                lvHeaderLastUpdatedTv.setVisibility(View.VISIBLE);
                lvHeaderTipsTv.setText("松开刷新");
                break;
            case PULL_To_REFRESH:
                lvHeaderProgressBar.setVisibility(View.INVISIBLE);
                lvHeaderTipsTv.setVisibility(View.VISIBLE);
                lvHeaderLastUpdatedTv.setVisibility(View.VISIBLE);

                if (isBack) {
                    isBack = false;
                    lvHeaderTipsTv.setText("下拉刷新");
                } else {
                    lvHeaderTipsTv.setText("下拉刷新");
                }
                break;

            case REFRESHING:
                // Leaves title_height plus the content height showing: header 200, pull_height 60
                // and title 80 give padding -60, so 140px are visible.
                headerView.setPadding(0, -(headerContentHeight-(pull_height+title_height)), 0, 0);
                lvHeaderProgressBar.setVisibility(View.VISIBLE);
                lvHeaderTipsTv.setText("正在刷新...");
                lvHeaderLastUpdatedTv.setVisibility(View.VISIBLE);
                break;
            case DONE:
                headerView.setPadding(0, -(headerContentHeight-title_height), 0, 0);
                lvHeaderProgressBar.setVisibility(View.INVISIBLE);
                lvHeaderTipsTv.setText("下拉刷新");
                lvHeaderTipsTv.setVisibility(View.INVISIBLE);

                lvHeaderLastUpdatedTv.setVisibility(View.INVISIBLE);
                break;
        }
    }
    /**
     * 此处是“估计”headView的width以及height
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Because the parent spec is 0 (UNSPECIFIED), the child's width is unconstrained unless
        // its layout params give a fixed width.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A fixed height is kept exactly. Wrap or match heights are measured UNSPECIFIED, so
        // getMeasuredHeight reports the view's natural height before any layout pass.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }
    /**
     * 对外公布设置刷新的接口
     */
    public void setonRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        // Also turns refresh on, though onScroll sets the flag again from the first visible
        // position on each scroll.
        isRefreshable = true;
    }
    /**
     * 刷新结束，更新界面上的信息
     */
    public void onRefreshComplete() {
        // The owner must call this once loading ends; until then the state stays REFRESHING and
        // touches cannot start another pull.
        state = DONE;
        refresh_start_time = System.currentTimeMillis();
        lvHeaderLastUpdatedTv.setText("上次更新:" + StringUtil.getRefreshTime(refresh_start_time));
        changeHeaderViewByState();
    }
    /**
     * 调用头部刷新接口，加载数据
     */
    private void onLvRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
    public void setAdapter(BaseAdapter adapter) {
        // Sets the label from the previous timestamp, then resets the timestamp to now.
        lvHeaderLastUpdatedTv.setText("上次更新:" + StringUtil.getRefreshTime(refresh_start_time));
        refresh_start_time = System.currentTimeMillis();
        super.setAdapter(adapter);
    }
    /**
     * Installs the pull-to-refresh header; the view must contain the lvHeader ids and
     * head_contentLayout that init looks up.
     */
    public void addHeaderView(View view,int status_bar_h)
    {
        headerView= view;
        this.status_bar_h = status_bar_h;
        init();
    }
    public void setTitleHeight(View title_view)
    {
        // Measures the title view without constraints and uses its natural height as title_height.
        measureView(title_view);
        title_height = title_view.getMeasuredHeight();
    }
    public void setTitleHeight(int height)
    {
        title_height = height;
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Pulling is allowed only while the header row is the first visible item.
        if(firstVisibleItem == 0){
            isRefreshable = true;
        }else{
            isRefreshable = false;
        }

        int[] location =new int[2];
        headerView.getLocationOnScreen(location);

        // Subtracting status_bar_h gives 0 when the header top sits right below the status bar.
        header_y_position = location[1] - status_bar_h;


        if(onScrollCallBack!=null) {
            onScrollCallBack.callback(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {
    }


    private OnScrollCallBack onScrollCallBack;

    public void setOnScrollCallBack(OnScrollCallBack onScrollCallBack) {
        this.onScrollCallBack = onScrollCallBack;
    }






    public static interface OnScrollCallBack {
        void callback(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }




    public interface OnRefreshListener {
        public void onRefresh();
    }


}
