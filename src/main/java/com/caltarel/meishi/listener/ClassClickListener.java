/*
 * Turns a tap on a server-configured item into analytics events and a screen launch described by a
 * ClickInfo. onClick first reports the click when both the event id and label are set, then routes
 * by jump.type. Type 3 starts an Intent whose action is the class name, with an optional url as
 * data, and type 21 goes through OldVersionProxy. Every other type is launched by class name
 * through reflection in jumpOtherActivity, which copies jump.property into extras. onClick and
 * jumpOtherActivity both rewrite the shared jump object, so later clicks see the rewritten class
 * name.
 */
package com.caltarel.meishi.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.util.Set;

public class ClassClickListener implements View.OnClickListener {

    public Context mContext;

    public String pre_title;

    /**
     * Target description; its class_name may be rewritten in place during a click, and the change
     * stays for later clicks.
     */
    public ClickInfo jump;

    public String umeng_eventId;

    /**
     * Events are sent only when both this and umeng_eventId are non-empty.
     */
    public String umeng_eventLabel;

    public String click_trackingURL;

    /**
     * Used only for the extra banner track event, which also needs the event id and label.
     */
    public String zgBannerName;

    public ClassClickListener(Context context, String pre_title,
                              ClickInfo jump, String umeng_eventId,
                              String umeng_eventLabel, String click_trackingURL,
                              String zgBannerName) {
        this.mContext = context;
        this.pre_title = pre_title;
        this.jump = jump;
        this.umeng_eventId = umeng_eventId;
        this.umeng_eventLabel = umeng_eventLabel;
        this.click_trackingURL = click_trackingURL;
        this.zgBannerName = zgBannerName;
    }

    public void setJump(ClickInfo jump) {
        this.jump = jump;
    }

    public void setClickTrackingURL(String url) {
        this.click_trackingURL = url;
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A missing context, jump or class name makes the tap do nothing, with no message.
        if (mContext != null && jump != null
                && !StringUtil.isEmpty(jump.class_name)) {
            try {
                if (!StringUtil.isEmpty(umeng_eventId)
                        && !StringUtil.isEmpty(umeng_eventLabel)) {
                    MobclickAgent.onEventUms(mContext, umeng_eventId,
                            umeng_eventLabel);
                    MobclickAgent.onEvent(mContext, umeng_eventId,
                            umeng_eventLabel);
                    // position is the single character just before the last underscore: for the
                    // label "banner2_click" the underscore is at 7, giving substring(6, 7) = "2";
                    // a label with no underscore, or one starting with it, gives "".
                    int index = umeng_eventLabel.lastIndexOf('_');
                    String position = index > 0 ? umeng_eventLabel.substring(index - 1,
                            index) : "";
                    if (!TextUtils.isEmpty(zgBannerName)) {
                        MobclickAgent.onEventZGTrack(mContext, "查看所有banner（轮播）", zgBannerName, position);
                    }
                }
                // 如果视频模块显示的文字是“视频菜谱”就跳转到视频菜谱的列表页，如果是其他的则调用默认的跳转方式
                if (jump.property != null && "视频菜谱".equals(jump.property.get("title"))) {
                    // The rewrite is kept in jump, so it applies to every later tap and still
                    // passes through the type checks below.
                    jump.class_name = "com.caltarel.meishi.ui.VideoPagerActivity";
                }
                if (jump.type == 3 || jump.type == 21) {
                    if (jump.type == 3) {
                        // For type 3 the class name is used as an Intent action, not a class; if
                        // nothing handles it, startActivity throws and the outer catch shows the
                        // data-error toast.
                        Intent i = new Intent(jump.class_name);
                        if (jump.property != null
                                && jump.property.size() > 0) {
                            String webUrl = null;
                            // A url that is not a String shows a warning toast, but the Intent is
                            // still started without data.
                            if (jump.property.get("url") instanceof String) {
                                webUrl = (String) jump.property.get("url");
                            } else {
                                Toast toast = Toast.makeText(mContext, "服务器返回类型出错", Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast(toast);
                                }
                            }
                            if (!StringUtil.isEmpty(webUrl)) {
                                i.setData(Uri.parse(webUrl));
                            }
                        }
                        mContext.startActivity(i);
                    } else if (jump.type == 21) {
                        OldVersionProxy.getInstance().jumpHome(mContext, null, 2);
                    }
                } else {

                    jumpOtherActivity();
                }
            } catch (Exception e) {
                Toast toast = Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            }

        }
    }

    void jumpOtherActivity() {
        // These old screen names are mapped to their replacements before the class is loaded, and
        // the mapping is written into jump.
        if (jump.class_name.equals("com.caltarel.meishi.ui.GoodsDetailActivity")) {
            jump.class_name = "com.caltarel.meishi.ui.store.StoreGoodsDetailActivity";
        }
        if (jump.class_name.equals("com.caltarel.meishi.ui.OrderDetailActivity")) {
            jump.class_name = "com.caltarel.meishi.ui.store.StoreOrderDetailActivity";
        }
        if (jump.class_name.equals("com.caltarel.meishi.ui.MyOrdersActivity")) {
            jump.class_name = "com.caltarel.meishi.ui.store.StoreOrdersListActivity";
        }
        if (jump.class_name.equals("com.caltarel.meishi.ui.CookDetailActivity")) {
            jump.class_name = "com.caltarel.meishi.ui.recipe.RecipeDetailActivity";
        }
        if (jump.class_name.equals("com.caltarel.meishi.ui.DishReleaseOneActivity")) {
            jump.class_name = "com.caltarel.meishi.ui.recipe.RecipeCreateActivity";
        }

        Class<?> activity = null;
        try {
            // An unknown class name throws and lands in the catch below, which shows the
            // page-missing toast.
            activity = Class.forName(jump.class_name);
            Intent i = new Intent(mContext, activity);
            // Put first so that a "pre_title" key in property overrides it.
            i.putExtra("pre_title", pre_title);
            if (jump.property != null) {
                Set<String> keys = jump.property.keySet();
                for (String key : keys) {
                    // Only String, Integer and Boolean values become extras; anything else, null
                    // included, is logged and skipped while the launch goes on.
                    if (jump.property.get(key) instanceof String) {
                        i.putExtra(key, (String) jump.property.get(key));
                    } else if (jump.property.get(key) instanceof Integer) {
                        i.putExtra(key, (Integer) jump.property.get(key));
                    } else if (jump.property.get(key) instanceof Boolean) {
                        i.putExtra(key, (Boolean) jump.property.get(key));
                    } else {
                        Logger.e("TempActivity2", "服务器返回数据类型出错");
                    }
                }
            }
            mContext.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(mContext, "没有这个页面", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }
        }
    }
}
