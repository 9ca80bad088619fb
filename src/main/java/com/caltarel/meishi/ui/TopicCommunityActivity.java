/*
 * Shows one topic community as a header card above a tabbed, paged list of topics fetched from a
 * remote endpoint, and lets the user publish, delete, repost, like and reply to topics. onCreate
 * reads the column info from the intent, builds the tabs from a JSON blob cached in shared
 * preferences, and then requests page 1 of the selected tab. Each tab index owns its own adapter,
 * page counter and refresh time, held in parallel arrays; getData resets or keeps the page
 * counter, and getData2 posts the request and decides in its callback whether to append a page or
 * rebuild the adapter. A topic the user has just sent is turned into a placeholder row by
 * getLastSendResponse and doDataConvert, and that row is later updated or removed when the
 * publish-status broadcast arrives or ReleaseTopicActivity returns. A Handler fades the publish
 * button back in one second after scrolling stops.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.TopicListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.biz.CommunityHelper;
import com.caltarel.meishi.biz.TopicListHelper;
import com.caltarel.meishi.cache.SendTopicCache;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.TopicInfo;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.CommunityTab;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.SHListItemView;
import com.caltarel.meishi.view.XListView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shizhefei.view.tab.OnSelectorChangedListener;
import shizhefei.view.tab.TabViewGroup;

/**
 *
 * 话题圈
 */
public class TopicCommunityActivity extends BaseActivity {

    private static final String TAG = "TopicCommunity";
    /**
     * Intent key for a parcelable ColumnInfo. When it is absent, onCreate builds a minimal
     * ColumnInfo from the plain "gid" and "name" extras instead.
     */
    public static final String EXTRA_INFO = "EXTRA_INFO";

    /**
     * Event id used for every analytics call on this screen. It is also handed to each
     * TopicListAdapter, so the rows report under the same id.
     */
    private static String umengEvent = "ms_joyoung_list"; //友盟


    /**
     * Describes the community being shown. Its gid is sent with every request and passed through
     * Integer.parseInt when publishing, so gid must be numeric for the publish paths. Its order
     * picks the tab that is selected first.
     */
    private TopicInfo.ColumnInfo mInfo;

    /**
     * Holds one order string per tab, at the same index as the tab, and is filled by initTab. It
     * stays empty when no tab data could be parsed; getOrder and getData2 then fall back to
     * mInfo.order.
     */
    private List<String> orders = new ArrayList<>();

    private XListView mXListView;
    private HeaderView mHeader;

    private TabViewGroup mIndicator;
    LinearLayout ll_pub;
    ImageView iv_back_top;

    /**
     * Whether another page can be loaded. It is shared by all tabs and reflects the last response
     * processed, whichever tab that response belonged to, and it is only pushed to the list
     * through setPullLoadEnable.
     */
    boolean isNewestPullEnable = true;
    /**
     * Holds the next page number to request for each tab, starting at 1. For example, a first load
     * of tab 0 that returns items leaves 2 here, so the next load-more asks for page 2. The
     * default length of 3 is replaced in initTab to match the real tab count.
     */
    int[] mPageNums = new int[]{1,1,1};
    /**
     * Index of the tab being shown. Responses whose loadType differs from it update data only and
     * leave the list view alone.
     */
    private int mCurrentLoadType = 0;
    /**
     * Time in milliseconds of each tab's last successful first-page load, with 0 meaning never.
     * The pull-to-refresh header reads it through getRefreshTime.
     */
    long[] refreshTimes = new long[]{0,0,0};
    /**
     * Holds the adapter for each tab index. A slot stays null until that tab's first page arrives,
     * and it is replaced on every refresh.
     */
    TopicListAdapter[] mAdapters = new TopicListAdapter[3];

    /**
     * Copied from groups_info.is_can_send on each header or first-page response. It gates the
     * visibility of the publish button, both directly and in the Handler's delayed fade-in.
     */
    private boolean canReleaseTopic = false;

    String top_title_str = "";

    TopicListHelper mTopicListHelper;//关注、点赞等接口辅助类


    /**
     * The pending send most recently turned into a placeholder row. mReceiver matches incoming
     * publish results against it by send time.
     */
    private SendResponseMode lastSendTopicMode;


    /**
     * The "config" preferences. They are assigned inside initTabData, which runs early in
     * onCreate, so they are ready before the publish click or a list response reads
     * "topic_community_position".
     */
    SharedPreferences sp_config;

