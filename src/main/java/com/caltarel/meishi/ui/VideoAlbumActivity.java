/*
 * Shows a video album as a paged list: it reads the album id from the launching intent, posts a
 * request for one page, and binds the album image, name and description to a list header. Each
 * response appends its videos to the list adapter and sets which of three footer states is
 * visible: loading, no content or no more. The scroll listener ties the parts together: near the
 * list end it requests the next page, gated by the shared page, has_data and is_more_loading
 * fields. The same listener fades the title bar in and shows the album name there once the header
 * is scrolled far enough.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.VideoNewListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.VideoDetailResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;

import java.util.HashMap;

public class VideoAlbumActivity extends BaseActivity {

	/**
	 * Saved in onCreate so the anonymous network and scroll callbacks can pass the activity as a
	 * context.
	 */
	VideoAlbumActivity mContext;
	VideoNewListAdapter adapter;
	private ListView lv_videolist;
	private View header, footer, title;
	private View ll_loading, ll_no_content, iv_no_more;
	private ImageView iv_user_icon;
	private TextView tv_user_name, tv_user_desc, tv_user_name_out;
	ImageButton ibtn_back, ibtn_back_red;
	/**
	 * The next page number to request. It starts at 1 and advances only after a response that has
	 * a non-null body.
	 */
	int page = 1;
	private String id_2;
	// title控制
	private int alpha_title, name_h, last_top_h, name_change_h;

	/**
	 * Key passed to every analytics page-start, page-end and event call made by this activity.
	 */
	public String UmengID = "VideoAlbum";
	private int top_h;
	private int up_alpha = 255;
	private int down_alpha = 0;

	/**
	 * Becomes false once an empty, short, missing or failed-to-parse page arrives. After that,
	 * scrolling never requests again.
	 */
	boolean has_data = true;
	/**
	 * Set true when a request is sent and false in both callbacks, so onScroll cannot start a
	 * second request while one is pending.
	 */
	boolean is_more_loading = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.activity_video_album);
		// The album id sent as the "id" parameter on every page request.
		id_2 = getIntent().getStringExtra("id");
		if (StringUtil.isEmpty(id_2)) {
			Toast.makeText(this, "数据出错", Toast.LENGTH_SHORT).show();
			onBackPressed();
		}
		initView();

		LoadData();

	}

	/**
	 * Posts the current page number and album id. The success callback fills the header and
	 * footer, and the error callback only updates the footer and shows a toast.
	 */
	private void LoadData() {
		showLoading();
		is_more_loading = true;
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("page", String.valueOf(page));
		data.put("id", String.valueOf(id_2));
		UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/video_detail.php?format=json", VideoDetailResult.class, data, new BaseResponseListener(mContext, "") {

			@Override
			public void onBaseResponse(Object obj) {
				closeLoading();
				VideoDetailResult result = (VideoDetailResult) obj;
				if (result != null && result.obj != null) {
					imageLoader.displayImage(result.obj.img, iv_user_icon);
					tv_user_name_out.setText(StringUtil.getString(result.obj.name));
					tv_user_name.setText(StringUtil.getString(result.obj.name));
					tv_user_desc.setText(StringUtil.getString(result.obj.describtion));
					// The adapter is created on the first successful response. The scroll listener
					// is attached only here, so loading more pages by scrolling starts only after
					// a page has loaded.
					if (adapter == null) {
						adapter = new VideoNewListAdapter(mContext, null, false, false, false, UmengID, "");
						lv_videolist.setAdapter(adapter);
						lv_videolist.setOnScrollListener(Scroll);
					}

					// The new items are appended before the count checks below, so getCount()
					// already includes this page.
					adapter.append(result.obj.video_list);
					if (result.obj.video_list != null) {
						if (result.obj.video_list.size() == 0) {
							has_data = false;
							if (adapter.getCount() == 0) {
								ll_no_content.setVisibility(View.VISIBLE);
								ll_loading.setVisibility(View.GONE);
							} else {
								ll_no_content.setVisibility(View.GONE);
								ll_loading.setVisibility(View.GONE);
								iv_no_more.setVisibility(View.VISIBLE);
							}
						} else if (result.obj.video_list.size() < 10) {
							has_data = false;
							ll_no_content.setVisibility(View.GONE);
							ll_loading.setVisibility(View.GONE);
							iv_no_more.setVisibility(View.VISIBLE);
						} else {
							// A full page keeps the loading footer visible, because onScroll may
							// fetch the next page.
							ll_no_content.setVisibility(View.GONE);
							ll_loading.setVisibility(View.VISIBLE);
						}
					} else {
						has_data = false;
						if (adapter.getCount() == 0) {
							ll_no_content.setVisibility(View.VISIBLE);
							ll_loading.setVisibility(View.GONE);
							iv_no_more.setVisibility(View.GONE);
						} else {
							ll_no_content.setVisibility(View.GONE);
							ll_loading.setVisibility(View.GONE);
							iv_no_more.setVisibility(View.VISIBLE);
						}
					}
					// Runs only inside the non-null branch, so a missing body leaves page
					// unchanged.
					page++;
				} else {
					// A null result or null body ends paging. The empty view is shown only if
					// nothing has been loaded yet.
					has_data = false;
					if (adapter == null || adapter.getCount() == 0) {
						ll_no_content.setVisibility(View.VISIBLE);
						ll_loading.setVisibility(View.GONE);
						iv_no_more.setVisibility(View.GONE);
					} else {
						ll_no_content.setVisibility(View.GONE);
						ll_loading.setVisibility(View.GONE);
						iv_no_more.setVisibility(View.VISIBLE);
					}
				}
				is_more_loading = false;
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				closeLoading();
				is_more_loading = false;

				// On a failed first load, an empty adapter is still installed so the footer can
				// show the no-content view. No scroll listener is attached, so no later page is
				// requested.
				if (adapter == null) {
					adapter = new VideoNewListAdapter(mContext, null, false, false, false, UmengID, "");
					lv_videolist.setAdapter(adapter);

					ll_no_content.setVisibility(View.VISIBLE);
					ll_loading.setVisibility(View.GONE);
				} else if (adapter.getCount() == 0) {
					ll_no_content.setVisibility(View.VISIBLE);
					ll_loading.setVisibility(View.GONE);
					iv_no_more.setVisibility(View.GONE);
				} else {
					ll_no_content.setVisibility(View.GONE);
					ll_loading.setVisibility(View.GONE);
					iv_no_more.setVisibility(View.VISIBLE);
				}

				Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 初始化
	 */
	private void initView() {
		// 头部
		header = View.inflate(this, R.layout.header_video_album, null);
		iv_user_icon = (ImageView) header.findViewById(R.id.iv_user_icon);
		tv_user_name = (TextView) header.findViewById(R.id.tv_user_name);
		tv_user_desc = (TextView) header.findViewById(R.id.tv_user_desc);

		// The header and footer are added before any adapter is set, which is done in LoadData. On
		// older Android versions, addHeaderView must be called before setAdapter.
		lv_videolist = (ListView) findViewById(R.id.lv_videolist);

		footer = View.inflate(this, R.layout.footer_menulist_loading, null);
		ll_loading = footer.findViewById(R.id.ll_loading);
		ll_loading.setVisibility(View.VISIBLE);
		ll_no_content = footer.findViewById(R.id.ll_no_content);
		iv_no_more = footer.findViewById(R.id.iv_no_more);
		ll_no_content.setVisibility(View.GONE);
		iv_no_more.setVisibility(View.GONE);

		// The smallest top value used for the name row, 11dp, converted to pixels for this screen
		// density.
		last_top_h = UIUtil.dip2px(this, 11);
		lv_videolist.addHeaderView(header, null, false);
		lv_videolist.addFooterView(footer, null, false);

		ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);
		ibtn_back.setVisibility(View.GONE);
		ibtn_back_red = (ImageButton) findViewById(R.id.ibtn_back2);
		ibtn_back_red.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		tv_user_name_out = (TextView) findViewById(R.id.tv_user_name_out);
		tv_user_name_out.setVisibility(View.GONE);

		// 数值
		title = findViewById(R.id.title);
		// All three values are in pixels. top_h sets the scroll distance over which the title
		// fades in (80dp). name_change_h sets the point where the name appears in the title
		// (75dp).
		name_h = UIUtil.dip2px(mContext, 80);
		top_h = UIUtil.dip2px(mContext, 80);
		name_change_h = UIUtil.dip2px(mContext, 80 - 5);
	}

	@Override
	protected void onResume() {
		// Page start here and page end in onPause form a pair for the analytics session.
		MobclickAgent.onPageStart(UmengID);
		MobclickAgent.onEvent(this, UmengID, "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(UmengID);
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	AbsListView.OnScrollListener Scroll = new AbsListView.OnScrollListener() {

		/**
		 * 当滚动状态改变时回调，参数：参数2为滚动状态. SCROLL_STATE_IDLE:空闲状态
		 * SCROLL_STATE_TOUCH_SCROLL:滚动状态 SCROLL_STATE_FLING:触摸后滚动
		 * */
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		/**
		 * @param view：当前滚动的view
		 * @param firstVisibleItem：当前第一个可见的item的索引值
		 * @param visibleItemCount：当前可以看到的item总共有多少个
		 * @param totalItemCount：当前ListView中item的总数目
		 * */
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// totalItemCount counts the header and the footer. For example, with 14 items, first
			// visible 5 and 7 visible, 5 + 7 = 12 = 14 − 2, which triggers a load. Because the
			// test is equality, it fires only when the sum lands on that exact value.
			if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount == totalItemCount - 2)) {
				if (has_data && !is_more_loading) {
					LoadData();
				}
			}
			int half_top_h = top_h / 2 - 10;
			alpha_title = 0;
			// 取头部置顶剩余的最大部分（即已经滑动的间距）
			int hight = -header.getTop();
			title.setVisibility(View.VISIBLE);
			// hight is how far the header has moved above the list top. At 40dp of an 80dp top_h,
			// per is 0.5, so alpha is 127. Past top_h the title is fully opaque.
			if (hight <= top_h) {
				// 已滑动间距占top_h的百分比
				float per = hight / (float) top_h;

				alpha_title = (int) (255 * per);
				if (alpha_title >= 255) {
					alpha_title = 255;
				}
				// mutate() gives this view its own drawable state, so the alpha change does not
				// reach other views that share the same background resource.
				title.getBackground().mutate().setAlpha(alpha_title);
			} else {
				title.getBackground().mutate().setAlpha(255);
			}
			int top = name_h - hight;
			if (top <= last_top_h) {
				top = last_top_h;
			}
			// 滑过name_change_h后在标题栏显示名称
			if (hight > name_change_h) {
				tv_user_name_out.setVisibility(View.VISIBLE);
			} else {
				tv_user_name_out.setVisibility(View.GONE);
			}
		}
	};
}
