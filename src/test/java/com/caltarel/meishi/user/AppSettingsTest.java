/*
 * Opens the settings screen and the screens reached from it, clicks rows and switches, and checks
 * stored preferences, started intents, dialogs, toasts and StubServer's store. Confirm dialogs are
 * answered by MessageCentreTest.clickDialog, which takes the button's text. Steps that go through
 * the network are awaited with waitFor, and the rest are asserted right after the click. The
 * feedback test logs in first so the stored row carries user 1. The recommended-apps test mounts
 * external storage and deletes any earlier download, so the installer intent points at a file
 * written in this run.
 */
package com.caltarel.meishi.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.sdk.android.feedback.impl.FeedbackActivity;

import com.caltarel.meishi.Consts;
import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.ui.AboutUsActivity;
import com.caltarel.meishi.ui.AboutUsWeixinActivity;
import com.caltarel.meishi.ui.AppSettings;
import com.caltarel.meishi.ui.MessageNotifySettingActivity;
import com.caltarel.meishi.ui.RecommendSoftActivity;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.view.WiperSwitch;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * App settings, about us, feedback, recommended apps.
 */
public class AppSettingsTest extends JobTest {

    // ---- app settings ----

    @Test
    public void settingsSwitchesAreKeptAndTheirRowsOpenTheirScreens() {
        AppSettings settings = open(AppSettings.class, intent(AppSettings.class));
        // The switches store their state in the app's private "config" preferences, which the test
        // reads directly.
        SharedPreferences config = settings.getSharedPreferences("config", Context.MODE_PRIVATE);
        assertTrue(shows(settings, "设置"));

        WiperSwitch pictures = settings.findViewById(R.id.ws_load_pic_in_mobile);
        boolean was = pictures.isChecked();
        pictures.performClick();
        // The picture switch stores its state as the string "true" or "false" under
        // load_image_in_moblie, so the check compares against String.valueOf of the flipped value.
        assertEquals(String.valueOf(!was), config.getString("load_image_in_moblie", null));
        WiperSwitch gps = settings.findViewById(R.id.ws_gps_open);
        // The GPS switch starts checked, and turning it off stores NoPrompt as true, so the flag
        // is the inverse of the switch.
        assertTrue(gps.isChecked());
        gps.performClick();
        assertTrue(config.getBoolean("NoPrompt", false));
        // a tap on a switch's row flips the switch as a tap on it does
        settings.findViewById(R.id.ll_load_pic_in_mobile).performClick();
        // After the row click the picture setting is back to its first value, so two flips make a
        // round trip.
        assertEquals(String.valueOf(was), config.getString("load_image_in_moblie", null));
        settings.findViewById(R.id.ll_ws_gps_open).performClick();
        assertTrue(gps.isChecked());
        // The default of true makes this fail if NoPrompt were removed instead of set to false.
        assertFalse(config.getBoolean("NoPrompt", true));

        settings.findViewById(R.id.ll_ws_access_push).performClick();
        // Each row's intent is checked right after its click, so every started intent is matched
        // to its own row.
        assertEquals(MessageNotifySettingActivity.class.getName(), started(settings).getComponent().getClassName());
        settings.findViewById(R.id.ll_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), started(settings).getComponent().getClassName());
    }

    @Test
    public void theServicePhoneIsDialledAfterConfirming() {
        AppSettings settings = open(AppSettings.class, intent(AppSettings.class));
        settings.findViewById(R.id.ll_service_phone_num).performClick();
        // The dial intent follows only the 呼叫 confirmation.
        MessageCentreTest.clickDialog("呼叫");
        Intent dial = started(settings);
        // ACTION_DIAL opens the dialer with the number filled in and does not place a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + settings.getString(R.string.service_phone_number_old), dial.getDataString());
    }

    @Test
    public void ratingOpensTheMarketAndRecommendingOffersTheShareSheet() {
        AppSettings settings = open(AppSettings.class, intent(AppSettings.class));
        settings.findViewById(R.id.ll_pingfen).performClick();
        // The market URI is built from the package name, so it matches whatever package the test
        // runs under.
        assertEquals("market://details?id=" + settings.getPackageName(), started(settings).getDataString());

        settings.findViewById(R.id.ll_recommend_to_friend).performClick();
        // Recommending shows a dialog instead of starting an activity, and the share_wechat view
        // shows it is the share sheet.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertNotNull(share.findViewById(R.id.share_wechat));
    }

    @Test
    public void clearingTheCacheAfterConfirmingSaysDone() throws Exception {
        AppSettings settings = open(AppSettings.class, intent(AppSettings.class));
        settings.findViewById(R.id.ll_clear_cache).performClick();
        MessageCentreTest.clickDialog("确认");
        // The cache is cleared only after 确认, and the 清理完毕 toast comes later, hence the wait.
        waitFor("the toast", () -> "清理完毕".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- about us ----

    @Test
    public void aboutUsShowsTheContactsAndOpensWeixin() throws Exception {
        AboutUsActivity about = open(AboutUsActivity.class, intent(AboutUsActivity.class));
        assertTrue(shows(about, "关于我们"));
        // The contact lines show after the title, so they are awaited, and the email line is
        // checked once they appear.
        waitFor("the contacts", () -> shows(about, "电商客服：400-000-0000"));
        assertTrue(shows(about, "Email：ad@recipes.example"));

        about.findViewById(R.id.rl_wx).performClick();
        Intent next = started(about);
        assertEquals(AboutUsWeixinActivity.class.getName(), next.getComponent().getClassName());

        AboutUsWeixinActivity weixin = open(AboutUsWeixinActivity.class, next);
        assertTrue(shows(weixin, "官方微信"));
        weixin.findViewById(R.id.iv_weixinerweima).performClick();
        // Tapping the QR image asks first, and after 确定 the 下载成功 toast is expected at once, with
        // no wait.
        MessageCentreTest.clickDialog("确定");
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- feedback ----

    @Test
    public void feedbackIsSentWithTheUserAndListedBack() throws Exception {
        loginAsChef();
        AppSettings settings = open(AppSettings.class, intent(AppSettings.class));
        settings.findViewById(R.id.ll_feedback).performClick();
        // Opened from the intent the feedback row started, so the screen gets the extras set by
        // the settings screen.
        FeedbackActivity feedback = open(FeedbackActivity.class, started(settings));
        ((EditText) feedback.findViewById(android.R.id.edit)).setText("菜谱图片加载慢");
        feedback.findViewById(android.R.id.button1).performClick();
        // The sent message is listed back with the 我： prefix once the server has stored it.
        waitFor("the listed message", () -> shows(feedback, "我：菜谱图片加载慢"));
        List<JsonObject> stored = StubServer.store().all("feedback");
        // Exactly one feedback row must exist, carrying the typed content and user_id 1 from
        // loginAsChef.
        assertEquals(1, stored.size());
        assertEquals("菜谱图片加载慢", stored.get(0).get("content").getAsString());
        assertEquals("1", stored.get(0).get("user_id").getAsString());
    }

    // ---- recommended apps ----

    @Test
    public void recommendedAppsAreListedAndOneIsDownloadedToInstall() throws Exception {
        httpsOnly(); // the list and the package come over https, so the package can't be swapped on the way
        // Mounting external storage lets the download be written under Consts.getRootDir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Deleting the file named 19 first means the length check at the end proves it was written
        // in this run.
        new File(Consts.getRootDir(), "19").delete();
        RecommendSoftActivity soft = open(RecommendSoftActivity.class, intent(RecommendSoftActivity.class));
        waitFor("the apps", () -> shows(soft, "烘焙助手"));

        ListView list = soft.findViewById(R.id.listview);
        // Acts as a tap on the first row, the one the list shows first.
        list.performItemClick(list.getChildAt(0), 0, 0);
        MessageCentreTest.clickDialog("确认");
        waitFor("the installer", () -> {
            // peek leaves the intent queued while waiting, so getNextStartedActivity below can
            // still take it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent must carry the package-archive MIME type and point at a non-empty
        // downloaded file.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() > 0);
    }
}
