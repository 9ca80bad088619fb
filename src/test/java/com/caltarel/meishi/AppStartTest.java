/*
 * Drives the app's start-up through Robolectric and reads back what each screen shows and which
 * Intent it starts. A SplashActivity is built, the Intent it starts is passed to open to show
 * MainActivity, and the checks cover tab labels, feed text, shown dialogs and started Intents.
 * Several tests first write is_first_run=false into the "config" preferences so the splash takes
 * its later-start path, or change StubServer's store before a screen opens, so the screen's
 * reaction to that server data is what gets checked. waitFor polls a described condition, so every
 * assertion waits out background loading first.
 */
package com.caltarel.meishi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.main.SplashActivity;
import com.caltarel.meishi.ui.main.UpdateAppActivity;
import com.caltarel.meishi.ui.user.MineFragment;
import com.caltarel.meishi.zz.OldVersionProxy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app starts (UILApplication), the splash hands over to MainActivity, whose five tabs switch
 * and whose home feed and update notice come from the server. Run alone, it prints what the launched screen shows.
 */
public class AppStartTest extends JobTest {

    /**
     * Polls started until the splash has launched something. The Intent is kept in a one-element
     * array because a lambda can only write through an effectively final holder. The assertion
     * fails if that Intent targets anything but MainActivity, and it is returned so MainActivity
     * opens with the same extras.
     */
    private static Intent leaveSplash(SplashActivity splash) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor("the splash to open the main screen", () -> (next[0] = started(splash)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void splashOpensMainActivityWithItsTabsAndHomeFeed() throws Exception {
        // setup() runs the activity through create, start and resume, so whatever the splash
        // schedules begins here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = open(MainActivity.class, leaveSplash(splash));
        ViewGroup tabs = main.findViewById(R.id.main_tab);
        List<String> names = texts(tabs);
        System.out.println("Tabs: " + names);
        // The tab bar must hold exactly five children, and the first text that texts collects from
        // it must be "首页".
        assertEquals(5, tabs.getChildCount());
        assertEquals("首页", names.get(0));
        // The feed arrives asynchronously, so the test polls for one dish name from it instead of
        // asserting right after creation.
        waitFor("the home feed", () -> shows(main, "红烧肉"));
        System.out.println("Screen: " + texts(main));

        // Index 4 is the fifth and last tab. The click must make a MineFragment visible in the
        // fragment manager and also leave that tab view selected.
        tabs.getChildAt(4).performClick();
        waitFor("the mine tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        assertTrue(tabs.getChildAt(4).isSelected());
    }

    @Test
    public void laterStartsShowTheServersSplashAdUntilSkipped() throws Exception {
        // commit() writes synchronously, so the flag is already stored when the splash reads it
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putBoolean("is_first_run", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the ad's tips", () -> shows(splash, "精彩推荐"));
        // No Intent may have been started while the ad is up.
        assertNull(started(splash));
        // The server's ad lasts 5 s and may be skipped after 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After 2.1 s of main-looper time the skip is allowed but the 5 s ad has not ended, so
        // still nothing has started. Only the skip click followed by idle(), which runs the posted
        // work, produces the next screen.
        assertNull(started(splash));
        splash.findViewById(R.id.splash_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(started(splash));
    }

    // The ad's page is the shop tab
    @Test
    public void splashAdOpensItsPage() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putBoolean("is_first_run", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the ad's tips", () -> shows(splash, "精彩推荐"));
        // A single ACTION_UP at (0,0), with down time and event time 0, goes straight to the ad
        // video view as a tap, without a preceding ACTION_DOWN.
        splash.findViewById(R.id.splash_ad_video).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        boolean shop = false;
        // Every started Intent is read until started returns null. shop becomes true if any of
        // them targets MainActivity with a "position" extra equal to
        // OldVersionProxy.HOME_POSITION_STORE; a missing extra reads as -1.
        for (Intent next = started(splash); next != null; next = started(splash)) {
            shop |= MainActivity.class.getName().equals(next.getComponent().getClassName())
                    && next.getIntExtra("position", -1) == OldVersionProxy.HOME_POSITION_STORE;
        }
        assertTrue(shop);
    }

    // A start image the server has withdrawn is no longer shown
    @Test
    public void splashDropsTheStartImageTheServerWithdrew() throws Exception {
        SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
        config.edit().putBoolean("is_first_run", false).commit();
        // Opening MainActivity is what fetches the start image here. A splash is only built
        // afterwards, in startImageShown, to read the result.
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The "start_image" preference holds a value whose part before "@@" is itself a preference
        // key. The wait ends once that key holds the string "true".
        waitFor("the start image", () -> "true".equals(config.getString(config.getString("start_image", "").split("@@")[0], "")));
        assertTrue(startImageShown());
        // Removing the "placements" row whose "slot" is "splash" withdraws the image on the
        // server. The second MainActivity opening then empties "start_image", and a fresh splash
        // must not show the image view.
        StubServer.store().remove("placements", "slot", "splash");
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the start image to go", () -> config.getString("start_image", "").isEmpty());
        assertFalse(startImageShown());
    }

    /**
     * Builds a new SplashActivity on each call so it reads the preferences as they stand now. Only
     * VISIBLE counts as shown; GONE and INVISIBLE both return false.
     */
    private static boolean startImageShown() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return splash.findViewById(R.id.splash_start_image).getVisibility() == View.VISIBLE;
    }

    @Test
    public void mainScreenShowsTheUpdateNoticeTheServerOffers() throws Exception {
        String apk = "http://static.recipes.example/apk/meishi-7.1.0.apk";
        // The package manager is given an activity that resolves an ACTION_VIEW of the apk
        // address, so a view Intent for it has somewhere to go in the test.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(apk)), browser);
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The notice is found by its text among ShadowDialog's shown dialogs, so the test polls
        // until the server's answer has produced it.
        waitFor("the update notice", () -> notice() != null);
        // 立即更新 opens the download in the browser
        withText(notice().getWindow().getDecorView(), "立即更新").performClick();
        // The click must start a plain ACTION_VIEW Intent whose data string is exactly the apk
        // address.
        Intent download = started(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(apk, download.getDataString());
    }

    // The user's own check offers the newer version although the notice was shown as often as it may be unasked
    @Test
    public void checkForUpdatesOffersTheNewerVersion() throws Exception {
        // Placement 17's payload gets "count" 1, so the single automatic showing during the
        // MainActivity opening uses up its allowance before UpdateAppActivity runs the manual
        // check.
        Store.payload(StubServer.store().get("placements", "17")).addProperty("count", 1);
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the update notice", () -> notice() != null);
        UpdateAppActivity check = open(UpdateAppActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpdateAppActivity.class));
        TextView state = check.findViewById(R.id.update_app_state);
        // The state text starts with "正在检查更新" while the check runs, so any other text means an
        // answer arrived. The assertion message carries that text if it is not the newer-version
        // one.
        waitFor("the answer", () -> !state.getText().toString().startsWith("正在检查更新"));
        assertTrue(state.getText().toString(), state.getText().toString().startsWith("新版本上线啦"));
    }

    /** The update notice's dialog, once shown. */
    private static Dialog notice() {
        // Returns the first shown dialog containing "新版本上线啦", or null while none is shown; the
        // waits poll on exactly that null.
        return ShadowDialog.getShownDialogs().stream().filter(d -> shows(d, "新版本上线啦")).findFirst().orElse(null);
    }

    /**
     * Matches part as a substring of any text under the dialog's decor view, so a fragment of a
     * longer line is enough. Returns false when no text contains it.
     */
    static boolean shows(Dialog dialog, String part) {
        for (String t : texts(dialog.getWindow().getDecorView())) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
