/*
 * Routes a tap on a configured item by the numeric type of its ClickInfo. Type 3 starts an
 * implicit Intent whose action is class_name, with property "url" as data. Type 21 goes to
 * OldVersionProxy.jumpHome. Every other type passes the whole ClickInfo to TempActivity2 through
 * NewVersionProxy. setJump and setClickTrackingURL let one listener be retargeted, and any
 * exception during routing ends in a toast.
 */
package com.caltarel.meishi.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.zz.OldVersionProxy;
import com.caltarel.meishi.zzz.NewVersionProxy;

/**
 * webView中点击事件监听
 *
 */
public class ClassClickListener implements View.OnClickListener {

    public Context mContext;
    public String pre_title;
    /**
     * onClick may rewrite class_name on this object, so other holders of the same ClickInfo see
     * the change.
     */
    public ClickInfo jump;
    public String umeng_eventId;
    public String umeng_eventLabel;
    public String click_trackingURL;
    public String zgBannerName;


    /**
     * Arguments are stored as given; nulls are only caught when onClick runs.
     */
    public ClassClickListener(Context context, String pre_title, ClickInfo jump,
                              String umeng_eventId, String umeng_eventLabel, String click_trackingURL, String zgBannerName) {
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

    public void setClickTrackingURL(String click_trackingURL) {
        this.click_trackingURL = click_trackingURL;
    }

    @Override
    public void onClick(View v) {
        // A missing context, jump or class_name stops the click before any routing.
        if (mContext == null || jump == null || TextUtils.isEmpty(jump.class_name)) {
            Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The label work below has no lasting effect; a label with no '_' past its first
            // position is skipped.
            if(!TextUtils.isEmpty(umeng_eventId) && !TextUtils.isEmpty(umeng_eventLabel)){
                int endIndex = umeng_eventLabel.lastIndexOf('_');
                if (endIndex > 0) umeng_eventLabel.substring(endIndex - 1, endIndex);
                if (!TextUtils.isEmpty(zgBannerName) ){
                }
            }

            //点击视频做特殊化处理
            if(jump.property != null){
                // A video-recipe title forces the video pager class. This affects the type 3
                // action and the ClickInfo handed to TempActivity2.
                if("视频菜谱".equals(jump.property.get("title"))){
                    jump.class_name = "com.caltarel.meishi.ui.VideoPagerActivity";
                }
            }
            // For example, type 0 or 5 takes this branch.
            if (jump.type != 3 && jump.type != 21) {
                // 判断类型，模块
                Intent i = new Intent();
                i.putExtra("pre_title", pre_title);
                i.putExtra("jump", jump);
                NewVersionProxy.getInstance().startActivity(mContext, i, "com.caltarel.meishi.ui.TempActivity2");
            } else if (jump.type == 3) {
                // 判断类型，app内部
                Intent i = new Intent(jump.class_name);
                if (jump.property != null && jump.property.size() > 0) {
                    String url = null;
                    // A url that is missing, null or not a String shows the toast, yet the Intent
                    // below still starts without data.
                    if (jump.property.get("url") instanceof String) {
                        url = (String) jump.property.get("url");
                    } else {
                        Toast.makeText(mContext, "服务器返回类型出错", Toast.LENGTH_SHORT).show();
                    }
                    if (!TextUtils.isEmpty(url)) {
                        i.setData(Uri.parse(url));
                    }
                }
                mContext.startActivity(i);
            } else if (jump.type == 21) {
                // 商购
                Intent i = new Intent();
                i.putExtra("backpage", "shangou");

                OldVersionProxy.getInstance().jumpHome(mContext, null, 2);
            }
        } catch (Exception e) {
            // This also catches ActivityNotFoundException when no activity handles class_name as
            // an action.
            Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
        }
    }
}
