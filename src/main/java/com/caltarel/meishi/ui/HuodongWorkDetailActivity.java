/*
 * Shows one activity work (picture, text, like count, likers, tags and recipe link) as a header
 * above a paged comment list. onCreate picks one of two modes: with a "local_video" upload record
 * in the intent it builds an HDWorksDetailResult from that record, otherwise it fetches by "cid"
 * through reqCommentData. A successful first-page fetch refills the header through
 * getHuodongWorksDetailView and replaces the adapter, while later pages are appended. In local
 * mode the broadcast receiver waits for the upload's server id and then switches to a network
 * load. Likes update the screen at once in workDozan and are undone if the request fails. Replying
 * while logged out goes through login first and resumes in onActivityResult.
 */
package com.caltarel.meishi.ui;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.PicturePreview;
import com.caltarel.meishi.R;
import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.TopicCommentAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.listener.CustomOnTouchListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.HDWorksTextLabel;
import com.caltarel.meishi.mode.LabelInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.CreateResult;
import com.caltarel.meishi.netresponse.HDWorksDetailResult;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.netresponse.TopicDetailNetResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.LabelView;
import com.caltarel.meishi.view.Popup;
import com.caltarel.meishi.view.XListView;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HuodongWorkDetailActivity extends BaseActivity {
	/**
	 * Page name passed to every analytics call in this screen, as the page key and as the event
	 * category.
	 */
	private String umengEvent = "HuodongWorkDetailPage";

	LayoutInflater mInflater;
	String cid;
	XListView lv_comment_list;
	/**
	 * Guard that lets only one comment request run at a time; the response and error callbacks
	 * clear it, but only while is_active is true.
	 */
	boolean isLoadingComment = false;
	/**
	 * Last comment page actually shown; refresh resets it to 1, and load-more raises it only when
	 * the next page comes back non-empty.
	 */
	int page_num = 1;
	View.OnClickListener clickListener;
	TopicCommentAdapter<TopicDetailNetResult.Comment> commentAdapter;

	/**
	 * Set in onCreate and cleared in finish and onDestroy; every network callback checks it before
	 * touching views.
	 */
	boolean is_active = false;
	/**
	 * Written only when a response arrives without code 1; onStartRefresh formats it as the
	 * pull-to-refresh time.
	 */
	long refreshTime = 0;

	/**
	 * Like count text colours: grey when the user has not liked the work, red when they have.
	 */
	private int Color_Unzan = Color.parseColor("#999999");
	private int Color_Zan = Color.parseColor("#FF5151");

	/**
	 * Request codes for the two login round trips, so onActivityResult knows whether to reply to
	 * the work or to a stored comment.
	 */
	private static final int ReqCode_ReplyWork = 1;
	private static final int ReqCode_ReplyComment = 2;

	/**
	 * Pending upload record from the intent; its time field is matched against the publish
	 * broadcast's create_time.
	 */
	SendResponseMode localVideo;
	/**
	 * Detail currently on screen, from the server or built by setLocalVideoData; the header, like
	 * toggle, popup and share button all read it.
	 */
	HDWorksDetailResult result;
	boolean isLocalVideo = false;

	/**
	 * Login state at creation; onResume reloads once when it turns from false to true.
	 */
	boolean user_login = false;

	/**
	 * Comment held across the login screen so onActivityResult can open the reply editor for it
	 * afterwards.
	 */
	private TopicDetailNetResult.Comment replyComment = null;

	/**
	 * Static upload outcome shared with other code; setLocalVideoData reads both fields, and
	 * onDestroy resets them so the next instance starts from null and -1.
	 */
	public static CreateResult create_result;
	/**
	 * -1 means no status recorded; any other value overrides the upload record's own last status
	 * in setLocalVideoData.
	 */
	public static int create_result_status = -1;

	LinearLayout ll_reply;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_huodong_works_detail);
		mInflater = LayoutInflater.from(this);
		// Must be true before any request starts, or its callbacks would ignore the response.
		is_active = true;

		user_login = UserStatus.getUserStatus().isLogin();

		// Hides the default top buttons and shows a plain title with the divider made invisible.
		View view_top = findViewById(R.id.top_btns);
		view_top.setVisibility(View.GONE);
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("作品详情");
		findViewById(R.id.top_line).setVisibility(View.INVISIBLE);

		lv_comment_list = (XListView) findViewById(R.id.lv_comment_list);
		// Both pulls start enabled; setIsLocalVideo below overrides them for the chosen mode.
		lv_comment_list.setPullRefreshEnable(true);
		lv_comment_list.setPullLoadEnable(true);

		ll_reply = (LinearLayout) findViewById(R.id.ll_reply);

		// initEvents attaches listeners to lv_comment_list and ll_reply, so it must run after both
		// are looked up.
		initEvents();

		// A non-null upload record selects local mode, and setIsLocalVideo hides sharing and
		// disables both pulls.
		localVideo = (SendResponseMode) getIntent().getSerializableExtra("local_video");
		if (localVideo != null)
			setIsLocalVideo(true);
		else
			setIsLocalVideo(false);

		// Network mode reads the work id and loads page 1 with reload set, which builds the header
		// and adapter.
		if (!isLocalVideo) {
			cid = this.getIntent().getStringExtra("cid");
			showLoading();
			page_num = 1;
			reqCommentData(page_num, true);
		} else {
			setLocalVideoData(localVideo);
		}

		// Registered in both modes and unregistered in onDestroy; onReceive ignores the broadcast
		// unless the screen is still in local mode.
		registerReceiver(mReceiver, new IntentFilter("com.caltarel.meishi.action.hd_public_status"));
	}

	/**
	 * Wires the back, share and reply buttons to one shared listener and connects pull-to-refresh
	 * and load-more to reqCommentData.
	 */
	private void initEvents() {
		clickListener = new OnClickListenerImpl();
		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
		findViewById(R.id.ll_title_back).setOnClickListener(clickListener);
		findViewById(R.id.iv_share).setOnClickListener(clickListener);
		ll_reply.setOnClickListener(clickListener);

		lv_comment_list.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {
			@Override
			public void onStartRefresh() {
				// Shows how long ago refreshTime was set, each time a pull starts.
				lv_comment_list.setRefreshTime(StringUtil.getRefreshTime(refreshTime));
			}
		});

		lv_comment_list.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// A refresh always restarts at page 1 with reload true, so the header and adapter
				// are rebuilt.
				page_num = 1;
				reqCommentData(page_num, true);
			}

			@Override
			public void onLoadMore() {
				// Asks for the next page without changing page_num; the success path raises it
				// only if items came back, so a failed or empty load can be retried for the same
				// page.
				reqCommentData(page_num + 1, false);
			}
		});
	}

	/**
	 * Shows the loading indicator and restarts at page 1; used after a login seen in onResume and
	 * once an upload has a server id.
	 */
	private void loadData() {
		showLoading();
		page_num = 1;
		reqCommentData(page_num, true);
	}
	
	/**
	 * 请求评论列表数据
	 * */
	private void reqCommentData(int pagenum, final boolean reload) {
		// A call made while a request is in flight is dropped, not queued.
		if (isLoadingComment)
			return;
		isLoadingComment = true;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("cid", cid);
		params.put("page", String.valueOf(pagenum));

		// Posts the work id and page number; the response is parsed as HDWorksDetailResult.
		UILApplication.volleyHttpClient.post("http://api.cookapp.example/v6/huodong_cook_detail.php?format=json", HDWorksDetailResult.class, params, new BaseResponseListener(this, "") {

			@Override
			public void onBaseResponse(Object arg0) {
				if (is_active) {
					closeLoading();
					HDWorksDetailResult netResult = (HDWorksDetailResult) arg0;
					if (netResult != null && netResult.code == 1) {

						// A first load or a refresh replaces the detail and adapter. For example,
						// 12 comments enable load-more because the count is at least 10, while 7
						// disable it.
						if ((commentAdapter == null) || reload) {
							result = netResult;
							// Any successful server load leaves local mode, which turns pulls and
							// sharing back on.
							setIsLocalVideo(false);
							lv_comment_list.stopRefresh();

							// The header is added to the list only once; later calls refill the
							// same header object, so addHeaderView is not repeated.
							if (headerView == null) {
								headerView = getHuodongWorksDetailView();
								lv_comment_list.addHeaderView(headerView, null, false);
							} else {
								headerView = getHuodongWorksDetailView();
							}

							commentAdapter = createAdapter(netResult.comment_list);
							lv_comment_list.setAdapter(commentAdapter);
							if (netResult.comment_list != null && netResult.comment_list.size() >= 10) {
								lv_comment_list.setPullLoadEnable(true);
							} else {
								lv_comment_list.setPullLoadEnable(false);
							}

						} else {
							// Append branch. For example, with page_num 1 a load-more asks for
							// page 2: 10 items raise page_num to 2 and keep load-more on, 4 items
							// raise it and turn load-more off, and 0 items only show a toast and
							// turn load-more off.
							lv_comment_list.stopLoadMore();
							if (netResult.comment_list != null && netResult.comment_list.size() > 0) {
								page_num++;
								commentAdapter.notifyDataSetChangedWithAdd(netResult.comment_list);
								if (netResult.comment_list.size() < 10) {
									lv_comment_list.setPullLoadEnable(false);
								} else {
									lv_comment_list.setPullLoadEnable(true);
								}
							} else {
								Toast.makeText(HuodongWorkDetailActivity.this, "没有更多内容了", Toast.LENGTH_SHORT).show();
								lv_comment_list.setPullLoadEnable(false);
							}
						}

					} else {
						// Any reply without code 1, including null, stops both indicators and
						// shows the server message if there is one, otherwise a generic toast.
						refreshTime = System.currentTimeMillis();
						lv_comment_list.stopRefresh();
						lv_comment_list.stopLoadMore();
						if (netResult != null && !TextUtils.isEmpty(netResult.msg)) {
							Toast.makeText(HuodongWorkDetailActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(HuodongWorkDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						}
					}
					// Cleared only inside the is_active check, after either branch has finished.
					isLoadingComment = false;
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {
				// Network failure: the same cleanup as a bad response, but refreshTime is not
				// updated.
				if (is_active) {
					isLoadingComment = false;
					lv_comment_list.stopLoadMore();
					lv_comment_list.stopRefresh();
					closeLoading();
					Toast.makeText(HuodongWorkDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * Builds the comment adapter and its item callbacks; the width passed in is two thirds of the
	 * space left after a 35 dp inset and two 10 dp margins.
	 */
	public TopicCommentAdapter<TopicDetailNetResult.Comment> createAdapter(ArrayList<TopicDetailNetResult.Comment> dataArray) {
		int margin = UIUtil.dip2px(this, 10);
		int images_width = displayWidth - UIUtil.dip2px(this, 35) - margin * 2;
		// The one-third value is truncated to an int before doubling. For example, at density 3 on
		// a 1080 px screen: 1080 - 105 - 60 = 915, a third is 305, and the result is 610.
		int image_width = (int) (images_width / 3.0F) * 2;
		TopicCommentAdapter<TopicDetailNetResult.Comment> adapter = new TopicCommentAdapter<TopicDetailNetResult.Comment>(LayoutInflater.from(HuodongWorkDetailActivity.this), dataArray, null,
				true, image_width);
		adapter.setListItemListener(new TopicCommentAdapter.CommentListItemClickListener<TopicDetailNetResult.Comment>() {
			@Override
			public void onZanClick(TopicDetailNetResult.Comment comment, View view, int position) {
			}

			@Override
			public void onUserHeadClick(TopicDetailNetResult.Comment comment, int position) {
				if ((comment != null) && (comment.user_info != null)) {
					MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "item_comment_userhead_click"+position);
					JumpHelper.jumpUserSpaceActivity(HuodongWorkDetailActivity.this, comment.user_info.user_id, "作品详情", "");
				}
			}

			@Override
			public void onLongPress(View view, int pressY, TopicDetailNetResult.Comment comment, int position) {
				// Long press and tap on comments do nothing in local mode, because there is no
				// server comment to act on.
				if (!isLocalVideo) {
					MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "item_comment_longPress"+position);
					showPopup(view, pressY, comment);
				}
			}

			@Override
			public void onPress(TopicDetailNetResult.Comment comment, int position) {
				if (!isLocalVideo) {
					MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "item_comment_click"+position);
					// When logged out, the comment is stored and login opens for a result;
					// onActivityResult then opens the reply editor for it.
					if (!UserStatus.getUserStatus().isLogin()) {
						Toast.makeText(HuodongWorkDetailActivity.this, "您尚未登录，需要登录后才能回复评论", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(HuodongWorkDetailActivity.this, LoginActivityV2.class);
						replyComment = comment;
						startActivityForResult(intent, ReqCode_ReplyComment);
					} else {
						replyComment(comment);
					}
				}
			}
		});
		return adapter;
	}

	/**
	 * 监听本地视频发布状态广播
	 * */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the publish-status action is handled; the filter in onCreate registers just
			// that action.
			String action = intent.getAction();

			if ("com.caltarel.meishi.action.hd_public_status".equals(action)) {
				// Once a server load has left local mode, later publish broadcasts are ignored.
				if (!isLocalVideo)
					return;

				lv_comment_list.setPullRefreshEnable(true);

				// The broadcast's create_time must equal this upload's time, so broadcasts about
				// other uploads are skipped; a missing time also ends here.
				String time = intent.getStringExtra("create_time");
				if (TextUtils.isEmpty(time)) {
					return;
				}

				if (localVideo.time != null && localVideo.time.equals(time)) {
					CreateResult result = (CreateResult) intent.getSerializableExtra("result");
					// A matching broadcast carries the server's CreateResult, which either shows a
					// failure toast or switches to network loading.
					updateCreateResult(result);
				}
			}
		}
	};

	@Override
	public void finish() {
		// Cleared before the pending requests are cancelled, so any callback that still arrives
		// skips its view work; both cancels name the endpoint URLs used by this screen's requests.
		is_active = false;
		UILApplication.volleyHttpClient.cancelRequest("http://api.cookapp.example/v6/huodong_cook_detail.php?format=json");
		UILApplication.volleyHttpClient.cancelRequest("http://api.cookapp.example/v6/huodong_cook_zan.php?format=json");
		closeLoading();
		super.finish();
	}

	@Override
	protected void onDestroy() {
		is_active = false;
		// Matches the registerReceiver call in onCreate.
		unregisterReceiver(mReceiver);
		// Resets the static upload outcome so a later instance does not read this upload's status.
		create_result = null;
		create_result_status = -1;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(this, umengEvent,"page_show");
		super.onResume();
		// A login made elsewhere while this screen was hidden, such as the one opened by the like
		// button without a result, triggers a single reload from page 1.
		if (!user_login) {
			if (UserStatus.getUserStatus().isLogin()) {
				user_login = UserStatus.getUserStatus().isLogin();
				loadData();
			}
		}
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == ReqCode_ReplyWork) {
			if ((resultCode == 201) || (resultCode == 101)) {
				if (UserStatus.getUserStatus().isLogin()) {
					replyWorkDetai();
				}
			}
		} else if (requestCode == ReqCode_ReplyComment) {
			if ((resultCode == 201) || (resultCode == 101)) {
				if (UserStatus.getUserStatus().isLogin()) {
					replyComment(replyComment);
					// Cleared after use so a later login round trip cannot reply to an old
					// comment.
					replyComment = null;
				}
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	private TextView tv_pub_time;

	private TextView tv_user_name;
	private TextView tv_zan_num;

	/**
	 * Created on the first getHuodongWorksDetailView call and reused by all later calls.
	 */
	private View headerView;
	private ImageView iv_user_head;
	private ImageView iv_zan;
	private ImageView iv_big_pic;

	private RelativeLayout rl_big_pic;

	private TextView tv_works_content;

	private View ll_show_recipe;
	private TextView btn_show_relate_recipe;

	private LinearLayout ll_zan_users;
	private View ll_zan_users_parent;

	private RelativeLayout fl_tags;
	
	/**
	 * Built lazily on the first long press and reused afterwards; popupListener's target is
	 * swapped on each showing.
	 */
	Popup mPopup = null;
	View popupView;
	TextView popup_copy;
	TextView popup_pl;
	TextView popup_jb;
	PopupItemClickListener popupListener;

	/**
	 * Height set for the picture box in the last header fill; tag positions are scaled against it.
	 */
	private int imageview_h;
	private int dozan_user_header_width;
	private int dozan_user_header_margin;

	/**
	 * Set while a like or unlike request is pending so repeated taps are ignored; each callback
	 * clears it.
	 */
	private AtomicBoolean isDoZan = new AtomicBoolean(false);
	/**
	 * Created on the first share tap that finds share data, then reused for every later tap.
	 */
	SocialShareHelper shareHelper;

	/**
	 * The first call inflates the header, looks up its views and wires the long-press and tap
	 * handlers; every call then refills the views from result and returns the same header object.
	 */
	private View getHuodongWorksDetailView() {
		if (headerView == null) {
			headerView = LayoutInflater.from(this).inflate(R.layout.huo_dong_item_big, null);

			iv_user_head = (ImageView) headerView.findViewById(R.id.iv_user_head);

			tv_user_name = (TextView) headerView.findViewById(R.id.tv_user_name);

			tv_pub_time = (TextView) headerView.findViewById(R.id.tv_pub_time);

			rl_big_pic = (RelativeLayout) headerView.findViewById(R.id.rl_big_pic);

			iv_big_pic = (ImageView) headerView.findViewById(R.id.iv_big_pic);

			ll_show_recipe = headerView.findViewById(R.id.ll_show_recipe);
			btn_show_relate_recipe = (TextView) headerView.findViewById(R.id.btn_show_relate_recipe);
			// The recipe link and the tag layer start hidden; the fill below shows them only when
			// there is data.
			ll_show_recipe.setVisibility(View.GONE);

			fl_tags = (RelativeLayout) headerView.findViewById(R.id.fl_tags);
			fl_tags.setVisibility(View.GONE);

			tv_works_content = (TextView) headerView.findViewById(R.id.tv_works_content);

			tv_zan_num = (TextView) headerView.findViewById(R.id.tv_zan_num);
			iv_zan = (ImageView) headerView.findViewById(R.id.iv_zan);

			ll_zan_users_parent = headerView.findViewById(R.id.ll_zan_users_parent);
			ll_zan_users = (LinearLayout) headerView.findViewById(R.id.ll_zan_users);

			tv_pub_time = (TextView) headerView.findViewById(R.id.tv_pub_time);
			tv_zan_num = (TextView) headerView.findViewById(R.id.tv_zan_num);

			iv_zan.setOnClickListener(clickListener);

				// Long press opens the copy/comment/report popup for the whole work; showPopup
				// returns at once while result is null.
				headerView.setOnTouchListener(new CustomOnTouchListener() {
				@Override
				public void onLongPress(View view, int click_y) {
					MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "content_longPress");
					showPopup(headerView, click_y, result);
				}

				@Override
				public void onClick(View view) {
					// Tapping the header starts a comment on the work, after a login round trip
					// when needed; local mode does nothing.
					if (!isLocalVideo) {
						MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "content_click");
						if (!UserStatus.getUserStatus().isLogin()) {
							Toast.makeText(HuodongWorkDetailActivity.this, "您尚未登录，需要登录后才能发布评论", Toast.LENGTH_SHORT).show();
							Intent intent = new Intent(HuodongWorkDetailActivity.this, LoginActivityV2.class);
							startActivityForResult(intent, ReqCode_ReplyWork);
						} else {
							replyWorkDetai();
						}
					}
				}
			});
		}

		// The first call from setLocalVideoData comes before result is set, so it only prepares
		// the views.
		if (result != null) {
			if (result.author_info != null) {

				// The avatar tap handler is attached only when an avatar URL exists; without
				// network it shows a toast instead of opening the profile.
				if (!TextUtils.isEmpty(result.author_info.avatar)) {
					imageLoader.displayImage(result.author_info.avatar, iv_user_head);

					iv_user_head.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "user_head_click");
							if (isNetWork(HuodongWorkDetailActivity.this)) {
								JumpHelper.jumpUserSpaceActivity(HuodongWorkDetailActivity.this, result.author_info.user_id, "作品详情", "");
							} else {
								Toast.makeText(HuodongWorkDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
							}
						}
					});
				}
				BitmapHelper.setShowV(iv_user_head, result.author_info);
				tv_user_name.setText(StringUtil.getString(result.author_info.user_name));
				tv_pub_time.setText(StringUtil.getString(result.cook.create_time));

			}

			if (result.cook != null) {
				iv_big_pic.setVisibility(View.VISIBLE);
				final TopicImageModel image = result.cook.img;
				// The box height keeps the picture's aspect ratio at screen width. For example, an
				// 800x600 picture on a 1080 px screen gets 1080 / 800 * 600 = 810; when both sizes
				// are 0 or less, the box is made square.
				if (image != null && !TextUtils.isEmpty(image.big)) {
					int width = DeviceHelper.getScreenWidth();
					int height;

					if (image.height <= 0 && image.width <= 0) {
						height = DeviceHelper.getScreenWidth();
					} else {
						height = (int) (((float) DeviceHelper.getScreenWidth() / image.width) * image.height);
					}

					ViewGroup.LayoutParams params = rl_big_pic.getLayoutParams();
					params.height = height;
					rl_big_pic.setLayoutParams(params);
					imageview_h = height;

					// In local mode the picture is decoded from its file path at the box size; in
					// network mode the image loader shows it, and a tap opens a one-picture
					// preview.
					if (isLocalVideo) {
						try {
							Bitmap bmp = BitmapHelper.getBitmapByPath(image.big, BitmapHelper.getOptions(image.big), width, height);
							if (bmp != null) {
								iv_big_pic.setImageBitmap(bmp);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					} else {
						imageLoader.displayImage(image.big, iv_big_pic);

						iv_big_pic.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "work_pic_click");
								ArrayList<TopicImageModel> list = new ArrayList<TopicImageModel>();
								list.add(image);
								new PicturePreview(HuodongWorkDetailActivity.this, imageLoader).previewPicture(list, 0);
							}
						});
					}

				}
				tv_works_content.setText(StringUtil.getString(result.cook.content));
				tv_zan_num.setText(String.valueOf(result.cook.zan_num));

				// is_zan 0 means the user has not liked the work; any other value shows the liked
				// icon and colour.
				if (result.cook.is_zan == 0) {
					iv_zan.setImageResource(R.drawable.dish_comment_unzan_5);
					tv_zan_num.setTextColor(Color_Unzan);
				} else {
					iv_zan.setImageResource(R.drawable.dish_comment_zan_5);
					tv_zan_num.setTextColor(Color_Zan);
				}

				// Rebuilds the liker avatars from result.cook.zan_users.
				loadHeaderZanUsers();

				// Local uploads store tags as LabelInfo JSON and server works as HDWorksTextLabel
				// JSON, so each mode uses its own builder; only the server builder skips empty
				// labels and logs clicks.
				if (isLocalVideo) {
					// imageview_h holds the picture box height set above; without a picture it
					// stays 0 and both tag builders return at their size check.
					buildLocalTags(result.cook.tags, displayWidth, imageview_h);
				} else {
					buildTags(result.cook.tags, displayWidth, imageview_h);
				}

				// The recipe link appears only when the work names a recipe; the recipe id and
				// type are passed to CookDetailActivity.
				if (!TextUtils.isEmpty(result.cook.recipe_id)) {
					ll_show_recipe.setVisibility(View.VISIBLE);
					btn_show_relate_recipe.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "show_relate_recipe_click");
							Intent intent = new Intent(HuodongWorkDetailActivity.this, CookDetailActivity.class);
							intent.putExtra("dish_id", result.cook.recipe_id);
							intent.putExtra("pre_title", "作品详情");
							intent.putExtra(CookDetailActivity.RECIPE_TYPE, result.cook.recipe_type);
							startActivity(intent);
						}
					});
				} else {
					ll_show_recipe.setVisibility(View.GONE);
				}
			}
		}

		return headerView;
	}

	/**
	 * Clears the tag layer, then parses the JSON tag list and places each label at fractions of
	 * the box. For example, x 0.25 and y 0.5 in a 1080 by 810 box give a left margin of 270 and a
	 * top margin of 405.
	 */
	private void buildLocalTags(String tags, final int fl_width, final int fl_height) {
		// Removing old labels first keeps repeated header fills from stacking duplicates.
		fl_tags.removeAllViews();
		fl_tags.setVisibility(View.GONE);

		if (fl_width <= 0 || fl_height <= 0)
			return;

		List<LabelInfo> label_array = null;

		try {
			// A parse error is only logged, which leaves label_array null and the layer hidden.
			label_array = new Gson().fromJson(tags, new TypeToken<List<LabelInfo>>() {
			}.getType());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		if (label_array != null && label_array.size() > 0) {
			fl_tags.setVisibility(View.VISIBLE);

			for (final LabelInfo tag : label_array) {
				LabelView label_view = new LabelView(this);
				fl_tags.addView(label_view);
				label_view.EditText(tag.text);
				label_view.EnabledOnTouch(false);

				int left = (int) (tag.x * fl_width);
				int top = (int) (tag.y * fl_height);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.topMargin = top;
				params.leftMargin = left;
				label_view.setLayoutParams(params);

				final String keywords = tag.text;
				label_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tapping a label opens a recipe search for its text.
						OldVersionProxy.getInstance().startRecipeSearchResultActivity(HuodongWorkDetailActivity.this, keywords, "", "fromList");
					}
				});
			}
		}
	}

	/**
	 * Same placement as buildLocalTags for server tags, except that entries with empty text are
	 * skipped and tapping a label logs an analytics event before the search opens.
	 */
	private void buildTags(String tags, final int fl_width, final int fl_height) {
		fl_tags.removeAllViews();
		fl_tags.setVisibility(View.GONE);

		if (fl_width <= 0 || fl_height <= 0)
			return;

		List<HDWorksTextLabel> label_array = null;

		try {
			label_array = new Gson().fromJson(tags, new TypeToken<List<HDWorksTextLabel>>() {
			}.getType());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// The layer becomes visible before the loop, so it stays visible even when every entry is
		// skipped for empty text.
		if (label_array != null && label_array.size() > 0) {
			fl_tags.setVisibility(View.VISIBLE);

			for (final HDWorksTextLabel tag : label_array) {
				if (TextUtils.isEmpty(tag.text)) {
					continue;
				}
				
				LabelView label_view = new LabelView(this);
				fl_tags.addView(label_view);
				label_view.EditText(tag.text);
				label_view.EnabledOnTouch(false);

				int left = (int) (tag.x * fl_width);
				int top = (int) (tag.y * fl_height);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.topMargin = top;
				params.leftMargin = left;
				label_view.setLayoutParams(params);

				final String keywords = tag.text;
				label_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "work_label_click");
						OldVersionProxy.getInstance().startRecipeSearchResultActivity(HuodongWorkDetailActivity.this, keywords, "", "fromList");
					}
				});
			}
		}
	}

	/**
	 * Lays out liker avatars in rows that wrap within the screen width minus 16 dp on each side;
	 * the whole block is removed and rebuilt on each call.
	 */
	private void loadHeaderZanUsers() {
		if (result != null && result.cook != null) {
			dozan_user_header_width = UIUtil.dip2px(HuodongWorkDetailActivity.this, 33);
			dozan_user_header_margin = UIUtil.dip2px(HuodongWorkDetailActivity.this, 6);

			// Old rows are removed first because this runs again after each like toggle.
			ll_zan_users.removeAllViews();

			if (result.cook.zan_users != null && result.cook.zan_users.size() > 0) {
				ll_zan_users_parent.setVisibility(View.VISIBLE);
				int row_width = displayWidth - UIUtil.dip2px(HuodongWorkDetailActivity.this, 16) * 2;

				LinearLayout row = new LinearLayout(this);
				row.setLayoutParams(new LinearLayout.LayoutParams(row_width, LinearLayout.LayoutParams.WRAP_CONTENT));
				row.setOrientation(LinearLayout.HORIZONTAL);
				ll_zan_users.addView(row);

				int curr_row_width = 0;
				int curr_row_index = 0;

				for (final UserInfo zan_user : result.cook.zan_users) {
					if (zan_user != null) {

						// The check counts only the avatar width, not the margin it will get. For
						// example, at density 3 the row is 984 px and each avatar is 99 px with an
						// 18 px gap: after 8 avatars the row holds 918 px, 918 + 99 >= 984 is
						// true, and a new row starts.
						if (curr_row_width + dozan_user_header_width >= row_width) {
							curr_row_width = 0;
							curr_row_index = 0;
							row = new LinearLayout(this);
							row.setOrientation(LinearLayout.HORIZONTAL);
							LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(row_width, LinearLayout.LayoutParams.WRAP_CONTENT);
							ll_params.topMargin = dozan_user_header_margin;
							row.setLayoutParams(ll_params);
							ll_zan_users.addView(row);
						}

						CircleRecyclingImageView iv = (CircleRecyclingImageView) mInflater.inflate(R.layout.topic_detail_zan_user_image, null);
						LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(dozan_user_header_width, dozan_user_header_width);
						// The first avatar in each row gets no left gap, so rows line up at the
						// left edge.
						if (curr_row_index == 0) {
							iv_params.leftMargin = 0;
						} else {
							iv_params.leftMargin = dozan_user_header_margin;
						}
						iv.setLayoutParams(iv_params);
						row.addView(iv);
						curr_row_width = curr_row_width + dozan_user_header_width + iv_params.leftMargin;
						curr_row_index++;

						if (!TextUtils.isEmpty(zan_user.avatar)) {
							imageLoader.displayImage(zan_user.avatar, iv);
						}
						BitmapHelper.setShowV(iv, zan_user);

						final String user_id = zan_user.user_id;
						iv.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "zan_userhead_click");
								JumpHelper.jumpUserSpaceActivity(HuodongWorkDetailActivity.this, user_id, "作品详情", "");
							}
						});
					}

				}
			} else {
				ll_zan_users_parent.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Shows the copy/comment-or-reply/report popup for either the work (HDWorksDetailResult) or
	 * one comment; a null target shows nothing.
	 */
	private void showPopup(View view, int y, Object obj) {
		if (obj == null) {return;}
		if (mPopup == null) {
			popupView = LayoutInflater.from(HuodongWorkDetailActivity.this).inflate(R.layout.topic_detail_popup, null);
			popup_copy = (TextView) popupView.findViewById(R.id.tv_copy);
			popup_pl = (TextView) popupView.findViewById(R.id.tv_ping_lun);
			popup_jb = (TextView) popupView.findViewById(R.id.tv_ju_bao);

			// The listener is created with the first target only; later showings update it through
			// setParams below.
			popupListener = new PopupItemClickListener(obj);
			popup_copy.setOnClickListener(popupListener);
			popup_pl.setOnClickListener(popupListener);
			popup_jb.setOnClickListener(popupListener);

			mPopup = new Popup(HuodongWorkDetailActivity.this, 100);
			mPopup.setContentView(popupView);
			mPopup.setPointerImageRes(R.drawable.ic_popup_pointer);
			mPopup.setAlignMode(Popup.AlignMode.CENTER_FIX);
		}
		
		// A work target needs loaded cook data; the middle item reads as comment for the work and
		// as reply for a comment.
		if (obj instanceof HDWorksDetailResult) {
			if (result == null || result.cook == null) {
				return;
			} else {
				popup_pl.setText("评论");
			}
		} else if (obj instanceof TopicDetailNetResult.Comment) {
			popup_pl.setText("回复");
		}
		popupListener.setParams(obj);

		// Measured with unspecified specs so the popup width matches the content's natural size.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		popupView.measure(widthSpec, heightSpec);
		mPopup.setWidth(popupView.getMeasuredWidth());
		// The offset counts from the press point to the view's bottom, plus the popup height. For
		// example, a 600 px view pressed at y 200 with a 120 px popup passes -520.
		int distance = Math.abs(view.getHeight() - y);
		mPopup.showAsPointer(view, -1 * distance - popupView.getMeasuredHeight());
	}

	//将bitmap保存到本地相册，返回保存后的路径
	private String saveImageToGallery() {
		FileOutputStream fos = null;
		Bitmap bmp = null;
		try {
			rl_big_pic.setDrawingCacheEnabled(true);  
			rl_big_pic.buildDrawingCache();  
			
			bmp = Bitmap.createBitmap(rl_big_pic.getDrawingCache());
			rl_big_pic.setDrawingCacheEnabled(false);
			
			// Returns null when no snapshot could be made; the finally block still runs.
			if (bmp == null) {return null;}
			
			File appDir = new File(Consts.getRootDir());
			// mkdir creates only the last folder, so the parent path must already exist.
			if (!appDir.exists()) {
				appDir.mkdir();
			}
			
			File file = null;
			
			String fileName = "topic_"+cid+"_.jpg";
			file = new File(appDir, fileName);
			
			fos = new FileOutputStream(file);
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			
			try {
				// A failed MediaStore insert is only logged; the written path is still returned.
				MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			// 最后通知图库更新
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
			
			return file.getAbsolutePath();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
					fos = null;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			// The snapshot is recycled on every path, after it has been written or has failed.
			if (bmp != null) {
				bmp.recycle();
				bmp = null;
			}
		}
		
		return null;
	}
	
	
	/**
	 * Toggles the user's like on screen first, then posts it; if the server does not return code
	 * 1, or the request fails, the change is undone. For example, a count of 5 shows 6 at once and
	 * drops back to 5 on failure.
	 */
	private void workDozan(final boolean cancel) {
		if (isDoZan.get()) {
			return;
		}
		isDoZan.set(true);

		if (cancel) {
			result.cook.is_zan = 0;
			result.cook.zan_num--;
			// Unliking never shows a negative count.
			if (result.cook.zan_num < 0) {
				result.cook.zan_num = 0;
			}
			tv_zan_num.setText(String.valueOf(result.cook.zan_num) + " ");
			iv_zan.setImageResource(R.drawable.dish_comment_unzan_5);
			tv_zan_num.setTextColor(Color_Unzan);
			refreshDingUsers(true);
		} else {
			result.cook.is_zan = 1;
			result.cook.zan_num++;
			tv_zan_num.setText(String.valueOf(result.cook.zan_num) + " ");
			refreshDingUsers(false);
			iv_zan.setImageResource(R.drawable.dish_comment_zan_5);
			tv_zan_num.setTextColor(Color_Zan);
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("cid", cid);
		// The server action is remove for unlike and zan for like.
		if (cancel) {
			params.put("action", "remove");
		} else {
			params.put("action", "zan");
		}

		UILApplication.volleyHttpClient.post("http://api.cookapp.example/v6/huodong_cook_zan.php?format=json", BaseResult.class, params, new BaseResponseListener(this, "") {

			@Override
			public void onBaseResponse(Object arg0) {
				// The reply is ignored once the activity has left; in that case isDoZan is not
				// cleared either.
				if (is_active) {
					try {
						BaseResult netResult = (BaseResult) arg0;
						// Code 1 keeps the change already on screen; any other reply applies the
						// opposite change to undo it.
						if (cancel) {
							if (netResult != null && netResult.code == 1) {
							} else {
								result.cook.is_zan = 1;
								result.cook.zan_num++;
								tv_zan_num.setText(String.valueOf(result.cook.zan_num) + " ");
								iv_zan.setImageResource(R.drawable.dish_comment_zan_5);
								tv_zan_num.setTextColor(Color_Zan);
								refreshDingUsers(false);
							}
						} else {
							if (netResult != null && netResult.code == 1) {
							} else {
								result.cook.is_zan = 0;
								result.cook.zan_num--;
								tv_zan_num.setText(String.valueOf(result.cook.zan_num) + " ");
								iv_zan.setImageResource(R.drawable.dish_comment_unzan_5);
								tv_zan_num.setTextColor(Color_Unzan);
								refreshDingUsers(true);
							}
						}
					} finally {
						isDoZan.set(false);
					}
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {
				// Undoes the change on network failure; unlike the success path, this runs without
				// checking is_active.
				if (cancel) {
					result.cook.is_zan = 1;
					result.cook.zan_num++;
					tv_zan_num.setText(String.valueOf(result.cook.zan_num) + " ");
					iv_zan.setImageResource(R.drawable.dish_comment_zan_5);
					tv_zan_num.setTextColor(Color_Zan);
					refreshDingUsers(false);
				} else {

					result.cook.is_zan = 0;
					result.cook.zan_num--;
					tv_zan_num.setText(String.valueOf(result.cook.zan_num) + " ");
					iv_zan.setImageResource(R.drawable.dish_comment_unzan_5);
					tv_zan_num.setTextColor(Color_Unzan);
					refreshDingUsers(true);
				}

				isDoZan.set(false);
			}
		});
	}

	/**
	 * Keeps the liker list in step with the user's like: unlike removes the current user's entry
	 * by user_id, and like adds it at the front unless it is already there, creating the list if
	 * needed. The avatars are rebuilt only if the list changed.
	 */
	private void refreshDingUsers(boolean cancel) {
		if (result != null && result.cook != null) {
			UserInfo user = UserStatus.getUserStatus().user;

			boolean needRefresh = false;
			if (cancel) {
				if (result.cook.zan_users != null) {
					for (int i = 0; i < result.cook.zan_users.size(); i++) {
						UserInfo item = result.cook.zan_users.get(i);
						if (item.user_id.equals(user.user_id)) {
							result.cook.zan_users.remove(i);
							needRefresh = true;
							break;
						}
					}
				}
			} else {
				// A like rebuilds by default; finding the user already in the list cancels both
				// the insert and the rebuild.
				needRefresh = true;
				if (result.cook.zan_users != null) {
					for (int i = 0; i < result.cook.zan_users.size(); i++) {
						UserInfo item = result.cook.zan_users.get(i);
						if (item.user_id.equals(user.user_id)) {
							needRefresh = false;
							break;
						}
					}
				}else {
					result.cook.zan_users = new ArrayList<UserInfo>(); 
				}

				if (needRefresh) {
					UserInfo zan_user = new UserInfo();
					zan_user.user_id = user.user_id;
					zan_user.user_name = user.user_name;
					// The new entry takes its avatar from the logged-in user's photo field.
					zan_user.avatar = user.photo;
					result.cook.zan_users.add(0, zan_user);
				}
			}

			if (needRefresh) {
				loadHeaderZanUsers();
			}
		}
	}

	/**
	 * Opens the comment editor for the work itself, passing the work type and cid.
	 */
	private void replyWorkDetai() {
		Intent intent_pl = new Intent(this, ReleasePinLunActivity.class);
		intent_pl.putExtra("type", ReleasePinLunActivity.zuopin);
		intent_pl.putExtra("cid", cid);
		startActivity(intent_pl);
	}

	/**
	 * Opens the same editor as a reply, adding the comment id, its author's name and its text; a
	 * null comment does nothing.
	 */
	private void replyComment(TopicDetailNetResult.Comment comment) {
		if (comment != null) {
			Intent intent_pl = new Intent(this, ReleasePinLunActivity.class);
			intent_pl.putExtra("type", ReleasePinLunActivity.zuopin);
			intent_pl.putExtra("cid", cid);
			intent_pl.putExtra("rid", comment.comment_id);
			intent_pl.putExtra("other_user", comment.user_info.user_name);
			intent_pl.putExtra("other_content", comment.content);
			startActivity(intent_pl);
		}
	}

	/**
	 * Local mode turns off both pulls and hides sharing; network mode turns them back on. Every
	 * successful reload calls this with false.
	 */
	private void setIsLocalVideo(boolean isLocal) {
		isLocalVideo = isLocal;

		if (isLocalVideo) {
			lv_comment_list.setPullLoadEnable(false);
			lv_comment_list.setPullRefreshEnable(false);
			findViewById(R.id.iv_share).setVisibility(View.GONE);
		} else {
			lv_comment_list.setPullLoadEnable(true);
			lv_comment_list.setPullRefreshEnable(true);
			findViewById(R.id.iv_share).setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Builds the header from the local upload record. It finishes the screen if no user is logged
	 * in, if the user's email differs from the record's, or if the record is neither an image nor
	 * a video.
	 */
	private synchronized void setLocalVideoData(SendResponseMode response) {
		// Prepares the header views before result exists, so the fill further down can use them.
		headerView = getHuodongWorksDetailView();

		HDWorksDetailResult localResult = new HDWorksDetailResult();

		UserInfo currUser = UserStatus.getUserStatus().user;

		if (currUser == null || !currUser.email.equals(response.user_email)) {
			finish();
		} else {
			UserInfo user_info = new UserInfo();
			user_info.avatar = currUser.photo_40;
			user_info.user_name = currUser.user_name;
			user_info.user_id = currUser.user_id;
			localResult.author_info = user_info;

			localResult.cook = new HDWorksDetailResult.WorksInfo();

			/** cook */
			localResult.cook.content = response.content;

			// Keeps the fixed default text if converting the send time throws.
			String create_time = "刚刚";
			try {
				create_time = StringUtil.getWorksPublicTime(response.send_time);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			localResult.cook.create_time = create_time;

			// The status starts from the record's last value, and a recorded static status
			// replaces it; 3 together with a stored create_result means the server already has the
			// work.
			int curr_status = 0;
			if (response.cook_type == SendResponseMode.cook_img) {
				curr_status = response.last;
				if (create_result_status != -1) {
					curr_status = create_result_status;
				}

				localResult.cook.img = new TopicImageModel();
				// The last path in now_path is shown, and its pixel size is read from the file so
				// the header can size the picture box.
				String imagepath = response.now_path.get(response.now_path.size() - 1);
				localResult.cook.img.big = imagepath;
				BitmapFactory.Options opts = BitmapHelper.getOptions(imagepath);
				localResult.cook.img.width = opts.outWidth;
				localResult.cook.img.height = opts.outHeight;
				localResult.cook.tags = response.PicTag;
			} else if (response.cook_type == SendResponseMode.cook_video) {
				curr_status = response.last;
				if (create_result_status != -1) {
					curr_status = create_result_status;
				}

				// Status 1 uses the source video path and status 2 the filtered one; any other
				// status leaves video unset.
				if (curr_status == 1) {
					localResult.cook.video = response.Srcpath;
				} else if (curr_status == 2) {
					localResult.cook.video = response.Filterpath;
				}
			} else {
				finish();
				return;
			}

			// A fresh upload starts with no likes and no likers, so the liker area is hidden.
			localResult.cook.is_zan = 0;
			localResult.cook.zan_num = 0;
			localResult.cook.zan_users = null;

			/** cook */
			result = localResult;
			headerView = getHuodongWorksDetailView();
			// Added here once; a later reqCommentData finds headerView set and only refills it.
			if (headerView != null) {
				lv_comment_list.addHeaderView(headerView, null, false);
			}

			// Starts with an empty comment list so the header has an adapter to sit above.
			commentAdapter = createAdapter(new ArrayList<TopicDetailNetResult.Comment>());
			lv_comment_list.setAdapter(commentAdapter);

			// If the upload already finished, the screen switches straight to the server id and
			// loads it.
			if (curr_status == 3 && create_result != null) {
				cid = create_result.cook_my_id;
				loadData();
			}
		}
	}

	/**
	 * A null result, code -1 or an empty server id shows an upload-failure toast and keeps local
	 * mode; otherwise the screen adopts the server id and reloads, and that reload's success
	 * leaves local mode.
	 */
	private synchronized void updateCreateResult(CreateResult result) {
		if (result == null || result.code == -1 || TextUtils.isEmpty(result.cook_my_id)) {
			Toast.makeText(HuodongWorkDetailActivity.this, "上传作品失败", Toast.LENGTH_SHORT).show();
		} else {
			cid = result.cook_my_id;
			loadData();
		}

	}

	/**
	 * Handles the back, share, reply and like buttons by view id.
	 */
	class OnClickListenerImpl implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			int i = view.getId();
			if (i == R.id.ll_title_back) {
				finish();
			} else if (i == R.id.iv_share) {
				MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "share_click");
				// The share helper is created only when the loaded work carries share data; until
				// then a tap only logs the event.
				if (shareHelper == null && result != null && result.cook != null && result.cook.share != null)
					shareHelper = new SocialShareHelper(HuodongWorkDetailActivity.this, result.cook.share.share_title, result.cook.share.share_content, result.cook.share.share_img,
							result.cook.share.share_url);
				if (shareHelper != null)
					shareHelper.showShareMenuDialog();
			} else if (i == R.id.ll_reply) {
				if (!isLocalVideo) {
					MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "reply_click");
					if (!UserStatus.getUserStatus().isLogin()) {
						Toast.makeText(HuodongWorkDetailActivity.this, "您尚未登录，需要登录后才能发布评论", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(HuodongWorkDetailActivity.this, LoginActivityV2.class);
						startActivityForResult(intent, ReqCode_ReplyWork);
					} else {
						replyWorkDetai();
					}
				}
			} else if (i == R.id.iv_zan) {
				if (!isLocalVideo) {
					// Login for the like button opens without a result, so nothing resumes here;
					// onResume reloads after the user returns logged in.
					if (!UserStatus.getUserStatus().isLogin()) {
						Toast.makeText(HuodongWorkDetailActivity.this, "您尚未登录，需要登录后才能赞(取消)哦", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(HuodongWorkDetailActivity.this, LoginActivityV2.class);
						startActivity(intent);
					} else {
						// is_zan 1 sends an unlike, and any other value sends a like.
						if (result.cook.is_zan == 1) {
							MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "cancel_zan_click");
							workDozan(true);
						} else {
							MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "do_zan_click");
							workDozan(false);
						}
					}
				}
			}
		}
	}

	/**
	 * Handles the three popup items for the current target, either the whole work or one comment.
	 */
	class PopupItemClickListener implements View.OnClickListener {
		Object params;

		public PopupItemClickListener(Object params) {
			this.params = params;
		}

		@Override
		public void onClick(View v) {
			// The popup closes before any action runs.
			if (mPopup != null)
				mPopup.dismiss();

			int i = v.getId();
			if (i == R.id.tv_copy) {
				MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "popup_copy_click");
				String text = "";
				// Any target that is not the work detail is treated as a comment.
				if (params instanceof HDWorksDetailResult) {
					HDWorksDetailResult detail = (HDWorksDetailResult) params;
					if (detail.cook != null) {
						text = detail.cook.content;
					}
				} else {
					TopicDetailNetResult.Comment comment = (TopicDetailNetResult.Comment) params;
					text = comment.content;
				}

				// Empty text is not copied and shows no toast.
				if (!TextUtils.isEmpty(text)) {
					ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					cmb.setText(text);
					Toast.makeText(HuodongWorkDetailActivity.this, "已复制文本", Toast.LENGTH_SHORT).show();
				}

			} else if (i == R.id.tv_ping_lun) {
				// Comment and reply do nothing in local mode; when logged out, both go through
				// login for a result, and a reply also stores the comment first.
				if (!isLocalVideo) {
					if (params instanceof HDWorksDetailResult) {
						MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "popup_pl_click");
						if (!UserStatus.getUserStatus().isLogin()) {
							Toast.makeText(HuodongWorkDetailActivity.this, "您尚未登录，需要登录后才能发布评论", Toast.LENGTH_SHORT).show();
							Intent intent = new Intent(HuodongWorkDetailActivity.this, LoginActivityV2.class);
							startActivityForResult(intent, ReqCode_ReplyWork);
						} else {
							replyWorkDetai();
						}
					} else if (params instanceof TopicDetailNetResult.Comment) {
						MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "popup_reply_click");
						if (!UserStatus.getUserStatus().isLogin()) {
							TopicDetailNetResult.Comment comment = (TopicDetailNetResult.Comment) params;
							replyComment = comment;
							Toast.makeText(HuodongWorkDetailActivity.this, "您尚未登录，需要登录后才能回复评论", Toast.LENGTH_SHORT).show();
							Intent intent = new Intent(HuodongWorkDetailActivity.this, LoginActivityV2.class);
							startActivityForResult(intent, ReqCode_ReplyComment);
						} else {
							TopicDetailNetResult.Comment comment = (TopicDetailNetResult.Comment) params;
							replyComment(comment);
						}
					}
				}
			} else if (i == R.id.tv_ju_bao) {
				// Both report types send the work id; a comment report also sends the comment id.
				// Any other target opens the report screen without a type.
				Intent intent = new Intent(HuodongWorkDetailActivity.this, InfoReportActivity.class);
				if (params instanceof HDWorksDetailResult) {
					MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "popup_jb_click");
					intent.putExtra("report_type", InfoReportActivity.Report_Type_Work);
					intent.putExtra("work_id", cid);
				} else if (params instanceof TopicDetailNetResult.Comment) {
					MobclickAgent.onEvent(HuodongWorkDetailActivity.this, umengEvent, "popup_jb_comment_click");
					intent.putExtra("report_type", InfoReportActivity.Report_Type_Work_Comment);
					intent.putExtra("work_id", cid);
					intent.putExtra("comment_id", ((TopicDetailNetResult.Comment) params).comment_id);
				}
				startActivity(intent);
			}
		}

		/**
		 * Lets the single listener serve whatever the popup was last opened for.
		 */
		public void setParams(Object params) {
			this.params = params;
		}
	}
}
