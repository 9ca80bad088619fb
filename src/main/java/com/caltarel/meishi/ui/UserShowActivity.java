/*
 * Shows one item's user entries in two pull-to-refresh, paged lists that are fetched by POST
 * through the shared Volley client, with one list visible at a time. The intent's "is_question"
 * extra picks which list is shown and loaded first. Each list has its own page counter, last
 * result, adapter and listener. Page 1 builds a new adapter, later pages append to it, and a
 * failed later page rolls its counter back. A back-to-top button slides in and out as the show
 * list scrolls.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.GoodsUserAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.UserShowResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.XListView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.HashMap;

public class UserShowActivity extends BaseActivity implements View.OnClickListener {

	private ImageView iv_back;
	private XListView lv_user_show, lv_user_question;
	private ImageView iv_back_top;
	/**
	 * Set when the back-to-top button is tapped; it keeps the button from reappearing until the
	 * list is back at its first two rows.
	 */
	protected boolean back_top_clicked;
	private GoodsUserAdapter questionAdapter;
	private UserShowResult showResult, questionResult;
	/**
	 * Both start at 1. Load-more raises a counter before its request, and the error path lowers it
	 * again, so a failed page is asked for again on the next load-more.
	 */
	private int show_page, question_page;
	private GoodsUserAdapter showAdapter;
	private UserShowActivity mContext;
	private String id_2;
	/**
	 * Stamped when a request starts or finishes, then formatted by StringUtil.getRefreshTime as
	 * the refresh time shown in a list's header.
	 */
	private long currentTimeMillis, currentTimeMillis2;
	/**
	 * Set to true once a list's first page has been bound to a new adapter.
	 */
	private boolean SHOW_DATA_LOADED, QUESTION_DATA_LOADED;
	private int question_i, show_i;
	/**
	 * getStringExtra can replace this default with null; the requests skip the parameter when it
	 * is null or empty.
	 */
	private String goodsSource = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_show);
		initView();
		mContext = this;
		show_page = 1;
		question_page = 1;
		id_2 = getIntent().getStringExtra("id");
		goodsSource = getIntent().getStringExtra("goodsSource");
		if (id_2 == null) {
			Toast.makeText(mContext, "传入参数错误", Toast.LENGTH_SHORT).show();
			this.finish();
		}

		lv_user_show.setPullLoadEnable(true);
		lv_user_show.setXListViewListener(new LvShowListener());
		lv_user_question.setPullLoadEnable(true);
		lv_user_question.setXListViewListener(new LvQuestionListener());

		// Every success and error callback calls closeLoading, so the indicator is dismissed
		// whichever way the first request ends.
		showLoading();
		// Only the chosen list gets a first request here; the other list stays empty unless it is
		// refreshed.
		if (getIntent().getBooleanExtra("is_question", false)) {
			lv_user_question.setVisibility(View.VISIBLE);
			lv_user_show.setVisibility(View.GONE);
			loadQuestion();
		} else
			loadShow();

	}

	private void initView() {
		((TextView) findViewById(R.id.tv_title_middle)).setText("用户晒单");
		iv_back_top = (ImageView) findViewById(R.id.iv_back_top);
		iv_back_top.setVisibility(View.GONE);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		lv_user_show = (XListView) findViewById(R.id.lv_user_show);
		lv_user_question = (XListView) findViewById(R.id.lv_user_question);
		findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
		// Hidden by default; onCreate makes it visible and hides the show list when "is_question"
		// is true.
		lv_user_question.setVisibility(View.GONE);
		iv_back_top.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				iv_back_top.setVisibility(View.GONE);
				back_top_clicked = true;
				// Only the show list has this scroll-to-top behaviour.
				lv_user_show.smoothScrollToPosition(0);

			}
		});

		lv_user_show.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Stays true while the hide animation runs, so later onScroll calls near the top do
			// not start it again; onAnimationEnd clears it.
			boolean start;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Reaching the top ends the effect of a back-to-top tap.
				if (firstVisibleItem <= 1)
					back_top_clicked = false;
				// For example, at firstVisibleItem 10 with the button hidden and not tapped, the
				// button appears and slides from translationY 20 to minus 20dp converted to
				// pixels.
				if (firstVisibleItem >= 10 && iv_back_top.getVisibility() == View.GONE) {
					if (!back_top_clicked) {
						iv_back_top.setVisibility(View.VISIBLE);
						Animator translateAni = ObjectAnimator.ofFloat(iv_back_top, "translationY", new float[] { 20,
						        -UIUtil.dip2px(mContext, 20f) });
						translateAni.start();
					}
				}
				// Near the top with the button shown, it slides back to 0 and is hidden only once
				// the animation ends.
				if (firstVisibleItem <= 1 && iv_back_top.getVisibility() == View.VISIBLE && !start) {
					start = true;
					Animator translateAni = ObjectAnimator.ofFloat(iv_back_top, "translationY", new float[] { -UIUtil.dip2px(mContext, 20f), 0 });
					translateAni.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							iv_back_top.setVisibility(View.GONE);
							start = false;
						}
					});
					translateAni.start();
				}
			}
		});
	}

	/**
	 * 加载回答数据
	 * 
	 */
	private void loadShow() {
		currentTimeMillis2 = System.currentTimeMillis();
		loadShowFromNetwork();
	}

	/**
	 * 加载问题数据
	 */
	private void loadQuestion() {
		currentTimeMillis = System.currentTimeMillis();
		loadQuestionFromNetwork();
	}

	/**
	 * 
	 * 加载回答数据
	 */
	private void loadShowFromNetwork() {
		// The POST body carries format, the item id as "i", and the page number; this request
		// differs from the question request only in the "st" value of the URL.
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("i", id_2);
		data.put("page", String.valueOf(show_page));
		if (!TextUtils.isEmpty(goodsSource)) {
			data.put("goodsSource", goodsSource);
		}
		UILApplication.volleyHttpClient.post("http://api.food-app.example/v6/goods_detail3.php?st=2", UserShowResult.class, data, new BaseResponseListener(this, "") {

			@Override
			public void onBaseResponse(Object response) {
				showResult = (UserShowResult) response;
				if (showResult != null) {
					// On a later page, an empty or missing obj shows a toast and disables
					// load-more. Page 1 always rebuilds the adapter, even when obj is empty.
					if (show_page > 1) {
						if (showResult.obj != null && showResult.obj.size() > 0)
							setMoreShowData();
						else {
							Toast.makeText(mContext, "没有更多了!", Toast.LENGTH_SHORT).show();
							lv_user_show.setPullLoadEnable(false);
						}
					} else
						setShowData();
				}
				// Runs even when the result is null, so the header or footer spinner always stops.
				closeLoading();
				if (show_page > 1)
					lv_user_show.stopLoadMore();
				else
					lv_user_show.stopRefresh();
				currentTimeMillis = System.currentTimeMillis();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				if (show_page > 1) {
					lv_user_show.stopLoadMore();
					// Undoes the increment made in onLoadMore.
					show_page--;
				} else
					lv_user_show.stopRefresh();
				closeLoading();
				currentTimeMillis = System.currentTimeMillis();
				// The toast appears only when no HTTP response arrived, such as on a timeout or
				// with no connection; server error statuses show nothing here.
				if(error.networkResponse==null)
					Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void loadQuestionFromNetwork() {
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("i", id_2);
		data.put("page", String.valueOf(question_page));
		if (!TextUtils.isEmpty(goodsSource)) {
			data.put("goodsSource", goodsSource);
		}
		UILApplication.volleyHttpClient.post("http://api.food-app.example/v6/goods_detail3.php?st=3", UserShowResult.class, data, new BaseResponseListener(this, "") {

			@Override
			public void onBaseResponse(Object response) {
				questionResult = (UserShowResult) response;
				if (questionResult != null) {
					// Unlike the show list, a later question page is appended without an empty
					// check, and load-more stays enabled.
					if (question_page > 1)
						setMoreQuestionData();
					else
						setQuestionData();
				}
				closeLoading();
				if (question_page > 1)
					lv_user_question.stopLoadMore();
				else
					lv_user_question.stopRefresh();
				currentTimeMillis2 = System.currentTimeMillis();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				if (question_page > 1) {
					lv_user_question.stopLoadMore();
					question_page--;
				} else
					lv_user_question.stopRefresh();
				closeLoading();
				currentTimeMillis2 = System.currentTimeMillis();
				if(error.networkResponse==null)
					Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 填充回答数据
	 */
	private void setShowData() {
		// A new adapter replaces the old one, so a refresh drops any pages that were appended
		// before.
		showAdapter = new GoodsUserAdapter(mContext, true, showResult.obj, imageLoader);
		lv_user_show.setAdapter(showAdapter);
		SHOW_DATA_LOADED = true;
	}

	/**
	 * 填充更多回答数据
	 */
	private void setMoreShowData() {
		// A null adapter means page 1 was never bound, and this page's rows are not shown.
		if (showAdapter != null)
			showAdapter.addMore(showResult.obj);
	}

	/**
	 * 填充问题数据
	 */
	private void setQuestionData() {
		questionAdapter = new GoodsUserAdapter(mContext, false, questionResult.obj, imageLoader);
		lv_user_question.setAdapter(questionAdapter);
		QUESTION_DATA_LOADED = true;
	}

	/**
	 * 填充更多问题数据
	 */
	private void setMoreQuestionData() {
		if (questionAdapter != null)
			questionAdapter.addMore(questionResult.obj);
	}

	@Override
	protected void onResume() {
		// Analytics page tracking is started here and ended in onPause, so each visible span of
		// the screen is counted once.
		MobclickAgent.onPageStart("UserShowPage");
		MobclickAgent.onEvent(this, "UserShowPage", "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("UserShowPage");
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	class LvShowListener implements XListView.IXListViewListener {

		@Override
		public void onRefresh() {
			// Resetting to 1 makes the response rebuild the adapter instead of appending to it.
			show_page = 1;
			lv_user_show.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
			loadShowFromNetwork();
			MobclickAgent.onEvent(UserShowActivity.this, "UserShowPage", "pullrefresh");
		}

		@Override
		public void onLoadMore() {
			// For example, page 2 becomes 3 before the request; if it fails, the error handler
			// returns it to 2.
			show_page++;
			lv_user_show.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
			loadShowFromNetwork();
			MobclickAgent.onEvent(UserShowActivity.this, "UserShowPage", "loadmore");
		}
	}

	class LvQuestionListener implements XListView.IXListViewListener {

		@Override
		public void onRefresh() {
			question_page = 1;
			lv_user_question.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis2));
			loadQuestionFromNetwork();
		}

		@Override
		public void onLoadMore() {
			// Same rollback rule as the show list: question_page is lowered again in the error
			// handler.
			question_page++;
			lv_user_question.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis2));
			loadQuestionFromNetwork();
		}
	}

}
