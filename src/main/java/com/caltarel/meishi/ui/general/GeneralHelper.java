/*
 * Static helpers for navigation and display decisions. The jump methods build intents for the
 * video album, the in-app web view, an external link or the app market. The guide and ad checks
 * read counters or timestamps from the shared general preferences. showNotifyDialog turns a
 * notice's buttons into a non-cancelable message dialog whose buttons either close it or open a
 * link through jumpUrl.
 */
package com.caltarel.meishi.ui.general;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.caltarel.meishi.common.sharedpreference.GeneralSharePreference;
import com.caltarel.meishi.presentation.model.general.UpdateNotify;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.VideoAlbumActivity;
import com.caltarel.meishi.zz.dialog.MessageDialog;
import com.yixia.camera.VCamera;

import java.util.List;

public class GeneralHelper {

    public static void jumpVideoAlbumActivity(Context context, String id) {
        Intent intent = new Intent(context, VideoAlbumActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void jumpWebViewActivity(Context context, String url){
        Intent intent = new Intent(context, MyWebView.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    /**
     * While the stored count is below 3 it is incremented, saved and true returned; with a count
     * of 2 the call saves 3 and returns true, and every later call returns false.
     */
    public static boolean canShowHomeGuide() {
        int time = GeneralSharePreference.getInstance().getIntValue("home_guide_time");
        if (time < 3) {
            GeneralSharePreference.getInstance().saveIntValue("home_guide_time", ++time);
            return true;
        }
        return false;
    }

    /**
     * Same counting rule as canShowHomeGuide under its own key, so each guide is limited
     * separately.
     */
    public static boolean canShowDiscoverGuide(){
        int time = GeneralSharePreference.getInstance().getIntValue("discover_guide_time");
        if (time < 3) {
            GeneralSharePreference.getInstance().saveIntValue("discover_guide_time", ++time);
            return true;
        }
        return false;
    }

    public static void showNotifyDialog(Context context, UpdateNotify updateNotify) {

        List<UpdateNotify.Button> buttons = updateNotify.getButtons();
        // No buttons gives a dialog without buttons; one gives a single positive button; two or
        // more make the first the negative (left) button and the second the positive (right) one,
        // ignoring the rest.
        if (buttons == null || buttons.size() == 0) {
            new MessageDialog(context)
                    .isShowButton(false)
                    .setMessage(updateNotify.getContent())
                    .setCanCancel(false)
                    .show();
        } else if (buttons.size() == 1) {
            final UpdateNotify.Button button = buttons.get(0);
            new MessageDialog(context)
                    .isSingle(true)
                    .setMessage(updateNotify.getContent())
                    .setCanCancel(false)
                    .setPositiveButton(button.getTitle(), (dialog, which) -> {
                        // Type "1" only closes the dialog; any other type opens the button's link
                        // and leaves the dialog showing.
                        if("1".equals(button.getType())){
                            dialog.dismiss();
                        }else{
                            jumpUrl(context,button.getLink());
                        }
                    })
                    .show();
        } else if (buttons.size() >= 2) {
            final UpdateNotify.Button leftButton = buttons.get(0);
            final UpdateNotify.Button rightButton = buttons.get(1);
            new MessageDialog(context)
                    .setMessage(updateNotify.getContent())
                    .setCanCancel(false)
                    .setPositiveButton(rightButton.getTitle(), (dialog, which) -> {
                        if("1".equals(rightButton.getType())){
                            dialog.dismiss();
                        }else{
                            jumpUrl(context,rightButton.getLink());
                        }
                    })
                    .setNegativeButton(leftButton.getTitle(), (dialog, which) -> {
                        if("1".equals(leftButton.getType())){
                            dialog.dismiss();
                        }else{
                            jumpUrl(context,leftButton.getLink());
                        }
                    }).show();
        }
    }

    public static void jumpUrl(Context context,String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // resolveActivity returns null when no installed app handles the URI, so a toast is shown
        // instead of starting an activity with no handler.
        if(intent.resolveActivity(context.getPackageManager())!=null){
            context.startActivity(intent);
        }else {
            Toast.makeText(context,"您的手机没有安装浏览器",Toast.LENGTH_SHORT).show();
        }
    }

    public static void jumpAppStore(Context context, String marketUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market URI built from the package name is tried first; marketUrl is used only when
        // nothing handles it.
        intent.setData(Uri.parse("market://details?id=" + VCamera.getPackageName()));
        if(intent.resolveActivity(context.getPackageManager())!=null){
            context.startActivity(intent);
        }else {
            intent.setData(Uri.parse(marketUrl));
            if(intent.resolveActivity(context.getPackageManager())!=null){
                context.startActivity(intent);
            }else {
                Toast.makeText(context,"您的手机没有安装浏览器",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static long interalTime = 0;

    public static boolean isShowDiscoverAd() {
        String time = GeneralSharePreference.getInstance().getValue("discover_ad_time");
        long now = System.currentTimeMillis();
        // A missing or empty stored time returns true; otherwise the elapsed milliseconds must
        // exceed interalTime, e.g. stored 1000 and now 1500 gives 500, which passes while
        // interalTime is 0. A non-numeric stored value makes parseLong throw.
        return TextUtils.isEmpty(time) ? true : now - Long.parseLong(time) > interalTime;
    }

}
