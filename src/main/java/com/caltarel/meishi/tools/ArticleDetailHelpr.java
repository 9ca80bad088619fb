/*
 * Builds two pieces of UI for a detail screen and keeps them for reuse: a share dialog anchored to
 * the bottom with four targets, and a drop-down "more" popup. Each is created on its first show
 * and held in a field, so later calls only show it again. A tap on a share item reads the
 * CookDetailResult given to setData and builds the title, text, image and link. It logs an
 * analytics event under the label given to the constructor, then passes a map to OldVersionProxy,
 * whose callback reports the result in a toast. setData has to run before any share item is
 * tapped.
 */
package com.caltarel.meishi.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.ShareDialogAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.DialogItemOnClickListener;
import com.caltarel.meishi.mode.ShareDialogItemInfo;
import com.caltarel.meishi.netresponse.CookDetailResult;
import com.caltarel.meishi.ui.ArticleDetailActivity;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ArticleDetailHelpr {
    /**
     * Created once by showTopMore; dismissTopMore checks it for null before using it.
     */
    PopupWindow pop;
    AlertDialog share_dlg;
    /**
     * Holds the item list that the click handler reads by position.
     */
    ShareDialogAdapter share_adapter;
    AlertDialog dlg;
    Activity activity;
    /**
     * Event label passed to every MobclickAgent.onEvent call in this class.
     */
    private String umeng;
    CookDetailResult cookDetailResult;

    public ArticleDetailHelpr(ArticleDetailActivity avtivity, String umeng) {
        this.activity = avtivity;
        this.umeng = umeng;
    }

    /**
     * Same as the other constructor but accepts any BaseActivity; both only store the activity and
     * the label.
     */
    public ArticleDetailHelpr(BaseActivity avtivity, String umeng) {
        this.activity = avtivity;
        this.umeng = umeng;
    }

    public void setData(CookDetailResult cookDetailResult) {
        this.cookDetailResult = cookDetailResult;
    }

    /**
     * The first call builds and shows the dialog; later calls only show the cached dialog again,
     * so the items and listeners set here stay fixed from the first build.
     */
    public void showShareDlg() {
        if (share_dlg == null) {
            share_dlg = new AlertDialog.Builder(activity).create();
            // The dialog is shown before its window is customised, so the custom layout set below
            // replaces the content the AlertDialog puts in place when it is first shown.
            VdsAgent.showDialog(share_dlg);
            final Window window = share_dlg.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width, natural height, pinned to the bottom edge of the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setContentView(R.layout.dialog_share);
            window.setWindowAnimations(R.style.mystyle); // 添加动画
            share_dlg.setCanceledOnTouchOutside(true);
            GridView gv_share = (GridView) window.findViewById(R.id.gv_share);
            // The type codes 1, 2, 3 and 7 given here must match the cases of the switch in the
            // click handler.
            ArrayList<ShareDialogItemInfo> list = new ArrayList<ShareDialogItemInfo>();
            ShareDialogItemInfo weixin = new ShareDialogItemInfo(
                    1, "微信好友");
            list.add(weixin);
            ShareDialogItemInfo weixin_pengyouquan = new ShareDialogItemInfo(
                    2, "微信朋友圈");
            list.add(weixin_pengyouquan);
            ShareDialogItemInfo sina_mb = new ShareDialogItemInfo(
                    3, "新浪微博");
            list.add(sina_mb);
            ShareDialogItemInfo qq = new ShareDialogItemInfo(
                    7, "QQ");
            list.add(qq);
            share_adapter = new ShareDialogAdapter(activity, list);
            gv_share.setAdapter(share_adapter);
            gv_share.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> arg0, View v, int position,
                                        long id) {
                    VdsAgent.onItemClick(this, arg0, v, position, id);
                    if (share_adapter != null) {
                        ShareDialogItemInfo info = share_adapter.list.get(position);
                        // The link gets a trailing space; it is appended to desc and also used as
                        // the default share URL.
                        String href = cookDetailResult.href + " ";
                        String desc;
                        // An is_recipe value of "0" gets the class name, the dish name in brackets
                        // and a source note; any other value, including null, gets the
                        // recommendation sentence instead.
                        if ("0".equals(cookDetailResult.is_recipe)) {
                            desc = cookDetailResult.classname + "【" + cookDetailResult.dish_name + "】（分享自@好厨房网）" + " " + href;
                        } else {
                            desc = cookDetailResult.dish_name + "看起来超级好吃，推荐你也尝尝吧。 （来自好厨房）" + href;
                        }
                        int s_target = 0;
                        String s_title = cookDetailResult.dish_name;
                        String s_content = desc;
                        String s_url = cookDetailResult.href + " ";
                        String s_img;
                        // Uses newsphoto when it is non-null and non-empty, and titlepic
                        // otherwise.
                        if (cookDetailResult.newsphoto != null && !"".equals(cookDetailResult.newsphoto)) {
                            s_img = cookDetailResult.newsphoto;
                        } else {
                            s_img = cookDetailResult.titlepic;
                        }
                        // Maps the item type to a share target constant and logs its event; a type
                        // with no case keeps s_target at 0 and the other defaults.
                        switch (info.type) {
                            case 7:
                                MobclickAgent.onEvent(activity, umeng, "share_qq_click");
                                s_target = OldVersionProxy.SHARE_TARGET_QQ;
                                break;

                            case 1:
                                MobclickAgent.onEvent(activity, umeng, "share_weixing_click");
                                s_target = OldVersionProxy.SHARE_TARGET_WX;
                                StringBuilder sb2 = new StringBuilder();
                                // Built from href without the trailing space, so for example
                                // "…/a.html" becomes "…/a.html?msjfrom=msjweixin" for type 1 only.
                                sb2.append(cookDetailResult.href).append("?msjfrom=msjweixin");
                                s_url = sb2.toString();
                                break;
                            case 3:
                                MobclickAgent.onEvent(activity, umeng, "share_sina_click");
                                s_target = OldVersionProxy.SHARE_TARGET_SINA;
                                break;
                            case 2:

                                MobclickAgent.onEvent(activity, umeng, "share_weixing_friend_click");
                                s_target = OldVersionProxy.SHARE_TARGET_WC;
                                break;

                            default:
                                break;
                        }

                        Map<String, Object> maps = new HashMap<>();
                        maps.put("title", s_title);
                        maps.put("content", s_content);
                        maps.put("image", s_img);
                        maps.put("href", s_url);
                        // The callback shows a success toast, or on failure the returned message,
                        // falling back to a fixed text when msg is null or empty.
                        OldVersionProxy.getInstance().share(activity, s_target, maps, new IOldVersionProxy.ShareListener() {
                            @Override
                            public void onShare(boolean success, String msg) {
                                if (success) {
                                    Toast toast = Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT);
                                    VdsAgent.showToast(toast);
                                } else {
                                    Toast toast = Toast.makeText(activity, TextUtils.isEmpty(msg) ? "吃得太撑，稍后再试吧" : msg, Toast.LENGTH_SHORT);
                                    VdsAgent.showToast(toast);
                                }
                            }
                        }, "");
                        // Dismissed right after the share is handed off, without waiting for the
                        // callback.
                        share_dlg.dismiss();
                    }
                }
            });
            View tv_close_dialog = window.findViewById(R.id.tv_close_dialog);
            tv_close_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    MobclickAgent.onEvent(activity, umeng, "share_close_click");
                    share_dlg.dismiss();
                }
            });
        } else {
            VdsAgent.showDialog(share_dlg);
        }
    }

    /**
     * Builds the popup once and sends all three menu rows to the same listener, which has to tell
     * them apart by view id; x and y are offsets from parent for the drop-down.
     */
    public void showTopMore(final DialogItemOnClickListener itemOnClickListener, View parent, int x, int y) {
        if (pop == null) {
            pop = new PopupWindow();
            View view = View.inflate(activity, R.layout.dialog_article_detail_more, null);
            view.setBackgroundResource(R.drawable.detail_top_bg);

            View ll_feedback_menu_item = view.findViewById(R.id.ll_feedback_menu_item);
            ll_feedback_menu_item.setOnClickListener(itemOnClickListener);
            View ll_web_mode = view.findViewById(R.id.ll_web_mode);
            ll_web_mode.setOnClickListener(itemOnClickListener);
            View ll_back_home = view.findViewById(R.id.ll_back_home);
            ll_back_home.setOnClickListener(itemOnClickListener);
            pop.setContentView(view);
            // A fixed width of 137 dp, converted to pixels for the current screen density.
            pop.setWidth(UIUtil.dip2px(activity, 137));
            pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            pop.setFocusable(true);
            pop.setOutsideTouchable(true);
            pop.update();
            // The drawable is fully transparent (ARGB 0), so only the inflated view's
            // detail_top_bg background can be seen.
            ColorDrawable dw = new ColorDrawable(0x00000000);
            pop.setBackgroundDrawable(dw);
            pop.setAnimationStyle(R.style.CookDetailPopupAnim);
        }
        // Runs on every call, whether the popup was just built or already existed.
        VdsAgent.showAsDropDown(pop, parent, x, y);
    }

    /**
     * Does nothing if the popup was never built or is not showing.
     */
    public void dismissTopMore() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }
}
