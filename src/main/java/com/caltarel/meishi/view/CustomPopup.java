/*
 * Builds an anchored drop-down popup whose content depends on a type code passed to the
 * constructor: a publish menu for the home and topic screens, or a like/dislike feedback panel
 * sized from the screen width. The constructor picks a layout and sizes the window. Once a content
 * view exists, it also makes the window focusable, dismissable by outside touches and
 * transparent-backed. Menu rows dismiss the popup, notify the optional OnMenuClickListener, then
 * check the network and login state before starting the next screen. setURLs can later reveal two
 * extra URL-driven rows in the menu layout, and show toggles the popup open or closed.
 */
package com.caltarel.meishi.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.DishReleaseOneActivity;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.ReleaseLastActivity;
import com.caltarel.meishi.ui.ReleaseTopicActivity;
import com.zxing.activity.CaptureActivity;

public class CustomPopup extends PopupWindow {

    /**
     * The owning activity, kept so jumpLogin can start the login screen for a result.
     */
    private Activity mContext;
    private OnMenuClickListener menuClickListener;
    private View contentView;
    /**
     * Event id passed to every MobclickAgent.onEvent call in this class, with the action label as
     * the event value.
     */
    private String umengEvent;//umeng统计
    /**
     * Type codes accepted by the constructor: HOME and TOPIC build the publish menu, DISCOVER and
     * FILTER build full-width feedback panels, TJ_GUESS_LIKE builds a square half-width panel, and
     * BUY builds no content.
     */
    public static final int POPUP_FRAGMENT_HOME = 1;
    public static final int POPUP_FRAGMENT_TOPIC = 2;
    public static final int POPUP_FRAGMENT_BUY = 3;
    public static final int POPUP_DISCOVER_FEEDBACK = 4;
    public static final int POPUP_TJ_GUESS_LIKE_FEEDBACK = 5;
    public static final int POPUP_FILTER_FEEDBACK = 6;
    /**
     * Rows and dividers for the two URL-driven menu items, looked up once by showYHMAndZJPMenu and
     * reused on every later call.
     */
    private View line4;
    private View ll_zjp;
    private View line5;
    private View ll_yhm;

    public void setOnMenuClick(OnMenuClickListener listener) {
        menuClickListener = listener;
    }

    /**
     * Targets for the two extra rows; a null or empty value hides the matching row and its
     * divider.
     */
    private String earn_price_url;
    private String promo_code_url;

