/*
 * Builds the header at the top of the home feed list as a vertical LinearLayout. The constructor
 * inflates one layout, detaches its sections, sizes them from the screen width and adds them back
 * to this view in a fixed order. setData then fills each section from a FragmentHomeNewResult3 and
 * hides any section whose list is empty; nothing is filled before setData runs. Two banner pagers
 * advance on their own through a main-looper Handler that posts its next tick every 5000 ms. The
 * touch listeners, onResume, onPause, onFragmentHiddenChanged and onDestroy start or cancel those
 * ticks through the shared flags ad_touched, ad_touched2 and isFragmentHidden.
 */
package com.caltarel.meishi.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.MSAlert;
import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.HomeSancanPagerAdapter;
import com.caltarel.meishi.adapter.MeishiquanEtcPagerAdapter;
import com.caltarel.meishi.adapter.SancanBigadapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.biz.HomeFeedbackHelper;
import com.caltarel.meishi.cache.BaseDataCache;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.HomeResultFenlei;
import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.mode.NewHomeTop3Info;
import com.caltarel.meishi.mode.SancanTimeInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.FragmentHomeNewResult3;
import com.caltarel.meishi.netresponse.IconPositionInfo;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.service.ADXXXService;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.JavaBeanHelper;
import com.caltarel.meishi.tools.LocalBitmapUtils;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.ToastHelper;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.HotActivity;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.OfficialRecipeDetailActivity;

import java.util.ArrayList;
import java.util.List;

// 首页
public class HomeListHeaderView3 extends LinearLayout {

    /**
     * Event id passed as the page key to every MobclickAgent.onEvent call in this view, so all
     * header clicks and page selections are grouped under it.
     */
    private static final String page_umengEvent = "main3_HomePage";

    // 三餐
    private View ll_sancan;
    /**
     * Meal pager. initSancanView fixes its height from a HomeSancanView measurement, and
     * setSancanData gives it an adapter once and then reuses that adapter.
     */
    private ViewPager viewpager_sancan;
    private CirclePageIndicator indicator_sancan;
    /**
     * Arc image under the meal pager, whose height follows the screen width; see initSancanView.
     */
    private ImageView iv_sancan_arc;

    /**
     * Row of at most four category cells, rebuilt from scratch by setFenleiData on each setData.
     */
    private LinearLayout ll_fenlei;
    // 今日推荐
    LinearLayout ll_zucai;
    /**
     * Left tile of the two-tile row, which opens the ranking screen on click; iv_module_zucai is
     * the right tile.
     */
    ImageView iv_module_top;
    ImageView iv_module_zucai;

    // 编辑精选
    private View rl_nav;
    /**
     * Editor-pick banner, moved forward one item by each MSG_AD_TIMER tick.
     */
    private ViewPager viewpager_nav;
    /**
     * Its current_indicator_count is the modulus for the indicator position, and a count of zero
     * stops the MSG_AD_TIMER chain.
     */
    private CirclePageIndicator3 indicator_nav;
    // ad2
    private View rl_nav2;
    /**
     * Second banner, moved forward by MSG_AD_TIMER2 ticks independently of the first.
     */
    private ViewPager viewpager_nav2;
    /**
     * Drives MSG_AD_TIMER2 the same way indicator_nav drives MSG_AD_TIMER.
     */
    private CirclePageIndicator3 indicator_nav2;
    // 最热商品
    private RelativeLayout rl_shop_recommend;
    /**
     * Title of the shop section; it is shown and hidden together with rl_shop_recommend.
     */
    private TextView tv_hot_shop;
    // 专题
    private LinearLayout ll_zhuanti;
    /**
     * Header row above the topic list that holds the feedback button; it is shown and hidden
     * together with ll_zhuanti.
     */
    private RelativeLayout rl_zhuanti_top;
    // 专题反馈
    private ImageView iv_zhuanti_feedback;
    // 猜你喜欢
    private View rl_guesslike;
    /**
     * Title of the guess-like row, filled by setGuessLikeUpdate.
     */
    private TextView tv_guess_like;
    /**
     * Update-time text of the guess-like row, also filled by setGuessLikeUpdate.
     */
    private TextView tv_guess_like_update;


    /**
     * Adapter of viewpager_nav. Each setEditorPickData call replaces it, and the page listener
     * reads its list to map pager positions to banner items.
     */
    private MeishiquanEtcPagerAdapter meishiquanEtcPagerAdapter;
    /**
     * Adapter of viewpager_nav2, replaced by each setAD2Data call.
     */
    private MeishiquanEtcPagerAdapter meishiquanEtcPagerAdapter2;

    /**
     * One image loader shared by every section and adapter here, with
     * R.drawable.loading_common_img as its placeholder.
     */
    public DownImage imageLoader;
    /**
     * Index within the editor-pick list of the last selected banner, written in onPageSelected.
     */
    public int msqAdIndex = 0;
    /**
     * The same index for the second banner.
     */
    public int msqAdIndex2 = 0;

