/*
 * Shows one topic, chosen by the gid and tid intent extras, as a header view above a paged comment
 * list in an XListView. The header holds the author, text, images, first linked recipe and liking
 * users. Two comment lists are kept side by side: the all list is requested with filter "new" and
 * the LZ list with filter "hot". Each list has its own adapter, page number, loading flag,
 * pull-load flag, refresh time and saved scroll position, and onlylz picks which one the view
 * shows. A response for the hidden list is stored without touching the view. Each successful
 * reload replaces the shared detail object and re-binds the header through getHeader. Login-gated
 * replies launch the login screen for a result and are resumed in onActivityResult.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.PicturePreview;
import com.caltarel.meishi.R;
import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.TopicCommentAdapter;
import com.caltarel.meishi.adapter.TopicCommentAdapter.CommentListItemClickListener;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.biz.TopicListHelper;
import com.caltarel.meishi.biz.TopicListHelper.OnRefreshUIListener;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.listener.CustomOnTouchListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.listener.TopicJumpHelper;
import com.caltarel.meishi.mode.TopicDetailInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.TopicDetailNetResult;
import com.caltarel.meishi.netresponse.TopicDetailNetResult.Comment;
import com.caltarel.meishi.netresponse.TopicDetailNetResult.RelateRecipe;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.Popup;
import com.caltarel.meishi.view.XListView;
import com.caltarel.meishi.view.XListView.IXListViewListener;
import com.caltarel.meishi.view.XListView.IXListViewListenerExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TopicDetailActivity extends BaseActivity implements OnClickListener {
	/**
	 * Request codes for login screens started before a reply; onActivityResult uses them to tell a
	 * pending topic reply from a pending comment reply.
	 */
	private static final int ReqCode_ReplyTopic = 1;
	private static final int ReqCode_ReplyComment = 2;
	/**
	 * Page name and event id passed to every MobclickAgent call in this class, so all analytics
	 * events of the page share one key.
	 */
	private String umengEvent = "TopicDetailPage";
	private XListView lvComment;
	private boolean isRefresh = false;

	LayoutInflater mInflater;
	String gid, tid;
	/**
	 * False shows the all list, true shows the LZ list. The response callbacks also read it to
	 * decide whether they may change lvComment or must only store data for the hidden list.
	 */
	boolean onlylz = false;
	/**
	 * Last page loaded per list. A reload resets it to 1, and load-more asks for page + 1. The
	 * number only advances in the callback when that page returned items, so a failed or empty
	 * load-more retries the same page next time.
	 */
	int all_pagenum = 1;
	int lz_pagenum = 1;
	/**
	 * Avatar counter used by loadHeaderZanUsers. It starts at 1, rises by one per avatar added,
	 * and is set back to 1 at the end of each call, so it only carries meaning during one layout
	 * pass.
	 */
	int dingNumindex = 1;
	/**
	 * Per-list in-flight flags. Each request method sets its flag before posting, and every
	 * callback path clears it, so a second request for the same list is dropped while one is
	 * running.
	 */
	boolean isLoadingAll = false;
	boolean isLoadingLZ = false;
	/**
	 * Lets refreshDingUsers trim the liker list at most once for the life of the activity.
	 */
	boolean isLoadOne = true;

	/**
	 * Times of the last successful reload of each list; onStartRefresh shows the one for the list
	 * in view.
	 */
	long refreshTimeAll = 0;
	long refreshTimeLZ = 0;
	
	/**
	 * Remembered pull-load state per list, because lvComment has a single setting and tab
	 * switching must restore the right one.
	 */
	boolean isPullLoadAllEnable = true;
	boolean isPullLoadLZEnable = true;
	
	/**
	 * Cleared in finish and onDestroy; network callbacks check it and return early once the page
	 * is closing.
	 */
	boolean is_active = false;
	/**
	 * Login state seen at creation. onResume compares it with the current state to notice a login
	 * that happened on another screen.
	 */
	boolean user_login = false;
	/**
	 * Marks the hidden list as stale after a login, so the next switch to it triggers autoRefresh
	 * instead of showing old data.
	 */
	boolean needRefreshAll = false;
	boolean needRefreshLZ = false;

	/**
	 * Held while a tab switch saves one scroll position, swaps adapters and restores the other
	 * position.
	 */
	Lock scrollerLock = new ReentrantLock();
	/**
	 * First visible item and its pixel top per list, captured when leaving a tab and passed to
	 * setSelectionFromTop when coming back.
	 */
	int mAllFirstItem = 0;
	int mLZFirstItem = 0;
	int mAllFirstItemTop = 0;
	int mLZFirstItemTop = 0;

	private Button btn_all;
	private Button btn_louzhu;
	private ImageView iv_share;
	private LinearLayout rl_reply;
	private LinearLayout row;

	/**
	 * Tab colours that swap roles: the selected button gets Color_Sel as background and
	 * Color_UnSel as text, and the other button the reverse.
	 */
	private int Color_Sel = Color.parseColor("#FF5151");
	private int Color_UnSel = Color.parseColor("#FEFEFE");

	/**
	 * Comment the user pressed before being sent to log in; onActivityResult replies to it and
	 * then clears it.
	 */
	private TopicDetailNetResult.Comment replyComment = null;
	/**
	 * Built on the first share click that finds detail.share present, then reused for later
	 * clicks.
	 */
	SocialShareHelper shareHelper;
	// popup
	Popup mPopup = null;
	/**
	 * The popup, its view and its listener are created on the first long press and reused, with
	 * the target object swapped in each time.
	 */
	PopupItemClickListener popupListener;
	View popupView;
	TextView popup_copy;
	TextView popup_pl;
	TextView popup_jb;

	/**
	 * Builds the views and wires listeners, then loads page 1 of the all list, because onlylz
	 * starts false.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic_detail);
		mInflater = LayoutInflater.from(this);
		is_active = true;
		// Snapshot compared in onResume.
		user_login = UserStatus.getUserStatus().isLogin();
		
		lvComment = (XListView) findViewById(R.id.lv_comment_list);
		lvComment.setPullRefreshEnable(true);
		lvComment.setPullLoadEnable(true);

		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("食话详情");
		tv_title.setVisibility(View.VISIBLE);
		// This screen shows a plain title instead of the shared top buttons.
		findViewById(R.id.top_btns).setVisibility(View.GONE);

		btn_all = (Button) findViewById(R.id.btn_newest);
		btn_louzhu = (Button) findViewById(R.id.btn_hotest);
		iv_share = (ImageView) findViewById(R.id.iv_share);
		rl_reply = (LinearLayout) findViewById(R.id.rl_reply);

		// Must run after the buttons and lvComment are found above, since it registers listeners
		// on them.
		initEvent();

		gid = getIntent().getStringExtra("gid");
		tid = getIntent().getStringExtra("tid");
		Log.i("1111", "onCreate");
		// Both ids are required for the request. If either is missing the page shows a toast and
		// closes, and finish also clears is_active.
		if (!TextUtils.isEmpty(gid) && !TextUtils.isEmpty(tid)) {
	         	showLoading();
			loadData();

		} else {
			Toast.makeText(this, "传入参数有误", Toast.LENGTH_SHORT).show();
			TopicDetailActivity.this.finish();
		}
	}
	/**
	 * Reloads page 1 of whichever list is in view. The hidden list is left as it is.
	 */
	private void loadData() {
		if (onlylz) {
			lz_pagenum = 1;
			reqLZComment(lz_pagenum, true);
		} else {
			all_pagenum = 1;
			reqAllComment(all_pagenum, true);
		}

	}
	/**
	 * If the user was logged out at creation and is now logged in, reloads the visible list. It
	 * also flags the other list as stale, because the visible one is refreshed right here and the
	 * hidden one would otherwise keep logged-out data.
	 */
	@Override
	protected void onResume() {
		Log.i("1111", "onResume");
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent, "page_show");
		super.onResume();
		if (user_login == false && UserStatus.getUserStatus().isLogin()) {
			user_login = UserStatus.getUserStatus().isLogin();
			showLoading();
			loadData();
			Log.i("1111", "onResume_login");
			if (onlylz) {
				needRefreshAll = true;
			} else {
				needRefreshLZ = true;
			}
		}
	}

	@Override
	protected void onPause() {
		Log.i("1111", "onPause");
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}

	/**
	 * Wires the title back button, both tabs, share, reply bar and the list's pull callbacks; all
	 * view clicks go to onClick.
	 */
	private void initEvent() {
		findViewById(R.id.ll_title_back).setOnClickListener(this);
		btn_all.setOnClickListener(this);
		btn_louzhu.setOnClickListener(this);
		iv_share.setOnClickListener(this);
		rl_reply.setOnClickListener(this);
		lvComment.setIXListViewListenerExtend(new IXListViewListenerExtend() {

			// Shows the last refresh time of the list in view in the pull header.
			@Override
			public void onStartRefresh() {
				if (onlylz) {
					lvComment.setRefreshTime(StringUtil
							.getRefreshTime(refreshTimeLZ));
				} else {
					lvComment.setRefreshTime(StringUtil
							.getRefreshTime(refreshTimeAll));
				}
			}
		});
		lvComment.setXListViewListener(new IXListViewListener() {
			// A pull refresh reloads page 1 of the visible list; passing reload as true makes the
			// callback build a new adapter and re-bind the header.
			@Override
			public void onRefresh() {
				MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
						"pullrefresh");
				if (onlylz) {
					lz_pagenum = 1;
					reqLZComment(lz_pagenum, true);
				} else {
					all_pagenum = 1;
					reqAllComment(all_pagenum, true);
				}
			}

			// Asks for the page after the last loaded one, unless that list is already loading.
			// The page counter is only advanced when the response brings items.
			@Override
			public void onLoadMore() {
				MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
						"loadmore");
				if (!onlylz) {
					if (!isLoadingAll) {
						reqAllComment(all_pagenum + 1, false);
					}
				} else {
					if (!isLoadingLZ) {
						reqLZComment(lz_pagenum + 1, false);
					}
				}
			}
		});
	}

	/**
	 * Views of the header, looked up once in getHeader and re-filled on every bind.
	 */
	View header;
	ImageView header_iv_user_head;
	TextView header_tv_user_name;
	TextView header_tv_pub_time;
	TextView header_tv_topic_content;
	LinearLayout header_ll_topic_images;
	LinearLayout header_ll_cook;
	ImageView header_iv_cook_image;
	TextView header_tv_cook_name;
	RatingBar header_rating_cook_level;
	TextView header_tv_cook_step;
	TextView header_tv_cook_taste;
	TextView header_tv_comment_num;
	TextView header_tv_zan_num;
	ImageView header_iv_zan;

	LinearLayout header_ll_zan_users;
	View ll_zan_users_parent;
	RelativeLayout header_rl_zan;
	private ImageView header_iv_has_video;

	/**
	 * Pixel sizes recomputed from dp on each header bind.
	 */
	private int header_topic_image_width;
	private int header_topic_image_margin;
	private int dozan_user_header_width;
	private int dozan_user_header_margin;

	/**
	 * Inflates and looks up the header views only on the first call and caches them. Every call
	 * then re-binds the current detail into them, so the request callbacks call it after each
	 * reload. With detail null the views stay unbound but the header is still returned.
	 */
	private View getHeader() {
		if (header == null) {
			header = LayoutInflater.from(this).inflate(
					R.layout.topic_detail_header, null);
			header_iv_user_head = (ImageView) header
					.findViewById(R.id.iv_user_head);
			header_tv_user_name = (TextView) header
					.findViewById(R.id.tv_user_name);
			header_tv_pub_time = (TextView) header
					.findViewById(R.id.tv_pub_time);
			header_tv_topic_content = (TextView) header
					.findViewById(R.id.tv_topic_content);
			header_ll_topic_images = (LinearLayout) header
					.findViewById(R.id.ll_topic_images);

			header_ll_cook = (LinearLayout) header.findViewById(R.id.ll_cook);
			header_iv_cook_image = (ImageView) header
					.findViewById(R.id.iv_cook_image);
			header_tv_cook_name = (TextView) header
					.findViewById(R.id.tv_cook_name);
			header_iv_has_video = (ImageView) header
					.findViewById(R.id.iv_has_video);
			header_rating_cook_level = (RatingBar) header
					.findViewById(R.id.rating_cook_level);
			header_tv_cook_step = (TextView) header
					.findViewById(R.id.tv_cook_step);
			header_tv_cook_taste = (TextView) header
					.findViewById(R.id.tv_cook_taste);

			header_tv_comment_num = (TextView) header
					.findViewById(R.id.tv_comment_num);
			header_tv_zan_num = (TextView) header.findViewById(R.id.tv_zan_num);
			header_iv_zan = (ImageView) header.findViewById(R.id.iv_zan);

			header_ll_zan_users = (LinearLayout) header
					.findViewById(R.id.ll_zan_users);
			ll_zan_users_parent = header.findViewById(R.id.ll_zan_users_parent);
			header_rl_zan = (RelativeLayout) header.findViewById(R.id.rl_zan);

			// Tapping the comment count opens the reply screen. If the user is logged out, it
			// starts the login screen with ReqCode_ReplyTopic, and onActivityResult then continues
			// with replyTopic.
			header.findViewById(R.id.topic_detail_comment_ll)
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!UserStatus.getUserStatus().isLogin()) {
								Toast.makeText(TopicDetailActivity.this,
										"您尚未登录，需要登录后才能发布评论",
										Toast.LENGTH_SHORT).show();
								Intent intent = new Intent(
										TopicDetailActivity.this,
										LoginActivityV2.class);
								startActivityForResult(intent,
										ReqCode_ReplyTopic);
							} else {
								replyTopic();
							}

						}
					});
			// A long press opens the copy, comment and report popup for the topic itself, placed
			// from the press y offset.
			header.setOnTouchListener(new CustomOnTouchListener() {
				@Override
				public void onLongPress(View view, int click_y) {
					MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
							"content_longPress");
					showPopup(TopicDetailActivity.this.header, click_y, detail);
				}

				@Override
				public void onClick(View view) {
					MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
							"content_click");
				}
			});
		}

		// Everything below reads detail, so nothing is bound until a response has set it.
		if (detail != null) {
			if (detail.user_info != null) {
				if (!TextUtils.isEmpty(detail.user_info.avatar)) {
					imageLoader.displayImage(detail.user_info.avatar,
							header_iv_user_head);
				}
				// BitmapHelper.setShowV is given the user info along with the avatar view.
				BitmapHelper.setShowV(header_iv_user_head, detail.user_info);
				header_iv_user_head.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						MobclickAgent.onEvent(TopicDetailActivity.this,
								umengEvent, "userhead_click");
						// The listener reads detail.user_info when clicked, so it follows the
						// latest detail after a reload.
						JumpHelper.jumpUserSpaceActivity(
								TopicDetailActivity.this, detail.user_info.user_id, "食话详情","");
					}
				});

				header_tv_user_name.setText(StringUtil
						.getString(detail.user_info.user_name));
			}
			header_tv_pub_time.setText(StringUtil.getString(detail.time));

			if (!TextUtils.isEmpty(detail.content)) {
				header_tv_topic_content.setVisibility(View.VISIBLE);
				header_tv_topic_content.setText(StringUtil
						.getString(detail.content));
				// TopicJumpHelper receives the content text together with check_text and jump2 for
				// the content TextView.
				TopicJumpHelper.initJump(umengEvent, detail.content,
						detail.check_text, detail.jump2,
						header_tv_topic_content);
			} else {
				header_tv_topic_content.setVisibility(View.GONE);
			}

			header_tv_comment_num.setText(StringUtil
					.getFormatString(detail.comment_num));
			header_tv_zan_num.setText(StringUtil
					.getFormatString(detail.ding_num));
			// Only is_ding == 1 draws the liked icon and colour; any other value draws the
			// not-liked state.
			if (detail.is_ding == 1) {
				header_iv_zan
						.setImageResource(R.drawable.dish_comment_zan_5);
				header_tv_zan_num.setTextColor(Color_Zan);
			} else {
				header_iv_zan
						.setImageResource(R.drawable.dish_comment_unzan_5);
				header_tv_zan_num.setTextColor(Color_Unzan);
			}

			// Both branches call performZANTopic, which handles liking and unliking; only the
			// analytics event differs. detail is checked again at click time.
			header_rl_zan.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!UserStatus.getUserStatus().isLogin()) {
						Toast.makeText(TopicDetailActivity.this,
								"您尚未登录，需要登录后才能操作哦",
								Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(TopicDetailActivity.this,
								LoginActivityV2.class);
						startActivity(intent);
					} else {
						if (detail != null) {
							if (detail.is_ding == 1) {
								// 取消赞
								MobclickAgent.onEvent(
										TopicDetailActivity.this,
										umengEvent, "cancel_zan_click");
								performZANTopic();
							} else {
								// 赞
								MobclickAgent.onEvent(
										TopicDetailActivity.this,
										umengEvent, "do_zan_click");
								performZANTopic();
							}
						}
					}
				}
			});

			// The order is needed: images are bound first because setHeaderCookData picks its top
			// margin from the images' visibility, and the margin check below reads both
			// visibilities.
			loadHeaderTopicImages();
			setHeaderCookData();

			// The counts row gets a 7dp top margin when a recipe card or images sit above it, and
			// 5dp otherwise.
			if (header_ll_cook.getVisibility() == View.VISIBLE
					|| header_ll_topic_images.getVisibility() == View.VISIBLE) {
				View view = header.findViewById(R.id.ll_zan_comment_num);
				LinearLayout.LayoutParams params = (LayoutParams) view
						.getLayoutParams();
				params.topMargin = UIUtil.dip2px(this, 7);
			} else {
				View view = header.findViewById(R.id.ll_zan_comment_num);
				LinearLayout.LayoutParams params = (LayoutParams) view
						.getLayoutParams();
				params.topMargin = UIUtil.dip2px(this, 5);
			}

			// Liker avatars are laid out last and use the same screen width as the images.
			loadHeaderZanUsers();
		}
		return header;
	}

	/**
	 * 加载话题的图片
	 */
	private void loadHeaderTopicImages() {
		// Clears the old images so re-binding does not add duplicates. Images may span the screen
		// width minus 16dp per side; for example, a 720 px screen where 16dp is 32 px gives 656
		// px.
		header_ll_topic_images.removeAllViews();

		// 计算图片的边界值
		header_topic_image_width = displayWidth - UIUtil.dip2px(this, 16) * 2;
		header_topic_image_margin = UIUtil.dip2px(this, 10);

		// The first image has no top margin and each later one gets 10dp. The index passed in lets
		// a tap open the preview at that image.
		if (detail.imgs != null && detail.imgs.length > 0) {
			header_ll_topic_images.setVisibility(View.VISIBLE);
			int index = 0;
			for (TopicImageModel image : detail.imgs) {
				View view;
				if (index == 0) {
					view = createpic(image, index, 0);
				} else {
					view = createpic(image, index, header_topic_image_margin);
				}
				header_ll_topic_images.addView(view);
				index++;
			}
		} else {
			header_ll_topic_images.setVisibility(View.GONE);
		}
	}

	/**
	 * Sizes one topic image from its reported pixel size scaled by density / 160. For example, at
	 * density 320 the scale is 2, so a 400x300 image becomes 800x600. That is wider than 656, so
	 * it is capped to 656 wide and 656*600/800 = 492 high. A narrower image keeps its scaled size.
	 * If either dimension is 0 or less, the view falls back to wrap_content.
	 */
	private View createpic(TopicImageModel image, int index, int top) {
		ImageView iv = (ImageView) mInflater.inflate(
				R.layout.topic_detail_image, null);
		float scale = density / 160.0f;
		int width = (int) (image.width * scale);
		int height = (int) (image.height * scale);
		int image_view_width = 0;
		int image_view_height = 0;
		if (width > 0 && height > 0) {
			if (width >= header_topic_image_width) {
				image_view_width = header_topic_image_width;
				image_view_height = (int) (header_topic_image_width * height * 1.0f / width);
			} else {
				image_view_width = width;
				image_view_height = height;
			}
		} else {
			image_view_width = ViewGroup.LayoutParams.WRAP_CONTENT;
			image_view_height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(
				image_view_width, image_view_height);
		iv_params.topMargin = top;
		iv.setLayoutParams(iv_params);
		if (!TextUtils.isEmpty(image.big)) {
			imageLoader.displayImage(image.big, iv);
		}
		// Each image gets its own listener that holds its position in detail.imgs.
		PreviewImageClickListener clickListener = new PreviewImageClickListener(
				index);
		iv.setOnClickListener(clickListener);
		return iv;
	}

	/**
	 * Opens the picture preview over all topic images, starting at the tapped one. The list is
	 * copied from detail.imgs at tap time.
	 */
	private class PreviewImageClickListener implements OnClickListener {
		private int index;

		public PreviewImageClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
					"topic_image_click");
			// Does nothing if the topic has no images by the time of the tap.
			if (detail != null && detail.imgs != null && detail.imgs.length > 0) {
				ArrayList<TopicImageModel> list = new ArrayList<TopicImageModel>();
				for (TopicImageModel info : detail.imgs) {
					list.add(info);
				}
				new PicturePreview(TopicDetailActivity.this, imageLoader)
						.previewPicture(list, index);
			}
		}
	}

	/**
	 * Shows a card for the first linked recipe only, or hides the card when there is none.
	 */
	private void setHeaderCookData() {
		RelateRecipe cook = null;
		if (detail.recipes != null && detail.recipes.length > 0) {
			cook = detail.recipes[0];
		}
		// Top margin is 16dp below images and 13dp when there are none; this relies on
		// loadHeaderTopicImages having run first.
		if (cook != null) {
			if (header_ll_topic_images.getVisibility() == View.VISIBLE) {
				LinearLayout.LayoutParams params = (LayoutParams) header_ll_cook
						.getLayoutParams();
				params.topMargin = UIUtil.dip2px(this, 16);
			} else {
				LinearLayout.LayoutParams params = (LayoutParams) header_ll_cook
						.getLayoutParams();
				params.topMargin = UIUtil.dip2px(this, 13);
			}
			header_ll_cook.setVisibility(View.VISIBLE);

			// Copied into finals so the click opens the recipe bound here, even though the
			// listener is replaced on each bind.
			final String dish_id = cook.id;
			final int recipe_type = cook.recipe_type;
			header_ll_cook.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					MobclickAgent.onEvent(TopicDetailActivity.this,
							umengEvent, "cook_dish_click");
					Intent intent = new Intent(TopicDetailActivity.this,
							CookDetailActivity.class);
					intent.putExtra("dish_id", dish_id);
					intent.putExtra(CookDetailActivity.RECIPE_TYPE, recipe_type);
					intent.putExtra("pre_title", "食话详情");
					startActivity(intent);
				}
			});

			if (!TextUtils.isEmpty(cook.titlepic)) {
				imageLoader.displayImage(cook.titlepic, header_iv_cook_image);
			}
			header_tv_cook_name.setText(StringUtil.getString(cook.title));
			header_rating_cook_level.setRating(cook.rate);
			header_tv_cook_step.setText(StringUtil.getDishStepAndTime(
					cook.step, cook.make_time));

			// The video badge shows only for is_video == 1.
			if(cook.is_video==1){
				header_iv_has_video.setVisibility(View.VISIBLE);
			}else{
				header_iv_has_video.setVisibility(View.GONE);
			}
			header_tv_cook_taste.setText(StringUtil.getDishKouweiAndGongyi(
					cook.kouwei, cook.gongyi));
		} else {
			header_ll_cook.setVisibility(View.GONE);
		}
	}

	/**
	 * Lays out liker avatars in horizontal rows of fixed width, starting a new row when the next
	 * avatar would reach the row width. After the loop it may append a "…等N人也赞了" text, built from
	 * detail.ding_num, to the last row.
	 */
	private void loadHeaderZanUsers() {

		dozan_user_header_width = UIUtil.dip2px(this, 33);
		dozan_user_header_margin = UIUtil.dip2px(this, 8);

		header_ll_zan_users.removeAllViews();
		if (detail.zan_users != null && detail.zan_users.size() > 0) {
			ll_zan_users_parent.setVisibility(View.VISIBLE);

			// For example, with row_width 656, 33dp = 66 px and 8dp = 16 px, a row takes 8 avatars
			// (66 + 7*82 = 640). The ninth would make 706 ≥ 656, so it starts a new row with an
			// 8dp top margin.
			int row_width = displayWidth - UIUtil.dip2px(this, 16) * 2;

			// The first row is added before the loop. The row field keeps pointing at the last
			// row, which the appended text below uses.
			row = new LinearLayout(this);
			row.setLayoutParams(new LinearLayout.LayoutParams(row_width,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			row.setOrientation(LinearLayout.HORIZONTAL);
			header_ll_zan_users.addView(row);

			int curr_row_width = 0;
			int curr_row_index = 0;

			for (UserInfo zan_user : detail.zan_users) {
				// On screens narrower than 481 px the loop stops when the counter reaches 18,
				// which is after 17 avatars, since it starts at 1.
				if(displayWidth<481&&dingNumindex==18){
					 Log.i("aa", "haha");
					 break;
				 }
				if (zan_user != null) {
					// Only the avatar width is checked against the row width; the left margin
					// added with it is counted in curr_row_width afterwards.
					if ((curr_row_width + dozan_user_header_width) >= row_width) {
						curr_row_index = 0;
						curr_row_width = 0;

						row = new LinearLayout(this);
						row.setOrientation(LinearLayout.HORIZONTAL);
						LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(
								row_width, ViewGroup.LayoutParams.WRAP_CONTENT);
						ll_params.topMargin = dozan_user_header_margin;
						row.setLayoutParams(ll_params);
						header_ll_zan_users.addView(row);
					}

					CircleRecyclingImageView iv = (CircleRecyclingImageView) mInflater
							.inflate(R.layout.topic_detail_zan_user_image, null);
					LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(
							dozan_user_header_width, dozan_user_header_width);
					// The first avatar of each row sits flush left and later ones get the 8dp
					// margin.
					if (curr_row_index == 0) {
						iv_params.leftMargin = 0;
					} else {
						iv_params.leftMargin = dozan_user_header_margin;
					}
					iv.setLayoutParams(iv_params);

					
					
					row.addView(iv);
					// Counts added avatars for the text checks below.
					dingNumindex =dingNumindex+1;
					Log.i("aa", "haha1"+dingNumindex);
					
					curr_row_width = curr_row_width + dozan_user_header_width
							+ iv_params.leftMargin;
					curr_row_index++;

					if (!TextUtils.isEmpty(zan_user.avatar)) {
						imageLoader.displayImage(zan_user.avatar, iv);
					}
					BitmapHelper.setShowV(iv, zan_user);

					final String user_id = zan_user.user_id;
					iv.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							MobclickAgent.onEvent(TopicDetailActivity.this,
									umengEvent, "zan_userhead_click");
							JumpHelper.jumpUserSpaceActivity(
									TopicDetailActivity.this, user_id, "食话详情","");
						}
					});

				}

			}
		} 
		else {
			ll_zan_users_parent.setVisibility(View.GONE);
			 Log.i("aa", "dd2");
		}
		
		// On narrow screens the text is added only when the cap was hit and the list holds at
		// least 20 users. Because the loop stops at 18 there, the block after this one cannot also
		// fire.
		if(displayWidth<481&&dingNumindex>=18&&detail.zan_users.size()>=20){
			TextView mPraiseTextView;
			mPraiseTextView = new TextView(this);
			row.setGravity(Gravity.CENTER_VERTICAL);

			mPraiseTextView.setPadding(11, 0, 0, 0);
			mPraiseTextView.setText("...等" + detail.ding_num+"人也赞了");
			mPraiseTextView.setTextColor(Color.parseColor("#999999"));
			mPraiseTextView.setTextSize(14);
			row.addView(mPraiseTextView);
				
		}
		
		// On wider screens the text is added once 19 or more avatars were placed, which brings the
		// counter to 20 or more.
		if (dingNumindex >= 20) {
			TextView mPraiseTextView;
			mPraiseTextView = new TextView(this);
			row.setGravity(Gravity.CENTER_VERTICAL);

			mPraiseTextView.setPadding(11, 0, 0, 0);
			mPraiseTextView.setText("...等" + detail.ding_num+"人也赞了");
			mPraiseTextView.setTextColor(Color.parseColor("#999999"));
			mPraiseTextView.setTextSize(14);
			row.addView(mPraiseTextView);
		}
		// Reset so the next layout pass counts from 1 again.
		dingNumindex=1;
	}
				
	// ==============底部 按钮=================
	@Override
	public void onClick(View v) {
		// Handles back, the two tabs, share and the reply bar. A tab switch only acts when it
		// changes onlylz. It saves the outgoing list's scroll position and either shows the stored
		// adapter or triggers autoRefresh when that list is stale or not yet loaded. It then
		// restores that list's pull-load flag and scroll position.
		int id = v.getId();
		if (id == R.id.ll_title_back) {
			finish();
		} else if (id == R.id.btn_newest) {
			// Leaving the LZ list: its position is saved before the adapter changes.
			if (onlylz) {
				scrollerLock.lock();
				onlylz = false;
				mLZFirstItem = lvComment.getFirstVisiblePosition();
				View firstChild = lvComment.getChildAt(0);
				if (firstChild != null) {
					mLZFirstItemTop = firstChild.getTop();
				}
				showAllSelStyle();
				// A stale all list is refreshed by autoRefresh, which goes through onRefresh and
				// reqAllComment page 1.
				if (needRefreshAll) {
					needRefreshAll = false;
					lvComment.autoRefresh();
				} else {
					lvComment.setAdapter(allCommentAdapter);
				}
				// Clears loading indicators left from the other list, but not while this list's
				// own request is still running.
				if(!isLoadingAll){
					lvComment.stopLoadMore();
				    lvComment.stopRefresh();
				}
				// Pull-load and scroll state are restored even when autoRefresh was started just
				// above.
				lvComment.setPullLoadEnable(isPullLoadAllEnable);
				lvComment.setSelectionFromTop(mAllFirstItem, mAllFirstItemTop);
				scrollerLock.unlock();
			}
		} else if (id == R.id.btn_hotest) {
			// Leaving the all list. On the first switch lzCommentAdapter is null, so autoRefresh
			// loads LZ page 1.
			if (!onlylz) {
				scrollerLock.lock();
				onlylz = true;
				mAllFirstItem = lvComment.getFirstVisiblePosition();
				View firstChild = lvComment.getChildAt(0);
				if (firstChild != null) {
					mAllFirstItemTop = firstChild.getTop();
				}
				showLZSelStyle();
				// needRefreshLZ is cleared here whether or not it was set, because an autoRefresh
				// follows in both cases.
				if (lzCommentAdapter == null || needRefreshLZ) {
					needRefreshLZ = false;
					lvComment.autoRefresh();
				} else {
					lvComment.setAdapter(lzCommentAdapter);
				}
				if(!isLoadingLZ){
				    lvComment.stopLoadMore();
				    lvComment.stopRefresh();
				}
				lvComment.setPullLoadEnable(isPullLoadLZEnable);
				lvComment.setSelectionFromTop(mLZFirstItem, mLZFirstItemTop);

				scrollerLock.unlock();
			}
		} else if (id == R.id.iv_share) {
			MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
					"share_click");
			// Does nothing until a response has supplied detail.share.
			if (shareHelper == null) {
				if (detail != null && detail.share != null) {
					shareHelper = new SocialShareHelper(
							TopicDetailActivity.this, detail.share.share_title,
							detail.share.share_content, detail.share.share_img,
							detail.share.share_url);
				}
			}
			if (shareHelper != null) {
				shareHelper.showShareMenuDialog();
			}
		} else if (id == R.id.rl_reply) {
			MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
					"reply_click");
			// Logged-out users go to login with ReqCode_ReplyTopic, and the reply resumes in
			// onActivityResult.
			if (!UserStatus.getUserStatus().isLogin()) {
				Toast.makeText(this, "您尚未登录，需要登录后才能发布评论哦",
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(this, LoginActivityV2.class);
				startActivityForResult(intent, ReqCode_ReplyTopic);
			} else {
				replyTopic();
			}
		}
	}

	/**
	 * Marks the all tab as selected by swapping the two colours.
	 */
	private void showAllSelStyle() {
		btn_all.setBackgroundColor(Color_Sel);
		btn_all.setTextColor(Color_UnSel);
		btn_louzhu.setBackgroundColor(Color_UnSel);
		btn_louzhu.setTextColor(Color_Sel);

	}

	private void showLZSelStyle() {
		btn_louzhu.setBackgroundColor(Color_Sel);
		btn_louzhu.setTextColor(Color_UnSel);
		btn_all.setBackgroundColor(Color_UnSel);
		btn_all.setTextColor(Color_Sel);
	}

	/**
	 * Clears is_active before closing so late callbacks return early, and dismisses the loading
	 * indicator.
	 */
	@Override
	public void finish() {
		Log.i("1111", "finish");
		is_active = false;
		closeLoading();
		super.finish();
	}
	/**
	 * Also clears is_active for teardown that does not pass through finish.
	 */
	@Override
	protected void onDestroy() {
		Log.i("1111", "onDestroy");
		is_active = false;
		super.onDestroy();
	}

	/**
	 * 加载全部回复数据
	 * 
	 * @param curr_pagenum
	 * @param reload
	 */
	private void reqAllComment(int curr_pagenum, final boolean reload) {
		// Posts one page of the all list. A reload, or a first load when no adapter exists yet,
		// replaces detail, builds a new adapter and re-binds the header. Otherwise the items are
		// appended. The list view is only changed while onlylz is false; otherwise the data is
		// stored in the adapter for later.
		if (!isLoadingAll) {
			isLoadingAll=true;
			// The filter value "new" is what separates this request from reqLZComment, which sends
			// "hot" with the same other fields.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("gid", gid);
			params.put("tid", tid);
			params.put("filter", "new");
			params.put("page", String.valueOf(curr_pagenum));

			UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/topic.php?format=json",
					TopicDetailNetResult.class, params,
					new BaseResponseListener(TopicDetailActivity.this, "") {
						@Override
						public void onBaseResponse(Object response) {
							// After the page closes, only the loading flag is cleared so later
							// requests are not blocked.
							if (!is_active) {
								isLoadingAll = false;
								return;
							}
							
							closeLoading();
							TopicDetailNetResult netResult = (TopicDetailNetResult) response;

							if (netResult != null && netResult.code == 1) {
								// 正常处理

								ArrayList<Comment> dataArray = new ArrayList<Comment>();
								if (netResult.comment_list != null) {
									for (Comment item : netResult.comment_list) {
										dataArray.add(item);
									}
								}
								// The page counter advances only for a non-empty load-more; a
								// reload leaves it at the value the caller set.
								if (!reload && dataArray.size() > 0) {
									all_pagenum++;
								}

								// The append path needs an existing adapter. A load-more answered
								// before any adapter exists falls through to the rebuild path.
								if (allCommentAdapter != null && !reload) {
									// 加载更多
									if (!onlylz) {
										// A page shorter than 10 items is taken as the last one,
										// so pull-load is turned off; for example, 7 items turns
										// it off and 10 keeps it on. An empty page also shows a
										// toast.
										if (dataArray.size() < 10) {
											if (dataArray.size() < 1) {
												Toast.makeText(TopicDetailActivity.this, "没有更多内容了", Toast.LENGTH_SHORT).show();
											}
											isPullLoadAllEnable = false;
											lvComment.setPullLoadEnable(isPullLoadAllEnable);
										} else {
											isPullLoadAllEnable = true;
											lvComment.setPullLoadEnable(isPullLoadAllEnable);
										}
										if(dataArray.size()>0){
											allCommentAdapter
											   .notifyDataSetChangedWithAdd(dataArray);
										}
										lvComment.stopLoadMore();
									}
									else{
										// While the LZ list is shown, new items are added straight
										// to the hidden adapter's list without redrawing; they
										// appear when this adapter is set again.
										allCommentAdapter.commentArray.addAll(dataArray);
									}
									
								} else {
									// 刷新
									refreshTimeAll = System.currentTimeMillis();
									// detail is shared with the LZ list, so the header shows
									// whichever list reloaded last.
									detail = netResult.topic;
									allCommentAdapter = createAdapter(dataArray,
											netResult.best_comment);

									// The header is added to the list only once, as a
									// non-selectable item; later reloads just re-bind it.
									if (header == null) {
										header = getHeader();
										lvComment.addHeaderView(header, null, false);
									} else {
										getHeader();
									}

									// The adapter is only set when the all tab is in view;
									// otherwise it waits for the next tab switch.
									if (!onlylz) {
										lvComment.stopRefresh();
										lvComment.setAdapter(allCommentAdapter);
										if (dataArray.size() < 10) {
											isPullLoadAllEnable = false;
											lvComment.setPullLoadEnable(isPullLoadAllEnable);
										} else {
											isPullLoadAllEnable = true;
											lvComment.setPullLoadEnable(isPullLoadAllEnable);
										}
									}
								}

							} else {
								// 异常处理
								if (!onlylz) {
									// Shows the server's msg when there is one, otherwise marks
									// the list as having no network and shows a generic toast.
									// Both are skipped while the LZ tab is shown.
									lvComment.stopLoadMore();
									lvComment.stopRefresh();
									if (netResult != null
											&& !TextUtils.isEmpty(netResult.msg)) {
										Toast.makeText(TopicDetailActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
									} else {
										lvComment.setNoneNetwork();
										Toast.makeText(TopicDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
									}
								}

							}
							// Cleared at the end of every success-callback path that ran past the
							// is_active check.
							isLoadingAll = false;
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							Log.i("1111", "reqAllComment——onErrorResponse");
							// Cleared before the is_active check so a failed request never leaves
							// the list blocked.
							isLoadingAll = false;
							if(!is_active){
								return;
							}
							closeLoading();
							if (!onlylz) {
								lvComment.setNoneNetwork();
								Toast.makeText(TopicDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
								lvComment.stopLoadMore();
								lvComment.stopRefresh();
							}
						}
					});
		}
	}
		

	/**
	 * 加载楼主回复数据
	 * 
	 * @param curr_pagenum
	 * @param reload
	 */
	private void reqLZComment(int curr_pagenum, final boolean reload) {
		Log.i("1111", "reqLZComment");
		// Same flow as reqAllComment, but for the LZ list with filter "hot". It uses lz_pagenum,
		// isLoadingLZ and isPullLoadLZEnable, and only changes the view while onlylz is true.
		if (!isLoadingLZ) {
			isLoadingLZ=true;
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("gid", gid);
			params.put("tid", tid);
			params.put("filter", "hot");
			params.put("page", String.valueOf(curr_pagenum));

			UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/topic.php?format=json",
					TopicDetailNetResult.class, params,
					new BaseResponseListener(TopicDetailActivity.this, "") {
						@Override
						public void onBaseResponse(Object response) {
							// After the page closes, only the loading flag is cleared.
							if (!is_active) {
								isLoadingLZ = false;
								return;
							}
							closeLoading();
							TopicDetailNetResult netResult = (TopicDetailNetResult) response;

							if (netResult != null && netResult.code == 1) {
								// 正常处理
								ArrayList<Comment> dataArray = new ArrayList<Comment>();
								if (netResult.comment_list != null) {
									for (Comment item : netResult.comment_list) {
										dataArray.add(item);
									}
								}
								// Advances only for a non-empty load-more, so an empty page is
								// asked for again next time.
								if (!reload && dataArray.size() > 0) {
									lz_pagenum++;
								}

								// Less than 10 items ends paging for this list, and an empty page
								// shows a toast.
								if (lzCommentAdapter != null && !reload) {
									// 加载更多
									if (onlylz) {
										if (dataArray.size() < 10) {
											if (dataArray.size() < 1) {
												Toast.makeText(TopicDetailActivity.this, "没有更多内容了", Toast.LENGTH_SHORT).show();
											}
											isPullLoadLZEnable = false;
											lvComment.setPullLoadEnable(isPullLoadLZEnable);
										} else {
											isPullLoadLZEnable = true;
											lvComment.setPullLoadEnable(isPullLoadLZEnable);
										}
										if(dataArray.size()>0){
											lzCommentAdapter.notifyDataSetChangedWithAdd(dataArray);
										}
										lvComment.stopLoadMore();
									}
									else{
										// While the all list is shown, items go straight into the
										// hidden adapter without a redraw.
										lzCommentAdapter.commentArray.addAll(dataArray);
									}
								} else {
									// 刷新
									refreshTimeLZ = System.currentTimeMillis();
									// detail is replaced here too, and the header is re-bound
									// before the new adapter is created.
									detail = netResult.topic;

									// Whichever list loads first adds the header view; the other
									// list only re-binds it.
									if (header == null) {
										header = getHeader();
										lvComment.addHeaderView(header, null, false);
									} else
										getHeader();

									// The adapter is created in every case but set on the list
									// only while the LZ tab is shown.
									lzCommentAdapter = createAdapter(
											dataArray, netResult.best_comment);

									if (onlylz) {
										lvComment.stopRefresh();
										lvComment.setAdapter(lzCommentAdapter);
									if (dataArray.size() < 10) {
										isPullLoadLZEnable = false;
										lvComment.setPullLoadEnable(isPullLoadLZEnable);
									} else {
										isPullLoadLZEnable = true;
										lvComment.setPullLoadEnable(isPullLoadLZEnable);
									}
									}
								}

							} else {
								// 异常处理
								if (onlylz) {
									lvComment.stopLoadMore();
									lvComment.stopRefresh();
									if (netResult != null
											&& !TextUtils.isEmpty(netResult.msg)) {
										Toast.makeText(TopicDetailActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
									} else {
										lvComment.setNoneNetwork();
										Toast.makeText(TopicDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
									}
								}
							}
							// Cleared at the end of every success-callback path past the is_active
							// check.
							isLoadingLZ = false;
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							// Cleared before the is_active check so the LZ list can load again.
							isLoadingLZ = false;
							if(!is_active){
								return;
							}
							closeLoading();
							
							if (onlylz) {
								lvComment.setNoneNetwork();
								Toast.makeText(TopicDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
								lvComment.stopLoadMore();
								lvComment.stopRefresh();
							}
						}
					});
		}
	}

	// ====================评论List==================

	TopicCommentAdapter<Comment> allCommentAdapter;
	/**
	 * Null until the first LZ load; the tab switch reads null as a sign that it must autoRefresh.
	 */
	TopicCommentAdapter<Comment> lzCommentAdapter;
	TopicDetailInfo topicDetail;
	/**
	 * Topic data from the latest reload of either list. The header, popup, like and report
	 * handlers all read this field at the time they run.
	 */
	TopicDetailNetResult.DetailInfo detail;
	private int Color_Unzan = Color.parseColor("#999999");
	/**
	 * Like colours, used for the count text in its liked and not-liked states.
	 */
	private int Color_Zan = Color.parseColor("#FF5151");

	/**
	 * 创建评论列表适配器
	 * 
	 * @param dataArray
	 * @param bestArray
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public TopicCommentAdapter<Comment> createAdapter(
			ArrayList<Comment> dataArray, ArrayList<Comment> bestArray) {
		// 计算图片的边界值
		int margin = UIUtil.dip2px(this, 10);
		// Builds a comment adapter whose image width fits the list width minus 35dp and two 10dp
		// margins. It also wires like, avatar, long-press and tap handlers, which work the same
		// for both lists.
		int images_width = displayWidth - UIUtil.dip2px(this, 35) - margin * 2;
		// For example, with displayWidth 720 and 2 px per dp: 720 - 70 - 40 = 610, 610 / 3 =
		// 203.33 truncated to 203, and times 2 gives 406 px passed to the adapter.
		int image_width = (int) (images_width / 3.0f) * 2;
		TopicCommentAdapter<Comment> adapter = new TopicCommentAdapter<Comment>(
				LayoutInflater.from(this), dataArray, bestArray, false,
				image_width);
		// Each handler receives the comment and its position; the position is appended to the
		// analytics event name.
		adapter.setListItemListener(new CommentListItemClickListener<Comment>() {

			@Override
			public void onZanClick(Comment comment, View view, int position) {
				// Liking and unliking both go through performZANComment; the branches differ only
				// in the event logged.
				if (comment != null) {
					if (!UserStatus.getUserStatus().isLogin()) {
						Toast.makeText(TopicDetailActivity.this,
								"您尚未登录，需要登录后才能操作哦",
								Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(TopicDetailActivity.this,
								LoginActivityV2.class);
						startActivity(intent);
					} else if (comment.is_ding == 1) {
						// 取消赞
						MobclickAgent.onEvent(TopicDetailActivity.this,
								umengEvent, "item_comment_cancelzan_click"
										+ position);
						performZANComment(comment);
					} else {
						// 赞
						MobclickAgent.onEvent(TopicDetailActivity.this,
								umengEvent, "item_comment_dozan_click"
										+ position);
						performZANComment(comment);
					}

				}
			}

			@Override
			public void onUserHeadClick(Comment comment, int position) {
				if (comment != null) {
					if (comment.user_info != null) {
						MobclickAgent.onEvent(TopicDetailActivity.this,
								umengEvent, "item_comment_userhead_click"
										+ position);
						JumpHelper.jumpUserSpaceActivity(
								TopicDetailActivity.this,
								comment.user_info.user_id, "食话详情","");
					}
				}
			}

			@Override
			public void onLongPress(View view, int pressY, Comment comment,
					int position) {
				MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
						"item_comment_longPress" + position);
				showPopup(view, pressY, comment);
			}

			@Override
			public void onPress(Comment comment, int position) {
				if (comment != null) {
					MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
							"item_comment_click" + position);

					if (!UserStatus.getUserStatus().isLogin()) {
						// Stored before sending the user to log in, so onActivityResult can reply
						// to this comment afterwards.
						replyComment = comment;

						Toast.makeText(TopicDetailActivity.this,
								"您尚未登录，需要登录后才能回复评论哦",
								Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(TopicDetailActivity.this,
								LoginActivityV2.class);
						startActivityForResult(intent, ReqCode_ReplyComment);
					} else {
						replyComment(comment);
					}
				}
			}
		});

		return adapter;
	}

	// ==============Popup========================

	private void showPopup(View view, int y, Object obj) {
		// Shows the copy, reply and report popup for either the topic, given as DetailInfo, or a
		// Comment. A null target shows nothing.
		if (obj != null) {
			// Built only on the first call; the listener's target is then replaced on each call
			// through setParams.
			if (null == mPopup) {
				popupView = LayoutInflater.from(this).inflate(
						R.layout.topic_detail_popup, null);

				popup_copy = (TextView) popupView.findViewById(R.id.tv_copy);
				popup_pl = (TextView) popupView.findViewById(R.id.tv_ping_lun);
				popup_jb = (TextView) popupView.findViewById(R.id.tv_ju_bao);

				popupListener = new PopupItemClickListener(obj);
				popup_copy.setOnClickListener(popupListener);
				popup_pl.setOnClickListener(popupListener);
				popup_jb.setOnClickListener(popupListener);

				mPopup = new Popup(this, 100);
				mPopup.setContentView(popupView);
				mPopup.setPointerImageRes(R.drawable.ic_popup_pointer);
				mPopup.setAlignMode(Popup.AlignMode.CENTER_FIX);
			}
			popup_jb.setText("举报");
			// The second entry reads 评论 for the topic and 回复 for a comment.
			if (obj instanceof TopicDetailNetResult.DetailInfo) {
				popup_pl.setText("评论");
			} else if (obj instanceof Comment) {
				Comment comment = (Comment) obj;
				popup_pl.setText("回复");
			}

			// Points the shared listener at this call's object, so the buttons act on the item
			// just pressed.
			popupListener.setParams(obj);

			// Measured with unspecified specs to get the popup's natural size before it is shown.
			int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			popupView.measure(widthSpec, heightSpec);
			mPopup.setWidth(popupView.getMeasuredWidth());
			// The offset puts the popup above the press point. For example, a view 300 px high
			// pressed at y = 120 gives distance 180; with an 80 px popup the offset is -260.
			int distance = Math.abs(view.getHeight() - y);

			mPopup.showAsPointer(view, distance * (-1)
					- popupView.getMeasuredHeight());
		}

	}

	/**
	 * One listener shared by all three popup buttons, acting on whatever object setParams last
	 * set.
	 */
	class PopupItemClickListener implements OnClickListener {
		Object params;

		public PopupItemClickListener(Object params) {
			this.params = params;
		}

		@Override
		public void onClick(View v) {
			// The popup is dismissed before any action, so it closes even when the target is null.
			if (mPopup != null) {
				mPopup.dismiss();
			}

			// With no target, closing the popup is the only effect.
			if (params == null) {
				return;
			}

			int id = v.getId();
			if (id == R.id.tv_copy) {
				MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
						"pop_copy_click");
				String text = "";
				// For the topic the text comes from the current detail; any other target is cast
				// to Comment.
				if (params instanceof TopicDetailNetResult.DetailInfo) {
					if (detail != null) {
						text = detail.content;
					}
				} else {
					Comment comment = (Comment) params;
					text = comment.content;
				}

				if (!TextUtils.isEmpty(text)) {
					// Uses android.text.ClipboardManager, and nothing is copied when the text is
					// empty.
					ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					cmb.setText(text);
					Toast.makeText(TopicDetailActivity.this, "已复制文本", Toast.LENGTH_SHORT).show();
				}
			} else if (id == R.id.tv_ping_lun) {
				// Same login gate as the reply bar: a topic uses ReqCode_ReplyTopic, and a comment
				// is stored and uses ReqCode_ReplyComment.
				if (params instanceof TopicDetailNetResult.DetailInfo) {
					MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
							"popup_pl_click");

					if (!UserStatus.getUserStatus().isLogin()) {
						Toast.makeText(TopicDetailActivity.this,
								"您尚未登录，需要登录后才能发布评论哦",
								Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(TopicDetailActivity.this,
								LoginActivityV2.class);
						startActivityForResult(intent, ReqCode_ReplyTopic);
					} else {
						replyTopic();
					}

				} else if (params instanceof Comment) {
					MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
							"popup_reply_click");

					if (!UserStatus.getUserStatus().isLogin()) {
						replyComment = (Comment) params;
						
						Toast.makeText(TopicDetailActivity.this,
								"您尚未登录，需要登录后才能回复评论哦",
								Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(TopicDetailActivity.this,
								LoginActivityV2.class);
						startActivityForResult(intent, ReqCode_ReplyComment);
					} else {

						replyComment((Comment) params);
					}
				}
			} else if (id == R.id.tv_ju_bao) {
				// The report screen gets the report type plus gid and tid. A topic also sends
				// detail.pid; a comment sends comment_id and its floor number as the fid string.
				Intent intent = new Intent(TopicDetailActivity.this,
						InfoReportActivity.class);
				if (params instanceof TopicDetailNetResult.DetailInfo) {
					MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
							"popup_jb_click");
					intent.putExtra("report_type", InfoReportActivity.Report_Type_Topic);
					intent.putExtra("pid", detail.pid);
					intent.putExtra("gid", gid);
					intent.putExtra("tid", tid);
					intent.putExtra("pre_title", "食话详情");
				} else if (params instanceof Comment) {
					MobclickAgent.onEvent(TopicDetailActivity.this, umengEvent,
							"popup_jb_comment_click");
					Comment c = (Comment) params;
					intent.putExtra("pre_title", "食话详情");
					intent.putExtra("report_type", InfoReportActivity.Report_Type_Topic_Comment);
					intent.putExtra("comment_id", c.comment_id);
					intent.putExtra("gid", gid);
					intent.putExtra("tid", tid);
					intent.putExtra("fid", "" + c.floors_num);
				}
				startActivity(intent);
			}
		}

		/**
		 * Called on every showPopup before the popup appears.
		 */
		public void setParams(Object params) {
			this.params = params;
		}
	}

	/**
	 * Created on first use and shared by topic and comment likes.
	 */
	private TopicListHelper mZANHelper;

	/**
	 * 赞话题 或者 取消赞
	 */
	private void performZANTopic() {
		// Passes gid, tid and detail to TopicListHelper.performZAN. The callback then reads
		// detail.is_ding and ding_num as they are when it runs. The count text gets a trailing
		// space, and the liker avatars are updated through refreshDingUsers.
		if (mZANHelper == null) {
			mZANHelper = new TopicListHelper();
		}
		// When is_ding reads 1 the current user is added to the avatars; otherwise the user is
		// removed.
		mZANHelper.performZAN(this, gid, tid, detail, new OnRefreshUIListener() {
			@Override
			public void refreshUI(Object data) {
				// Both branches set the same count text; they differ in the avatar change, icon
				// and colour.
				if (detail.is_ding == 1) {
					header_tv_zan_num.setText(String.valueOf(detail.ding_num)
							+ " ");
					refreshDingUsers(false);

					header_iv_zan
				    .setImageResource(R.drawable.dish_comment_zan_5);
					header_tv_zan_num.setTextColor(Color_Zan);
				} else {
					header_tv_zan_num.setText(String.valueOf(detail.ding_num)
							+ " ");
					refreshDingUsers(true);
					header_iv_zan
							.setImageResource(R.drawable.dish_comment_unzan_5);
					header_tv_zan_num.setTextColor(Color_Unzan);
				}
			}
		});
	}

	/**
	 * 赞评论 或者 取消赞
	 * 
	 * @param comment
	 */
	private void performZANComment(final Comment comment) {
		// Likes or unlikes one comment through the shared helper, then redraws the adapter that is
		// on screen.
		if (mZANHelper == null) {
			mZANHelper = new TopicListHelper();
		}
		mZANHelper.performZAN(this, gid, comment, new OnRefreshUIListener() {
			@Override
			public void refreshUI(Object data) {
				// Redraws the LZ adapter while that tab is shown, otherwise the all adapter when
				// it exists.
				if (onlylz && lzCommentAdapter != null) {
					lzCommentAdapter.notifyDataSetChanged();
				} else if (allCommentAdapter != null) {
					allCommentAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Opens the reply screen for the topic with type huati, gid and tid; it is started without a
	 * result.
	 */
	private void replyTopic() {
		Intent intent_pl = new Intent(this, ReleasePinLunActivity.class);
		intent_pl.putExtra("type", ReleasePinLunActivity.huati);
		intent_pl.putExtra("gid", gid);
		intent_pl.putExtra("tid", tid);

		// No result is awaited, so the list is not reloaded here after the reply is sent.
		startActivity(intent_pl);
	}

	/**
	 * Opens the same reply screen aimed at one comment, adding its id, author name and text.
	 */
	private void replyComment(Comment comment) {
		// onActivityResult may pass a stored replyComment that is null, which makes this a no-op.
		if (comment != null) {
			Intent intent_pl = new Intent(this, ReleasePinLunActivity.class);
			intent_pl.putExtra("type", ReleasePinLunActivity.huati);
			intent_pl.putExtra("gid", gid);
			intent_pl.putExtra("tid", tid);
			// The comment id goes in as reply_post_id.
			intent_pl.putExtra("reply_post_id", comment.comment_id);
			// comment.user_info can be missing, as the head-click handler above also allows for.
			if (comment.user_info != null) {
				intent_pl.putExtra("other_user", comment.user_info.user_name);
			}
			intent_pl.putExtra("other_content", comment.content);

			startActivity(intent_pl);
		}
	}

	/**
	 * 刷新赞过的用户列表
	 * 
	 * @param cancel
	 */
	private void refreshDingUsers(boolean cancel) {
		// Updates detail.zan_users for the current user and redraws the avatars only when the list
		// changed. The user must be logged in, because user.user_id is read; it is reached only
		// from the like handler after its login check.
		UserInfo user = UserStatus.getUserStatus().user;
		boolean needRefresh = false;
		// Unlike path: removes the first entry whose user_id matches; nothing is redrawn if no
		// entry matches.
		if (cancel) {
			// 取消赞的逻辑
			if (detail != null && detail.zan_users != null) {
				// The loop breaks right after removing, so the index and the cached count stay
				// valid.
				for (int i = 0, count = detail.zan_users.size(); i < count; i++) {
					UserInfo item = detail.zan_users.get(i);
					if (item.user_id.equals(user.user_id)) {
						detail.zan_users.remove(i);
						needRefresh = true;
						break;
					}
				}
			}
		} else {
			// 赞的逻辑

			if (detail != null) {
				// Like path: add the user unless already present, creating the list if the topic
				// had none.
				needRefresh = true;
				// Starts true and turns false when the user is found, so a repeated like does not
				// add a duplicate.
				if (detail.zan_users != null) {
					for (int i = 0, count = detail.zan_users.size(); i < count; i++) {
						UserInfo item = detail.zan_users.get(i);
						if (item.user_id.equals(user.user_id)) {
							needRefresh = false;
							break;
						}
					}
				} else {
					// An empty list is created so the insert below has somewhere to go.
					detail.zan_users = new ArrayList<UserInfo>();
				}
				// 如果不存在
				if (needRefresh) {
					// A UserInfo built from the logged-in user, with photo used as the avatar.
					UserInfo zan_user = new UserInfo();
					zan_user.user_id = user.user_id;
					zan_user.user_name = user.user_name;
					zan_user.avatar = user.photo;
					// Inserted at the front so the current user appears first among the avatars.
					detail.zan_users.add(0, zan_user);
					// 限制大小
					if (isLoadOne && detail.zan_users.size() >= 20) {
						// Runs only the first time an insert brings the list to 20 or more. It
						// removes the entry at index 1, just behind the new one; for example, 19
						// entries plus the new one make 20, and then 19 remain.
						detail.zan_users.remove(1);
						isLoadOne = false;
					} 
				}
			}
		}
		// The avatar rows are rebuilt only when an entry was added or removed.
		if (needRefresh) {
			loadHeaderZanUsers();
		}
	}

	/**
	 * Resumes a reply after a login launched for a result. Either of the two result codes is
	 * accepted, and login is checked again before replying.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A topic reply needs no stored state; a comment reply uses replyComment.
		if (requestCode == ReqCode_ReplyTopic) {
			if (resultCode == 201
					|| resultCode == 101) {
				// Replies only if the login actually succeeded.
				if (UserStatus.getUserStatus().isLogin()) {
					replyTopic();
				}
			}
		} else if (requestCode == ReqCode_ReplyComment) {
			if (resultCode == 201
					|| resultCode == 101) {
				if (UserStatus.getUserStatus().isLogin()) {
					replyComment(replyComment);
					// Cleared so a later login result cannot replay the same reply.
					replyComment = null;
				}
			}
		}
	}
}
