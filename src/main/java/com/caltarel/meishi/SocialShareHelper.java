/*
 * Shows a bottom-anchored share menu and forwards the chosen target to OldVersionProxy. Title,
 * content, image URL and link are stored in fields, either in the constructor or in the
 * four-argument showShareMenuDialog. The dialog is built once on the first show and reused
 * afterwards. Its item listener reads those fields only at click time, so the values set by the
 * latest call are the ones shared.
 */
package com.caltarel.meishi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.adapter.ShareDialogAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ShareDialogItemInfo;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.ShareCustomAcitivity;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SocialShareHelper {
    private String shareTitle;  // 渠道分享标题
    private String shareContent;// 渠道分享内容
    private String shareImageUrl;// 渠道分享图片的地址
    private String shareHerf;// 渠道分享点击的URL

    private String umsId;//用于友盟统计 分享内容的统计
    private String umsLabel;

    /**
     * Used for the dialog, the toasts, analytics events and starting the custom share activity, so
     * it must be able to host a dialog.
     */
    Context context;

    /**
     * Created lazily on the first showShareMenuDialog() call and kept for the helper's lifetime;
     * dismissing it does not clear this field.
     */
    AlertDialog share_dlg;

    ShareDialogAdapter share_adapter;

    public SocialShareHelper(Context context, String shareTitle, String shareContent, String ImageUrl,
                             String shareHerf) {
        this.context = context;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        // TextUtils.isEmpty is also true for null, so a null content becomes "". Title, image and
        // link are stored as given and may stay null.
        if (TextUtils.isEmpty(this.shareContent)) {
            this.shareContent = "";
        }
        this.shareImageUrl = ImageUrl;
        this.shareHerf = shareHerf;
    }

    /**
     * Leaves every share field null, so callers normally use the four-argument showShareMenuDialog
     * to supply the values.
     */
    public SocialShareHelper(Activity context) {
        this.context = context;
    }

    /**
     * 弹出分享菜单
     */
    public void showShareMenuDialog(String shareTitle, String shareContent, String ImageUrl,
                                    String shareHerf) {
        // These assignments reach an already-built dialog because its listener reads the fields
        // when an item is clicked.
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        if (TextUtils.isEmpty(this.shareContent)) {
            this.shareContent = "";
        }
        this.shareImageUrl = ImageUrl;
        this.shareHerf = shareHerf;
        showShareMenuDialog();
    }

    /**
     * umsId only decides whether the extra per-target event is sent in the item listener.
     */
    public void setUms(String umsId, String umsLabel) {
        this.umsId = umsId;
        this.umsLabel = umsLabel;
    }

    public void showShareMenuDialog() {
        // The first call builds and wires the dialog; later calls go to the else branch and only
        // re-show it.
        if (share_dlg == null) {
            share_dlg = new AlertDialog.Builder(context).create();


            // The dialog is shown before its window is customised because AlertDialog installs its
            // own content when shown; setting the layout afterwards replaces that content.
            if (!(share_dlg instanceof AlertDialog)) {
                share_dlg.show();
            } else {
                VdsAgent.showDialog(share_dlg);
            }

            Window window = share_dlg.getWindow();

            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width, wrapped height and bottom gravity make the menu appear as a panel along
            // the bottom edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;

            window.setAttributes(lp);
            window.setContentView(R.layout.dialog_share);
            window.setWindowAnimations(R.style.mystyle);
            share_dlg.setCanceledOnTouchOutside(true);

            GridView gv_share = (GridView) window.findViewById(R.id.gv_share);
            final View iv_close_dialog = window.findViewById(R.id.tv_close_dialog);
            // Each item's type number is the code the click switch tests: 1, 2, 3 and 7.
            ArrayList<ShareDialogItemInfo> list = new ArrayList<>();

            ShareDialogItemInfo weixin = new ShareDialogItemInfo(1, "微信好友");
            list.add(weixin);
            ShareDialogItemInfo weixin_pengyouquan = new ShareDialogItemInfo(2, "微信朋友圈");
            list.add(weixin_pengyouquan);
            ShareDialogItemInfo sina_mb = new ShareDialogItemInfo(3, "新浪微博");
            list.add(sina_mb);
            ShareDialogItemInfo qq = new ShareDialogItemInfo(7, "QQ");
            list.add(qq);
            share_adapter = new ShareDialogAdapter(context, list);
            gv_share.setAdapter(share_adapter);

            gv_share.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    if (share_adapter == null) {
                        return;
                    }

                    // The payload is built on every click from the current field values, so a null
                    // title, image or link goes into the map as null.
                    Map<String, Object> maps = new HashMap<String, Object>();
                    maps.put("title", shareTitle);
                    maps.put("content", shareContent);
                    maps.put("image", shareImageUrl);
                    maps.put("href", shareHerf);
                    // share target code passed to OldVersionProxy; 0 when none was chosen
                    final int s_target[] = {0};

                    // The position indexes the adapter's own list, which holds the same items in
                    // the same order as built above.
                    ShareDialogItemInfo info = share_adapter.list.get(position);
                    // Every case except 7 logs a general click event and, when umsId is non-empty,
                    // also an event tagged with umsId. The target code is then set to the matching
                    // OldVersionProxy constant.
                    switch (info.type) {
                        case 1:
                            if (!StringUtil.isEmpty(umsId)) {
                                MobclickAgent.onEventUms(context, umsId, "weiXing");
                            }
                            MobclickAgent.onEvent(context, "shareItemClicked", "weiXing");
                            s_target[0] = OldVersionProxy.SHARE_TARGET_WX;
                            break;
                        case 2:
                            if (!StringUtil.isEmpty(umsId)) {
                                MobclickAgent.onEventUms(context, umsId, "weiXingFriend");
                            }
                            MobclickAgent.onEvent(context, "shareItemClicked", "weiXingFriend");
                            s_target[0] = OldVersionProxy.SHARE_TARGET_WC;
                            break;
                        case 3:
                            if (!StringUtil.isEmpty(umsId)) {
                                MobclickAgent.onEventUms(context, umsId, "sinaTwitter");
                            }
                            MobclickAgent.onEvent(context, "shareItemClicked", "sinaTwitter");
                            s_target[0] = OldVersionProxy.SHARE_TARGET_SINA;
                            // With no network a toast is shown, but the target stays set and the
                            // share call below still runs.
                            if (!NetHelper.isNetWork(context)) {
                                Toast toast = Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast(toast);
                                }
                            }
                            break;
                        case 7:
                            // If the app is missing, only a toast is shown and the break leaves
                            // the target at 0. The share call below still runs with that 0.
                            if (!UILApplication.isQQAppInstalled()) {
                                Toast toast = Toast.makeText(context, "你可能尚未安装qq,请选择其他方式分享", Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast(toast);
                                }
                                break;
                            }
                            s_target[0] = OldVersionProxy.SHARE_TARGET_QQ;
                            break;
                        default:
                            break;
                    }

                    // The listener's callback reports the outcome by toast. It uses the context
                    // after the dialog has already been dismissed at the end of this click.
                    OldVersionProxy.getInstance().share(context, s_target[0], maps, new IOldVersionProxy.ShareListener() {

                        @Override
                        public void onShare(boolean success, String message) {
                            if (success) {
                                Toast toast = Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast(toast);
                                }
                            } else {
                                // An empty or null message from the proxy is replaced by the app's
                                // generic retry text.
                                Toast toast = Toast.makeText(context, TextUtils.isEmpty(message) ? "吃得太撑，稍后再试吧" : message, Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast(toast);
                                }
                            }

                        }
                    }, "");

                    // Runs right after share() returns, whatever the outcome, so the menu closes
                    // on every item click.
                    share_dlg.dismiss();
                }
            });

            // The close control only dismisses the dialog; the instance stays in share_dlg for the
            // next show.
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    share_dlg.dismiss();
                }
            });

        } else {
            // The reused dialog keeps its layout, adapter and listeners, so nothing is rebuilt
            // here.
            if (!(share_dlg instanceof AlertDialog)) {
                share_dlg.show();
            } else {
                VdsAgent.showDialog(share_dlg);
            }
        }

    }

    /**
     * Bypasses the dialog and opens ShareCustomAcitivity, passing shareType and content under the
     * extras "share_type" and "share_content".
     */
    public void shareCustomPage(int shareType, String content) {

        Intent intent = new Intent(context, ShareCustomAcitivity.class);
        intent.putExtra("share_type", shareType);
        intent.putExtra("share_content", content);
        context.startActivity(intent);

    }

}