    /**
     * Click handler for meal cards. It reads the SancanBigadapter.ViewHolder stored as the view
     * tag, logs info.index and hands the item to clickEvent. A view without a holder or without
     * info does nothing.
     */
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            SancanBigadapter.ViewHolder hold = (SancanBigadapter.ViewHolder) v.getTag();
            if (hold != null) {
                NewHomeSancanInfo info = hold.info;
                if (info != null) {
                    MobclickAgent.onEvent(mContext, page_umengEvent, "repice_big_click_" + info.index);
                    clickEvent(info);
                }
            }
        }
    };

    /**
     * A single listener reused for every meal-card click; clickEvent overwrites its jump and
     * tracking URL before each use.
     */
    private ClassClickListener classClickListener;
    /**
     * Hosting activity. It serves as the context everywhere and starts every Intent in this view.
     */
    Activity mContext;
    /**
     * Result last handed to the constructor or to setData; every set*Data method reads from it.
     */
    FragmentHomeNewResult3 netResult;
    /**
     * Flag stored by setData and passed on to both banner adapters.
     */
    boolean isDownImage;
    /**
     * While true, handleMessage drops timer messages without posting the next one. The banners
     * then stay still until onFragmentHiddenChanged(false) posts new ticks.
     */
    boolean isFragmentHidden;
    /**
     * Screen width in pixels, captured in init; every section size is derived from it.
     */
    int displayWidth;
    int displayHeight;

    public HomeListHeaderView3(Activity context, FragmentHomeNewResult3 homeResult) {
        super(context);
        imageLoader = new DownImage(R.drawable.loading_common_img);
        this.mContext = context;
        this.netResult = homeResult;
        // The callback runs on the main looper, so it may touch the pagers directly. MSG_AD_TIMER
        // auto-advances the editor-pick banner and MSG_AD_TIMER2 the second banner; each tick posts the
        // next one 5000 ms later.
        mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

            // Returning false while hidden leaves the message unhandled, and no next tick is
            // posted.
            public boolean handleMessage(Message msg) {
                if (isFragmentHidden) {
                    return false;
                }
                if (MSG_AD_TIMER == msg.what) {
                    // A zero count means there are no indicator dots. Returning here ends the tick
                    // chain and also keeps the modulo below from dividing by zero.
                    if (indicator_nav.current_indicator_count == 0) {
                        mHandler.removeMessages(MSG_AD_TIMER);
                        return true;
                    }

                    // While a finger is down or a fake drag is running, the tick does nothing and
                    // posts no successor; ACTION_UP in the touch listener starts the chain again.
                    if (!ad_touched && !viewpager_nav.isFakeDragging() && mContext != null) {
                        int current_item = viewpager_nav.getCurrentItem();
                        viewpager_nav.setCurrentItem(current_item + 1, true);
                        // The pager index keeps growing while the indicator wraps. For example,
                        // current item 7 with 3 dots moves the pager to item 8 and the indicator
                        // to 8 % 3 = 2.
                        indicator_nav.setCurrentItem((current_item + 1) % indicator_nav.current_indicator_count);
                        mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER, 5000);
                    }
                    return true;
                }
                if (MSG_AD_TIMER2 == msg.what) {
                    // Same zero-count guard for the second banner.
                    if (indicator_nav2.current_indicator_count == 0) {
                        mHandler.removeMessages(MSG_AD_TIMER2);
                        return true;
                    }

                    // Same rule as the first banner, but checked against ad_touched2.
                    if (!ad_touched2 && !viewpager_nav2.isFakeDragging() && mContext != null) {
                        int current_item = viewpager_nav2.getCurrentItem();
                        viewpager_nav2.setCurrentItem(current_item + 1, true);
                        indicator_nav2.setCurrentItem((current_item + 1) % indicator_nav2.current_indicator_count);
                        mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER2, 5000);
                    }
                    return true;
                }

                // Any other message code is left unhandled.
                return false;
            }
        });
        // init reads mContext, so mContext must be assigned first. The homeResult stored above is
        // not drawn until setData is called.
        init();
    }

    private void init() {
        // Reads the full display metrics through the application WindowManager. displayWidth has
        // to be set before initView, because the section sizes computed there use it.
        WindowManager mWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        displayWidth = dm.widthPixels;
        displayHeight = dm.heightPixels;
        // The jump starts out null; clickEvent fills it in for each meal-card click.
        classClickListener = new ClassClickListener(mContext, "返回", null, null, null, null, null);

        initView();
    }

    private void initView() {
        // Inflated without a parent so that its sections can be moved into this view.
        ViewGroup root = (ViewGroup) View.inflate(mContext, R.layout.fragment_home_header6, null);


        initSancanView(root);
        //分类
        ll_fenlei = (LinearLayout) root.findViewById(R.id.ll_fenlei);
        //今日推荐
        initZucaiView(root);
        //精选
        initEditorPick(root);
        //最热
        tv_hot_shop = (TextView) root.findViewById(R.id.tv_hot_shop);
        rl_shop_recommend = (RelativeLayout) root.findViewById(R.id.rl_shop_recommend);
        //广告2
        initAD2(root);
        //专题
        ll_zhuanti = (LinearLayout) root.findViewById(R.id.ll_zhuantis);

        rl_zhuanti_top = (RelativeLayout) root.findViewById(R.id.rl_zhuanti_top);
        iv_zhuanti_feedback = (ImageView) root.findViewById(R.id.iv_zhuanti_feedback);
        iv_zhuanti_feedback.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MobclickAgent.onEvent(mContext, page_umengEvent, "iv_zhuanti_feedback");
                showZTFeedbackDialog();
            }
        });
        rl_guesslike = root.findViewById(R.id.rl_guesslike);
        tv_guess_like = (TextView) root.findViewById(R.id.tv_guess_like);
        tv_guess_like_update = (TextView) root.findViewById(R.id.tv_guess_like_update_time);


        // 配置的图标,设置失败时用默认图
        TextView tv_today_recommend = (TextView) root.findViewById(R.id.tv_today_recommend);
        ImageView iv_guess_like = (ImageView) root.findViewById(R.id.iv_guess_like);
        // When a recommend configuration exists, configured icons take the place of the layout
        // images. Each setter returns false if the configured image could not be applied, and the
        // built-in drawable is used instead. Without a configuration, the images from the layout
        // stay as they are.
        IconPositionInfo info = JavaBeanHelper.getInstance().getInfo();
        if (info != null && info.recommend != null) {
            boolean result;
            result = LocalBitmapUtils.setTextDrawableLeft(info.recommend.hot_products_icon, tv_hot_shop);
            if (!result) {
                tv_hot_shop.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tj_zuire_goods, 0, 0, 0);
            }
            result = LocalBitmapUtils.setTextDrawableLeft(info.recommend.recommend_products_icon, tv_today_recommend);
            if (!result) {
                tv_today_recommend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tj_zhuanti, 0, 0, 0);
            }
            result = LocalBitmapUtils.setImage(info.recommend.recommend_products_feedback_icon, iv_zhuanti_feedback);
            if (!result) {
                iv_zhuanti_feedback.setImageResource(R.drawable.dish_comment_jubao_5);
            }

            result = LocalBitmapUtils.setImage(info.recommend.guess_favour_icon, iv_guess_like);
            if (!result) {
                iv_guess_like.setImageResource(R.drawable.tj_guess_youlike);
            }
        }

        // Detaches the direct children of the inflated root. addView throws if a child still has a
        // parent, so this must happen before the super.addView calls.
        root.removeAllViews();
        // The order of the addView calls below fixes the vertical order: meals, categories, the
        // two tiles, shop title, editor-pick banner, shop grid, topic header, topic list, second
        // banner, guess-like row.
        super.setOrientation(LinearLayout.VERTICAL);
        super.setGravity(Gravity.CENTER_HORIZONTAL);

        // 先添加顶部
        super.addView(ll_sancan);
        super.addView(ll_fenlei);
        super.addView(ll_zucai);
        super.addView(tv_hot_shop);
        super.addView(rl_nav);
        super.addView(rl_shop_recommend);
        super.addView(rl_zhuanti_top);
        super.addView(ll_zhuanti);
        super.addView(rl_nav2);
        super.addView(rl_guesslike);
    }

    private void initSancanView(View root) {
        ll_sancan = root.findViewById(R.id.ll_sancan);
        ll_sancan.setVisibility(View.VISIBLE);
        viewpager_sancan = (ViewPager) root.findViewById(R.id.viewpager_sancan);
        // A HomeSancanView is created here only to measure the height the meal pager needs.
        final int h = new HomeSancanView(mContext).measureHeight();
        viewpager_sancan.getLayoutParams().height = h;


        indicator_sancan = (CirclePageIndicator) root.findViewById(R.id.indicator_sancan);
        iv_sancan_arc = (ImageView) root.findViewById(R.id.iv_sancan_arc);
        // Keeps the 1125:200 ratio of the arc. For example, a 1080 px wide screen gives 1080 * 200
        // / 1125 = 192 px.
        iv_sancan_arc.getLayoutParams().height = (int) (displayWidth * 200 / 1125.0f);

        IconPositionInfo info = JavaBeanHelper.getInstance().getInfo();
        if (info != null && info.recommend != null) {
            // A configured background image takes priority, and tj_sancan_arc is used if it cannot
            // be set.
            boolean result = LocalBitmapUtils.setImage(info.recommend.sancan_background_img, iv_sancan_arc);
            if (!result) {
                iv_sancan_arc.setImageResource(R.drawable.tj_sancan_arc);
            }
        }
    }

    /**
     * Created by the first setSancanData call that has data, then reused; later calls replace its
     * content through notifyDataSetChangedWithClear.
     */
    HomeSancanPagerAdapter sancanPagerAdapter;

    private void setSancanData() {
    	// The section is hidden first, so a null result, a null obj or an empty san_can list
    	// leaves it gone.
    	ll_sancan.setVisibility(View.GONE);
        if (netResult == null || netResult.obj == null || netResult.obj.san_can == null || netResult.obj.san_can.size() <= 0) {
            return;
        }
        ll_sancan.setVisibility(View.VISIBLE);
        if (sancanPagerAdapter == null) {
            sancanPagerAdapter = new HomeSancanPagerAdapter(mContext, imageLoader, netResult.obj.san_can, netResult.obj.san_can_titles);
            viewpager_sancan.setAdapter(sancanPagerAdapter);
        } else {
            sancanPagerAdapter.notifyDataSetChangedWithClear(netResult.obj.san_can, netResult.obj.san_can_titles);
            // Setting the same adapter again makes the ViewPager discard its current pages and
            // build them from the new data.
            viewpager_sancan.setAdapter(sancanPagerAdapter);
        }
        indicator_sancan.setViewPager(viewpager_sancan);

        // A new touch listener is installed on every call. It only adjusts parent interception and
        // logs scrolling, and it returns false, so the pager still handles the event.
        viewpager_sancan.setOnTouchListener(new OnTouchListener() {
            float x, y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        viewpager_sancan.requestDisallowInterceptTouchEvent(false);
                        x = event.getRawX();
                        y = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once the finger has moved more than 20 raw pixels horizontally from the
                        // down point, the parent is told not to intercept, which keeps the swipe
                        // with the pager. The scroll event is logged on every such move.
                        if (Math.abs(x - event.getRawX()) > 20) {
                            viewpager_sancan.requestDisallowInterceptTouchEvent(true);
                            MobclickAgent.onEvent(mContext, page_umengEvent, "homesc_scroll");
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Releasing the finger hands interception back to the parent for the next
                        // gesture; the case then falls through to the default break.
                        viewpager_sancan.requestDisallowInterceptTouchEvent(false);
                    default:
                        break;
                }
                return false;
            }
        });
        // Selects the page for the current time on every refresh.
        setCurrentSancan();
    }

    /**
     * StringUtil.getSancanTime fills in the index of the page for the present time. Page 0 is used
     * when the pager has no adapter or the index is past the last page; for example, index 3 with
     * 3 pages selects page 0.
     */
    public void setCurrentSancan() {
        SancanTimeInfo sancanTimeInfo = new SancanTimeInfo();
        StringUtil.getSancanTime(sancanTimeInfo);
        if (viewpager_sancan != null) {
            PagerAdapter pagerAdapter = viewpager_sancan.getAdapter();
            if (pagerAdapter == null || sancanTimeInfo.index >= pagerAdapter.getCount()) {
                viewpager_sancan.setCurrentItem(0);
            } else {
                viewpager_sancan.setCurrentItem(sancanTimeInfo.index);
            }
        }
    }

    public void setGuessLikeUpdate(String guesslike, String updateTime) {
        // updateTime goes through StringUtil.getString, and an empty guesslike falls back to the
        // fixed title in the else branch.
        tv_guess_like_update.setText(StringUtil.getString(updateTime));

        if (!TextUtils.isEmpty(guesslike)) {
            tv_guess_like.setText(guesslike);
        } else {
            tv_guess_like.setText("猜你喜欢");
        }
    }

    private void showZTFeedbackDialog() {
        // Options come from BaseDataCache. The anonymous listener below keeps the checked options
        // across the callbacks of this one dialog.
        List<String> options = BaseDataCache.getInstance(mContext).getEditorFeedbackOptions();
        MSAlert.showHomeFeedbackDialog(mContext, "你更希望看到以下哪些内容", options, new MSAlert.OnFeedbackClickListener<String>() {
            List<String> selectedOptions = new ArrayList<String>();

            @Override
            public void clickOptions(AlertDialog dialog, String option, boolean checked) {
                // An option checked twice is still stored once, and unchecking removes it.
                if (checked) {
                    if (!selectedOptions.contains(option))
                        selectedOptions.add(option);
                } else {
                    selectedOptions.remove(option);
                }
            }

            @Override
            public void clickFeedback(AlertDialog dialog, View v) {
                // The feedback link closes the dialog and leaves through JumpHelper without
                // sending the selected options.
                if (dialog != null)
                    dialog.dismiss();
                MobclickAgent.onEvent(mContext, page_umengEvent, "zt_fb_jumpUmeng_click");
                JumpHelper.jumpTaobaoFeedback(mContext);
            }

            @Override
            public void clickComfirm(AlertDialog dialog, View v) {
                MobclickAgent.onEvent(mContext, page_umengEvent, "zt_fb_comfirm_click");
                // Confirm keeps the dialog open until at least one option has been chosen.
                if (selectedOptions.size() < 1) {
                    ToastHelper.showCneterToast(mContext, "请至少选择一项");
                    return;
                }
                if (dialog != null)
                    dialog.dismiss();

                StringBuilder sb = new StringBuilder();

                for (String s : selectedOptions) {
                    sb.append(s).append(",");
                }
                // Drops the trailing comma. The list is non-empty at this point, so there is
                // always a comma to remove; for example, [a, b] builds "a,b," and sends "a,b".
                sb.deleteCharAt(sb.length() - 1);
                // Without a network connection nothing is sent and only a toast is shown.
                if (NetHelper.isNetWork(mContext))
                    HomeFeedbackHelper.sendZhuantiFeedbackReq(HomeFeedbackHelper.FROM_ZHUANTI, sb.toString(), null, -1, null, new BaseResponseListener(mContext, "") {
                        @Override
                        public void onBaseResponse(Object arg0) {
                            BaseResult result = (BaseResult) arg0;
                            // Code 1 means success. The server message is shown if it has one, and
                            // a fixed thank-you text otherwise.
                            if (result != null && result.code == 1) {
                                if (!TextUtils.isEmpty(result.msg)) {
                                    ToastHelper.showCneterToast(mContext, result.msg);
                                } else {
                                    ToastHelper.showCneterToast(mContext, "谢谢您的反馈");
                                }
                            } else {
                                // On failure the server message is shown if present; otherwise the
                                // same fixed text used for Volley errors appears.
                                if (result != null && !TextUtils.isEmpty(result.msg)) {
                                    ToastHelper.showCneterToast(mContext, result.msg);
                                } else {
                                    ToastHelper.showCneterToast(mContext, "吃得太撑，稍后再试吧");
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError arg0) {
                            ToastHelper.showCneterToast(mContext, "吃得太撑，稍后再试吧");
                        }
                    });
                else
                    ToastHelper.showCneterToast(mContext, "网络不可用");
            }
        });
    }

    /**
     * Reads netResult.obj without a null check, so setData must be given a result whose obj is
     * set. The row is cleared and rebuilt on every call.
     */
    private void setFenleiData() {
        ll_fenlei.removeAllViews();
        if (netResult.obj.fenlei == null || netResult.obj.fenlei.size() <= 0) {
            ll_fenlei.setVisibility(View.GONE);
            return;
        }
        ll_fenlei.setVisibility(View.VISIBLE);

        int total_w = displayWidth - UIUtil.dip2px(mContext, 10) * 2;
        int margin_w = UIUtil.dip2px(mContext, 10);

        // The content width is split into four cells with three gaps. Integer division happens
        // before the float multiply, so the remainder is dropped: with a 1080 px screen and
        // dip2px(10) = 30, (1020 - 90) / 4 = 232 px.
        int item_w = (int) ((total_w - margin_w * 3) / 4 * 1.0f);


        int maxSize = netResult.obj.fenlei.size();
        // Categories after the fourth are not shown.
        if (maxSize > 4) {
            maxSize = 4;
        }

        for (int i = 0; i < maxSize; i++) {
            View view = View.inflate(mContext, R.layout.fragment_home_header_fenlei_item, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item_w, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = margin_w;
            }
            view.setLayoutParams(params);
            ImageView image = (ImageView) view.findViewById(R.id.image);
            TextView text = (TextView) view.findViewById(R.id.text);
            final HomeResultFenlei data = netResult.obj.fenlei.get(i);


            IconPositionInfo info = JavaBeanHelper.getInstance().getInfo();
            if (info != null && info.recommend != null) {
                // The configured icon at the same index takes priority. The category network image
                // is loaded if that icon cannot be set, or if there is no configuration at all.
                boolean result = LocalBitmapUtils.setImage(info.recommend.function_cate_icons.get(i), image);
                if (!result) {
                    imageLoader.displayImage(data.image, image);
                }
            } else {
                imageLoader.displayImage(data.image, image);
            }
            text.setText(StringUtil.getString(data.title));

            // The event name carries the cell index; for example, the third cell logs fl_click_2.
            view.setOnClickListener(new ClassClickListener(mContext, "返回", data.jump, page_umengEvent, "fl_click_" + i, null, null));

            ll_fenlei.addView(view);
        }
    }

    private void initZucaiView(View root) {
        ll_zucai = (LinearLayout) root.findViewById(R.id.ll_zucai);
        iv_module_top = (ImageView) root.findViewById(R.id.iv_module_top);
        iv_module_zucai = (ImageView) root.findViewById(R.id.iv_module_zucai);

        int total_w = displayWidth - UIUtil.dip2px(mContext, 10) * 2;
        int margin_w = UIUtil.dip2px(mContext, 10);

        // Two tiles share the content width with one gap between them. For example, (1020 - 30) /
        // 2 = 495 px wide and (int) (495 * 0.5501931) = 272 px high.
        int item_w = (int) ((total_w - margin_w) / 2 * 1.0f);
        float ratio = 0.5501931f;
        int item_h = (int) (item_w * ratio);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item_w, item_h);
        iv_module_top.setLayoutParams(params);
        iv_module_top.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MobclickAgent.onEvent(mContext, page_umengEvent, "rank_click");
                if (NetHelper.isNetWork(getContext())) {
                    Intent intent = new Intent(mContext, HotActivity.class);
                    // HotActivity receives t = 7 along with the back-button and page titles.
                    intent.putExtra("t", 7);
                    intent.putExtra("pre_title", "推荐");
                    intent.putExtra("title", "排行榜");
                    mContext.startActivity(intent);
                } else {
                    // Without a network connection a short toast is shown through
                    // VdsAgent.showToast instead of opening the screen.
                    Toast toast = Toast.makeText(mContext, "暂无网络", Toast.LENGTH_SHORT);
                    VdsAgent.showToast(toast);
                }
            }
        });

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(item_w, item_h);

        // The gap sits to the left of the right tile, so the two tiles together span the content
        // width.
        params1.leftMargin = margin_w;
        iv_module_zucai.setLayoutParams(params1);

        iv_module_zucai.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });

    }

    private void setZucaiData() {

        IconPositionInfo info = JavaBeanHelper.getInstance().getInfo();
        // The network image is displayed first. A configured icon replaces it when it can be set,
        // and if setting fails the network image is requested again. func_icons index 0 belongs to
        // the left tile and index 1 to the right.
        if (netResult.obj.func1 != null) {
            imageLoader.displayImage(netResult.obj.func1.image, iv_module_top);

            if (info != null && info.recommend != null) {
                boolean result = LocalBitmapUtils.setImage(info.recommend.func_icons.get(0), iv_module_top);
                if (!result) {
                    imageLoader.displayImage(netResult.obj.func1.image, iv_module_top);
                }
            }
        }

        if (netResult.obj.func2 != null) {

            imageLoader.displayImage(netResult.obj.func2.image, iv_module_zucai);

            if (info != null && info.recommend != null) {
                boolean result = LocalBitmapUtils.setImage(info.recommend.func_icons.get(1), iv_module_zucai);
                if (!result) {
                    imageLoader.displayImage(netResult.obj.func2.image, iv_module_zucai);
                }
            }
        }
    }


    /**
     * Lays the shops out as a two-column grid placed by margins inside a RelativeLayout, hiding
     * both the title and the grid when there are no shops.
     */
    private void setShopRecommendData() {
        rl_shop_recommend.removeAllViews();

        if (netResult.obj.shops != null && netResult.obj.shops.size() > 0) {
            tv_hot_shop.setVisibility(View.VISIBLE);
            rl_shop_recommend.setVisibility(View.VISIBLE);
            int total_w = displayWidth - UIUtil.dip2px(mContext, 10) * 2;
            int margin_w = UIUtil.dip2px(mContext, 10);

            // Float division here, unlike the category row. For example, (1020 - 30) / 2.0f gives
            // cells 495 px wide, and with a ratio of 1 they are 495 px high.
            int item_w = (int) ((total_w - margin_w) / 2.0f);
            float ratio = 1.0f;
            int item_h = (int) (item_w * ratio);


            int measureHeight = 0;

            int maxSize = netResult.obj.shops.size();
            // Only whole rows are shown, so an odd count loses its last shop: 5 shops give 4 cells
            // in two rows, and a single shop gives no cells while the section stays visible.
            if (maxSize % 2 == 1) {
                maxSize = maxSize - 1;
            }

            for (int i = 0; i < maxSize; i++) {
                final FragmentHomeNewResult3.HomeResultShop data = netResult.obj.shops.get(i);

                View view = View.inflate(mContext, R.layout.fragment_home_header_shop_item, null);
                view.setOnClickListener(new ClassClickListener(mContext, "推荐", data.jump, page_umengEvent, "shop_click_" + i, null, null));

                rl_shop_recommend.addView(view);

                ImageView image = (ImageView) view.findViewById(R.id.image);
                RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
                // Each image is 4 dp taller than the cell is wide; for example, 495 + 12 = 507 px
                // when dip2px(4) is 12.
                imageParams.height = UIUtil.dip2px(mContext, 4) + item_h;
                image.setLayoutParams(imageParams);

                // Only the first cell is measured, at most item_w wide and with unlimited height,
                // and every row is assumed to have that height.
                if (measureHeight == 0) {
                    int w = View.MeasureSpec.makeMeasureSpec(item_w, MeasureSpec.AT_MOST);
                    int h = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    view.measure(w, h);
                    measureHeight = view.getMeasuredHeight();
                }

                // Row index times row pitch. For example, with a measured height of 600 and a 30
                // px gap, cell 3 is in row 1 at a top margin of 630.
                int topMargin = i / 2 * (measureHeight + margin_w);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(item_w, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Even indexes sit at the left gap and odd indexes one cell plus one gap further
                // right; for example, 30 and 30 + 525 = 555.
                params.leftMargin = margin_w + (margin_w + item_w) * (i % 2);
                params.topMargin = topMargin;
                view.setLayoutParams(params);


                TextView title = (TextView) view.findViewById(R.id.title);
                TextView price = (TextView) view.findViewById(R.id.price);
                TextView guige = (TextView) view.findViewById(R.id.guige);


                imageLoader.displayImage(data.image, image);

                title.setText(StringUtil.getString(data.title));
                // Spec text appears only after a price, so a shop without a price hides both
                // fields.
                if (!TextUtils.isEmpty(data.price)) {
                    price.setVisibility(view.VISIBLE);
                    price.setText("￥" + data.price);

                    if (!TextUtils.isEmpty(data.guige)) {
                        guige.setVisibility(view.VISIBLE);
                        guige.setText("/" + data.guige);
                    } else {
                        guige.setVisibility(view.GONE);
                        guige.setText("");
                    }
                } else {
                    price.setVisibility(view.GONE);
                    guige.setVisibility(view.GONE);
                }
            }
        } else {
            rl_shop_recommend.setVisibility(View.GONE);
            tv_hot_shop.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one full-width card per topic, stacked vertically, and hides the header and the list
     * when zt is null or empty.
     */
    private void setZhuantiData() {
        ll_zhuanti.removeAllViews();

        if (netResult.obj.zt != null && netResult.obj.zt.size() > 0) {
            ll_zhuanti.setVisibility(View.VISIBLE);
            rl_zhuanti_top.setVisibility(View.VISIBLE);
            int item_w = displayWidth - UIUtil.dip2px(mContext, 10) * 2;

            float ratio = 0.436f;
            // For example, a content width of 1020 px gives (int) (1020 * 0.436) = 444 px card
            // height.
            int item_h = (int) (item_w * ratio);


            for (int i = 0; i < netResult.obj.zt.size(); i++) {
                View view = View.inflate(mContext, R.layout.fragment_home_header_zhuanti_item, null);
                ll_zhuanti.addView(view);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item_w, item_h);
                if (i > 0) {
                    // Every card after the first gets a 15 dp top gap.
                    params.topMargin = UIUtil.dip2px(mContext, 15);
                }
                view.setLayoutParams(params);

                ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                final FragmentHomeNewResult3.HomeResultZhuanti data = netResult.obj.zt.get(i);
                imageLoader.displayImage(data.photo, iv_image);

                if (!TextUtils.isEmpty(data.title)) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(StringUtil.getString(data.title));
                } else {
                    tv_title.setVisibility(View.GONE);
                }


                // Final copy of i so the anonymous click listener can log the position.
                final int position = i;
                // A jump takes precedence; only topics without one use the Intent fallbacks below.
                if (data.jump != null) {
                    view.setOnClickListener(new ClassClickListener(mContext, "推荐", data.jump, page_umengEvent, "zt_click_" + i, null, null));
                } else {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            MobclickAgent.onEvent(mContext, page_umengEvent, "zt_click_" + position);
                            // An empty or null f_s_type opens the recipe detail screen by id; any
                            // other value is loaded in MyWebView as a URL.
                            if (data.f_s_type == null || "".equals(data.f_s_type)) {
                                Intent intent = new Intent(mContext, OfficialRecipeDetailActivity.class);
                                intent.putExtra("recipe_id", data.id);
                                intent.putExtra("title", data.title);
                                intent.putExtra("pre_title", "推荐");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, MyWebView.class);
                                intent.putExtra("url", data.f_s_type);
                                intent.putExtra("pre_title", "推荐");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
            }
        } else {
            ll_zhuanti.setVisibility(View.GONE);
            rl_zhuanti_top.setVisibility(View.GONE);
        }
    }

    private void initEditorPick(View root) {
        rl_nav = root.findViewById(R.id.rl_nav);
        rl_nav.setVisibility(View.VISIBLE);
        indicator_nav = (CirclePageIndicator3) root.findViewById(R.id.indicator_nav);
        viewpager_nav = (ViewPager) root.findViewById(R.id.viewpager_nav);
        // The banner is half as high as the content width; for example, 1020 / 2 = 510 px.
        int h = (displayWidth - UIUtil.dip2px(mContext, 10) * 2) / 2;
        rl_nav.getLayoutParams().height = h;
        viewpager_nav.getLayoutParams().height = h;
    }

    private void initAD2(View root) {
        rl_nav2 = root.findViewById(R.id.rl_nav2);
        rl_nav2.setVisibility(View.VISIBLE);
        indicator_nav2 = (CirclePageIndicator3) root.findViewById(R.id.indicator_nav2);
        viewpager_nav2 = (ViewPager) root.findViewById(R.id.viewpager_nav2);
        // The second banner is a quarter of the content width high; for example, 1020 / 4 = 255
        // px.
        int h = (displayWidth - UIUtil.dip2px(mContext, 10) * 2) / 4;
        rl_nav2.getLayoutParams().height = h;
        viewpager_nav2.getLayoutParams().height = h;
    }

    /**
     * netResult and netResult.obj must be non-null. setSancanData checks them, but the setters
     * after it read netResult.obj directly. Each section setter hides its section when its list is
     * empty, and the two banner setters also restart their timers.
     */
    public void setData(FragmentHomeNewResult3 netResult, boolean isDownImage) {
        this.isDownImage = isDownImage;
        this.netResult = netResult;

        setSancanData();
        setFenleiData();
        setZucaiData();
        setEditorPickData(isDownImage);
        setAD2Data(isDownImage);
        setShopRecommendData();
        setZhuantiData();
        // The guess-like row keeps its previous texts when customized is missing.
        if (netResult.obj.customized != null) {
            setGuessLikeUpdate(netResult.obj.customized.title, netResult.obj.customized.time);
        }
    }


    private void setEditorPickData(boolean isDownImage) {
        if (netResult.obj.top3 != null && netResult.obj.top3.size() > 0) {
            rl_nav.setVisibility(View.VISIBLE);

            // A new adapter is created on every call, replacing the previous one along with its
            // list.
            meishiquanEtcPagerAdapter = new MeishiquanEtcPagerAdapter(imageLoader, mContext, netResult.obj.top3, viewpager_nav, isDownImage, "ms_shouye_ums", "shangpin_adv_uv_", "首页最热商品banner");
            viewpager_nav.setAdapter(meishiquanEtcPagerAdapter);
            // Each refresh starts the banner again at its first item.
            viewpager_nav.setCurrentItem(0);
            indicator_nav.setViewPager(viewpager_nav);
            indicator_nav.invalidate();
            indicator_nav.requestLayout();

            // Page changes are received through the indicator, not directly from the pager.
            indicator_nav.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The pager position can run past the list, so it is wrapped; for example,
                    // position 8 with 3 banners maps to item 2.
                    int realPosition = position % meishiquanEtcPagerAdapter.list.size();
                    msqAdIndex = realPosition;
                    if (realPosition < meishiquanEtcPagerAdapter.list.size()) {
                        // Any exception from logging or from ADXXXService.addUrl is printed and
                        // swallowed, so paging keeps working.
                        try {
                            NewHomeTop3Info info = meishiquanEtcPagerAdapter.list.get(realPosition);
                            MobclickAgent.onEvent(mContext, page_umengEvent, "editor_pick_pageSelect" + realPosition);
                            // This second report carries both the position and the ad id of the
                            // shown banner.
                            MobclickAgent.onEventUms(mContext, "ms_shouye", "shangpin_adv_pv_" + realPosition + "_" + info.aid);
                            // 添加URL
                            ADXXXService.addUrl(mContext, info.imp_urls);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });

            viewpager_nav.setOnTouchListener(new OnTouchListener() {
                float x, y;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // While the banner is held, ad_touched makes any tick that arrives do
                            // nothing.
                            ad_touched = true;
                            viewpager_nav.requestDisallowInterceptTouchEvent(false);
                            x = event.getRawX();
                            y = event.getRawY();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // On release the flags reset, and one new tick is scheduled 5000 ms
                            // later in place of any pending one, so only one tick chain runs.
                            ad_touched = false;
                            is_init_down = false;
                            viewpager_nav.requestDisallowInterceptTouchEvent(false);
                            mHandler.removeMessages(MSG_AD_TIMER);
                            mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER, 5000);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ad_touched = true;
                            // The first move of a gesture records the start point again and
                            // cancels the pending tick. The flag is cleared on release, so the
                            // next gesture repeats this step.
                            if (!is_init_down) {
                                is_init_down = true;
                                x = event.getRawX();
                                y = event.getRawY();
                                mHandler.removeMessages(MSG_AD_TIMER);
                            }
                            // Past 20 raw pixels of horizontal travel, the parent stops
                            // intercepting and the swipe stays with the banner.
                            if (Math.abs(x - event.getRawX()) > 20) {
                                viewpager_nav.requestDisallowInterceptTouchEvent(true);
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });

            // Removing before sending keeps a single pending tick even when setData runs several
            // times.
            mHandler.removeMessages(MSG_AD_TIMER);
            mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER, 5000);
        } else {
            // Without top3 entries the banner is hidden, and a tick that still arrives finds
            // whatever indicator count remains.
            rl_nav.setVisibility(View.GONE);
        }
    }

    private void setAD2Data(boolean isDownImage) {
        if (netResult.obj.top4 != null && netResult.obj.top4.size() > 0) {
            rl_nav2.setVisibility(View.VISIBLE);

            // Same construction as the editor-pick adapter, but with the top4 list and its own
            // event ids.
            meishiquanEtcPagerAdapter2 = new MeishiquanEtcPagerAdapter(imageLoader, mContext, netResult.obj.top4, viewpager_nav2, isDownImage, "main3_HomePage", "clickAdv2_", "首页活动banner");
            viewpager_nav2.setAdapter(meishiquanEtcPagerAdapter2);
            viewpager_nav2.setCurrentItem(0);
            indicator_nav2.setViewPager(viewpager_nav2);
            indicator_nav2.invalidate();
            indicator_nav2.requestLayout();

            indicator_nav2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Wrapped the same way as the editor-pick position.
                    int realPosition = position % meishiquanEtcPagerAdapter2.list.size();
                    msqAdIndex2 = realPosition;
                    if (realPosition < meishiquanEtcPagerAdapter2.list.size()) {
                        try {
                            NewHomeTop3Info info = meishiquanEtcPagerAdapter2.list.get(realPosition);
                            MobclickAgent.onEvent(mContext, page_umengEvent, "adv2_pageSelect" + realPosition);
                            // 添加URL
                            ADXXXService.addUrl(mContext, info.imp_urls);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });

            // Shares mHandler with the first banner but only touches MSG_AD_TIMER2, ad_touched2
            // and is_init_down2, so each banner keeps its own timing.
            viewpager_nav2.setOnTouchListener(new OnTouchListener() {
                float x, y;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // This mirrors the editor-pick touch handling, using MSG_AD_TIMER2 and the
                            // second set of flags.
                            ad_touched2 = true;
                            viewpager_nav2.requestDisallowInterceptTouchEvent(false);
                            x = event.getRawX();
                            y = event.getRawY();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            ad_touched2 = false;
                            is_init_down2 = false;
                            viewpager_nav2.requestDisallowInterceptTouchEvent(false);
                            mHandler.removeMessages(MSG_AD_TIMER2);
                            mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER2, 5000);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ad_touched2 = true;
                            if (!is_init_down2) {
                                is_init_down2 = true;
                                x = event.getRawX();
                                y = event.getRawY();
                                mHandler.removeMessages(MSG_AD_TIMER2);
                            }
                            if (Math.abs(x - event.getRawX()) > 20) {
                                viewpager_nav2.requestDisallowInterceptTouchEvent(true);
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });

            // As with the first banner, only one MSG_AD_TIMER2 tick is ever pending after a
            // refresh.
            mHandler.removeMessages(MSG_AD_TIMER2);
            mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER2, 5000);
        } else {
            rl_nav2.setVisibility(View.GONE);
        }
    }


    /**
     * Message codes of the two banner timers; they only need to differ from each other.
     */
    private static final int MSG_AD_TIMER = 2;
    private static final int MSG_AD_TIMER2 = 4;
    /**
     * Handler on the main looper, created in the constructor, that carries both timer chains.
     */
    Handler mHandler;
    /**
     * True while a finger is on the matching banner; handleMessage posts no next tick while it is
     * set.
     */
    public boolean ad_touched, ad_touched2;
    /**
     * Set by the first ACTION_MOVE of a gesture on the matching banner and cleared on ACTION_UP or
     * ACTION_CANCEL.
     */
    boolean is_init_down, is_init_down2;

    /**
     * Runs a meal-card click through the shared classClickListener after loading it with this
     * item's tracking URL and jump.
     */
    public void clickEvent(NewHomeSancanInfo info) {
        String click_trackingURL = info.click_trackingURL;
        classClickListener.setClickTrackingURL(click_trackingURL);
        if (info.jump != null && info.jump.property != null) {
            // Only jumps to GoodsDetailActivity that carry a property map get the extra UmengId
            // entry.
            if ("com.caltarel.meishi.ui.GoodsDetailActivity".equals(info.jump.class_name)) {
                info.jump.property.put("UmengId", "Home_Sancan_CookDetail");
            }
        }
        classClickListener.setJump(info.jump);
        // onClick receives null as its view; the listener works from the jump and tracking URL set
        // just before.
        classClickListener.onClick(null);
    }

    /**
     * Starts both tick chains again 5000 ms after the host resumes; a banner whose indicator was
     * not found is skipped.
     */
    public void onResume() {
        if (indicator_nav != null) {
            mHandler.removeMessages(MSG_AD_TIMER);
            mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER, 5000);
        }
        if (indicator_nav2 != null) {
            mHandler.removeMessages(MSG_AD_TIMER2);
            mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER2, 5000);
        }
    }

    /**
     * Cancels both pending ticks; onResume, a touch release or a refresh posts them again.
     */
    public void onPause() {
        mHandler.removeMessages(MSG_AD_TIMER);
        mHandler.removeMessages(MSG_AD_TIMER2);
    }

    /**
     * Removes every pending message and callback on mHandler, both timer chains included.
     */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Hiding stops both timers, and isFragmentHidden makes handleMessage ignore any tick that
     * still arrives. Showing starts both timers again.
     */
    public void onFragmentHiddenChanged(boolean hidden) {
        isFragmentHidden = hidden;
        if (!hidden) {
            if (indicator_nav != null) {
                mHandler.removeMessages(MSG_AD_TIMER);
                mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER, 5000);
            }
            // Rebuilds the meal section from the stored result and selects the page for the
            // current time; a null result simply hides the section.
            setSancanData();
            if (indicator_nav2 != null) {
                mHandler.removeMessages(MSG_AD_TIMER2);
                mHandler.sendEmptyMessageDelayed(MSG_AD_TIMER2, 5000);
            }
        } else {
            mHandler.removeMessages(MSG_AD_TIMER);
            mHandler.removeMessages(MSG_AD_TIMER2);
        }
    }
}