    /**
     * Tab chosen at startup: the index whose order equals mInfo.order, or 0 when none matches.
     */
    private int mSelectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_topic_community);

        // The parcelable extra is preferred. The fallback leaves order null, so initTab keeps the
        // first tab selected.
        mInfo = getIntent().getParcelableExtra(EXTRA_INFO);
        if (mInfo == null) {
            mInfo = new TopicInfo.ColumnInfo();
            mInfo.gid = getIntent().getStringExtra("gid");
            mInfo.name = getIntent().getStringExtra("name");
        }
        // Must run before any getData call, because it sizes the per-tab arrays and sets
        // mCurrentLoadType to the preselected tab.
        initTab();

        mXListView = (XListView) findViewById(R.id.communty_list);
        ll_pub = (LinearLayout) findViewById(R.id.ll_pub);
        iv_back_top = (ImageView) findViewById(R.id.iv_back_top);

        mXListView.setPullRefreshEnable(true);
        mXListView.setPullLoadEnable(true);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Just before a pull refresh, the header label is set from the current tab's last refresh
        // time, so each tab shows its own age.
        mXListView.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {
            @Override
            public void onStartRefresh() {
                mXListView.setRefreshTime(StringUtil.getRefreshTime(getRefreshTime()));
            }
        });

        // A pull refresh passes loadMore false, which resets the tab to page 1. Load-more keeps
        // the tab's page counter and asks for the next page.
        mXListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
				MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent, "pullrefresh");
                getData(mCurrentLoadType, false);
            }

            @Override
            public void onLoadMore() {
				MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent, "loadmore");
                getData(mCurrentLoadType, true);
            }
        });

        // Image loading is paused during a fling but not during a touch scroll, and every scroll
        // event is passed on to the inner listener below.
        mXListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true, new AbsListView.OnScrollListener() {
            // Position threshold for the back-to-top button. When scrolling stops with
            // lastVisibleItem at 6 or more, the button is shown; below 6 it is hidden. For
            // example, firstVisibleItem 3 with 4 visible rows gives 7, so the button appears.
            final int overscroll = 6;
            int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Both buttons are only re-evaluated once scrolling has stopped, so they do not
                // flicker while the list moves.
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
                    if(lastVisibleItem >= overscroll && iv_back_top.getVisibility() != View.VISIBLE){
                        iv_back_top.setVisibility(View.VISIBLE);

                        //平移
                        Animator translateAni = ObjectAnimator.ofFloat(iv_back_top,"translationY",new float[]{140.0f,0.0f});
                        // Slides the button up from 140 pixels below its place to its resting
                        // position.
                        translateAni.start();

                    }else if(lastVisibleItem < overscroll && iv_back_top.getVisibility() == View.VISIBLE){
                        // The visibility checks on both branches stop the slide animations from
                        // being restarted on every idle event.
                        Animator translateAni = ObjectAnimator.ofFloat(iv_back_top,"translationY", new float[]{0.0f,140.0f});
                        // The button is set to GONE only when the slide-out ends, so it stays
                        // visible while it moves away.
                        translateAni.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                iv_back_top.setVisibility(View.GONE);
                            }
                        });
                        translateAni.start();
                    }


                    if (canReleaseTopic && ll_pub.getVisibility() != View.VISIBLE) {
                        // Schedules message 1 to fade the publish button in after 1000 ms. A new
                        // touch or fling cancels it first.
                        mHandler.sendEmptyMessageDelayed(1,1000);
                    }

                }else if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING){
                    // Drops any pending fade-in, so the publish button stays hidden for as long as
                    // the list keeps moving.
                    mHandler.removeMessages(1);

                    if (ll_pub.getVisibility() == View.VISIBLE) {
                        //隐藏
                        ll_pub.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The positions count header views too, so the back-to-top threshold counts the
                // community header as well.
                lastVisibleItem = firstVisibleItem + visibleItemCount;
            }
        }));

        this.iv_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
			    MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent,"back_top_click");
                mXListView.smoothScrollToPosition(0);
            }
        });

        this.ll_pub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
			    MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent,"pub_click");
                // If checkLogin returns false, nothing happens here; the
                // REQCODE_LOGIN_FOR_SEND_TOPIC branch of onActivityResult opens the publish screen
                // after a successful login.
                if (CommunityHelper.checkLogin(TopicCommunityActivity.this, CommunityHelper.REQCODE_LOGIN_FOR_SEND_TOPIC)) {

                    //保存当前发布栏目的位置
                    sp_config.edit().putInt("topic_community_position",mCurrentLoadType).commit();

                    // The tab index saved just above is read back in getData2, so that only this
                    // tab receives the placeholder row for the new topic.
                    Intent i = new Intent(TopicCommunityActivity.this,
                            ReleaseTopicActivity.class);
                    // Integer.parseInt throws NumberFormatException if gid is not numeric.
                    i.putExtra("gid", Integer.parseInt(mInfo.gid));
                    i.putExtra("order", getOrder());
                    startActivityForResult(i, CommunityHelper.REQCODE_SEND_TOPIC);
                }
            }
        });

        // Loads page 1 of the preselected tab. getData already calls showLoading, so the call
        // after it only repeats the same indicator.
        getData(mCurrentLoadType,false);
        showLoading();

        // Registered for as long as the activity lives. onDestroy unregisters the same receiver,
        // and the two calls must stay paired.
        registerReceiver(mReceiver, new IntentFilter(action_topic_public_status));

    }

    /**
     * Builds one tab view per CommunityTab entry and resizes the per-tab arrays to the tab count.
     * If initTabData returns null, nothing here runs: the arrays keep their three-slot defaults,
     * orders stays empty and the indicator gets no listener.
     */
    private void initTab() {

        CommunityTab communityTab = initTabData();

        if(communityTab!=null) {
            List<CommunityTab.CateList> tabList = communityTab.getTabList();
            // The arrays are recreated so that tab index, adapter slot, page counter and refresh
            // time all line up. For example, 4 tabs give 4 of each.
            mAdapters = new TopicListAdapter[tabList.size()];
            mPageNums = new int[tabList.size()];
            refreshTimes = new long[tabList.size()];

            mIndicator = (TabViewGroup) findViewById(R.id.community_title_indicator);
            for (int i = 0; i < tabList.size(); i++) {
                View view = View.inflate(getContext(), R.layout.tab_topic_community, null);
                TextView tv_column = (TextView) view.findViewById(R.id.topic_communicaty_tab);
                tv_column.setText(tabList.get(i).getTabName());
                mIndicator.addView(view);

                orders.add(tabList.get(i).getOrder());

                // If several tabs share the wanted order, the later match wins, because the loop
                // keeps overwriting mSelectedPosition.
                if(!TextUtils.isEmpty(mInfo.order) && mInfo.order.equals(tabList.get(i).getOrder())){
                    mSelectedPosition = i;
                }

                mPageNums[i] = 1;
                refreshTimes[i] = 0;

            }
            mIndicator.setSelected(mSelectedPosition);
            // Set before the listener is attached, so the getData call at the end of onCreate
            // loads this same tab.
            mCurrentLoadType = mSelectedPosition;
            mIndicator.setOnSelectorChangedListener(new OnSelectorChangedListener<ViewGroup>() {
                @Override
                public void OnSelectorChanged(int position, ViewGroup viewGroup) {
                    // A cached adapter is shown at once so the tab is not blank. getData then
                    // reloads page 1, and the response replaces that adapter.
                    if (mAdapters[position] != null) {
                        mXListView.setAdapter(mAdapters[position]);

                    }
                    mCurrentLoadType = position;
                    getData(mCurrentLoadType, false);
                }
            });
        }
    }

    /**
     * Parses the "init_community" preference as a JSON object keyed by gid and maps the matching
     * entry to a CommunityTab. An empty stored string or a missing gid key makes org.json throw
     * JSONException, which is caught, and the method returns null. "23" is only used if mInfo is
     * null.
     */
    private CommunityTab initTabData() {

        String gid = "23";
        if(mInfo != null){
            gid = mInfo.gid;
        }

        // Assigning sp_config here is a side effect that other methods depend on, such as the
        // publish click and the placeholder check in getData2.
        sp_config = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        String tabData = sp_config.getString("init_community", "");
        CommunityTab communityTab = null;
        try {
            JSONObject jo = new JSONObject(tabData);
            JSONObject jo1 = jo.getJSONObject(gid);

            Gson mGson = new Gson();
            communityTab = mGson.fromJson(jo1.toString(),CommunityTab.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return communityTab;
    }


    @Override
    protected void onResume() {

	    // Page timing starts here and ends in onPause. The page_show event fires on every resume,
	    // not only on the first one.
	    MobclickAgent.onPageStart(umengEvent); //统计页面
	    MobclickAgent.onEvent(this,umengEvent, "page_show");

        super.onResume();
        // The header is re-fetched on every resume, so counts and the follow state refresh after
        // returning from other screens, such as the detail or publish pages.
        getHead();
    }

    @Override
    protected void onPause() {

	    MobclickAgent.onPageEnd(umengEvent);

        super.onPause();
    }

    /**
     * Posts the list request for page 1 with the current order, but only uses the response's
     * groups_info. The topic list it returns is ignored, and network errors are dropped without
     * any message.
     */
    private void getHead() {
        HashMap<String, String> headParams = new HashMap<String, String>();
        headParams.put("gid", mInfo.gid);
        headParams.put("order", getOrder());
        headParams.put("page", String.valueOf(1));

        UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/topic_list5.php?format=json",
                TopicColumnNetResult.class, headParams,
                new BaseResponseListener(this, "") {

                    @Override
                    public void onBaseResponse(Object response) {
                        TopicColumnNetResult netResult = (TopicColumnNetResult) response;
                        // A response counts as a success only when code is 1 and groups_info is
                        // present. Any other response leaves the header and the publish button as
                        // they were.
                        if (netResult != null && netResult.groups_info != null && netResult.code == 1) {

                            canReleaseTopic = netResult.groups_info.is_can_send;
                            ll_pub.setVisibility(canReleaseTopic ? View.VISIBLE : View.GONE);

                            // The header is added to the list only once. Later responses update
                            // the same view in place through getHeader.
                            if (mHeader == null) {
                                mHeader = getHeader(netResult.groups_info);
                                mXListView.addHeaderView(mHeader);
                            } else {
                                getHeader(netResult.groups_info);
                            }

                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
    }

    /**
     * Shows the loading indicator, re-applies the publish button state, and picks the page: a
     * refresh resets it to 1 and load-more keeps the stored counter. For example, with
     * mPageNums[1] at 3, a refresh of tab 1 requests page 1 and load-more requests page 3.
     */
    private void getData(final int loadType, boolean loadMore) {
        showLoading();
        ll_pub.setVisibility(canReleaseTopic ? View.VISIBLE : View.GONE);
        mPageNums[loadType] = loadMore ? mPageNums[loadType] : 1;

        getData2(loadType,mPageNums[loadType],loadMore);

    }

    /**
     * Posts the list request for one tab and one page, given as csort. The response handler uses
     * the captured loadType and loadMore rather than the current tab, because the user may switch
     * tabs before the reply arrives.
     */
    private void getData2(final int loadType, final int csort, final boolean loadMore) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("gid", mInfo.gid);
        // Falls back to getOrder when the index has no tab entry, for example when the tab data
        // could not be parsed and orders is empty.
        params.put("order", loadType < orders.size() ? orders.get(loadType) : getOrder());
        params.put("page", String.valueOf(csort));

        UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/topic_list5.php?format=json",
                TopicColumnNetResult.class, params,
                new BaseResponseListener(this, "") {

                    @Override
                    public void onBaseResponse(Object response) {

                        closeLoading();
                        // The list's refresh and load-more indicators belong to the visible tab,
                        // so they are only stopped when this response is for that tab.
                        if (isCurrentType(loadType)) {

                            mXListView.stopLoadMore();
                            mXListView.stopRefresh();
                        }
                        TopicColumnNetResult netResult = (TopicColumnNetResult) response;
                        if (netResult != null && netResult.code == 1) {
                            // Appending needs an existing adapter. A load-more response for a tab
                            // that has no adapter yet goes to the else branch and is treated as a
                            // first load.
                            if(mAdapters[loadType] != null && loadMore){ //加载更多
                                if (isCurrentType(loadType)) {

                                    if (netResult.topic_list != null
                                            && netResult.topic_list.size() > 0) {
                                        // The visible tab is appended with refreshView, which also
                                        // redraws. A background tab gets the same data through
                                        // refreshData, with no UI work.
                                        mAdapters[loadType].refreshView(
                                                netResult.topic_list, true);

                                        // More pages remain while total_page is greater than
                                        // current_page. For example, total 5 and current 2 gives
                                        // true, while 5 and 5 gives false, which shows the no-more
                                        // toast and disables load-more.
                                        isNewestPullEnable = netResult.total_page > netResult.current_page;
                                    } else {
                                        // 没有数据
                                        isNewestPullEnable = false;
                                    }

                                    if ( !isNewestPullEnable) {
                                        Toast.makeText(TopicCommunityActivity.this, "没有更多内容了", Toast.LENGTH_SHORT).show();
                                    }
                                    mXListView.setPullLoadEnable(isNewestPullEnable);
                                    mXListView.stopLoadMore();

                                } else { //非当前栏目 without UI operate
                                    mAdapters[loadType].refreshData(
                                            netResult.topic_list, true);
                                }

                                // Advanced after every successful load-more for this tab, even
                                // when the page came back empty.
                                mPageNums[loadType]++;
                            }else{ //第一加载数据 || 刷新第一页数据
                                // Records when page 1 was fetched; the pull header later shows it
                                // through getRefreshTime.
                                refreshTimes[loadType] = System.currentTimeMillis();

                                // The first-page response also carries groups_info, so the header
                                // and publish state are refreshed here just as getHead does.
                                if (netResult != null && netResult.groups_info != null) {

                                    canReleaseTopic = netResult.groups_info.is_can_send;
                                    ll_pub.setVisibility(canReleaseTopic ? View.VISIBLE : View.GONE);

                                    if (mHeader == null) {
                                        mHeader = getHeader(netResult.groups_info);
                                        mXListView.addHeaderView(mHeader);
                                    } else {
                                        getHeader(netResult.groups_info);
                                    }

                                } else {
                                    Toast.makeText(TopicCommunityActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                                }

                                // A new adapter replaces the previous one, so a refresh discards
                                // any pages appended earlier, and the placeholder row has to be
                                // re-inserted below.
                                mAdapters[loadType] = new TopicListAdapter(TopicCommunityActivity.this, netResult.topic_list, umengEvent, mListItemListener);

                                if (netResult.topic_list != null
                                        && netResult.topic_list.size() > 0) {
                                    isNewestPullEnable = netResult.total_page > netResult.current_page;
                                    // Moves the counter from 1 to 2 only when page 1 had items, so
                                    // load-more after an empty first page asks for page 1 again.
                                    mPageNums[loadType]++;
                                } else {
                                    // 没有数据
                                    isNewestPullEnable = false;
                                }

                                //插入最近发布的话题（with UI operate）
                                int release_position = sp_config.getInt("topic_community_position",0);
                                // Only the tab that was current when publish was tapped gets the
                                // placeholder row. The saved index defaults to 0 when publish was
                                // never tapped.
                                if(release_position == loadType){ //如果是发帖子的栏目

                                    try {
                                        // getLastSendResponse consumes the "mode" extra of the
                                        // launch intent, so that extra places a placeholder only
                                        // once; later calls fall back to SendTopicCache.
                                        TopicColumnNetResult.TopicItem returnTopicItem = getLastSendResponse(getIntent());
                                        // A send already marked last_Update_ok is skipped, because
                                        // the server list is expected to contain it.
                                        if (returnTopicItem != null && returnTopicItem.mode != null
                                                && returnTopicItem.mode.last != SendResponseMode.last_Update_ok) {
                                            mAdapters[mCurrentLoadType].insertLastSendTopic(returnTopicItem, false);
                                        }
                                    } catch (Exception e) {
                                        // Any failure while building or inserting the placeholder
                                        // is only logged, so the freshly loaded list is still
                                        // shown.
                                        e.printStackTrace();
                                    }

                                }


                                // A background tab's new adapter is not attached here. The tab
                                // listener attaches it when that tab is selected.
                                if (isCurrentType(loadType)) {
                                    mXListView.setAdapter(mAdapters[loadType]);
                                    mXListView.stopRefresh();
                                    mXListView.setPullLoadEnable(isNewestPullEnable);
                                }
                            }
                        } else {
                            // Covers a null response or a code other than 1. Only load-more shows
                            // an error toast, using the server's msg when it is present; a failed
                            // refresh just stops the indicators.
                            if (isCurrentType(loadType)) {
                                if(loadMore) {
                                    if(TextUtils.isEmpty(netResult.msg)){
                                        Toast.makeText(TopicCommunityActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                                    }else{
                                        Toast.makeText(TopicCommunityActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                mXListView.stopLoadMore();
                                mXListView.stopRefresh();
                            }
                            // The shared isNewestPullEnable flag is cleared even for a background
                            // tab, but setPullLoadEnable is only called for the visible one.
                            if (netResult.code == 2) { //没有更多的数据
                                isNewestPullEnable = false;
                                if (isCurrentType(loadType)) {
                                    mXListView.setPullLoadEnable(isNewestPullEnable);
                                }
                            }
                        }


                    }
                }, new Response.ErrorListener() {
            // Network failure. As in the failure branch above, only a load-more shows the
            // retry-later toast, and the page counter is left unchanged, so the same page is
            // requested next time.
            @Override
            public void onErrorResponse(VolleyError error) {

                closeLoading();
                if(loadMore) {
                    Toast.makeText(TopicCommunityActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                }
                if (isCurrentType(loadType)) {
                    mXListView.stopLoadMore();
                    mXListView.stopRefresh();
                }
            }
        });
    }


    /**
     * Returns 0 for a tab whose first page has not loaded yet; StringUtil.getRefreshTime formats
     * the value for the header label.
     */
    private long getRefreshTime(){
        return refreshTimes[mCurrentLoadType];
    }

    private boolean isCurrentType(int type){
        return type == mCurrentLoadType;
    }


    /**
     * Creates the header on first use and returns the same instance after that. The latest
     * non-null group info is kept for the header's click, and updateData ignores null. Callers add
     * the view to the list only when mHeader was null before the call.
     */
    private HeaderView getHeader(TopicColumnNetResult.GroupInfo group_info) {
        if (mHeader == null) {
            mHeader = new HeaderView(this);
        }

        if(group_info != null) {
            mGroupInfo = group_info;
        }
        mHeader.updateData(group_info);
        return mHeader;
    }

    /**
     * Returns the order of the current tab. For example, with orders [a, b, c]: tab 2 gives c, and
     * tab 0 falls through to orders.get(0), which is a. With no tabs it returns mInfo.order, or
     * the empty string when that is empty.
     */
    private String getOrder() {
        if (mCurrentLoadType > 0 && mCurrentLoadType < orders.size()) {
            return orders.get(mCurrentLoadType);
        } else if (orders.isEmpty()) {
            return TextUtils.isEmpty(mInfo.order) ? "" : mInfo.order;
        } else {
            return orders.get(0);
        }
    }

    /**
     * The last non-null group info from a header or list response. It is passed to
     * TopicCommunityDetailActivity when the header is tapped.
     */
    private TopicColumnNetResult.GroupInfo mGroupInfo;

    /**
     * Inflates community_header1 into itself and binds the community's avatar, name, description
     * and counters. A tap anywhere on the header opens the community detail screen.
     */
    private class HeaderView extends FrameLayout{

        private ImageView mAvatar;
        private TextView mTxtName;
        private TextView mTxtDesc;
        private TextView mTxtInfoNum;
        private View mBtnFollow;
        private View mBtnNext;
        private TextView mTxtFansNum;
        private TextView mTxtLookNum;
        private TextView mTxtSignNum;


        HeaderView(Context context) {
            super(context);

            inflate(context, R.layout.community_header1, this);
            mAvatar = (ImageView) findViewById(R.id.community_avatar);
            mTxtName = (TextView) findViewById(R.id.community_name);
            mTxtDesc = (TextView) findViewById(R.id.community_sign);
            mTxtInfoNum = (TextView) findViewById(R.id.commnuity_info_count);
            mTxtFansNum = (TextView) findViewById(R.id.community_fans_num);
            mTxtLookNum = (TextView) findViewById(R.id.community_look_num);
            mTxtSignNum = (TextView) findViewById(R.id.community_sign_num);
            mBtnFollow = findViewById(R.id.community_btn_follow);
            mBtnNext = findViewById(R.id.community_btn_next);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays null until the first header or list response, so earlier taps do
                    // nothing.
                    if(mGroupInfo != null) {
                        startActivity(new Intent(TopicCommunityActivity.this, TopicCommunityDetailActivity.class).putExtra("EXTRA_COMMUNITY_INFO", mGroupInfo));
                    }
                }
            });

        }


        /**
         * Fills the header from one group info; a null argument leaves every view as it was. The
         * follow listener is set again on each call, so it always captures the latest group_info.
         */
        void updateData(final TopicColumnNetResult.GroupInfo group_info) {
            if (group_info != null) {
                // The avatar is only loaded when an image URL is present, so a previous image
                // stays when the new info has none.
                if (!TextUtils.isEmpty(group_info.img)) {
                    imageLoader.displayImage(group_info.img, mAvatar);
                }
                mTxtName.setText(group_info.name);
                mTxtInfoNum.setText(getString(R.string.community_info_count_format, group_info.topic_num));
                mTxtDesc.setText(group_info.description);

                mTxtFansNum.setText(group_info.fans_amount+"");
                mTxtLookNum.setText(group_info.show_amount+"");
                mTxtSignNum.setText(group_info.signin_amount+"");

                // The follow button is hidden only when the server reports a follow and the user
                // is logged in, so logged-out users always see it.
                updateFocusButton(group_info.is_focus && UserStatus.getUserStatus().isLogin());


                mBtnFollow.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (group_info != null && CommunityHelper.checkLogin(TopicCommunityActivity.this, CommunityHelper.REQCODE_LOGIN_FOR_FOCUS)) {

                            // Only the follow action exists here. A tap when is_focus is already
                            // true does nothing, and the call passes true to follow.
                            if (!group_info.is_focus) {
                                showLoading();
                                CommunityHelper.follow(TopicCommunityActivity.this, group_info.gid + "", true, new CommunityHelper.CommunityCallback() {
                                    @Override
                                    public void onFinish(boolean success, String msg) {
                                        closeLoading();
                                        if (success) {
                                            // The button is switched at once for feedback, then
                                            // getHead reloads the header so that counts such as
                                            // fans come from the server.
                                            mHeader.updateFocusButton(true);
                                            Toast.makeText(TopicCommunityActivity.this, TextUtils.isEmpty(msg) ? "关注成功" : msg, Toast.LENGTH_SHORT).show();

                                            getHead();

                                        } else {
                                            Toast.makeText(TopicCommunityActivity.this, TextUtils.isEmpty(msg) ? "关注失败" : msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }
                    }
                });

            }
        }

        /**
         * Exactly one of the two buttons is visible at any time: follow when not followed, next
         * when followed.
         */
        void updateFocusButton(boolean focused) {
            mBtnFollow.setVisibility(focused? View.GONE : View.VISIBLE);
            mBtnNext.setVisibility(focused? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The topic helper handles its own request codes first and stops processing here when it
     * consumes the result. REQCODE_LOGIN_FOR_SEND_TOPIC is the login flow started by checkLogin;
     * after a login result of 201 or 101 the publish screen is opened as the button would.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The helper is null until a comment or like click creates it, and until then every result
        // goes through the switch below.
        if (mTopicListHelper != null && mTopicListHelper.onActivityResult(requestCode,resultCode,data)) {
            return;
        }

        switch (requestCode) {

            case CommunityHelper.REQCODE_LOGIN_FOR_SEND_TOPIC:
                // Result codes 201 and 101 are handled the same way. The isLogin check guards
                // against returning from the login screen without an actual login.
                if (resultCode == 201) {
                    if (UserStatus.getUserStatus().isLogin()) {
                        Intent i = new Intent(TopicCommunityActivity.this,
                                ReleaseTopicActivity.class);
                        i.putExtra("gid", Integer.parseInt(mInfo.gid));
                        i.putExtra("order", getOrder());
                        startActivityForResult(i, CommunityHelper.REQCODE_SEND_TOPIC);
                    }
                } else if(resultCode == 101){
                    if (UserStatus.getUserStatus().isLogin()) {
                        Intent i = new Intent(TopicCommunityActivity.this,
                                ReleaseTopicActivity.class);
                        i.putExtra("gid", Integer.parseInt(mInfo.gid));
                        i.putExtra("order", getOrder());
                        startActivityForResult(i, CommunityHelper.REQCODE_SEND_TOPIC);
                    }
                }
                break;
            case CommunityHelper.REQCODE_SEND_TOPIC: //发布话题返回


                try {
                    // Only a successful return is handled, and only when the current tab already
                    // has an adapter to update.
                    if (resultCode == Activity.RESULT_OK) {

                        if(mAdapters[mCurrentLoadType] != null) {

                            // Page 1 is requested first. The placeholder is then taken from the
                            // result intent's "mode" extra rather than from the launch intent.
                            getData(mCurrentLoadType,false);

                            TopicColumnNetResult.TopicItem returnTopicItem = getLastSendResponse(data);
                            if (returnTopicItem != null && returnTopicItem.mode != null) {

                                // A send already confirmed by the server needs no placeholder, so
                                // the list is only reloaded and the method returns.
                                if (returnTopicItem.mode.last == SendResponseMode.last_Update_ok) {
                                    //再次请求列表
                                    showLoading();
                                    getData(mCurrentLoadType,false);
                                    return;
                                }

                                // Any older placeholder is removed before the new one is inserted,
                                // so the list holds at most one pending send at a time.
                                mAdapters[mCurrentLoadType].removeLastSendTopic(false);
                                mAdapters[mCurrentLoadType].insertLastSendTopic(returnTopicItem, true);
                            }
                        }
                    }
                }catch (Exception e){
                    // Failures from parsing or adapter calls are only logged, so returning from
                    // the publish screen cannot crash this activity.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }



    /**
     * Routes every row click by its clickType. Each branch logs an analytics event first, and a
     * null item is ignored entirely.
     */
    private SHListItemView.SHListItemListener mListItemListener = new SHListItemView.SHListItemListener() {

        @Override
        public void onClick(int clickType, TopicColumnNetResult.TopicItem item
                , SHListItemView.SHListItemRefreshUIListener refreshUIHelper) {

            if (item != null) {

                Context mContext = TopicCommunityActivity.this;
                switch (clickType) {
                    case CLICK_ITEM: //查看详情
                        MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent,"item_click");
                        if (item != null) {

                            // Items whose sourceType is "1" navigate through ClassClickListener
                            // using their jump data and tracking URL. All other items open
                            // TopicDetailActivity, and only when they have a non-empty tid.
                            if (item.sourceType!=null&&item.sourceType.equals("1")) {

                                ClassClickListener clickListener = new ClassClickListener(TopicCommunityActivity.this, null, item.jump,null,null,item.click_trackingURL, null);
                                clickListener.onClick(null);
                            } else {

                                if (!TextUtils.isEmpty(item.tid)) {
                                    Intent intent = new Intent(TopicCommunityActivity.this, TopicDetailActivity.class);
                                    intent.putExtra("gid", String.valueOf(item.gid));
                                    intent.putExtra("tid", item.tid);
                                    startActivity(intent);
                                }
                            }

                        }
                        break;
                    case CLICK_USER_HEAD: //点击头像
                        MobclickAgent.onEvent(mContext,umengEvent,"item_userhead_click");
                        JumpHelper.jumpUserSpaceActivity(mContext, item.user_info.user_id, "返回", "");
                        break;
                    case CLICK_DEL: //点击删除
                        MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent,"item_del");
                        // The delete path needs the adapter row itself, so deleteTopic can remove
                        // it from the adapter after success.
                        if (item.relateRow instanceof TopicListAdapter.TopicRow) {
                            deleteTopic((TopicListAdapter.TopicRow) item.relateRow);
                        }
                        break;
                    case CLICK_REPOST: //点击重新发送
                        MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent,"item_repost");
                        // The current tab's order is written into the send mode before the upload
                        // is queued again.
                        item.mode.order = getOrder();
                        repostTopic(item);
                        break;
                    case CLICK_FROM: //来自
                        MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent,"item_from");
                        if (item.recipe_info != null && item.recipe_info.from != null) {
                            String titleStr = "";
                            if (!TextUtils.isEmpty(top_title_str)) {
                                titleStr = top_title_str;
                            }
                            ClassClickListener mListener = new ClassClickListener(TopicCommunityActivity.this,
                                    top_title_str, item.recipe_info.from, "","",item.click_trackingURL, "");
                            mListener.onClick(null);
                        }
                        break;
                    case CLICK_COMMENT: //点击评论
                        MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent,"item_comment");
                        // The helper is created lazily and then reused. Once it exists,
                        // onActivityResult passes results to it before its own switch.
                        if(mTopicListHelper == null){
                            mTopicListHelper = new TopicListHelper();
                        }
                        mTopicListHelper.performReply(TopicCommunityActivity.this, item);
                        break;
                    case CLICK_ZAN: //点击赞

                        MobclickAgent.onEvent(TopicCommunityActivity.this,umengEvent,"item_zan");
                        if(mTopicListHelper == null){
                            mTopicListHelper = new TopicListHelper();
                        }
                        mTopicListHelper.performZAN(TopicCommunityActivity.this, item, refreshUIHelper);
                        break;
                    default:
                        break;
                }
            }


        }
    };

    /**
     * Handles two kinds of rows. A row with a send mode was never published, so it is removed
     * locally and dropped from SendTopicCache only if the adapter really removed it. A published
     * row is deleted on the server and removed from the list after success.
     */
    public void deleteTopic(TopicListAdapter.BaseRow<TopicColumnNetResult.TopicItem> row){
        if(row != null && row.model != null){
            TopicColumnNetResult.TopicItem deleteItem = row.model;
            if(deleteItem.mode != null){ //删除未发送成功的话题

                if(mAdapters[mCurrentLoadType] != null && mAdapters[mCurrentLoadType].removeLastSendTopic(true)) {
                    SendTopicCache.deleteDataFromCache(deleteItem.mode);
                }

            }else{ //删除已发布的话题
                showLoading();
                HashMap<String,String> params = new HashMap<String,String>();
                params.put("gid", ""+ deleteItem.gid);
                params.put("tid", ""+ deleteItem.tid);

                UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/del_topic.php?format=json", BaseResult.class, params, new BaseResponseListener(this, "") {
                    @Override
                    public void onBaseResponse(Object response) {
                        // Returns early when is_active is false, skipping all UI work, including
                        // closing the loading indicator.
                        if(!is_active){
                            return;
                        }
                        closeLoading();
                        BaseResult netResult = (BaseResult) response;
                        // Codes 1 and 10 both count as deleted and remove the row, but only code 1
                        // shows a toast, using the server's msg when it is present.
                        if (netResult != null && (netResult.code == 1 || netResult.code == 10)) {

                            for (int i = 0; i < mAdapters.length; i++) {
                                mAdapters[mCurrentLoadType].removeData(row);
                            }

                            if(netResult.code == 1){
                                if(!TextUtils.isEmpty(netResult.msg)){
                                    Toast.makeText(getContext(),netResult.msg,Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(getContext(),"食话删除成功",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }else{
                            if (netResult != null && !TextUtils.isEmpty(netResult.msg) ) {
                                Toast.makeText(getContext(),netResult.msg,Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(getContext(),"食话删除失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(!is_active){
                            return;
                        }
                        closeLoading();
                        Toast.makeText(getContext(), "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Queues a copy of the item's send mode on the application's upload manager. Items without a
     * send mode are ignored.
     */
    public void repostTopic(TopicColumnNetResult.TopicItem topicItem){

        if(topicItem != null && topicItem.mode != null) {

            UILApplication.getAppInstance().manager.addUploadlist(topicItem.mode.copyTopicSend());
        }

    }

    /**
     * Returns the newest pending send as a displayable item, or null when there is none or
     * conversion fails. The intent's "mode" extra comes first; it is removed after reading, and
     * its last status is taken from the "sp_last_send" list stored under "data_" plus gid, for
     * example "data_12" for gid 12, matched by send time. Without the extra, the newest entry of
     * SendTopicCache for this gid is used.
     */
    private synchronized TopicColumnNetResult.TopicItem getLastSendResponse(Intent intent){
        SharedPreferences sp_last_send = getSharedPreferences("sp_last_send",Context.MODE_PRIVATE);
        String str_sp_key = "data_"+mInfo.gid;
        Gson mGson = new Gson();
        
        
        lastSendTopicMode = (SendResponseMode) intent.getSerializableExtra("mode");
        if(lastSendTopicMode != null){
            // Removing the extra makes it one-shot, so a later list reload does not insert the
            // same placeholder a second time.
            intent.removeExtra("mode");

            TopicColumnNetResult.TopicItem returnTopicItem = new TopicColumnNetResult.TopicItem();
            if(doDataConvert(lastSendTopicMode,returnTopicItem)){ //将SendResponseMode转化成TopicColumnNetResult.TopicItem

                SendResponseMode cacheSendResponseMode = null;
                String cache_str_json = sp_last_send.getString(str_sp_key,"");
                if(!TextUtils.isEmpty(cache_str_json)){
                    List<SendResponseMode> cacheMode = mGson.fromJson(cache_str_json,new TypeToken<List<SendResponseMode>>(){}.getType());
                    if(cacheMode != null){
                        for(SendResponseMode mode : cacheMode){
                            // Send time is the identity of a send here; the stored entry with the
                            // same time supplies the latest status.
                            if(mode.time != null && lastSendTopicMode.time != null && mode.time.equals(lastSendTopicMode.time)){
                                cacheSendResponseMode = mode;
                                break;
                            }
                        }
                    }
                }
                if(cacheSendResponseMode != null){
                    returnTopicItem.mode.last = cacheSendResponseMode.last;
                }

                return returnTopicItem;
            }
        }else{

            // Integer.parseInt throws on a non-numeric gid. Callers catch that in getData2 and
            // onActivityResult.
            lastSendTopicMode = SendTopicCache.checkDataAndGetLast(Integer.parseInt(mInfo.gid));
            if(lastSendTopicMode != null) {
                TopicColumnNetResult.TopicItem returnTopicItem = new TopicColumnNetResult.TopicItem();
                if (doDataConvert(lastSendTopicMode, returnTopicItem)) { //将SendResponseMode转化成TopicColumnNetResult.TopicItem
                    return returnTopicItem;
                }
            }
        }

        return null;
    }

    /**
     * Fills a TopicItem from a local send so it can be shown as a list row. Local image paths
     * become file URIs with their sizes, the content becomes the summary, the send time becomes
     * relative text, and the current user's info is copied in. It returns false on null input or
     * on any exception, and in that case to may be partly filled.
     */
    private boolean doDataConvert(SendResponseMode from, TopicColumnNetResult.TopicItem to) {

        if(from == null || to == null){
            return false;

        }else{

            try {
                to.mode = from;
                to.gid = Integer.parseInt(from.gid);
                if (from.src_path != null && from.src_path.size() > 0) {

                    to.img_num = from.src_path.size();
                    to.imgs = new TopicImageModel[to.img_num];

                    for (int i = 0; i < to.img_num; i++) {
                        TopicImageModel bigImage = new TopicImageModel();

                        String img_path = from.src_path.get(i);
                        bigImage.small = ImageDownloader.Scheme.FILE.wrap(img_path);


                        // Index 0 is the width and index 1 is the height, which the row can use to
                        // size the image before it loads.
                        int[] imgSize = BitmapHelper.getSize(img_path);
                        bigImage.width = imgSize[0];
                        bigImage.height = imgSize[1];
                        to.imgs[i] = bigImage;
                    }
                }
                to.summary = from.content;
                to.time = getFormatDate(from.send_time);

                // User fields are filled only when a user object exists. Otherwise user_info stays
                // unset, and the user-head click reads item.user_info.
                if(UserStatus.getUserStatus().user != null){
                    UserInfo userInfo = UserStatus.getUserStatus().user;
                    to.user_info = new UserInfo();
                    to.user_info.avatar = userInfo.photo;
                    to.user_info.user_id = userInfo.user_id;
                    to.user_info.user_name = userInfo.user_name;
                }

            } catch (Exception e) {
                e.printStackTrace();

                return false;

            }
        }

        return true;
    }
    /**
     * Formats a send time relative to now. For example: 0.5 s ago gives the just-now text, 45 s
     * ago gives 45 with the seconds suffix, 5 min 30 s ago gives 5 with the minutes suffix because
     * integer division truncates, and 2 h ago gives a yyyy-MM-dd date in the default time zone. A
     * future time gives a negative gap and so the just-now text.
     */
    private String getFormatDate(long time) {

        long current = System.currentTimeMillis();
        String timeString;
        if((current - time) < 60 * 1000){

            int seconds = (int)((current-time)/1000);
            if(seconds < 1){
                timeString = "刚刚发布";
            }else{
                timeString = seconds+"秒前发布";
            }

        }else if((current - time) < 60 * 60 * 1000){
            timeString = ((current - time) / (60 * 1000)) + "分前发布";
        }else{

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            timeString = df.format(new Date(time));
        }
        return timeString;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the registerReceiver call in onCreate; unregistering a receiver that was not
        // registered would throw IllegalArgumentException.
        unregisterReceiver(mReceiver);

    }


    /**
     * Receives publish-status broadcasts and acts only on the send held in lastSendTopicMode,
     * matched by time. On last_Update_ok it removes the placeholder and reloads the current tab;
     * on last_Update_Error or last_Update it lets the adapter update the placeholder's status. A
     * null time in the result throws NullPointerException, which the catch absorbs.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();

            if(action_topic_public_status.equals(action)){

                try {
                    SendResponseMode resultMode = (SendResponseMode) intent.getSerializableExtra("mode");

                    if (resultMode != null && lastSendTopicMode != null) {

                        if (resultMode.time.equals(lastSendTopicMode.time)) { //是同一个话题发布的结果

                            if (resultMode.last == SendResponseMode.last_Update_ok) {
                                if (mAdapters[mCurrentLoadType] != null) {
                                    mAdapters[mCurrentLoadType].removeLastSendTopic(true);
                                }
                                showLoading();
                                getData(mCurrentLoadType, false);
                            } else if (resultMode.last == SendResponseMode.last_Update_Error) { //更新响应的话题状态
                                if (mAdapters[mCurrentLoadType] != null) {
                                    mAdapters[mCurrentLoadType].updateLastSendTopic(resultMode);
                                }

                            } else if (resultMode.last == SendResponseMode.last_Update) {
                                if (mAdapters[mCurrentLoadType] != null) {
                                    mAdapters[mCurrentLoadType].updateLastSendTopic(resultMode);
                                }
                            }
                        }
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    };


    /**
     * The action this activity listens for; a sender must broadcast exactly this string.
     */
    private static final String action_topic_public_status = "com.caltarel.meishi.action.topic_public_status";



    /**
     * Message 1 fades the publish button in over 400 ms. It is posted one second after scrolling
     * stops and removed when scrolling starts again.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch(msg.what){
                case 1:

                    // Checked again at delivery, because publishing rights or the visibility may
                    // have changed during the one-second delay.
                    if (canReleaseTopic && ll_pub.getVisibility() != View.VISIBLE) {
                        ll_pub.setVisibility(View.VISIBLE);
                        Animator alphaAni_show = ObjectAnimator.ofFloat(ll_pub, "alpha", 0.0f,1.0f);
                        alphaAni_show.setDuration(400);
                        alphaAni_show.start();
                    }

                    break;
            }
        }
    };

}
