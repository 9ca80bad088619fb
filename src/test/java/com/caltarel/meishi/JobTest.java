package com.caltarel.meishi;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.network.HttpService;
import com.caltarel.meishi.network.VolleyHttpClient;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.view.LoginEditText;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.upload.UploadManager;
import com.caltarel.meishi.zzz.NewVersionProxy;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the stand-in server runs for the whole JVM and is reset to its seed before each test;
 * the app runs under Robolectric as the manifest declares it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void resetServer() throws Exception {
        StubServer.reset();
    }

    /**
     * For the rest of this test the stand-in server answers only https on the app's hosts (plain http moves off 80);
     * it starts again from its seed, so data a test adds goes in after this call.
     */
    protected static void httpsOnly() throws Exception {
        StubServer.stop();
        System.setProperty("stub.http.port", "8080");
        StubServer.start();
    }

    /** The stand-in server is out of reach while the action runs and until its toast shows, then back with its data. */
    protected static void failsOnce(Runnable action, String toast) throws Exception {
        Store before = StubServer.store();
        StubServer.stop();
        action.run();
        waitFor("the failed try", () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        StubServer.start();
        for (String kind : Store.KINDS) {
            StubServer.store().all(kind).clear();
            StubServer.store().all(kind).addAll(before.all(kind));
        }
    }

    @After
    public void plainHttpBack() throws Exception {
        if (System.getProperty("stub.http.port") != null) {
            StubServer.stop();
            System.clearProperty("stub.http.port");
            StubServer.start();
        }
    }

    /**
     * Robolectric gives each test a new application but keeps the app's classes loaded, so singletons that hold
     * this test's context, database or login are dropped after it, as the next process would start without them.
     */
    @After
    public void dropSingletons() throws Exception {
        clearStatic(DataBaseHelper.class, "dbhelper");
        clearStatic(UserControl.class, "uc");
        clearStatic(UserStatus.class, "userStatus");
        clearStatic(NewVersionProxy.class, "instance");
        clearStatic(AppManager.class, "instance");
        // Volley holds a request for an address until the one before it is delivered, which never happens once
        // this test's main looper is gone: the request queue goes with the test, as it would with the process,
        // and an answer still on its way is not delivered to the next test
        if (HttpService.httpQueue != null) {
            HttpService.httpQueue.cancelAll(request -> true);
            HttpService.httpQueue.stop();
        }
        clearStatic(HttpService.class, "httpQueue");
        clearStatic(HttpService.class, "httpService");
        clearStatic(VolleyHttpClient.class, "instance");
        clearStatic(UILApplication.class, "httpService");
        clearStatic(UILApplication.class, "volleyHttpClient");
        java.lang.reflect.Constructor<UploadManager> uploads = UploadManager.class.getDeclaredConstructor();
        uploads.setAccessible(true);
        setStatic(UploadManager.class, "manager", uploads.newInstance());
        clearStatic(UploadManager.class, "sp_draft");
        clearStatic(TopGroundAD.class, "topAD");
        TopGroundAD.IS_SHOW = true;
        TopGroundAD.PAGE_CHANGED = false;
    }

    /**
     * ButterKnife ignores clicks until a runnable it posted to the main looper has run; a test that ends before
     * it ran would leave every later test's clicks ignored.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    /** The simulated phone has an id, which the app reads for its device account. */
    @Before
    public void simulateDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
    }

    public static void clearStatic(Class<?> type, String field) throws Exception {
        setStatic(type, field, null);
    }

    public static void setStatic(Class<?> type, String field, Object value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper (and the clock, by step) until the condition holds; the app's network calls run meanwhile. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The texts of the visible text views under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Whether some visible text of the activity contains part. */
    public static boolean shows(Activity activity, String part) {
        for (String t : texts(activity)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The first visible text view under root showing exactly text, or null. */
    public static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits until the activity shows every part; on timeout, says what it showed. */
    public static void waitShows(Activity a, String... parts) throws Exception {
        try {
            waitFor(java.util.Arrays.toString(parts), () -> {
                for (String p : parts) {
                    if (!shows(a, p)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + texts(a));
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static Intent intent(Class<?> type) {
        return new Intent(app(), type);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the given one started, or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Logs in as the seed's user 1 by running the login screen as the user does. */
    public static void loginAsChef() throws Exception {
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        // the app makes its http client on a thread of its own after starting; a user takes longer than that
        waitFor("the app's http client", () -> UILApplication.volleyHttpClient != null);
        ((LoginEditText) login.findViewById(R.id.et_username)).getEditText().setText("chef@example.com");
        ((LoginEditText) login.findViewById(R.id.et_pwd)).getEditText().setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the login", () -> UserStatus.getUserStatus().isLogin());
        // the login's own toast is not what a test then asks about
        ShadowToast.reset();
    }

    /** What AppSettings' logout clears. */
    public static void loggedOut() {
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("user", "").commit();
        UserStatus.getUserStatus().user = null;
        UserControl.getInstance().logout();
    }

    /** Stores a seed user's login as the account login path stores it: UserStatus and "user" in the "config" preferences. */
    public static void login(String id, String name, String email, String password) {
        UserInfo u = new UserInfo();
        u.user_id = id;
        u.user_name = name;
        u.nick_name = name;
        u.email = email;
        u.password = password;
        u.is_address = "0";
        UserStatus.getUserStatus().user = u;
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("user", new Gson().toJson(u)).commit();
    }
}
