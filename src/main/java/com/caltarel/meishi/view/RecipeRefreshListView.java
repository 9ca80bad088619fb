/*
 * Pull-to-refresh list that moves a caller-supplied header view through the states DONE,
 * PULL_To_REFRESH, RELEASE_To_REFRESH and REFRESHING by changing the header's top padding.
 * addHeaderView(view, below_h, status_bar_h) must come first. It runs init, which measures the
 * header, hides part of it with negative padding, adds it and registers this view as its own
 * scroll listener. onScroll allows pulling only while item 0 is first visible and records where
 * the header sits on screen. onTouchEvent turns finger travel into padding and state changes, and
 * a release past the threshold calls the OnRefreshListener. The caller ends a refresh with
 * onRefreshComplete, which returns to DONE and stamps the update time.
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

public class RecipeRefreshListView extends ListView implements AbsListView.OnScrollListener {

	private final static int RATIO = 3;// 实际拉动距离与下拉距离的比例
	
	private final static int RELEASE_To_REFRESH = 0;
	private final static int PULL_To_REFRESH = 1;
	private final static int REFRESHING = 2;
	private final static int DONE = 3;
	private final static int LOADING = 4;
	/**
	 * Height kept visible for the title. setTitleHeight replaces it with a measured value, and
	 * init and every padding update read it.
	 */
	public int title_height = 80;
	
	private LayoutInflater inflater;

	private View headerView;
	private TextView lvHeaderTipsTv;
	private TextView lvHeaderLastUpdatedTv;
	private ProgressBar lvHeaderProgressBar;

	private OnScrollCallBack onScrollCallBack;
	
	/**
	 * below_content_height and top_img_height add to how much of the header stays visible at rest.
	 */
	int below_content_height;
	
	/**
	 * Header top in screen pixels minus status_bar_h, refreshed on each scroll. A pull only starts
	 * or advances toward release while this is >= 0.
	 */
	float header_y_position;
	
	int status_bar_h;
	
	private int headerContentHeight;

	/**
	 * True once startY holds the start point of the current gesture; cleared on UP and CANCEL.
	 */
	private boolean isRecored;
	private boolean isRefreshable;

	private int startY;
	private int state;

	private boolean isBack;

	private OnRefreshListener refreshListener;
	
	long refresh_start_time;
	
	/**
	 * Finger travel divided by RATIO that switches to RELEASE_To_REFRESH. It is also the extra
	 * header height shown while refreshing.
	 */
	int pull_height;
	int top_img_height;

	public RecipeRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
	}

	public RecipeRefreshListView(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
	}

	private void init() {
		lvHeaderTipsTv = (TextView) headerView.findViewById(R.id.lvHeaderTipsTv);
		lvHeaderLastUpdatedTv = (TextView) headerView.findViewById(R.id.lvHeaderLastUpdatedTv);
		lvHeaderProgressBar = (ProgressBar)headerView.findViewById(R.id.lvHeaderProgressBar);
		
		// 头布局的测量是为了获取头布局的高度
		measureView(headerView);
		headerContentHeight = headerView.getMeasuredHeight();
		// Hidden offset H = headerContentHeight - title_height - below_content_height -
		// top_img_height, and padding -H leaves only the bottom part showing. Example: header 300,
		// title 80, below 100 and top_img 0 give padding -120, so 180 px stay visible.
		headerView.setPadding(0, -(headerContentHeight - title_height - below_content_height-top_img_height), 0, 0);
		headerView.invalidate();
		addHeaderView(headerView,null,false);
		setOnScrollListener(this);
		View fresh_content_view = headerView.findViewById(R.id.head_contentLayout);
		measureView(fresh_content_view);
		int fresh_content_height = fresh_content_view.getMeasuredHeight();
		// The threshold is the height of head_contentLayout, raised to at least title_height.
		// Example: content 60 and title 80 give pull_height 80, so with RATIO 3 the finger must
		// travel 240 px.
		if (fresh_content_height <= title_height) {
			fresh_content_height = title_height;
		}
		pull_height = fresh_content_height;
		state = DONE;
		// This resets isRefreshable even after setonRefreshListener; onScroll turns it back on
		// once item 0 is first visible.
		isRefreshable = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isRefreshable) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				// Keeps a start point that a MOVE already captured.
				if (!isRecored) {
					isRecored = true;
					startY = (int) event.getY();
				}
				lvHeaderLastUpdatedTv.setText("上次更新:" + StringUtil.getRefreshTime(refresh_start_time));
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Touches during REFRESHING or LOADING leave the state alone. A PULL that turns
				// into DONE here is not rechecked as RELEASE, so releasing below the threshold
				// just collapses the header.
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

				// Cleared so the next gesture captures a fresh startY.
				isRecored = false;
				isBack = false;

				break;

			case MotionEvent.ACTION_MOVE:

				int tempY = (int) event.getY();
				if (!isRecored) {
					isRecored = true;
					startY = tempY;
				}

				// 保证在设置padding的过程中，当前的位置一直是在head，否则如果当列表超出屏幕的话，当在上推的时候，列表会同时进行滚动
				if (state != REFRESHING && isRecored && state != LOADING) {

					// 从释放可以刷新到拉动的状态
					if (state == RELEASE_To_REFRESH) {

						setSelection(0);

						// 往回滑动
						if (((tempY - startY) / RATIO) < pull_height && header_y_position>=0 && tempY - startY>0) {
							state = PULL_To_REFRESH;
							changeHeaderViewByState();

						}
						// 一下子推到顶
						else if (tempY - startY <= 0) {
							state = DONE;
							changeHeaderViewByState();
						}
					}

					// 还没有到达显示松开刷新的时候
					if (state == PULL_To_REFRESH) {
						setSelection(0);

						// 下拉到可以进入RELEASE_TO_REFRESH的状态
						if (((tempY - startY) / RATIO) >= pull_height && (header_y_position>=0)) {
							state = RELEASE_To_REFRESH;
							isBack = true;
							changeHeaderViewByState();

						}
						// 上推到顶了
						else if (tempY - startY <= 0) {
							state = DONE;
							changeHeaderViewByState();
						}
					}
					
					if (state == DONE) {
						if (tempY - startY > 0 && (header_y_position>=0) ) {
							state = PULL_To_REFRESH;
							changeHeaderViewByState();
							// Resetting startY makes the padding below start from -H, so the
							// header grows from its resting position rather than jumping.
							startY = tempY;
						}
					}
					// update headView size
					if (state == PULL_To_REFRESH) {
						// Padding grows one pixel per RATIO pixels of travel. At the threshold it
						// equals -H + pull_height, the same padding REFRESHING uses.
						headerView.setPadding(0, -(headerContentHeight - title_height - below_content_height-top_img_height) + (tempY - startY) / RATIO, 0, 0);

					}

					if (state == RELEASE_To_REFRESH) {
						headerView.setPadding(0, (tempY - startY) / RATIO - (headerContentHeight - title_height - below_content_height-top_img_height), 0, 0);
					}
					
				}
				break;
			}
		}

		// The event is always passed on, so the list still scrolls and handles clicks.
		return super.onTouchEvent(event);
	}

	/**
	 * Only REFRESHING and DONE set padding here; in the two pull states onTouchEvent sets it after
	 * every move.
	 */
	private void changeHeaderViewByState() {
		switch (state) {
		case RELEASE_To_REFRESH:
			lvHeaderProgressBar.setVisibility(View.GONE);
			lvHeaderTipsTv.setVisibility(View.VISIBLE);
			lvHeaderLastUpdatedTv.setVisibility(View.VISIBLE);
			lvHeaderTipsTv.setText("松开刷新");

			break;
		case PULL_To_REFRESH:
			lvHeaderProgressBar.setVisibility(View.GONE);
			lvHeaderTipsTv.setVisibility(View.VISIBLE);
			lvHeaderLastUpdatedTv.setVisibility(View.VISIBLE);
			// Clears the flag set when entering RELEASE_To_REFRESH.
			if (isBack) {
				isBack = false;

				lvHeaderTipsTv.setText("下拉刷新");
			} else {
				lvHeaderTipsTv.setText("下拉刷新");
			}
			break;

		case REFRESHING:
			// Equal to -H + pull_height, which keeps pull_height more of the header visible while
			// the progress bar shows.
			headerView.setPadding(0, -(headerContentHeight-(pull_height+title_height)-below_content_height-top_img_height), 0, 0);
			lvHeaderProgressBar.setVisibility(View.VISIBLE);
			lvHeaderTipsTv.setText("正在刷新...");
			lvHeaderLastUpdatedTv.setVisibility(View.VISIBLE);

			break;
		case DONE:
			headerView.setPadding(0, -(headerContentHeight - title_height - below_content_height - top_img_height), 0, 0);
			lvHeaderProgressBar.setVisibility(View.GONE);

			lvHeaderTipsTv.setText("下拉刷新");
			lvHeaderTipsTv.setVisibility(View.INVISIBLE);
			lvHeaderLastUpdatedTv.setVisibility(View.INVISIBLE);

			break;
		default:
			break;
		}
	}

	/**
	 * 计算headView的宽高
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		// A view inflated without a parent has no params; match-parent width and wrap-content
		// height are assumed then.
		if (p == null) {
			p = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}

		// Measures a view that has not been laid out. A parent spec of 0 is UNSPECIFIED, so a
		// fixed width becomes exact. A positive height is exact, and any other height is
		// unbounded, so the view reports its natural height.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec); // 对子控件进行测量
	}

	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
		// Enables pulling now, but init and onScroll later overwrite this flag.
		isRefreshable = true;
	}

	public interface OnRefreshListener {
		public void onRefresh();
	}

	/**
	 * Call this once the refresh work is done; until then the state stays REFRESHING and touches
	 * do not move the header.
	 */
	public void onRefreshComplete() {
		state = DONE;
		refresh_start_time = System.currentTimeMillis();
		lvHeaderLastUpdatedTv.setText("上次更新:" + StringUtil.getRefreshTime(refresh_start_time));
		changeHeaderViewByState();
	}

	private void onLvRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	public void setAdapter(BaseAdapter adapter) {
		// Needs addHeaderView first, because it writes to the header's label. The label shows the
		// stored time, and then the current time is stored for the next touch down.
		lvHeaderLastUpdatedTv.setText("上次更新:" + StringUtil.getRefreshTime(refresh_start_time));
		refresh_start_time = System.currentTimeMillis();
		super.setAdapter(adapter);
	}
	
	public void addHeaderView(View view,int below_h,int status_bar_h){
		this.headerView = view;
		this.below_content_height = below_h;
		this.status_bar_h = status_bar_h;
		init();
	}
	
	/**
	 * Call this before addHeaderView so that init uses this height for the hidden offset and the
	 * pull_height floor.
	 */
	public void setTitleHeight(View title_view){
		measureView(title_view);
		title_height = title_view.getMeasuredHeight();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The header is list position 0, so pulling is allowed only while it is the first visible
		// row.
		if(firstVisibleItem == 0 ){
			isRefreshable = true;
		}else{
			isRefreshable = false;
		}
		int[] location = new int[2];
		headerView.getLocationOnScreen(location);
		// location[1] is the header's top in screen coordinates; subtracting the status bar height
		// measures it from the content top.
		header_y_position = location[1]-status_bar_h;
		if(onScrollCallBack!=null)
			onScrollCallBack.callback(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
	public void setOnScrollCallBack(OnScrollCallBack onScrollCallBack){
		this.onScrollCallBack = onScrollCallBack;
	}
	public interface OnScrollCallBack{
		public void callback(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}
}