    /**
     * Replaces any listener set by setOnMenuClick, then re-evaluates row visibility on
     * contentView, so it can be called after construction or while the popup is showing.
     */
    public void setURLs(String zjp_url, String yhm_url, OnMenuClickListener listener) {
        this.menuClickListener = listener;
        earn_price_url = zjp_url;
        promo_code_url = yhm_url;
        showYHMAndZJPMenu(contentView);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * The window itself is built on the application context, while layouts are inflated and
     * activities started from the passed Activity.
     */
    public CustomPopup(final Activity context, int popup_type, String umengEvent) {
        super(context.getApplicationContext());
        this.umengEvent = umengEvent;
        this.mContext = context;

        // Screen metrics are read once; only the feedback types use widthPixels.
        DisplayMetrics outMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int displayWidth = 0;
        //首页
        if (popup_type == POPUP_FRAGMENT_HOME || popup_type == POPUP_FRAGMENT_TOPIC) {
            contentView = createContentView(context, popup_type);
            setContentView(contentView);
            // The menu has a fixed width from 106 dp and a height that wraps whichever rows are
            // left visible.
            setWidth(UIUtil.dip2px(context, 106));
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            setAnimationStyle(R.style.CustomPopupAnim);
        }
        //买
        else if (popup_type == POPUP_FRAGMENT_BUY) {

        }
        //发现
        else if (popup_type == POPUP_DISCOVER_FEEDBACK) {
            // Full width minus a 10 dp margin on each side: with widthPixels 1080 and
            // dip2px(context, 10) returning 30, the width is 1080 - 60 = 1020.
            displayWidth = outMetrics.widthPixels - UIUtil.dip2px(context, 10) * 2;
            contentView = createLikeHateView(context, displayWidth, R.drawable.islike_bg_down);
            setContentView(contentView);
            setWidth(displayWidth);
            setHeight(UIUtil.dip2px(context, 135));
            setAnimationStyle(R.style.CustomPopupAnim_RIGHT);
        }
        //筛选反馈
        else if (popup_type == POPUP_FILTER_FEEDBACK) {
            // Same sizing as the discover panel, but with the filter layout and a taller 150 dp
            // window.
            displayWidth = outMetrics.widthPixels - UIUtil.dip2px(context, 10) * 2;
            contentView = createLikeHateView2(context, displayWidth, R.drawable.islike_bg_down);
            setContentView(contentView);
            setWidth(displayWidth);
            setHeight(UIUtil.dip2px(context, 150));
            setAnimationStyle(R.style.CustomPopupAnim_RIGHT);
        }
        else if (popup_type == POPUP_TJ_GUESS_LIKE_FEEDBACK) {
            // Two columns with three 10 dp gaps: with widthPixels 1080 and a 30 px gap, (1080 -
            // 90) / 2 = 495. That value is used for both width and height, so the panel is square.
            displayWidth = (int) ((outMetrics.widthPixels - UIUtil.dip2px(context, 10) * 3) / 2f);
            contentView = createLikeHateView(context, displayWidth, R.drawable.popupstyle_tj_guesslike_bg);
            setContentView(contentView);
            setWidth(displayWidth);
            setHeight(displayWidth);
        }

        // Skipped when no branch built a view, as for the BUY type or an unknown code, which
        // leaves the window unconfigured.
        if (contentView != null) {
            // Focus lets the window receive key events, including the menu key handled by each
            // content view, and outside touches dismiss it.
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            // A fully transparent background lets the content view's own drawable show through;
            // PopupWindow also relies on having a background to handle outside touches and back
            // presses.
            ColorDrawable dw = new ColorDrawable(0x00000000);
            setBackgroundDrawable(dw);
        }
    }

    /**
     * Starts the login screen with request code 100 only when no user is recorded; the result is
     * delivered to mContext's onActivityResult.
     */
    private void jumpLogin() {
        if (UserStatus.getUserStatus().user == null) {

            Intent intent = new Intent(mContext, LoginActivityV2.class);

            mContext.startActivityForResult(intent, 100);

        }
    }

    private View createContentView(final Activity context, int popup_type) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the popup window hosts it directly.
        View view = inflater.inflate(R.layout.fragment_home_popup, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // A menu-key press closes a showing popup. Returning false in every case leaves the event
        // unconsumed, so other handlers still see it.
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_MENU)) {
                    if (isShowing()) {
                        dismiss();
                    }
                    return false;
                }
                return false;
            }
        });
        LinearLayout tv_pub_works = (LinearLayout) view.findViewById(R.id.ll_pub_works);
        LinearLayout tv_scan_qrcode = (LinearLayout) view.findViewById(R.id.ll_scan_qrcode);


        LinearLayout ll_pub_topic = (LinearLayout) view.findViewById(R.id.ll_pub_topic);
        LinearLayout ll_pub_dish = (LinearLayout) view.findViewById(R.id.ll_pub_dish);

        // The topic menu keeps publish-works and publish-topic plus the URL rows. The home menu
        // keeps publish-works, publish-dish and scan.
        if (popup_type == POPUP_FRAGMENT_TOPIC) {
            tv_scan_qrcode.setVisibility(View.GONE);
            view.findViewById(R.id.line3).setVisibility(View.GONE);

            ll_pub_dish.setVisibility(View.GONE);
            view.findViewById(R.id.line1).setVisibility(View.GONE);

            // Runs before any URL is known, so both extra rows start hidden, and the row views are
            // cached here for later setURLs calls.
            showYHMAndZJPMenu(view);
        } else {
            view.findViewById(R.id.line1).setVisibility(View.GONE);
            ll_pub_topic.setVisibility(View.GONE);
        }


        // Dismisses first so the popup is gone before any toast or new screen, then reports
        // position 1. It needs both a network and a logged-in user to open the release screen;
        // without login it records the attempt, shows a toast and opens login.
        tv_pub_works.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                if (menuClickListener != null) {
                    menuClickListener.OnEventClick(1);
                }

                if (!NetHelper.isNetWork(context)) {
                    Toast toast = Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                } else if (!UserStatus.getUserStatus().isLogin()) {
                    MobclickAgent.onEvent(context, umengEvent, "unLogin_pub_works");
                    Toast toast = Toast.makeText(context, "您尚未登录，需要登录后才能发布作品哦", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }

                    Intent intent = new Intent(context, LoginActivityV2.class);
                    context.startActivity(intent);
                } else {
                    MobclickAgent.onEvent(context, umengEvent, "pub_works");
                    Intent intent = new Intent(context, ReleaseLastActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        // Same flow as publish works, but reports position 0 and opens the topic release screen.
        ll_pub_topic.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                if (menuClickListener != null) {
                    menuClickListener.OnEventClick(0);
                }
                if (!NetHelper.isNetWork(context)) {
                    Toast toast = Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                } else if (!UserStatus.getUserStatus().isLogin()) {
                    MobclickAgent.onEvent(context, umengEvent, "unLogin_publish_topic_click");
                    Toast toast = Toast.makeText(context, "您尚未登录，需要登录后才能发布食话哦", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                    Intent intent = new Intent(context, LoginActivityV2.class);
                    context.startActivity(intent);
                } else {
                    MobclickAgent.onEvent(context, umengEvent, "publish_topic_click");
                    Intent intent = new Intent(context, ReleaseTopicActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        // Does not notify menuClickListener, and logs its analytics event only after the release
        // screen has been started.
        ll_pub_dish.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();

                if (!NetHelper.isNetWork(context)) {
                    Toast toast = Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                } else if (!UserStatus.getUserStatus().isLogin()) {
                    MobclickAgent.onEvent(context, umengEvent, "unLogin_publish_dish_click");
                    Toast toast = Toast.makeText(context, "您尚未登录，需要登录后才能发布菜谱哦", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }

                    Intent intent = new Intent(context, LoginActivityV2.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, DishReleaseOneActivity.class);
                    context.startActivity(intent);
                    MobclickAgent.onEvent(context, umengEvent, "publish_dish_click");
                }
            }
        });

        // Logs the scan event before the network check, so it is recorded even when offline; no
        // login is required.
        tv_scan_qrcode.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();

                //友盟
                MobclickAgent.onEvent(context, umengEvent, "qrcode_scan");

                if (!NetHelper.isNetWork(context)) {
                    Toast toast = Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                } else {
                    Intent intent = new Intent(context, CaptureActivity.class);
                    intent.putExtra("pre_title", "返回");
                    context.startActivity(intent);
                }
            }
        });

        return view;
    }

    /**
     * Does nothing for a null view. Otherwise each row and its divider are shown only when its URL
     * is non-empty, with a click handler that dismisses and passes that URL to the listener.
     */
    private void showYHMAndZJPMenu(View view) {
        if (view != null) {
            // The four views are resolved only on the first call, so later calls update the views
            // found in the first view passed, not in the argument.
            if (line4 == null) {
                line4 = view.findViewById(R.id.line4);
                ll_zjp = view.findViewById(R.id.ll_zjp);
                line5 = view.findViewById(R.id.line5);
                ll_yhm = view.findViewById(R.id.ll_yhm);
            }

            if (!TextUtils.isEmpty(earn_price_url)) {
                line4.setVisibility(View.VISIBLE);
                ll_zjp.setVisibility(View.VISIBLE);
                // The listener and URL fields are read at click time, so values set after this
                // call are the ones delivered.
                ll_zjp.setOnClickListener(new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dismiss();
                        if (menuClickListener != null) {
                            menuClickListener.onEarnPriceClick(earn_price_url);
                        }
                    }
                });
            } else {
                line4.setVisibility(View.GONE);
                ll_zjp.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(promo_code_url)) {
                line5.setVisibility(View.VISIBLE);
                ll_yhm.setVisibility(View.VISIBLE);
                ll_yhm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dismiss();
                        if (menuClickListener != null) {
                            menuClickListener.onPromocodeClick(promo_code_url);
                        }
                    }
                });
            } else {
                line5.setVisibility(View.GONE);
                ll_yhm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the discover feedback layout with the given background drawable and the same
     * menu-key dismissal, then centres ll_like by giving it equal side margins.
     */
    private View createLikeHateView(final Activity context, int displayWidth, int backRes) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fragment_discover_popup, null);
        view.setBackgroundResource(backRes);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_MENU)) {
                    if (isShowing()) {
                        dismiss();
                    }
                    return false;
                }
                return false;
            }
        });

        // Splits the space left after two 63 dp items into three gaps: with displayWidth 1020 and
        // dip2px(context, 63) returning 189, (1020 - 378) / 3 = 214 px per side. The params object
        // is changed in place and takes effect when the view is laid out.
        int margin_width = (int) ((displayWidth - UIUtil.dip2px(context, 63) * 2) / 3f);
        View ll_like = view.findViewById(R.id.ll_like);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_like.getLayoutParams();
        params.leftMargin = margin_width;
        params.rightMargin = margin_width;
        return view;
    }

    /**
     * Same as createLikeHateView, except that it inflates the filter feedback layout.
     */
    private View createLikeHateView2(final Activity context, int displayWidth, int backRes) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_fliter_fackback, null);
        view.setBackgroundResource(backRes);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_MENU)) {
                    if (isShowing()) {
                        dismiss();
                    }
                    return false;
                }
                return false;
            }
        });

        int margin_width = (int) ((displayWidth - UIUtil.dip2px(context, 63) * 2) / 3f);
        View ll_like = view.findViewById(R.id.ll_like);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_like.getLayoutParams();
        params.leftMargin = margin_width;
        params.rightMargin = margin_width;
        return view;
    }


    /**
     * Toggles the popup. When hidden, it shows below v, shifted horizontally by popWinOffset
     * pixels, through VdsAgent. When already showing, the same call dismisses it.
     */
    public void show(View v, int popWinOffset) {
        if (!isShowing()) {
            VdsAgent.showAsDropDown((PopupWindow) this, v, popWinOffset, 0);
        } else {
            dismiss();
        }
    }


    /**
     * Menu callbacks: OnEventClick gets 1 for publish works and 0 for publish topic, and the other
     * two receive the URL stored by setURLs.
     */
    public interface OnMenuClickListener {
        public void OnEventClick(int position);

        public void onEarnPriceClick(String url);

        public void onPromocodeClick(String url);
    }

    public interface PopButtonOnClickListener {
        public void onButtonClick(View view);
    }

}
