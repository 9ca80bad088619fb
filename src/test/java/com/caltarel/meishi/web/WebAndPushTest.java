/*
 * Checks push notifications, the in-app web screens and the scan entry. Push tests hand a UMessage
 * to the message handler the app registered with PushAgent and read the posted notification back
 * from the NotificationManager shadow. Web tests open a screen with a url extra, then read either
 * the WebView's last loaded URL through loaded or, for pages the app fetches itself, the last
 * loadDataWithBaseURL call. nativeMethod receives Base64-encoded JSON commands, and the test
 * checks the intent each command starts.
 */
package com.caltarel.meishi.web;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.webkit.WebView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.HuodongDetailWebPage;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.TempActivity2;
import com.caltarel.meishi.ui.TradeCompanyActivity;
import com.caltarel.meishi.view.CustomPopup;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message and the screen it opens, the in-app web pages (plain, with the bridge that opens app screens, an activity's rules)
 * and the QR scanner, whose stand-in has no camera and returns no result.
 */
public class WebAndPushTest extends JobTest {

    /**
     * Waits until the WebView with id myweb has loaded a URL and returns that URL, using the array
     * to carry the value out of the lambda. It only works for activities whose layout has
     * R.id.myweb.
     */
    private static String loaded(Activity activity) throws Exception {
        WebView web = activity.findViewById(R.id.myweb);
        final String[] url = new String[1];
        waitFor("the page to load", () -> (url[0] = shadowOf(web).getLastLoadedUrl()) != null);
        return url[0];
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheNamedScreen() {
        Application app = RuntimeEnvironment.getApplication();
        UMessage message = new UMessage();
        message.title = "今日菜谱";
        message.text = "麻婆豆腐的家常做法";
        message.activity = "com.caltarel.meishi.ui.CookDetailActivity";
        message.extra = new HashMap<>();
        // dish_id must come back as a string extra on the notification's intent, which targets the
        // class named in message.activity.
        message.extra.put("dish_id", "3");
        // What the push SDK does when a message arrives: it hands it to the handler the app set at start.
        PushAgent.getInstance(app).getMessageHandler().dealWithNotificationMessage(app, message);

        // The notification is looked up under id 6. If nothing was posted under that id the lookup
        // gives null and the next line fails.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(6);
        assertEquals("今日菜谱", shadowOf(shown).getContentTitle().toString());
        // getSavedIntent reads the intent stored in the notification's PendingIntent without
        // launching it.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CookDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("dish_id"));
    }

    @Test
    public void pushMessageThatOpensTheAppShowsANotification() {
        Application app = RuntimeEnvironment.getApplication();
        UMessage message = new UMessage();
        message.title = "今日菜谱";
        message.text = "打开看看今天吃什么";
        // An open-app message names no screen.
        PushAgent.getInstance(app).getMessageHandler().dealWithNotificationMessage(app, message);

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(6);
        assertEquals("今日菜谱", shadowOf(shown).getContentTitle().toString());
    }

    @Test
    public void webPageOpensItsUrl() throws Exception {
        // The url has spaces at both ends, and the loaded address has none, so the screen trims
        // its url extra.
        MyWebView web = open(MyWebView.class, new Intent()
                .putExtra("url", " http://m.recipes.example/bigdata/user.php "));
        assertEquals("http://m.recipes.example/bigdata/user.php", loaded(web));
    }

    @Test
    public void aLoggedInUsersPageIsOpenedOverHttps() throws Exception {
        login("1", "小厨娘", "chef@example.com", "123456");
        MyWebView web = open(MyWebView.class, new Intent()
                .putExtra("url", "http://m.recipes.example/bigdata/user.php"));
        // With a user logged in, both screens switch http to https and append un and pw, and the @
        // in the email is percent-encoded as %40.
        assertEquals("https://m.recipes.example/bigdata/user.php?un=chef%40example.com&pw=123456", loaded(web));
        HuodongDetailWebPage rules = open(HuodongDetailWebPage.class,
                new Intent().putExtra("url", "http://www.cookbook.example/huodong/rules.html"));
        assertEquals("https://www.cookbook.example/huodong/rules.html?un=chef%40example.com&pw=123456", loaded(rules));
    }

    @Test
    public void webPageActionWithAJumpOpensItsScreen() throws Exception {
        MyWebView web = open(MyWebView.class, new Intent()
                .putExtra("url", "http://m.recipes.example/bigdata/user.php"));
        String call = "{\"act\":\"jump\",\"jump\":{\"type\":0,"
                + "\"class_name\":\"com.caltarel.meishi.ui.recipe.RecipeCategoryActivity\"}}";
        // The bridge takes Base64 of the command's UTF-8 bytes.
        web.nativeMethod(Base64.encodeToString(call.getBytes("UTF-8"), Base64.DEFAULT));
        Intent next = started(web);
        // A type 0 jump naming RecipeCategoryActivity ends up starting TempActivity2, not the
        // class it names.
        assertEquals(TempActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void webBridgeOpensAppScreensAndRejectsAnEmptyCall() throws Exception {
        TradeCompanyActivity page = open(TradeCompanyActivity.class, new Intent()
                .putExtra("url", "http://m.recipes.example/zt/3.html").putExtra("title", "下饭神菜合集"));
        // The page is fetched by the app (POST from=android) and shown under its own address.
        WebView web = page.findViewById(R.id.myweb);
        // This screen fetches the HTML itself and shows it with loadDataWithBaseURL, so the check
        // reads that call's baseUrl and data instead of getLastLoadedUrl.
        waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("http://m.recipes.example/zt/3.html", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("3.html"));
        assertTrue(shows(page, "下饭神菜合集"));

        String call = "{\"act\":\"recipe_detail\",\"i\":\"2\"}";
        // recipe_detail with i 2 must open CookDetailActivity with dish_id 2.
        page.nativeMethod(Base64.encodeToString(call.getBytes("UTF-8"), Base64.DEFAULT));
        Intent next = started(page);
        assertEquals(CookDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("dish_id"));

        // An empty call has no JSON to decode and must produce the 参数错误 toast.
        page.nativeMethod("");
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFetchedPageKnowsTheLoggedInUser() throws Exception {
        login("1", "小厨娘", "chef@example.com", "123456");
        httpsOnly(); // the page is fetched with the user's password, so over https
        TradeCompanyActivity page = open(TradeCompanyActivity.class, new Intent()
                .putExtra("url", "http://shop.example/mobile/index.php?act=index&op=recommend").putExtra("title", "推荐"));
        WebView web = page.findViewById(R.id.myweb);
        waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The fetched HTML must contain the logged-in user's nickname, which shows the fetch
        // carried the login.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("小厨娘"));
    }

    @Test
    public void aPageIsFetchedWhenThePhoneStatePermissionIsDenied() throws Exception {
        TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        // The permission is denied only for this test and granted again in finally, so later tests
        // see it granted even if an assertion here fails.
        shadowOf(tm).setReadPhoneStatePermission(false);
        try {
            TradeCompanyActivity page = open(TradeCompanyActivity.class, new Intent()
                    .putExtra("url", "http://m.recipes.example/zt/3.html").putExtra("title", "下饭神菜合集"));
            WebView web = page.findViewById(R.id.myweb);
            waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("3.html"));
        } finally {
            shadowOf(tm).setReadPhoneStatePermission(true);
        }
    }

    @Test
    public void activityRulesPageOpensTheRulesUrl() throws Exception {
        HuodongDetailWebPage rules = open(HuodongDetailWebPage.class,
                new Intent().putExtra("url", "http://www.cookbook.example/huodong/rules.html"));
        // startsWith lets a query string follow the address.
        assertTrue(loaded(rules).startsWith("http://www.cookbook.example/huodong/rules.html"));
        // The ll_close button must finish the screen.
        rules.findViewById(R.id.ll_close).performClick();
        assertTrue(rules.isFinishing());
    }

    @Test
    public void scanEntryOpensTheScanner() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity hosts the popup, and clicking ll_scan_qrcode must start CaptureActivity
        // from that host.
        CustomPopup popup = new CustomPopup(host, 2, "main2_TopicPage");
        popup.getContentView().findViewById(R.id.ll_scan_qrcode).performClick();
        Intent scan = started(host);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
    }
}
