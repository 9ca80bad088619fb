/*
 * Backs a three-page ViewPager of video lists: page 0 shows works with a header holding an ad
 * carousel and a row of recommended entries, page 1 shows works sorted by popularity, and page 2
 * shows albums. Each page keeps its list state in a holder that is built the first time
 * instantiateItem reaches it, and that first call also starts a load. load posts the holder's page
 * and sort, then routes the response by sort to setNew, setHot or setAlbum, which append items and
 * decide whether paging has ended. Scrolling to the end and pull-to-refresh go through loadMore,
 * which is guarded by the shared is_more_loading flag. The carousel is a chain of delayed handler
 * messages that touches pause and that startAd and stopAd control from outside.
 */
package com.caltarel.meishi.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.NewHomeTop3Info;
import com.caltarel.meishi.mode.VideoListInfo;
import com.caltarel.meishi.netresponse.VideoRecipeResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.VideoAlbumActivity;
import com.caltarel.meishi.view.CirclePageIndicator3;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {
    /**
     * Message code for one carousel tick; it is the only message kind mHandler handles.
     */
    private static final int MSG_AD_TIMER2 = 4;
    /**
     * Page roots, inflated once in the constructor and kept for the adapter's lifetime; index 0, 1
     * and 2 match the cases in instantiateItem, so getCount is 3.
     */
    public ArrayList<View> pager_views = new ArrayList<View>();
    /**
     * Event id used for every analytics event sent from here and passed on to the child adapters.
     */
    public String UmengID = "ms_video";
    HotHolder hotHolder;
    NewHolder newHolder;
    CateHolder cateHolder;
    BaseActivity mContext;
    /**
     * Time of the last successful response; a pull-to-refresh shows this earlier time before it
     * starts the new request.
     */
    private long currentTimeMillis;
    /**
     * One flag for all three pages: set by loadMore and cleared in both the success and error
     * callbacks of load.
     */
    boolean is_more_loading = false;
    /**
     * Runs on the main looper, so it may move views. Each tick advances the banner by one page and
     * schedules the next tick 5 s later, which forms a self-renewing chain. The chain ends when
     * the indicator has no pages, when removeMessages is called, or when a tick arrives while the
     * banner is touched or fake-dragging. In that last case the tick is consumed without
     * rescheduling, and the touch listener's ACTION_UP starts a new chain.
     */
    Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (MSG_AD_TIMER2 == msg.what && null != newHolder) {
                if (0 == newHolder.indicator_top.current_indicator_count) {
                    mHandler.removeMessages(MSG_AD_TIMER2);
                } else if (!newHolder.ad_touched2
                        && !newHolder.viewpager_top.isFakeDragging()
                        && null != mContext) {
                    // The pager index keeps growing while the indicator wraps: with 3 indicator
                    // dots and current item 5, the pager goes to item 6 and the indicator to 6 % 3
                    // = 0.
                    final int current_item = newHolder.viewpager_top.getCurrentItem();
                    newHolder.viewpager_top.setCurrentItem(current_item + 1, true);
                    newHolder.indicator_top.setCurrentItem(
                            (current_item + 1) % newHolder.indicator_top.current_indicator_count);
                    mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER2, 5000l);
                }
                return true;
            }
            return false;
        }
    });

    /**
     * The same layout is inflated three times, so every page has its own list, empty image and
     * progress view under the same ids.
     */
    public VideoPagerAdapter(BaseActivity ctx) {
        super();
        mContext = ctx;
        pager_views.add(View.inflate(ctx, R.layout.pager_video, null));
        pager_views.add(View.inflate(ctx, R.layout.pager_video, null));
        pager_views.add(View.inflate(ctx, R.layout.pager_video, null));
    }

    public int getCount() {
        return pager_views.size();
    }

    /**
     * Each page object is its root view, so identity is the whole test.
     */
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Only detaches the view. The view stays in pager_views and its holder keeps its adapter and
     * page counter, so a later instantiateItem rebinds the loaded items instead of fetching them
     * again.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The first call for a position creates that page's holder and starts its first load. Later
     * calls only rebind the existing holder to the view.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        View v = pager_views.get(position);
        switch (position) {
            case 0://new
                showNew(v);
                break;
            case 1://hot
                showHot(v);
                break;
            case 2://cate
                showCate(v);
                break;

            default:
                break;
        }
        container.addView(v);
        return v;
    }

    /**
     * Creates the album page with sort 3. The scroll listener is not installed here; setAlbum adds
     * it when the first non-empty batch arrives, so scroll paging cannot start before the first
     * page has loaded.
     */
    private void showCate(View root) {
        if (null == cateHolder) {
            cateHolder = new CateHolder();
            cateHolder.umengTag = "album";
            cateHolder.sort=3;
            cateHolder.lv = (XListView) root.findViewById(R.id.lv_videolist);
            cateHolder.lv.setPullRefreshEnable(true);
            cateHolder.iv_no_content = root.findViewById(R.id.iv_no_content);
            cateHolder.loading = root.findViewById(R.id.progressbar);

            cateHolder.Adapter = new VideoAlbumListAdapter(mContext, null);
            cateHolder.lv.setAdapter(cateHolder.Adapter);
            cateHolder.lv.startLoadMore();
            cateHolder.lv.setXListViewListener(new XListView.IXListViewListener() {

                @Override
                public void onRefresh() {
                    // Shows when the previous load succeeded, because currentTimeMillis is only
                    // updated in the success callback.
                    cateHolder.lv.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
                    // While any paging request is in flight the refresh does nothing, but
                    // stopRefresh below still runs so the pull header closes.
                    if (!is_more_loading) {
                        // Resets the paging state and swaps in an empty adapter, which drops the
                        // old items. Because the adapter count is then 0, setAlbum treats the next
                        // response as a first batch and installs the scroll listener again.
                        cateHolder.page = 1;
                        cateHolder.has_data = true;
                        cateHolder.Adapter = new VideoAlbumListAdapter(mContext, null);
                        cateHolder.lv.setAdapter(cateHolder.Adapter);
                        cateHolder.lv.startLoadMore();
                        loadMore(cateHolder);
                    }
                    cateHolder.lv.stopRefresh();
                }

                @Override
                public void onLoadMore() {
                }
            });
            loadData(cateHolder);
        } else {
            // Rebinds after the page was destroyed and recreated. It looks the list up again in
            // the same root view, removes newHolder.header when more than one header is counted,
            // and reattaches the existing adapter and scroll listener, so items loaded earlier are
            // kept.
            cateHolder.lv = (XListView) root.findViewById(R.id.lv_videolist);
            cateHolder.lv.setPullRefreshEnable(true);
            if (cateHolder.lv.getHeaderViewsCount() > 1) {
                cateHolder.lv.removeHeaderView(newHolder.header);
            }
            cateHolder.lv.setAdapter(cateHolder.Adapter);
            cateHolder.lv.setOnScrollListener(new MyOnScrollListener(cateHolder));
        }
    }

    /**
     * Same flow as showCate, for sort 2 with a VideoNewListAdapter. Its constructor flags differ
     * from page 0's only in the fourth argument.
     */
    private void showHot(View root) {
        if (null == hotHolder) {
            hotHolder = new HotHolder();
            hotHolder.umengTag = "hot";
            hotHolder.sort=2;
            hotHolder.lv = (XListView) root.findViewById(R.id.lv_videolist);
            hotHolder.lv.setPullRefreshEnable(true);
            hotHolder.iv_no_content = root.findViewById(R.id.iv_no_content);
            hotHolder.loading = root.findViewById(R.id.progressbar);

            hotHolder.Adapter = new VideoNewListAdapter(mContext, null, true, false, true, UmengID, hotHolder.umengTag);
            hotHolder.lv.setAdapter(hotHolder.Adapter);
            hotHolder.lv.startLoadMore();
            hotHolder.lv.setXListViewListener(new XListView.IXListViewListener() {

                @Override
                public void onRefresh() {
                    hotHolder.lv.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
                    if (!is_more_loading) {
                        hotHolder.page = 1;
                        hotHolder.has_data = true;
                        hotHolder.Adapter = new VideoNewListAdapter(mContext, null, true, false, true, UmengID, hotHolder.umengTag);
                        hotHolder.lv.setAdapter(hotHolder.Adapter);
                        hotHolder.lv.startLoadMore();
                        loadMore(hotHolder);
                    }
                    hotHolder.lv.stopRefresh();
                }

                @Override
                public void onLoadMore() {
                }
            });
            loadData(hotHolder);
        } else {
            hotHolder.lv = (XListView) root.findViewById(R.id.lv_videolist);
            hotHolder.lv.setPullRefreshEnable(true);
            if (hotHolder.lv.getHeaderViewsCount() > 1) {
                hotHolder.lv.removeHeaderView(newHolder.header);
            }
            hotHolder.lv.setAdapter(hotHolder.Adapter);
            hotHolder.lv.setOnScrollListener(new MyOnScrollListener(hotHolder));
        }
    }

    /**
     * Page 0 follows the same flow, and in addition builds a header holding the ad banner and the
     * recommended row. setNew fills that header later from the first non-empty batch.
     */
    private void showNew(View root) {
        if (null == newHolder) {
            newHolder = new NewHolder();
            newHolder.umengTag = "new";
            newHolder.sort=1;
            newHolder.lv = (XListView) root.findViewById(R.id.lv_videolist);
            newHolder.lv.setPullRefreshEnable(true);
            newHolder.iv_no_content = root.findViewById(R.id.iv_no_content);
            newHolder.loading = root.findViewById(R.id.progressbar);
            // 添加头图、达人
            newHolder.header = View.inflate(mContext, R.layout.header_video_list, null);

            newHolder.ll_daren_layout = (LinearLayout) newHolder.header.findViewById(R.id.ll_daren_layout);
            newHolder.tv_daren_title = (TextView) newHolder.header.findViewById(R.id.tv_daren_title);
            newHolder.ll_daren_list = (LinearLayout) newHolder.header.findViewById(R.id.ll_daren_list);

            newHolder.rl_top_ad = (RelativeLayout) newHolder.header.findViewById(R.id.rl_top_ad);
            newHolder.viewpager_top = (ViewPager) newHolder.header.findViewById(R.id.viewpager_top);
            // The banner height is 26/75 of the screen width: a 1080 px wide screen gives 1080 *
            // 26 / 75 = 374.4, cast to 374 px. The height is applied to both the container and the
            // pager.
            int h = (int) (mContext.displayWidth * 26.0f / 75.0f);
            newHolder.rl_top_ad.getLayoutParams().height = h;
            newHolder.viewpager_top.getLayoutParams().height = h;
            newHolder.indicator_top = (CirclePageIndicator3) newHolder.header.findViewById(R.id.indicator_top);
            // The header is added before setAdapter, because on older platform versions ListView
            // only accepts headers added before an adapter is set. The false argument makes the
            // header rows not selectable.
            newHolder.lv.addHeaderView(newHolder.header, null, false);

            newHolder.Adapter = new VideoNewListAdapter(mContext, null, true, true, true, UmengID, newHolder.umengTag);
            newHolder.lv.setAdapter(newHolder.Adapter);
            newHolder.lv.startLoadMore();
            newHolder.lv.setXListViewListener(new XListView.IXListViewListener() {

                @Override
                public void onRefresh() {
                    newHolder.lv.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
                    if (!is_more_loading) {
                        newHolder.page = 1;
                        newHolder.has_data = true;
                        newHolder.Adapter = new VideoNewListAdapter(mContext, null, true, true, true, UmengID, newHolder.umengTag);
                        newHolder.lv.setAdapter(newHolder.Adapter);
                        newHolder.lv.startLoadMore();
                        loadMore(newHolder);
                    }
                    newHolder.lv.stopRefresh();
                }

                @Override
                public void onLoadMore() {
                }
            });
            loadData(newHolder);
        } else {
            newHolder.lv = (XListView) root.findViewById(R.id.lv_videolist);
            newHolder.lv.setPullRefreshEnable(true);
            // If more than one header is counted, the banner header is removed first. It is then
            // added again before setAdapter, following the same order as first creation.
            if (newHolder.lv.getHeaderViewsCount() > 1) {
                newHolder.lv.removeHeaderView(newHolder.header);
            }
            newHolder.lv.addHeaderView(newHolder.header);
            newHolder.lv.setAdapter(newHolder.Adapter);
            newHolder.lv.setOnScrollListener(new MyOnScrollListener(newHolder));
        }
    }

    /**
     * Fills the recommended row only while it has no children, so later batches and refreshes
     * never add duplicates. Each item is a fifth of the screen width, for example 1080 / 5 = 216
     * px, and its square icon is that width minus 20 dp. A missing or empty list hides the whole
     * section.
     */
    private void setMeishijia(final VideoListInfo obj) {
        if (null != obj.video_recommend && null != obj.video_recommend.data && obj.video_recommend.data.size() > 0) {
            if (newHolder.ll_daren_list.getChildCount() <= 0) {
                final int use_w = mContext.displayWidth / 5 - UIUtil.dip2px(mContext, 20.0f);
                final int item_w = mContext.displayWidth / 5;
                newHolder.ll_daren_layout.setVisibility(View.VISIBLE);

                for (int i = 0; i < obj.video_recommend.data.size(); i++) {
                    final VideoListInfo.VideoRecommend videoDaren = obj.video_recommend.data.get(i);
                    View view = View.inflate(mContext, R.layout.item_video_meishijia, null);
                    newHolder.ll_daren_list.addView(view);
                    final ImageView iv_user_icon = (ImageView) view.findViewById(R.id.iv_user_icon);
                    iv_user_icon.getLayoutParams().width = use_w;
                    iv_user_icon.getLayoutParams().height = use_w;
                    final TextView tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
                    mContext.imageLoader.displayImage(videoDaren.img, iv_user_icon);
                    tv_user_name.setText(videoDaren.name);
                    view.getLayoutParams().width = item_w;
                    // The data object is stored on the view and read back in the click handler.
                    // index is captured for the event name, so the third item sends
                    // "click_item_2".
                    view.setTag(videoDaren);
                    final int index = i;
                    view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            VideoListInfo.VideoRecommend video = (VideoListInfo.VideoRecommend) v.getTag();
                            if (null != video) {
                                MobclickAgent.onEvent(mContext, UmengID, "click_item_" + index);
                                Intent i = new Intent(mContext, VideoAlbumActivity.class);
                                i.putExtra("id", video.id);
                                mContext.startActivity(i);
                            }
                        }
                    });
                }
            }
        } else {
            newHolder.ll_daren_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Used for each page's first load, while holder.page is still 1.
     */
    private void loadData(BaseHolder holder) {
        load(holder);
    }

    /**
     * The shared is_more_loading flag allows only one paging request at a time across all tabs.
     * loadData, which each tab's first load uses, bypasses the flag; a refresh goes through it.
     */
    private void loadMore(BaseHolder holder) {
        if (!is_more_loading) {
            is_more_loading = true;
            load(holder);
        }
    }

    /**
     * Posts the page and sort as form fields. The holder is captured, so the response advances
     * that page's own counter. On success the flag is cleared, the time is stored, page is
     * incremented and the result is routed by sort. The values 1, 2 and 3 match those set in
     * showNew, showHot and showCate.
     */
    private void load(final BaseHolder holder) {
        HashMap<String, String> data = new HashMap<>();
        data.put("format", "json");
        data.put("page", "" + holder.page);
        data.put("sort", "" + holder.sort);
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/video_recipe.php?format=json", VideoRecipeResult.class, data,
                new BaseResponseListener(mContext, "") {

                    @Override
                    public void onBaseResponse(Object arg0) {
                        is_more_loading = false;
                        VideoRecipeResult result = (VideoRecipeResult) arg0;
                        currentTimeMillis = System.currentTimeMillis();
                        // Incremented before the null check, so after a success with a null result
                        // the next request asks for the following page.
                        holder.page++;
                        if (null != result) {
                            switch (holder.sort) {
                                case 1://作品
                                    setNew(result);
                                    break;
                                case 2://热度
                                    setHot(result);
                                    break;
                                case 3://作品集合
                                    setAlbum(result);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        // On failure page is not advanced, so the next attempt requests the same
                        // page. The flag is cleared so that paging or refresh can try again.
                        is_more_loading = false;
                        Toast toast = Toast.makeText(mContext,
                                "\u5403\u5f97\u592a\u6491\uff0c\u7a0d\u540e\u518d\u8bd5\u5427", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                    }
                });
    }

    /**
     * Appends album items. A batch shorter than 18 marks the last page: pull-load is switched off,
     * the progress view is hidden and has_data becomes false, which stops MyOnScrollListener. For
     * example, 18 items keep paging and 12 items end it. A missing or empty list also hides the
     * progress view, and the empty image appears if nothing has been loaded at all.
     */
    protected void setAlbum(VideoRecipeResult result) {
        if (null != result.obj && null != result.obj.recommend_list && result.obj.recommend_list.size() > 0) {
            // The adapter is empty only before the first batch after creation or a refresh, so the
            // scroll listener is attached once per fresh list.
            if (0 == cateHolder.Adapter.getCount()) {
                cateHolder.lv.setOnScrollListener(new MyOnScrollListener(cateHolder));
            }
            cateHolder.Adapter.append(result.obj.recommend_list);
            if (result.obj.recommend_list.size() < 18) {
                cateHolder.lv.setPullLoadEnable(false, true);
                cateHolder.loading.setVisibility(View.GONE);
                cateHolder.has_data = false;
            }
            if (cateHolder.Adapter.getCount() > 0) {
                cateHolder.iv_no_content.setVisibility(View.GONE);
            } else {
                cateHolder.iv_no_content.setVisibility(View.VISIBLE);
            }
        } else {
            cateHolder.lv.setPullLoadEnable(false, true);
            cateHolder.loading.setVisibility(View.GONE);
            if (cateHolder.Adapter.getCount() == 0) {
                cateHolder.lv.setPullLoadEnable(false, false);
                cateHolder.iv_no_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rules as setAlbum for the popularity list, except that a batch shorter than 10 ends
     * paging.
     */
    protected void setHot(VideoRecipeResult result) {
        if (null != result.obj && null != result.obj.video_list && result.obj.video_list.size() > 0) {
            if (0 == hotHolder.Adapter.getCount()) {
                hotHolder.lv.setOnScrollListener(new MyOnScrollListener(hotHolder));
            }
            hotHolder.Adapter.append(result.obj.video_list);
            if (result.obj.video_list.size() < 10) {
                hotHolder.lv.setPullLoadEnable(false, true);
                hotHolder.loading.setVisibility(View.GONE);
                hotHolder.has_data = false;
            }
            if (hotHolder.Adapter.getCount() > 0) {
                hotHolder.iv_no_content.setVisibility(View.GONE);
            } else {
                hotHolder.iv_no_content.setVisibility(View.VISIBLE);
            }
        } else {
            hotHolder.lv.setPullLoadEnable(false, true);
            hotHolder.loading.setVisibility(View.GONE);
            if (hotHolder.Adapter.getCount() == 0) {
                hotHolder.lv.setPullLoadEnable(false, false);
                hotHolder.iv_no_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rules as setHot. In addition, the first non-empty batch fills the recommended row and
     * the ad banner, so the header content only appears when at least one video exists.
     */
    protected void setNew(VideoRecipeResult result) {
        if (null != result.obj && null != result.obj.video_list && result.obj.video_list.size() > 0) {
            if (0 == newHolder.Adapter.getCount()) { // 第一次，添加推荐达人（有作品才显示呀）
                setMeishijia(result.obj);
                setTopAd(result.obj.ad);
                newHolder.lv.setOnScrollListener(new MyOnScrollListener(newHolder));
            }
            newHolder.Adapter.append(result.obj.video_list);
            if (result.obj.video_list.size() < 10) {
                newHolder.lv.setPullLoadEnable(false, true);
                newHolder.loading.setVisibility(View.GONE);
                newHolder.has_data = false;
            }
            if (newHolder.Adapter.getCount() > 0) {
                newHolder.iv_no_content.setVisibility(View.GONE);
            } else {
                newHolder.iv_no_content.setVisibility(View.VISIBLE);
            }
        } else {
            newHolder.loading.setVisibility(View.GONE);
            newHolder.lv.setPullLoadEnable(false, true);
            if (newHolder.Adapter.getCount() == 0) {
                newHolder.lv.setPullLoadEnable(false, false);
                newHolder.iv_no_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the carousel once: it runs only when newHolder exists and has no pager adapter yet,
     * so a refresh does not rebuild it. A null or empty ad list hides the banner. After setup, any
     * pending tick is removed before the first one is scheduled 5 s later, so only one chain runs.
     */
    public void setTopAd(List<NewHomeTop3Info> ad) {
        if (null != newHolder && null == newHolder.meishiquanEtcPagerAdapter) {
            if (null != ad && ad.size() > 0) {
                newHolder.rl_top_ad.setVisibility(View.VISIBLE);
                newHolder.meishiquanEtcPagerAdapter = new MeishiquanEtcPagerAdapter(mContext.imageLoader, mContext, ad,
                        newHolder.viewpager_top, true, UmengID, "adv_click_",
                        false, null);
                newHolder.viewpager_top.setAdapter(newHolder.meishiquanEtcPagerAdapter);
                newHolder.viewpager_top.setCurrentItem(0);
                newHolder.indicator_top.setViewPager(newHolder.viewpager_top);
                newHolder.indicator_top.invalidate();
                newHolder.indicator_top.requestLayout();
                newHolder.indicator_top.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        // Maps the pager position onto the ad list: with 4 ads, position 9 gives 9
                        // % 4 = 1. That index is stored and sent as "top_pageSelect1".
                        int realPosition = position % newHolder.meishiquanEtcPagerAdapter.list.size();
                        newHolder.msqAdIndex2 = realPosition;
                        if (realPosition < newHolder.meishiquanEtcPagerAdapter.list.size()) {
                            try {
                                NewHomeTop3Info info = newHolder.meishiquanEtcPagerAdapter.list.get(realPosition);
                                MobclickAgent.onEvent(mContext, UmengID, "top_pageSelect" + realPosition);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1,
                                               int arg2) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }
                });
                // Returns false, so the pager still handles every gesture. DOWN and MOVE mark the
                // banner as touched, so ticks stop renewing themselves. The first MOVE of a
                // gesture records its start point and cancels the pending tick. UP or CANCEL
                // clears both flags and starts a fresh 5 s countdown.
                newHolder.viewpager_top.setOnTouchListener(new View.OnTouchListener() {
                    float x, y;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                newHolder.ad_touched2 = true;
                                newHolder.viewpager_top.requestDisallowInterceptTouchEvent(false);
                                x = event.getRawX();
                                y = event.getRawY();
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                newHolder.ad_touched2 = false;
                                newHolder.is_init_down2 = false;
                                newHolder.viewpager_top.requestDisallowInterceptTouchEvent(false);
                                mHandler.removeMessages(MSG_AD_TIMER2);
                                mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER2, 5000l);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                newHolder.ad_touched2 = true;
                                if (!newHolder.is_init_down2) {
                                    newHolder.is_init_down2 = true;
                                    x = event.getRawX();
                                    y = event.getRawY();
                                    mHandler.removeMessages(MSG_AD_TIMER2);
                                }
                                // Only horizontal travel counts: a finger moving from raw x 100 to
                                // 125 passes the 20 px threshold. The parent list is then told not
                                // to intercept, so it does not take over the swipe.
                                if (Math.abs(x - event.getRawX()) > 20) {
                                    newHolder.viewpager_top.requestDisallowInterceptTouchEvent(true);
                                }

                                break;

                            default:
                                break;
                        }
                        return false;
                    }
                });
                mHandler.removeMessages(MSG_AD_TIMER2);
                mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER2, 5000);
            } else {
                newHolder.rl_top_ad.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 停止轮播
     */
    public void stopAd() {
        // The chain renews itself, so cancelling the pending tick stops rotation until startAd or
        // the next touch release.
        mHandler.removeMessages(MSG_AD_TIMER2);
    }

    /**
     * 开始轮播
     */
    public void startAd() {
        // Removes first, so repeated calls never run two chains at once.
        mHandler.removeMessages(MSG_AD_TIMER2);
        mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER2, 5000l);
    }

    /**
     * Per-page paging state. sort selects the list on the server and the handler in load; page is
     * the next page to request, starting at 1; has_data turns false after a short or empty batch
     * and is reset to true by a refresh.
     */
    class BaseHolder {
        int sort;
        int page = 1;
        boolean has_data = true;
        XListView lv;
        View iv_no_content, loading;
        String umengTag;
    }

    /**
     * Adds the header views and carousel state. ad_touched2 is read by mHandler to pause rotation.
     * is_init_down2 records whether the current gesture's first MOVE has been seen.
     */
    class NewHolder extends BaseHolder {
        public VideoNewListAdapter Adapter;
        public MeishiquanEtcPagerAdapter meishiquanEtcPagerAdapter;
        public int msqAdIndex2 = 0;
        View header;
        RelativeLayout rl_top_ad;
        ViewPager viewpager_top;
        CirclePageIndicator3 indicator_top;
        boolean is_init_down2;
        public boolean ad_touched2;
        LinearLayout ll_daren_layout;
        TextView tv_daren_title;
        LinearLayout ll_daren_list;
    }

    class HotHolder extends BaseHolder {
        public VideoNewListAdapter Adapter;
    }

    class CateHolder extends BaseHolder {
        public VideoAlbumListAdapter Adapter;

    }

    /**
     * Requests the next page when the last row becomes visible, but only if the list has a footer,
     * more data is expected and no paging request is running.
     */
    public class MyOnScrollListener implements AbsListView.OnScrollListener {
        BaseHolder holder;

        public MyOnScrollListener(BaseHolder holder) {
            super();
            this.holder = holder;
        }

        public void onScrollStateChanged(AbsListView v, int s) {
        }

        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // The end is reached when the first visible index plus the visible count equals the
            // total: with 12 rows, first visible 5 and 7 rows visible, 5 + 7 = 12.
            final boolean loadMore = totalItemCount > 0
                    && holder.lv.getFooterViewsCount() > 0
                    && (firstVisibleItem + visibleItemCount == totalItemCount)
                    && holder.has_data
                    && !is_more_loading;
            if (loadMore) {
                // Sends the event named by the page tag, for example "hot_loadmore", before
                // loadMore sets the shared flag.
                MobclickAgent.onEvent(mContext, UmengID, holder.umengTag + "_loadmore");
                loadMore(holder);
            }
        }

    }
}
