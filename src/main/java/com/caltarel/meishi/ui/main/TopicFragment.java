/*
 * Shows the community topic feed: a list whose header holds a rotating banner, column shortcuts,
 * up to four featured users and newest/hottest sort buttons, plus floating buttons for publishing
 * and finding users. When the view is created it first requests community init data into the
 * "config" preferences. It then shows the cached feed for the last used sort, or a built-in
 * default JSON, and at once asks the server for fresh data. Network results pass through setData
 * and setMoreData, which compare the sort the request was made for with the current sort field so
 * late responses after a tab switch are dropped; fresh results are written back to preferences. A
 * Handler moves the banner on every five seconds while the fragment is visible and untouched, and
 * login-gated actions open the login screen for a result and continue in onActivityResult.
 */
package com.caltarel.meishi.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.gson.Gson;
import com.caltarel.meishi.MainLoadingHelper;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.HotActivitiesPagerAdapter;
import com.caltarel.meishi.adapter.TopicAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.TabManager;
import com.caltarel.meishi.biz.TopicListHelper;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.TopicInfo;
import com.caltarel.meishi.netresponse.IconPositionInfo;
import com.caltarel.meishi.netresponse.MoreHotTopicResult;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.JavaBeanHelper;
import com.caltarel.meishi.tools.LocalBitmapUtils;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.AddFriendsActivity;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.ReleaseLastActivity;
import com.caltarel.meishi.ui.ReleaseTopicActivity;
import com.caltarel.meishi.ui.TopicColumnActivity;
import com.caltarel.meishi.ui.TopicCommunityActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;
import com.caltarel.meishi.ui.TopicSearchActivity;
import com.caltarel.meishi.view.CirclePageIndicator3;
import com.caltarel.meishi.view.CustomPopup;
import com.caltarel.meishi.view.SHListItemView;
import com.caltarel.meishi.view.TrackTopGroupView;
import com.caltarel.meishi.view.XListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicFragment extends ParentFragment {


	/**
	 * Root view inflated in onCreateView and handed back to the framework; all other views are
	 * looked up inside it or inside the header.
	 */
	private View root;
	private TrackTopGroupView trackBackTopView;
	private View mLoadingView;
	private XListView lv_topic;
	/**
	 * One image loader shared by the banner adapter, featured-user avatars and column icons, all
	 * using the same loading placeholder drawable.
	 */
	public DownImage imageLoader = new DownImage(R.drawable.loading_common_img);
	private Button btn_newest;
	private Button btn_hotest;
	private HotActivitiesPagerAdapter hotActivitiesAdapter;

	private MainLoadingHelper progressDialog;

	private View viewHeader;
	private ImageView iv_topic_search;
	private ImageView iv_publish_works;

	private LinearLayout ll_lanmu;
	private TextView tv_daren;
	private LinearLayout ll_daren;
	private View rl_nav;
	/**
	 * Last successful server result, set only in setData. The cached copy shown at startup does
	 * not set it, so the popup URLs and the guide check have nothing to use until the first
	 * network response arrives.
	 */
	private TopicInfo mInfo;
	private View top_btns;

	/**
	 * Becomes true only when a response carries both an event name and the top-ground flag;
	 * nothing in this class sets it back to false. It gates showTopGroundAdv and the page-changed
	 * flag raised on hide.
	 */
	private boolean show_TopGround;

	/**
	 * Event name taken from the server response; besides gating the top-ground ad it is used as
	 * the event category by the two publish floating buttons, and stays null until such a response
	 * arrives.
	 */
	private String umengEvent;

	/**
	 * Host activity, filled lazily by checkContextNotNull and used as the Context for views,
	 * intents, toasts and analytics.
	 */
	private Activity mContext;

	/**
	 * Mirrors the hidden state passed to onHiddenChanged; the banner Handler and showGuide both do
	 * nothing while it is true.
	 */
	private boolean isFragmentHidden;

	/**
	 * The private "config" preferences holding the feed cache per sort, the last sort, the stored
	 * version code, the guide flag and community init data.
	 */
	private SharedPreferences sp_config;

	/**
	 * Adapter for the "hot" sort; kept across tab switches so pages already loaded stay in place
	 * when the user switches back.
	 */
	private TopicAdapter hotAdapter;

	/**
	 * Adapter for the "time" sort, created from cache, from a response or empty on a tab click,
	 * whichever comes first.
	 */
	private TopicAdapter newAdapter;


	//=====================广告轮波中代码=================================
	private CirclePageIndicator3 indicator_nav;

	/**
	 * Banner pager; its current item only ever grows through auto-advance, and the indicator maps
	 * it back into range with a modulo.
	 */
	private ViewPager viewpager_nav;

	/**
	 * True from a touch down or move on the banner until up or cancel; the Handler skips
	 * auto-advance while it is set.
	 */
	private boolean ad_touched;

	private RelativeLayout rl_msg;

	/**
	 * Drives the banner auto-rotation with message what==1. Each handled message schedules the
	 * next one 5000 ms later, so exactly one pending message keeps the loop alive; while the
	 * fragment is hidden the message is not handled and no follow-up is posted, so rotation stops
	 * until setHotActivities or a touch release posts it again.
	 */
	private Handler mHandler=new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if(!isFragmentHidden){
				if(1==msg.what){
					// With no indicator pages there is nothing to rotate, so any queued rotation
					// message is cleared and the loop ends here.
					if(indicator_nav.current_indicator_count==0){
						mHandler.removeMessages(1);
					}else if(!ad_touched&&!viewpager_nav.isFakeDragging()&&mContext!=null){
						int current_item = viewpager_nav.getCurrentItem();
						viewpager_nav.setCurrentItem(current_item+1, true);
						// The indicator gets the position modulo its page count, e.g. with 3 pages
						// and current item 5 the pager goes to 6 and the indicator to 6 % 3 = 0.
						indicator_nav.setCurrentItem((current_item+1)%indicator_nav.current_indicator_count);
						mHandler.sendEmptyMessageDelayed(1, 5000);
					}
					return true;
				}
			}
			return false;
		}
	});
	
	/**
	 * Marks that the first MOVE of the current gesture has already recorded the start point and
	 * stopped rotation; cleared on up or cancel.
	 */
	private boolean is_init_down;

	/**
	 * Created lazily on the first like or comment; onActivityResult lets it consume its own
	 * results before this class checks its request codes.
	 */
	private TopicListHelper mTopicListHelper;

	/**
	 * Current sort: empty until the cache or the first response sets it, then "time" or the value
	 * the server returns, or "hot" from a tab click. Responses for any other sort are ignored.
	 */
	private String sort = "";
	/**
	 * Last page loaded for the hot sort; load-more asks for this plus one, and a fresh first page
	 * resets it to 1.
	 */
	private int hot_current_page = 1;
	/**
	 * Last page loaded for the time sort, handled the same way as hot_current_page.
	 */
	private int new_current_page = 1;

	/**
	 * Popup shown by the publish icon, created on first tap and reused afterwards.
	 */
	private CustomPopup customPopup = null;
	
	/**
	 * Popup callbacks: both URL actions require a logged-in user; otherwise the login screen is
	 * opened for a result and the URL is opened later in onActivityResult using mInfo.
	 */
	private CustomPopup.OnMenuClickListener onPopMenuClickListener = new CustomPopup.OnMenuClickListener() {

		@Override
		public void onPromocodeClick(String promo_code_url) {
			MobclickAgent.onEvent(mContext, "main2_TopicPage", "yhm_click");
			/*=====判断是否登录=====*/
			if (UserStatus.getUserStatus().user == null) {
				Intent intent = new Intent(mContext, LoginActivityV2.class);
				// The request code tells onActivityResult to open the promo-code URL from mInfo
				// after a successful login.
				startActivityForResult(intent, TOPIC_FRAGMENT_REQ_YHM);
			} else {
				Intent i = new Intent(mContext, MyWebView.class);
				i.putExtra("url", promo_code_url);
				startActivity(i);
			}
			
		
		}

		@Override
		public void OnEventClick(int OnPopTopicEventClickIndex) {
			String umengEventId = "";
			if (OnPopTopicEventClickIndex == 0) {
				umengEventId = "AFood_FaShiHua";
			} else if (OnPopTopicEventClickIndex == 1) {
				umengEventId = "AFood_ShaiZuoPin";
			}
			onEvent(umengEventId);
		}

		@Override
		public void onEarnPriceClick(String earn_price_url) {
			MobclickAgent.onEvent(mContext, "main2_TopicPage", "zjp_click");
			 /*=====判断是否登录=====*/
			if (UserStatus.getUserStatus().user == null) {
				Intent intent = new Intent(mContext, LoginActivityV2.class);
				// The request code tells onActivityResult to open the earn-price URL from mInfo
				// after a successful login.
				startActivityForResult(intent, TOPIC_FRAGMENT_REQ_ZJF);
			} else {
				Intent i = new Intent(mContext, MyWebView.class);
				i.putExtra("url", earn_price_url);
				startActivity(i);
			}
			
		
		}
	};

	/**
	 * Request codes for login screens started from here, matched in onActivityResult; they must
	 * not collide with codes handled by TopicListHelper, which sees results first.
	 */
	public static final int TOPIC_FRAGMENT_REQ_ZJF = 0x0043;
	public static final int TOPIC_FRAGMENT_REQ_YHM = 0x0044;
	public static final int TOPIC_FRAGMENT_REQ_JHY = 0x0045;

	/**
	 * Set while a load-more request is in flight so repeated scroll-to-bottom callbacks do not
	 * send duplicate page requests; setMoreData clears it on success and on error.
	 */
	private AtomicBoolean isLoadMore = new AtomicBoolean(false);

	private FloatingActionsMenu mActionsMenu;
	private FloatingActionButton mReleaseTopic;
	private FloatingActionButton mReleaseWork;
	private FloatingActionButton mSearchUser;

	/**
	 * Dim overlay shown while the floating menu is expanded; tapping it collapses the menu, which
	 * hides it again through the update listener.
	 */
	private FrameLayout mFloatingBg;

	/**
	 * Routes taps inside a feed item by click type; every branch logs an analytics event before
	 * acting.
	 */
	private SHListItemView.SHListItemListener mListItemListener = new SHListItemView.SHListItemListener() {
		@Override
		public void onClick(int clickType, TopicColumnNetResult.TopicItem item, SHListItemView.SHListItemRefreshUIListener refreshUIHelper) {
			// A null item is ignored, so no event is logged either.
			if (item == null) return;
			switch (clickType) {
				case CLICK_ITEM:
					MobclickAgent.onEvent(mContext, "main2_TopicPage", "item_click");
					// Items with sourceType "1" follow their jump target through
					// ClassClickListener; other items open the detail screen only when tid is
					// non-empty, so an item with neither does nothing beyond the event.
					if (item.sourceType != null && item.sourceType.equals("1")) {//点击参与话题
						new ClassClickListener(mContext, "食话", item.jump, null, null, //有些用不到的参数传null即可
								item.click_trackingURL, null).onClick(null);
					} else if (!TextUtils.isEmpty(item.tid)) {
						Intent intent = new Intent(mContext, TopicDetailActivity.class);
						intent.putExtra("gid", String.valueOf(item.gid));
						intent.putExtra("tid", item.tid);
						intent.putExtra("pre_title", "食话");
						startActivity(intent);
					}
					break;
				case CLICK_USER_HEAD://点击用户头像
					MobclickAgent.onEvent(mContext, "main2_TopicPage", "item_userhead_click");
					JumpHelper.jumpUserSpaceActivity(mContext, item.user_info.user_id, "返回", "");
					break;

				case CLICK_ZAN://点赞
					MobclickAgent.onEvent(mContext, "main2_TopicPage", "item_zan");
					// Like and comment share one lazily created helper so its state survives
					// between clicks.
					if (mTopicListHelper == null) {
						mTopicListHelper = new TopicListHelper();
					}
					mTopicListHelper.performZAN(mContext, item, refreshUIHelper);
					break;

				case CLICK_COMMENT://评论
					MobclickAgent.onEvent(mContext, "main2_TopicPage", "item_comment");
					if (mTopicListHelper == null) {
						mTopicListHelper = new TopicListHelper();
					}
					// The fragment is passed in so the reply flow can return through this
					// fragment's onActivityResult, which forwards to the helper first.
					mTopicListHelper.performReply(TopicFragment.this, item);
					break;

				case CLICK_FROM://来源
					MobclickAgent.onEvent(mContext, "main2_TopicPage", "item_from");
					// The source link is followed only when recipe_info and its from field are
					// both present.
					if (item.recipe_info != null && item.recipe_info.from != null) {
						new ClassClickListener(mContext, "食话", item.recipe_info.from, null, null, //有些用不到的参数传null即可
								item.click_trackingURL, null).onClick(null);
					}
					break;
				default:
					break;
			}
		}
	};


	public static TopicFragment newInstance() {
		return new TopicFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Cleared so getHeader inflates a new header for the freshly inflated list; otherwise it
		// would return null and the new list would get no header.
		viewHeader = null;
		// Must run before inflating because mContext and sp_config are used below and by the
		// loaders started at the end.
		checkContextNotNull();
		root = View.inflate(mContext, R.layout.fragment_topic, null);
		mLoadingView = root.findViewById(R.id.loading_view);
		lv_topic = (XListView) root.findViewById(R.id.lv_topic_content);

		lv_topic.setPullRefreshEnable(true);
		rl_msg = (RelativeLayout) root.findViewById(R.id.rl_new_message);
		iv_publish_works = (ImageView) root.findViewById(R.id.iv_publish_works);
		iv_publish_works.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onEvent("AFood_FaBu");
				MobclickAgent.onEvent(mContext, "main2_TopicPage", "top_left_click");

				// The popup is built once, but its listener is set on every tap and the URLs are
				// passed only once mInfo holds a server response.
				if (customPopup == null) {

					customPopup = new CustomPopup(getActivity(), CustomPopup.POPUP_FRAGMENT_TOPIC, "main2_TopicPage");
				}
				customPopup.setOnMenuClick(onPopMenuClickListener);
				if (null != mInfo) {
					customPopup.setURLs(mInfo.earn_price, mInfo.promo_code, onPopMenuClickListener);
				}
				// Shown anchored to the publish icon with a 10 dp offset converted to pixels.
				customPopup.show(iv_publish_works, UIUtil.dip2px(mContext, 10));
			}
		});
		iv_topic_search = (ImageView) root.findViewById(R.id.iv_topic_search);
		iv_topic_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onEvent("AFood_SouSuo");
				//点击搜索按钮处理
				Intent intent = new Intent(mContext, TopicSearchActivity.class);
				mContext.startActivity(intent);
				MobclickAgent.onEvent(mContext, "main2_TopicPage", "topic_search_click");
			}
		});
		ImageView iv_msg = (ImageView) root.findViewById(R.id.iv_msg);

		// Server-configured icon paths replace the toolbar icons; when LocalBitmapUtils.setImage
		// returns false the bundled drawable is used, and when no config exists the layout's own
		// images stay.
		IconPositionInfo info = JavaBeanHelper.getInstance().getInfo();
		if (info != null && info.topic != null) {
			if (!LocalBitmapUtils.setImage(info.topic.nav_plus_btn_icon, iv_publish_works)) {
				iv_publish_works.setImageResource(R.drawable.tj_left_icon);
			}
			if (!LocalBitmapUtils.setImage(info.topic.nav_search_btn_icon, iv_topic_search)) {
				iv_topic_search.setImageResource(R.drawable.topic_search);
			}
			if (!LocalBitmapUtils.setImage(info.topic.nav_add_friend_btn_icon, iv_msg)) {
				iv_msg.setImageResource(R.drawable.add_friend);
			}
		}


		lv_topic.setPullLoadEnable(true);
		// The footer divider line is hidden for this list.
		lv_topic.mFooterView.setFooterLineGone();
		lv_topic.setXListViewListener(new LvListener());

		// Opening add-friends needs a login; without one the login screen is started with the JHY
		// code and onActivityResult opens add-friends afterwards.
		rl_msg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onEvent("AFood_SouYongHu");

				if (UserStatus.getUserStatus().user == null) {
					Intent intent = new Intent(mContext, LoginActivityV2.class);
					startActivityForResult(intent, TOPIC_FRAGMENT_REQ_JHY);
				} else {
					MobclickAgent.onEvent(mContext, "main2_TopicPage", "add_friend");
					Intent intent = new Intent(mContext, AddFriendsActivity.class);
					startActivity(intent);
				}
			}
		});
		//显示gotop
		trackBackTopView = (TrackTopGroupView) root.findViewById(R.id.trackTopGroupView1);
		trackBackTopView.setUmengEvent("main2_TopicPage");
		// The go-top control wraps the list scroll listener with an image-loader pause listener
		// that does not pause on normal scrolls but does pause on flings.
		trackBackTopView.attachToListView(lv_topic, new PauseOnScrollListener(ImageLoader.getInstance(), false, true, null));


		mActionsMenu = (FloatingActionsMenu) root.findViewById(R.id.multiple_actions);
		mReleaseTopic = (FloatingActionButton) root.findViewById(R.id.action_release_topic);
		mReleaseWork = (FloatingActionButton) root.findViewById(R.id.action_release_work);
		mSearchUser = (FloatingActionButton) root.findViewById(R.id.action_search_user);
		mFloatingBg = (FrameLayout) root.findViewById(R.id.floating_menu_bg);


		// Keeps the dim overlay in step with the menu: visible while expanded, gone once
		// collapsed.
		mActionsMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
			@Override
			public void onMenuExpanded() {
				mFloatingBg.setVisibility(View.VISIBLE);
			}

			@Override
			public void onMenuCollapsed() {
				mFloatingBg.setVisibility(View.GONE);
			}
		});

		mFloatingBg.setOnClickListener(v -> mActionsMenu.collapse());

		// Unlike the popup actions, the login screen here is started without a result code, so
		// after logging in the user must tap again; the menu collapses in both cases.
		mReleaseTopic.setOnClickListener(v -> {

			if (!UserStatus.getUserStatus().isLogin()) {
				MobclickAgent.onEvent(getContext(), umengEvent, "unLogin_publish_topic_click");
				Intent intent = new Intent(getContext(), LoginActivityV2.class);
				getContext().startActivity(intent);
			} else {
				MobclickAgent.onEvent(getContext(), umengEvent, "publish_topic_click");
				Intent intent = new Intent(getContext(), ReleaseTopicActivity.class);
				getContext().startActivity(intent);
			}
			mActionsMenu.collapse();
		});

		// Same login split as publishing a topic, but the logged-in path opens the works
		// publishing screen.
		mReleaseWork.setOnClickListener(v -> {
			if (!UserStatus.getUserStatus().isLogin()) {
				MobclickAgent.onEvent(getContext(), umengEvent, "unLogin_pub_works");
				Intent intent = new Intent(getContext(), LoginActivityV2.class);
				getContext().startActivity(intent);
			} else {
				MobclickAgent.onEvent(getContext(), umengEvent, "pub_works");
				Intent intent = new Intent(getContext(), ReleaseLastActivity.class);
				getContext().startActivity(intent);
			}
			mActionsMenu.collapse();
		});

		// Same behaviour as the message area click: login for a JHY result when logged out,
		// add-friends otherwise, then the menu collapses.
		mSearchUser.setOnClickListener(v -> {
			onEvent("AFood_SouYongHu");

			if (UserStatus.getUserStatus().user == null) {
				Intent intent = new Intent(mContext, LoginActivityV2.class);
				startActivityForResult(intent, TOPIC_FRAGMENT_REQ_JHY);
			} else {
				MobclickAgent.onEvent(mContext, "main2_TopicPage", "add_friend");
				Intent intent = new Intent(mContext, AddFriendsActivity.class);
				startActivity(intent);
			}
			mActionsMenu.collapse();
		});

		//加载社区Tab页数据
		loadCommunityTabData();

		// The feed is filled from cache last, after every view and listener above exists, because
		// setCacheData and setData touch the list, header and sort buttons.
		loadFromCache();
		return root;
	}


	private void loadCommunityTabData() {
		// The init request sends no parameters.
		HashMap<String, String> requestMap = new HashMap<>();

		UILApplication.volleyHttpClient.post("http://api.appsite.example/v6/community_init.php", requestMap,
				null, new BaseResponseListener(mContext, null) {
					@Override
					public void onBaseResponse(Object response) {
						String result = (String) response;
						try {
							JSONObject jsonObject = new JSONObject(result);
							JSONObject jsonData = jsonObject.getJSONObject("data");
							if (jsonData != null) {
								// Only the "data" object is kept, stored as a JSON string under
								// "init_community" for other screens to read; commit writes it
								// synchronously.
								sp_config.edit().putString("init_community", jsonData.toString()).commit();
							}

						} catch (JSONException e) {
							// Malformed JSON is printed and ignored, leaving any previously stored
							// init data as it was.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
	}


	/**
	 * Fills mContext from the host activity and opens the "config" preferences once; both stay
	 * null if the fragment is not attached yet.
	 */
	private void checkContextNotNull() {
		if (mContext == null) {
			mContext = getActivity();
		}
		if (sp_config == null && mContext != null) {
			sp_config = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		}
	}


	//加载缓存数据
	private void loadFromCache() {
		checkContextNotNull();
		// The last sort the server chose decides which cache key is read, defaulting to "time";
		// e.g. a stored "hot" reads "topic_cache_hot".
		sort = sp_config.getString("topic_cache_sort", "time");
		String topic_cache = sp_config.getString("topic_cache_" + sort, "");
		// A cache written by a different app version is discarded: when the stored version code
		// differs from the current one, or the current one is -1, the cache is dropped and the
		// current code stored, so the next launch of the same version keeps its cache.
		int version_code = sp_config.getInt("version_code_3", 0);
		int current_version = StringUtil.getVersionCode(mContext);
		if (version_code != current_version || current_version == -1) {
			topic_cache = null;
			SharedPreferences.Editor editor = sp_config.edit();
			editor.putInt("version_code_3", current_version);
			editor.commit();
		}

		if (topic_cache == null || "".equals(topic_cache)) {
			// With no usable cache the sort falls back to "time" so the built-in default feed
			// below is stored and shown under that sort.
			sort = "time";
			//没有缓存时使用内置的默认数据
			topic_cache = "{\"code\":\"1\",\"column\":[{\"gid\":\"20\",\"type\":\"1\",\"name\":\"\\u9910\\u684c\\u98df\\u5149\",\"img\":\"http:\\/\\/static.appsite.example\\/wap\\/images\\/v6\\/zhms1.png\"},{\"gid\":\"21\",\"type\":\"1\",\"name\":\"\\u73a9\\u8f6c\\u70d8\\u7119\",\"img\":\"http:\\/\\/static.appsite.example\\/wap\\/images\\/v6\\/bake1.png\"},{\"gid\":\"22\",\"type\":\"1\",\"name\":\"\\u7f8e\\u98df\\u8bfe\\u5802\",\"img\":\"http:\\/\\/static.appsite.example\\/wap\\/images\\/v6\\/question1.png\"},{\"gid\":\"\",\"type\":\"2\",\"name\":\"\\u6700IN\\u6d3b\\u52a8\",\"img\":\"http:\\/\\/static.appsite.example\\/wap\\/images\\/v6\\/exercise1.png\"}],"
					+ "\"activities2\":[{\"hid\":\"107\",\"type\":\"2\",\"huodong_type\":\"4\",\"img\":\"http:\\/\\/static.appsite.example\\/zt\\/images\\/ad\\/cufangreshis.jpg\"},{\"hid\":\"104\",\"type\":\"2\",\"huodong_type\":\"4\",\"img\":\"http:\\/\\/static.appsite.example\\/zt\\/images\\/ad\\/yinghua.jpg\"},{\"hid\":\"56\",\"type\":\"2\",\"huodong_type\":\"2\",\"img\":\"http:\\/\\/static.appsite.example\\/zt\\/images\\/ad\\/meishiriji.jpg\"}],\"sort\":\"time\",\"hot_topic\":["
					+ "{\"user_info\":{\"user_id\":\"3720508\",\"user_name\":\"Kitchen Helper\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/08\\/132\\/t3720508_145705648933653.jpg\"},\"gid\":\"20\",\"tid\":\"1023196\",\"recipe_info\":{\"title\":\"\\u70f9\\u996a\\u79c0\",\"from\":{\"class_name\":\"com.caltarel.meishi.ui.TopicColumnActivity\",\"property\":{\"gid\":\"20\",\"type\":\"1\"}}},\"img_num\":6,\"summary\":\"#\\u53a8\\u623f\\u70ed\\u4e8b#\\u590f\\u5929\\u9a6c\\u4e0a\\u6765\\u4e34\\uff0c\\u53c8\\u5230\\u4e86\\u8fde\\u72d7\\u72d7\\u90fd\\u4e0d\\u613f\\u610f\\u8fdb\\u53a8\\u623f\\u7684\\u65f6\\u8282\\uff01\\u8fd9\\u4e5f\\u5c31\\u610f\\u5473\\u7740\\u4f60\\u6025\\u9700\\u4e00\\u53f0...\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146069086563260.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146069086563260.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146069086600934.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146069086600934.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146069086778765.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146069086778765.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146069086840927.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146069086840927.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146069086848187.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146069086848187.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146069086939513.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146069086939513.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"11:27\\u53d1\\u5e03\",\"comment_num\":0,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"2\",\"cai_num\":\"0\",\"zhiding\":\"http:\\/\\/static.appsite.example\\/wap\\/images\\/v5\\/zhiding.png\",\"recipes\":[],\"sourceType\":\"0\"},"
					+ "{\"user_info\":{\"user_id\":\"3720508\",\"user_name\":\"Kitchen Helper\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/08\\/132\\/t3720508_145705648933653.jpg\"},\"gid\":\"20\",\"tid\":\"1018117\",\"recipe_info\":{\"title\":\"\\u70f9\\u996a\\u79c0\",\"from\":{\"class_name\":\"com.caltarel.meishi.ui.TopicColumnActivity\",\"property\":{\"gid\":\"20\",\"type\":\"1\"}}},\"img_num\":4,\"summary\":\"SampleBrand\\u6709\\u673a\\u4e9a\\u9ebb\\u7c7d\\u6cb9\\u514d\\u8d39\\u9886\\n\\nSampleBrand\\u4e9a\\u9ebb\\u7c7d\\u6cb9\\u7cbe\\u9009\\u4e16\\u754c\\u4e9a\\u9ebb\\u7c7d\\u6838\\u5fc3\\u4ea7\\u533a\\uff0c\\u4e9a\\u9ebb\\u4e4b\\u4e61\\u2014\\u2014...\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146036498025233.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146036498025233.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146036497985932.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146036497985932.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146036498000971.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146036498000971.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/s1623720508_146036498083388.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/08\\/132\\/3720508\\/n3720508_146036498083388.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"2016-04-11\\u53d1\\u5e03\",\"comment_num\":358,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"73\",\"cai_num\":\"0\",\"zhiding\":\"http:\\/\\/static.appsite.example\\/wap\\/images\\/v5\\/zhiding.png\",\"recipes\":[],\"sourceType\":\"0\"},"
					+ "{\"user_info\":{\"user_id\":\"3403713\",\"user_name\":\"Blue Sky Cook\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/213\\/114\\/t3403713_142291502761265.jpg\"},\"gid\":\"20\",\"tid\":\"1022965\",\"recipe_info\":{\"title\":\"\\u70f9\\u996a\\u79c0\",\"from\":{\"class_name\":\"com.caltarel.meishi.ui.TopicColumnActivity\",\"property\":{\"gid\":\"20\",\"type\":\"1\"}}},\"img_num\":4,\"summary\":\"#Dou\\u7684\\u65e9\\u9910#\\u4e4b\\u5343\\u5c42\\u8089\\u997c\\u2795\\u8304\\u6c41\\u9e4c\\u9e51\\u86cb\\u2795\\u9999\\u7247\\u2795\\u53ef\\u53ef\\u70ed\\u996e\\uff0c\\u6211\\u89c9\\u5f97\\u8fd9\\u662f\\u70d8\\u7119\\u5e26\\u7ed9\\u6211\\u4eec\\u6700\\u5927\\u7684...\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/213\\/114\\/3403713\\/s1623403713_146068258549448.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/213\\/114\\/3403713\\/n3403713_146068258549448.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/213\\/114\\/3403713\\/s1623403713_146068258495241.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/213\\/114\\/3403713\\/n3403713_146068258495241.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/213\\/114\\/3403713\\/s1623403713_146068258763781.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/213\\/114\\/3403713\\/n3403713_146068258763781.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/213\\/114\\/3403713\\/s1623403713_146068258741779.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/213\\/114\\/3403713\\/n3403713_146068258741779.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"09:14\\u53d1\\u5e03\",\"comment_num\":5,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"1\",\"cai_num\":\"0\",\"zhiding\":\"\",\"recipes\":[],\"sourceType\":\"0\"},"
					+ "{\"user_info\":{\"user_id\":\"4995839\",\"user_name\":\"Dimple Cook\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/89\\/233\\/t4995839_144215730432196.jpg\"},\"gid\":\"20\",\"tid\":\"1022948\",\"recipe_info\":{\"title\":\"\\u70f9\\u996a\\u79c0\",\"from\":{\"class_name\":\"com.caltarel.meishi.ui.TopicColumnActivity\",\"property\":{\"gid\":\"20\",\"type\":\"1\"}}},\"img_num\":8,\"summary\":\"\\u6709\\u82b1\\u7684\\u65e9\\u9910\\u684c\\uff0c\\u756a\\u8304\\u82b1\\u4e5f\\u53ef\\u4ee5\\u6709\\u5427\\uff0c\\u4eca\\u5929\\u7684\\u4e3b\\u89d2\\u9e21\\u8089\\uff0c\\u9ed1\\u6912\\u70e4\\u9e21\\u817f\\u5377\\uff0c\\u9e21\\u4e01\\u7389\\u7c73\\u7092\\u996d\\uff5e\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/s1624995839_146068206195092.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/n4995839_146068206195092.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/s1624995839_146068206159439.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/n4995839_146068206159439.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/s1624995839_146068206367948.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/n4995839_146068206367948.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/s1624995839_146068206354653.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/n4995839_146068206354653.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/s1624995839_146068206535651.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/n4995839_146068206535651.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/s1624995839_146068206600028.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/n4995839_146068206600028.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/s1624995839_146068206805269.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/n4995839_146068206805269.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/s1624995839_146068206885049.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/89\\/233\\/4995839\\/n4995839_146068206885049.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"09:01\\u53d1\\u5e03\",\"comment_num\":12,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"5\",\"cai_num\":\"0\",\"zhiding\":\"\",\"recipes\":[],\"sourceType\":\"0\"},"
					+ "{\"user_info\":{\"user_id\":\"2878810\",\"user_name\":\"Silver Cook\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/60\\/15\\/t2878810_145053096630136.jpg\"},\"gid\":\"199\",\"tid\":\"1022936\",\"recipe_info\":{},\"img_num\":7,\"summary\":\"#\\u53a8\\u623f\\u70ed\\u4e8b#\\u4eca\\u5929\\u7684\\u65e9\\u9910\\uff1a\\u6a31\\u6843\\u3001\\u5976\\u9ec4\\u5305\\u3001\\u9999\\u8471\\u706b\\u817f\\u6c99\\u62c9\\u9762\\u5305\\u3001\\u6df7\\u5408\\u679c\\u6c41\\u3001\\u8349\\u8393\\u9178\\u5976\\uff0c\\u5929\\u6c14\\u8d8a...\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/s1622878810_146068154818874.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/n2878810_146068154818874.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/s1622878810_146068154809844.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/n2878810_146068154809844.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/s1622878810_146068155304805.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/n2878810_146068155304805.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/s1622878810_146068155361842.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/n2878810_146068155361842.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/s1622878810_146068155707708.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/n2878810_146068155707708.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/s1622878810_146068155730463.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/n2878810_146068155730463.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/s1622878810_146068156029280.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/60\\/15\\/2878810\\/n2878810_146068156029280.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"08:52\\u53d1\\u5e03\",\"comment_num\":0,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"3\",\"cai_num\":\"0\",\"zhiding\":\"\",\"recipes\":[],\"sourceType\":\"0\"},"
					+ "{\"user_info\":{\"user_id\":\"4653792\",\"user_name\":\"Maple Cook\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/42\\/115\\/t4653792_145921669802045.jpg\"},\"gid\":\"20\",\"tid\":\"1022924\",\"recipe_info\":{\"title\":\"\\u70f9\\u996a\\u79c0\",\"from\":{\"class_name\":\"com.caltarel.meishi.ui.TopicColumnActivity\",\"property\":{\"gid\":\"20\",\"type\":\"1\"}}},\"img_num\":4,\"summary\":\"\\u2600\\u86cb\\u5305\\u9984\\u9968\\uff0b\\u8471\\u6cb9\\u62cc\\u9762\\uff0b\\u5c0f\\u756a\\u8304\\uff5e\\u65e9\\u9910\\u6765\\u4e86\\u4e2a\\u8471\\u6cb9\\u62cc\\u9762\\uff0c\\u51e0\\u5929\\u4e0d\\u5403\\u9762\\u6761\\u4f30\\u8ba1MR Sample\\u8fd9\\u4e2a\\u9762...\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/42\\/115\\/4653792\\/s1624653792_146068090056148.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/42\\/115\\/4653792\\/n4653792_146068090056148.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/42\\/115\\/4653792\\/s1624653792_146068090088131.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/42\\/115\\/4653792\\/n4653792_146068090088131.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/42\\/115\\/4653792\\/s1624653792_146068090431776.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/42\\/115\\/4653792\\/n4653792_146068090431776.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/42\\/115\\/4653792\\/s1624653792_146068090508429.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/42\\/115\\/4653792\\/n4653792_146068090508429.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"08:41\\u53d1\\u5e03\",\"comment_num\":0,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"9\",\"cai_num\":\"0\",\"zhiding\":\"\",\"recipes\":[],\"sourceType\":\"0\"},"
					+ "{\"user_info\":{\"user_id\":\"2664346\",\"user_name\":\"River Cook\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/96\\/157\\/t2664346_144302158566493.jpg\"},\"gid\":\"20\",\"tid\":\"1022900\",\"recipe_info\":{\"title\":\"\\u70f9\\u996a\\u79c0\",\"from\":{\"class_name\":\"com.caltarel.meishi.ui.TopicColumnActivity\",\"property\":{\"gid\":\"20\",\"type\":\"1\"}}},\"img_num\":4,\"summary\":\"#\\u5965\\u7279\\u66fc\\u4e09\\u660e\\u6cbb\\u2795\\u70b8\\u9e21\\u817f#\\u770b\\u5230\\u98df\\u8c31\\u5de8\\u65e0\\u9738\\u4e09\\u660e\\u6cbb\\u4e00\\u76f4\\u79cd\\u8349\\uff0c\\u6628\\u5929\\u521a\\u597d\\u505a\\u4e86\\u5410\\u53f8\\u9a6c\\u4e0a\\u5c31\\u62d4\\u8349\\u4e86...\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/96\\/157\\/2664346\\/s1622664346_146068029447108.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/96\\/157\\/2664346\\/n2664346_146068029447108.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/96\\/157\\/2664346\\/s1622664346_146068029465310.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/96\\/157\\/2664346\\/n2664346_146068029465310.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/96\\/157\\/2664346\\/s1622664346_146068029758832.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/96\\/157\\/2664346\\/n2664346_146068029758832.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/96\\/157\\/2664346\\/s1622664346_146068029750458.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/96\\/157\\/2664346\\/n2664346_146068029750458.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"08:31\\u53d1\\u5e03\",\"comment_num\":1,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"3\",\"cai_num\":\"0\",\"zhiding\":\"\",\"recipes\":[],\"sourceType\":\"0\"},"
					+ "{\"user_info\":{\"user_id\":\"5521986\",\"user_name\":\"Snack Cook\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/236\\/87\\/t5521986_146032366285874.jpg\"},\"gid\":\"20\",\"tid\":\"1022866\",\"recipe_info\":{\"title\":\"\\u70f9\\u996a\\u79c0\",\"from\":{\"class_name\":\"com.caltarel.meishi.ui.TopicColumnActivity\",\"property\":{\"gid\":\"20\",\"type\":\"1\"}}},\"img_num\":6,\"summary\":\"\\u7279\\u8272\\u7f8e\\u98df\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/s1625521986_146067969658233.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/n5521986_146067969658233.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/s1625521986_146067969623836.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/n5521986_146067969623836.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/s1625521986_146067969874661.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/n5521986_146067969874661.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/s1625521986_146067969985500.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/n5521986_146067969985500.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/s1625521986_146067970034442.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/n5521986_146067970034442.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/s1625521986_146067970206926.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/236\\/87\\/5521986\\/n5521986_146067970206926.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"08:21\\u53d1\\u5e03\",\"comment_num\":9,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"1\",\"cai_num\":\"0\",\"zhiding\":\"\",\"recipes\":[],\"sourceType\":\"0\"},"
					+ "{\"user_info\":{\"user_id\":\"5007031\",\"user_name\":\"Cozy Cook\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/31\\/28\\/t5007031_144455248322391.jpg\"},\"gid\":\"20\",\"tid\":\"1022848\",\"recipe_info\":{\"title\":\"\\u70f9\\u996a\\u79c0\",\"from\":{\"class_name\":\"com.caltarel.meishi.ui.TopicColumnActivity\",\"property\":{\"gid\":\"20\",\"type\":\"1\"}}},\"img_num\":4,\"summary\":\"\\u65e9\\u9910\\uff1a\\u725b\\u5976\\u9ea6\\u7247&\\u9984\\u9968&\\u5723\\u5973\\u679c&\\u716e\\u9e21\\u86cb\\uff01\\u53c8\\u5230\\u5468\\u672b\\u4e86\\uff0c\\u65f6\\u95f4\\u8fc7\\u7684\\u771f\\u5feb\\u5440\\uff01\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/31\\/28\\/5007031\\/s1625007031_146067929352641.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/31\\/28\\/5007031\\/n5007031_146067929352641.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/31\\/28\\/5007031\\/s1625007031_146067929310461.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/31\\/28\\/5007031\\/n5007031_146067929310461.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/31\\/28\\/5007031\\/s1625007031_146067929757349.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/31\\/28\\/5007031\\/n5007031_146067929757349.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/31\\/28\\/5007031\\/s1625007031_146067929938325.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/31\\/28\\/5007031\\/n5007031_146067929938325.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"08:15\\u53d1\\u5e03\",\"comment_num\":0,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"0\",\"cai_num\":\"0\",\"zhiding\":\"\",\"recipes\":[],\"sourceType\":\"0\"},"
					+ "{\"user_info\":{\"user_id\":\"5489409\",\"user_name\":\"Round Baker\",\"avatar\":\"http:\\/\\/site.appsite.example\\/user\\/159\\/207\\/t5489409_145871426750526.jpg\"},\"gid\":\"21\",\"tid\":\"1022823\",\"recipe_info\":{\"title\":\"\\u70d8\\u7119\",\"from\":{\"class_name\":\"com.caltarel.meishi.ui.TopicColumnActivity\",\"property\":{\"gid\":\"21\",\"type\":\"1\"}}},\"img_num\":4,\"summary\":\"\\u6628\\u665a\\u505a\\u7684\\u725b\\u5976\\u5e03\\u4e01\\uff0c\\u56e0\\u4e3a\\u6ca1\\u4e70\\u53ef\\u4ee5\\u9ad8\\u6e29\\u70d8\\u70e4\\u7684\\u5668\\u76bf\\uff0c\\u6240\\u4ee5\\u9009\\u62e9\\u4e86\\u7528\\u84b8\\u7684\\u65b9\\u6cd5\\uff0c\\u4e5f\\u4e0d\\u9519\\u54e6\\u3002\",\"imgs\":["
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/159\\/207\\/5489409\\/s1625489409_146067867520170.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/159\\/207\\/5489409\\/n5489409_146067867520170.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/159\\/207\\/5489409\\/s1625489409_146067867726411.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/159\\/207\\/5489409\\/n5489409_146067867726411.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/159\\/207\\/5489409\\/s1625489409_146067867962527.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/159\\/207\\/5489409\\/n5489409_146067867962527.jpg\",\"width\":\"162\",\"height\":\"162\"},"
					+ "{\"small\":\"http:\\/\\/site.appsite.example\\/msq\\/159\\/207\\/5489409\\/s1625489409_146067868010935.jpg\",\"big\":\"http:\\/\\/site.appsite.example\\/msq\\/159\\/207\\/5489409\\/n5489409_146067868010935.jpg\",\"width\":\"162\",\"height\":\"162\"}],"
					+ "\"time\":\"08:04\\u53d1\\u5e03\",\"comment_num\":2,\"is_ding\":\"0\",\"is_cai\":\"0\",\"ding_num\":\"0\",\"cai_num\":\"0\",\"zhiding\":\"\",\"recipes\":[],\"sourceType\":\"0\"}],"
					+ "\"earn_price\":\"http:\\/\\/m.appsite.example\\/huodong\\/yh_fenxiang.php\",\"promo_code\":\"http:\\/\\/m.appsite.example\\/huodong\\/yh_shiyong.php\"}";
			// The built-in feed is persisted as the time cache, so later launches of this version
			// read it from preferences until a response overwrites it.
			SharedPreferences.Editor editor = sp_config.edit();
			editor.putString("topic_cache_" + sort, topic_cache);
			editor.commit();
		}
		if (topic_cache != null && !"".equals(topic_cache)) {
			try {
				Gson gson = new Gson();
				// Gson maps the cached JSON straight onto TopicInfo; any parse failure falls to
				// the catch below, which fetches from the network instead of showing the cache.
				TopicInfo topicInfo = gson.fromJson(topic_cache, TopicInfo.class);
				if (topicInfo != null) {
					// setCacheData also starts the network refresh, so the cached feed is only
					// shown until the response arrives.
					setCacheData(sort, topicInfo);
				}
			}
			catch (Exception e) {
				loadFromNetwork("",false);
			}
		} else {
			loadFromNetwork("", false);
		}
	}

	/**
	 * Requests the first page of the feed. An empty sort omits the parameter and lets the server
	 * choose, and setData then stores the chosen sort; show_loading reveals the loading view,
	 * which setData hides on success and on failure.
	 */
	private void loadFromNetwork(String sort, boolean show_loading) {
		if (show_loading) {
			if (progressDialog == null) {
				// The progress helper is only created here; the loading state actually shown is
				// mLoadingView.
				progressDialog = new MainLoadingHelper(getActivity());
			}
			mLoadingView.setVisibility(View.VISIBLE);
		}
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		if (!TextUtils.isEmpty(sort)) {
			data.put("sort", sort);
		}
		UILApplication.volleyHttpClient.post("http://api.appsite.example/v6/meishiquan_index5.php?format=json", TopicInfo.class, data
				,
        		new BaseResponseListener(mContext, "") {

					@Override
					public void onBaseResponse(Object response) {
						TopicInfo info = (TopicInfo) response;
						// The response is paired with the sort this request was made for, letting
						// setData drop it if the user switched tabs meanwhile.
						setData(sort, info);
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// A failed request reaches setData with null, which shows the retry toast
						// and still ends the refresh and hides the loading view.
						setData(sort, null);
					}
				});
	}


	/**
	 * Requests a further page of the feed for the given sort. Only one load-more runs at a time;
	 * calls made while a request is in flight are dropped without a callback, so the list stays in
	 * its loading state until that request returns.
	 */
	private void loadMoreFromNetwork(final String sort, int page) {
		if (!isLoadMore.get()) {
			isLoadMore.set(true);
			HashMap<String, String> data = new HashMap<String, String>();
			data.put("format", "json");
			data.put("page", String.valueOf(page));
			data.put("sort", sort);
			UILApplication.volleyHttpClient.post("http://api.appsite.example/v6/hot_topic_more3.php?format=json", MoreHotTopicResult.class, data,
					new BaseResponseListener(mContext, "") {

						@Override
						public void onBaseResponse(Object response) {
							MoreHotTopicResult more = (MoreHotTopicResult) response;
							// The result keeps the sort it was requested with, so setMoreData
							// appends it to that sort's adapter even if the tab changed.
							setMoreData(more, sort);
						}

					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							setMoreData(null, sort);
						}
					});
		}
	}

	/**
	 * Shows cached data before any network result: adds the header on its first creation, builds
	 * the adapter for the cached sort, highlights the matching sort button and then starts the
	 * network refresh.
	 */
	private void setCacheData(String sort, TopicInfo info) {
		// getHeader returns a view only when it has just inflated it, so the header is added once
		// even though setData calls it again later.
		if (getHeader(info) != null) {
			lv_topic.addHeaderView(viewHeader, null, false);
		}
		if (sort != null && sort.equals("time")) {
			newAdapter = new TopicAdapter(mContext, info, mListItemListener);

			lv_topic.setAdapter(newAdapter);

			showNewestStyle();
		} else {
			hotAdapter = new TopicAdapter(mContext, info, mListItemListener);
			lv_topic.setAdapter(hotAdapter);
			showHotestStyle();
		}

		// The refresh passes an empty sort, so setData accepts it whatever the current sort is and
		// lets the server's sort replace it.
		loadFromNetwork("", false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The topic helper gets the result first; when it reports it handled the code, the checks
		// below are skipped.
		if (mTopicListHelper != null && mTopicListHelper.onActivityResult(requestCode, resultCode, data)) {
			return;
		}

		if (requestCode == TOPIC_FRAGMENT_REQ_ZJF) {
			String earn_price = "";
			if (mInfo != null) {
				earn_price = mInfo.earn_price;
			}
			if (!TextUtils.isEmpty(earn_price)) {
				// The URL is opened only for result codes 201 or 101, when the user is now logged
				// in and mInfo held a non-empty earn-price URL.
				if (resultCode == 201 || resultCode == 101) {
					if (UserStatus.getUserStatus().isLogin()) {
						Intent i = new Intent(mContext, MyWebView.class);
						i.putExtra("url", earn_price);
						startActivity(i);
					}
				}
			}
		} else if (requestCode == TOPIC_FRAGMENT_REQ_YHM) {
			String promo_code = "";
			if (mInfo != null) {
				promo_code = mInfo.promo_code;
			}
			if (!TextUtils.isEmpty(promo_code)) {
				// Same rule as the earn-price branch, using the promo-code URL.
				if (resultCode == 201 || resultCode == 101) {
					if (UserStatus.getUserStatus().isLogin()) {
						Intent i = new Intent(mContext, MyWebView.class);
						i.putExtra("url", promo_code);
						startActivity(i);
					}
				}
			}
		} else if (requestCode == TOPIC_FRAGMENT_REQ_JHY) {
			// After the login screen started by the message area or the find-user button,
			// add-friends opens only if login succeeded.
			if (UserStatus.getUserStatus().isLogin()) {
				Intent intent = new Intent(mContext, AddFriendsActivity.class);
				startActivity(intent);
			}
		}

	}

	/**
	 * Applies a first-page result. Synchronized with setMoreData so a refresh and a load-more do
	 * not interleave their adapter and page-counter updates.
	 */
	private synchronized void setData(String sort, final TopicInfo info) {
		if (!TextUtils.isEmpty(sort)) {
			// A non-empty request sort that no longer matches the current sort is a late response
			// from before a tab switch and is discarded without touching the list.
			if (!this.sort.equals(sort)) {
				//忽略与当前排序不符的结果
				return;
			}
		}
		if (info != null) {
			mInfo = info;
			// Only an unsorted request (the startup refresh) stores the server's chosen sort as
			// the default sort for the next launch.
			if (TextUtils.isEmpty(sort)) {

				SharedPreferences.Editor edit = sp_config.edit();
				edit.putString("topic_cache_sort", info.sort);
				edit.commit();
			}
			// The current sort follows the response, and the matching page counter goes back to 1
			// because this result is the first page.
			this.sort = info.sort;
			if (this.sort != null && this.sort.equals("time")) {
				new_current_page = 1;
			} else {
				hot_current_page = 1;
			}
			// Remembered so pull-to-refresh and load-more can show how long ago the feed was
			// refreshed.
			currentTimeMillis = System.currentTimeMillis();
			// The header is added only on its first creation; later calls just refresh its banner,
			// columns and featured users in place.
			if (getHeader(info) != null) {
				lv_topic.addHeaderView(viewHeader, null, false);
			}
			TopicAdapter adapter;
			// Each sort keeps its own adapter: the first result creates and attaches it, later
			// results replace its data with resetData.
			if (this.sort.equals("time")) {
				if (newAdapter == null) {
					newAdapter = new TopicAdapter(mContext, info, mListItemListener);
					lv_topic.setAdapter(newAdapter);
				} else {
					newAdapter.resetData(info);
				}
				adapter = newAdapter;
			} else {
				if (hotAdapter == null) {
					hotAdapter = new TopicAdapter(mContext, info, mListItemListener);
					lv_topic.setAdapter(hotAdapter);
				} else {
					hotAdapter.resetData(info);
				}
				adapter = hotAdapter;
			}
			// The raw JSON carried in info.topic_cache is stored under the sort's key for the next
			// launch, then cleared on the object so the list data does not keep the string alive.
			SharedPreferences.Editor edit = sp_config.edit();
			edit.putString("topic_cache_" + this.sort, info.topic_cache);
			edit.commit();

			info.topic_cache = null;


			// An empty list disables pull-to-load so the footer does not offer more pages.
			if (adapter.getCount() < 1) {
				lv_topic.setPullLoadEnable(false, false);
			} else {
				lv_topic.setPullLoadEnable(true);
			}
			// Both the event name and the flag are needed to turn the top-ground ad on; a response
			// lacking either leaves the earlier state as it was.
			if (info.umengEvent != null) {//该字段个show_TopGround字段一对比使用
				if (info.show_topGroundAdv) {
					show_TopGround = info.show_topGroundAdv;
					umengEvent = info.umengEvent;
				}
			}
		} else {
			Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
		}

		// Runs for success and failure alike so the pull header and the loading view never stay
		// visible.
		lv_topic.stopRefresh();
		mLoadingView.setVisibility(View.GONE);
	}

	/**
	 * Appends a load-more page. The page goes into the adapter of the sort it was requested for
	 * even after a tab switch, so that tab's list stays consistent, but list UI changes apply only
	 * when that sort is still current.
	 */
	public synchronized void setMoreData(MoreHotTopicResult more, String sort) {
		if (more != null && more.hot_topic != null) {
			TopicAdapter adapter;
			if (sort.equals("time")) {
				adapter = newAdapter;
			} else {
				adapter = hotAdapter;
			}
			if (adapter != null) {
				adapter.addMoreHot(more);
			}
			// The page counter moves on only when the page had items, so after an empty page the
			// next attempt asks for the same page number again.
			if (more.hot_topic.size() > 0) {
				if (sort != null && sort.equals("time")) {
					new_current_page++;
				} else {

					hot_current_page++;
				}
			}
			if (this.sort.equals(sort)) {//和当前的排序对应上则执行动作否则不作处理
				// An empty page turns off pull-to-load and tells the user there is nothing more;
				// any items turn it back on.
				if (more.hot_topic.size() < 1) {
					lv_topic.setPullLoadEnable(false, true);
					Toast.makeText(mContext, "没有更多了!", Toast.LENGTH_SHORT).show();
				} else {
					lv_topic.setPullLoadEnable(true);
				}
				lv_topic.stopLoadMore();
			}
		} else {
			// A failed or empty result shows the retry toast and ends the footer's loading state,
			// but only for the sort still on screen.
			if (this.sort.equals(sort)) {//和当前的排序对应上则执行动作否则不作处理
				Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				lv_topic.stopLoadMore();
			}
		}
		// Cleared on every outcome so the next scroll to the bottom can start a new request.
		isLoadMore.set(false);
	}

	@Override
	public void onResume() {
		// Analytics page tracking starts before the super call; the page event is also sent from
		// onHiddenChanged when the tab is shown again.
		MobclickAgent.onPageStart("main2_TopicPage");
		MobclickAgent.onEvent(mContext, "main2_TopicPage", "page_show");
		super.onResume();
	}


	@Override
	public void onPause() {
		MobclickAgent.onPageEnd("main2_TopicPage");
		super.onPause();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The hidden state is stored before anything else so the banner handler and guide check
		// see it at once.
		isFragmentHidden = hidden;
		if(!hidden){
			MobclickAgent.onEvent(mContext, "main2_TopicPage", "page_show");
			
			// When the current sort has no items, for example after a failed first load, showing
			// the tab retries with the loading view; otherwise the top-ground ad may be shown.
			if (sort.equals("time") && (newAdapter == null || newAdapter.getCount() < 1)) {
				loadFromNetwork(sort, true);
			} else if (sort.equals("hot") && (hotAdapter == null || hotAdapter.getCount() < 1)) {
				loadFromNetwork(sort, true);
			} else {
				showTopGroundAdv();
			}
			// Requests message data again every time the tab becomes visible.
			MessageCache.req(false);
		}else{
			if(show_TopGround){
				// Hiding the tab raises the shared page-changed flag when the top-ground ad is
				// enabled; showTopGroundAdv clears it before showing the ad again.
				TopGroundAD.PAGE_CHANGED = true;
			}
		}
	}

	/**
	 * False only while the one-time guide overlay is on screen, so the top-ground ad waits until
	 * the guide is dismissed.
	 */
	private boolean isGuideDismiss = true;
	/**
	 * Shows a one-time guide mask when the server gave at least one of the popup URLs. The flag is
	 * written before the guide appears, so it never shows twice even if it is not dismissed
	 * normally; once the flag exists, a visible tab with no guide open goes straight to the
	 * top-ground ad.
	 */
	private synchronized void showGuide(){
		if(mInfo==null){
			return;
		}
		if(TextUtils.isEmpty(mInfo.earn_price)&&TextUtils.isEmpty(mInfo.promo_code)){
			return;
		}
		String spkey_guide = "guide_shihua_74";
		boolean guide_loaded = sp_config.getBoolean(spkey_guide, false);
		if(!guide_loaded){
			if (!isFragmentHidden) {
				sp_config.edit().putBoolean(spkey_guide, true).commit();
				isGuideDismiss = false;
				TabManager.showGuide(mContext, new TabManager.GuideCreatorListener() {
					@Override
					public View onCreateGuideView() {
						return View.inflate(mContext, R.layout.help_mask_add_focus, null);
					}
				}, new TabManager.GuideDismissListener() {
					@Override
					public void onGuideDismiss() {
						// The ad is held back while the guide is up and shown right after it is
						// dismissed.
						isGuideDismiss = true;
						showTopGroundAdv();
					}
				});
			}
		}else{
			if(!isFragmentHidden&&isGuideDismiss){
				showTopGroundAdv();				
			}
		}
	}
	
	private void showTopGroundAdv(){
		// Needs both the enabled flag and the event name from the server, and TopGroundAD's own
		// IS_SHOW flag, before it shows anything.
		if(show_TopGround&&umengEvent!=null){
			if(TopGroundAD.getInstance().IS_SHOW){
				TopGroundAD.PAGE_CHANGED = false; // set when the tab was hidden; cleared before showing, as on the other pages
				TopGroundAD.getInstance().showGroundAD(getActivity(), umengEvent);
			}
		}
	}

	/**
	 * List callbacks for pull-to-refresh and pull-to-load, both acting on whichever sort is
	 * current when the gesture fires.
	 */
	private class LvListener implements XListView.IXListViewListener {

		@Override
		public void onRefresh() {
			// The label uses the time of the last successful first-page load; before any load it
			// is 0.
			lv_topic.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
			// Refresh sends the current sort, so a response arriving after the user switches tabs
			// is dropped by setData.
			loadFromNetwork(sort, false);
			MobclickAgent.onEvent(mContext, "main2_TopicPage", "pullrefresh");
		}

		@Override
		public void onLoadMore() {
			lv_topic.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
			if (sort != null && sort.equals("time")) {
				// The next page is one past the last loaded page for the current sort, e.g. with
				// new_current_page at 2 this asks for page 3.
				loadMoreFromNetwork(sort, new_current_page + 1);
			} else {
				loadMoreFromNetwork(sort, hot_current_page + 1);
			}
			MobclickAgent.onEvent(mContext, "main2_TopicPage", "loadmore");
		}

	}

	/**
	 * Wall-clock time of the last successful first-page load, set in setData and read only for the
	 * refresh label.
	 */
	private long currentTimeMillis;

	/**
	 * Text colour of the unselected sort button; the selected one gets white text on a red
	 * background.
	 */
	private int Color_51 = Color.parseColor("#FF4C39");

	private int Color_White = Color.parseColor("#FFFFFF");

	/**
	 * Sort button handler. It sets sort before requesting so setData accepts the matching
	 * response, attaches that sort's adapter at once (empty if none exists yet) and then reloads
	 * page one with the loading view.
	 */
	private OnClickListener onClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.btn_newest) {
				onEvent("AFood_ZuiXin");
				MobclickAgent.onEvent(mContext, "main2_TopicPage", "tabNew_click");
				sort = "time";
				if (newAdapter == null) {
					// A null info gives an empty adapter, so pull-to-load is turned off until data
					// arrives.
					newAdapter = new TopicAdapter(mContext, null, mListItemListener);
				}
				lv_topic.setAdapter(newAdapter);
				if (newAdapter.getCount() < 1) {
					lv_topic.setPullLoadEnable(false, false);
				} else {
					lv_topic.setPullLoadEnable(true, false);
				}
				showNewestStyle();
				loadFromNetwork(sort, true);
			} else if (v.getId() == R.id.btn_hotest) {
				MobclickAgent.onEvent(mContext, "main2_TopicPage", "tabHot_click");
				onEvent("AFood_ZuiRen");
				sort = "hot";
				if (hotAdapter == null) {
					hotAdapter = new TopicAdapter(mContext, null, mListItemListener);
				}
				lv_topic.setAdapter(hotAdapter);
				if (hotAdapter.getCount() < 1) {
					lv_topic.setPullLoadEnable(false, false);
				} else {
					lv_topic.setPullLoadEnable(true, false);
				}
				showHotestStyle();
				loadFromNetwork(sort, true);
			}
		}
	};

	/**
	 * Highlights the newest button and dims the hottest one; the buttons live in the header, so
	 * this must not run before getHeader has inflated it.
	 */
	private void showNewestStyle() {
		btn_newest.setBackgroundResource(R.drawable.red_left_btn_bg);
		btn_newest.setTextColor(Color_White);
		btn_hotest.setBackgroundResource(R.drawable.white_right_btn_bg1);
		btn_hotest.setTextColor(Color_51);
		top_btns.postInvalidate();
	}

	private void showHotestStyle() {
		btn_hotest.setBackgroundResource(R.drawable.red_right_btn_bg);
		btn_hotest.setTextColor(Color_White);
		btn_newest.setBackgroundResource(R.drawable.white_left_btn_bg1);
		btn_newest.setTextColor(Color_51);
		top_btns.postInvalidate();
	}

	//仅在header首次创建时返回它，其余情况返回null
	private View getHeader(final TopicInfo info) {
		// The header content below is refreshed on every call with non-null info; a null info
		// changes nothing and returns null.
		View result = null;
		if (info != null) {
			if (viewHeader == null) {

				viewHeader = View.inflate(mContext, R.layout.fragment_topic_header, null);
				rl_nav = viewHeader.findViewById(R.id.rl_nav);
				rl_nav.setVisibility(View.VISIBLE);
				indicator_nav = (CirclePageIndicator3) viewHeader.findViewById(R.id.indicator_nav);
				viewpager_nav = (ViewPager) viewHeader.findViewById(R.id.viewpager_nav);
				// The banner height keeps a 750:375 ratio to the screen width, e.g. a 1080 px wide
				// screen gives 1080 * 375 / 750 = 540 px.
				int h = (int) (DeviceHelper.getScreenWidth(getContext()) * 375 / 750f);
				rl_nav.getLayoutParams().height = h;
				viewpager_nav.getLayoutParams().height = h;
				ll_lanmu = (LinearLayout) viewHeader.findViewById(R.id.ll_lanmu);
				tv_daren = (TextView) viewHeader.findViewById(R.id.tv_daren);
				ll_daren = (LinearLayout) viewHeader.findViewById(R.id.ll_daren);

				top_btns = viewHeader.findViewById(R.id.top_btns);
				btn_newest = (Button) viewHeader.findViewById(R.id.btn_newest);
				btn_hotest = (Button) viewHeader.findViewById(R.id.btn_hotest);

				btn_newest.setOnClickListener(onClick);
				btn_hotest.setOnClickListener(onClick);
				result = viewHeader;
			}
			// The sort buttons follow the response's sort, so any sort other than "time",
			// including null, highlights the hottest button.
			if (info.sort != null && info.sort.equals("time")) {
				showNewestStyle();
			} else {
				showHotestStyle();
			}

			// The banner area is hidden when the response has no activities, and a new banner
			// adapter is built when it has some.
			if (info.activities2 != null && info.activities2.size() > 0) {
				rl_nav.setVisibility(View.VISIBLE);
				setHotActivities(info.activities2);
			} else {
				rl_nav.setVisibility(View.GONE);
			}

			// Columns and featured users are cleared before refilling so repeated refreshes do not
			// stack duplicate items.
			ll_lanmu.removeAllViews();
			if (info.column != null && info.column.size() > 0) {
				ll_lanmu.setVisibility(View.VISIBLE);
				setColumnData(info.column);
			} else {
				ll_lanmu.setVisibility(View.GONE);
			}

			ll_daren.removeAllViews();
			if (info.daren != null && info.daren.size() > 0) {
				tv_daren.setVisibility(View.VISIBLE);
				ll_daren.setVisibility(View.VISIBLE);
				setDarenData(info.daren);
			} else {
				tv_daren.setVisibility(View.GONE);
				ll_daren.setVisibility(View.GONE);
			}
		}
		return result;
	}

	/**
	 * 设置广告轮播
	 */
	private void setHotActivities(final List<TopicInfo.ActivitieInfo> hotActivities) {
		// A new pager adapter is built on every refresh, replacing the earlier banner pages and
		// the list read by the page listener below.
		hotActivitiesAdapter = new HotActivitiesPagerAdapter(imageLoader, mContext, hotActivities, viewpager_nav);
		viewpager_nav.setAdapter(hotActivitiesAdapter);
		viewpager_nav.setCurrentItem(0);
		indicator_nav.setViewPager(viewpager_nav);
		indicator_nav.invalidate();
		indicator_nav.requestLayout();
		// The page listener is set on the indicator rather than the pager, as the indicator is
		// bound to the pager just above.
		indicator_nav.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				// Pager positions are folded back onto the list, e.g. with 3 activities, position
				// 7 logs the event for item 1.
				int realPosition = arg0 % hotActivitiesAdapter.list.size();
				if (realPosition < hotActivitiesAdapter.list.size()) {
					MobclickAgent.onEvent(mContext, "main2_TopicPage", "hotActivities_pageSelect" + realPosition);
				}
			}

		});
		// Stops auto-rotation while a finger is on the banner and keeps the enclosing list from
		// taking horizontal swipes; it returns false so the pager still receives every event.
		viewpager_nav.setOnTouchListener(new View.OnTouchListener() {
			float x;
			float y;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						ad_touched = true;
						// On down the parent may still intercept, so a vertical scroll that starts
						// on the banner keeps scrolling the list.
						viewpager_nav.requestDisallowInterceptTouchEvent(false);
						x = event.getRawX();
						y = event.getRawY();
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						ad_touched = false;
						is_init_down = false;
						viewpager_nav.requestDisallowInterceptTouchEvent(false);
						mHandler.removeMessages(1);
						// Releasing the finger restarts the five-second countdown from zero,
						// removing any pending message first so only one loop runs.
						mHandler.sendEmptyMessageDelayed(1, 5000);
						break;
					case MotionEvent.ACTION_MOVE:
						ad_touched = true;
						// The first move of a gesture records its start point and cancels pending
						// rotation, which also covers gestures whose down event this listener did
						// not see.
						if (!is_init_down) {
							is_init_down = true;
							x = event.getRawX();
							y = event.getRawY();
							mHandler.removeMessages(1);
						}
						float move_x = Math.abs(x - event.getRawX());
						// Only after more than 20 px of horizontal travel from the start point
						// does the banner keep the gesture from the parent list.
						if (move_x > 20) {
							viewpager_nav.requestDisallowInterceptTouchEvent(true);
						}
						break;
					default:
						break;
				}
				return false;
			}
		});
		//开启轮播
		mHandler.removeMessages(1);
		// Removing first keeps exactly one rotation message queued even when the header is
		// refreshed several times.
		mHandler.sendEmptyMessageDelayed(1, 5000);
	}

	/**
	 * Lays out at most four featured users in one row. Item widths and avatar sizes are derived
	 * from the screen width minus 15 dp on each side.
	 */
	private void setDarenData(List<TopicInfo.Daren> darenList) {
		int margin_left = UIUtil.dip2px(mContext, 15);
		int displayW = DeviceHelper.getScreenWidth(getContext()) - margin_left * 2;
		// The gap used for avatar sizing is 70/690 of the usable width. For example, a 1080 px
		// screen at 3x density gives a usable width of 1080 - 90 = 990 px, a gap of 990 * 70 / 690
		// = 100 px in integer math, and avatars of (990 - 300) / 4 = 172 px.
		int margin_inner = displayW * 70 / 690;
		int image_w = (int) ((displayW - margin_inner * 3) / 4f);
		int item_margin = UIUtil.dip2px(mContext, 10);
		// Item width uses a fixed 10 dp gap instead, e.g. 30 px at 3x density gives (990 - 90) / 4
		// = 225 px per item.
		int item_w = (int) ((displayW - item_margin * 3) / 4f);
		int size = darenList.size();
		// Extra users beyond the fourth are never shown.
		if (size > 4) {
			size = 4;
		}
		for (int i = 0; i < size; i++) {
			final TopicInfo.Daren daren = darenList.get(i);
			View view = View.inflate(mContext, R.layout.fragment_topic_header_daren_item, null);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item_w, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Only items after the first get a left margin, so the row starts flush with the
			// container padding.
			if (i != 0) {
				params.leftMargin = item_margin;
			}
			view.setLayoutParams(params);
			ll_daren.addView(view);
			final int position = i;
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					MobclickAgent.onEvent(mContext, "main2_TopicPage", "daren_click" + position);
					JumpHelper.jumpUserSpaceActivity(mContext, daren.user_id, "返回", "");
				}
			});
			ImageView iv_head = (ImageView) view.findViewById(R.id.iv_user_head);
			LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(image_w, image_w);
			iv_head.setLayoutParams(iv_params);

			imageLoader.displayImage(daren.avatar, iv_head);
			TextView tv_name = (TextView) view.findViewById(R.id.tv_user_name);
			tv_name.setText(StringUtil.getString(daren.user_name));
			TextView tv_recipe_count = (TextView) view.findViewById(R.id.tv_recipe_total);
			tv_recipe_count.setText(StringUtil.getString(daren.descr));
		}
	}

	/**
	 * Builds one tappable entry per column, each logging an analytics event and opening either the
	 * community screen or the column screen.
	 */
	private void setColumnData(List<TopicInfo.ColumnInfo> columnsList) {
		int size = columnsList.size();
		// The same 14-size dimension is used as the gap between entries, and only entries after
		// the first get it.
		int margin_left = (int) getResources().getDimension(R.dimen.size_14);
		int margin_inner = margin_left;

		// The container is cleared again here, so calling this outside getHeader also replaces old
		// entries instead of appending.
		ll_lanmu.removeAllViews();
		for (int i = 0; i < size; i++) {
			final TopicInfo.ColumnInfo info = columnsList.get(i);
			View view = View.inflate(mContext, R.layout.fragment_topic_header_lanmu_item, null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			if (i != 0) {
				params.leftMargin = margin_inner;
			}
			view.setLayoutParams(params);
			ll_lanmu.addView(view);
			ImageView iv = (ImageView) view.findViewById(R.id.iv_column);
			TextView tv_column = (TextView) view.findViewById(R.id.tv_column);

			final int position = i;
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Certain known column names map to their own event ids; any other name sends
					// an empty id.
					String savedChaNels = "";
					if (info.name.equals("V家厨房")) {
						savedChaNels = "AFood_VJiaChuFang";
					} else if (info.name.equals("玖号厨房")) {
						savedChaNels = "AFood_JiuHaoChuFang";
					} else if (info.name.equals("美食魔方")) {
						savedChaNels = "AFood_MeiShiMoFang";
					} else if (info.name.equals("最IN活动")) {
						savedChaNels = "AFood_ZuiINHuoDong";
					} else if (info.name.equals("餐桌时光")) {
						savedChaNels = "AFood_CaiZhuoShiGuang";
					} else if (info.name.equals("玩转烘培")) {
						savedChaNels = "AFood_WanZhuanHongBei";
					} else if (info.name.equals("美食课堂")) {
						savedChaNels = "AFood_MeiShiKeTang";
					}

					onEvent(savedChaNels);
					//统计食话各版块进入数据
					MobclickAgent.onEventZGTrack(getActivity(), "查看食话页－分类", "类别", info.name);
					// Type "5" opens the community screen with the whole column object as an
					// extra; every other type opens the column screen with its type and gid and
					// logs the entry's position.
					if (info.type.equals("5")) {
						mContext.startActivity(new Intent(mContext, TopicCommunityActivity.class).putExtra("EXTRA_INFO", info));
					} else {
						Intent intent = new Intent(mContext, TopicColumnActivity.class);
						intent.putExtra("topic_type", info.type);
						intent.putExtra("gid", info.gid);
						intent.putExtra("pre_title", "食话");
						mContext.startActivity(intent);
						MobclickAgent.onEvent(mContext, "main2_TopicPage", "top_category_click" + position);
					}

				}
			});

			tv_column.setText(StringUtil.getString(info.name));
			// Icons are loaded through the shared loader with its placeholder, so a missing image
			// URL still leaves a placeholder in place.
			imageLoader.displayImage(info.img, iv);
		}
	}

}
