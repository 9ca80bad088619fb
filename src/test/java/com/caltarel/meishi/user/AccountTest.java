/*
 * Drives the account screens under Robolectric, one test per flow: log in, register, reset a
 * password and the mine tab. Each test builds or opens an activity, fills its fields, clicks, and
 * then waits for the screen to finish or for a toast or dialog. It then checks the result in
 * UserStatus, UserControl, the private config preferences and StubServer's store. The @Before
 * method puts every test in the logged-out state, so a test that needs a user logs in itself,
 * through a screen or through loginAsChef. The static type helper fills the LoginEditText fields
 * that the V2 login, register and reset screens use.
 */
package com.caltarel.meishi.user;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;
import android.widget.EditText;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.platform.mi.MiEntryActivity;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.FindPwdActivity;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.SMSRegisterActivity;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.user.LoginActivity;
import com.google.gson.JsonObject;
import com.caltarel.meishi.view.LoginEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in, register, reset a password, the mine tab, profiles, follows, bindings, history, points.
 */
public class AccountTest extends JobTest {

    /** Nobody is logged in: what AppSettings' logout and OldVersionProxy.onLogout clear. */
    @Before
    public void logout() {
        // Because this runs before every test, a login left by an earlier test cannot make a
        // logged-out check pass or a login check fail.
        loggedOut();
    }

    /**
     * Looks the id up as a LoginEditText and writes into the EditText it wraps. An id that names
     * another view type throws ClassCastException at the cast, and an id missing from the layout
     * gives null and a NullPointerException.
     */
    static void type(android.app.Activity a, int loginEditTextId, String text) {
        EditText e = ((LoginEditText) a.findViewById(loginEditTextId)).getEditText();
        e.setText(text);
    }

    // ---- log in ----

    @Test
    public void loginWithPasswordStoresTheUserInBothLayers() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist and
        // their click listeners are attached before the fields are filled.
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        type(login, R.id.et_username, "chef@example.com");
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login runs asynchronously, and the activity finishing marks that it has completed,
        // so every assertion below waits for it.
        waitFor("the login", () -> login.isFinishing());

        // The toast starts with user 1's nickname, the same name the mine tab shows in another
        // test, so this shows that the reply was read.
        assertEquals("小厨娘 登录成功", ShadowToast.getTextOfLatestToast());
        // The login must reach both UserStatus and UserControl, because checking only one would
        // let the other stay logged out unnoticed.
        assertEquals("1", UserStatus.getUserStatus().user.user_id);
        assertTrue(UserControl.getInstance().isLogin());
        assertEquals("1", UserControl.getInstance().getUserId());
        String stored = login.getSharedPreferences("config", Context.MODE_PRIVATE).getString("user", "");
        // If nothing was saved under "user", the empty default holds no address, so the assertion
        // fails and prints what was stored.
        assertTrue(stored, stored.contains("chef@example.com"));
    }

    @Test
    public void loginChecksItsFieldsAndTheServerAnswer() throws Exception {
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        View button = login.findViewById(R.id.btn_login);
        // The fields are checked in order, username first, so this click with both fields empty
        // names only the username.
        button.performClick();
        assertEquals("手机号或邮箱不能为空!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "chef@example.com");
        button.performClick();
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_pwd, "wrong");
        // This click passes the local checks and goes to the server, and the refusal toast arrives
        // later, so it is awaited instead of asserted at once.
        button.performClick();
        waitFor("the refusal", () -> "您的用户名或者密码有误。".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login must leave UserStatus logged out.
        assertFalse(UserStatus.getUserStatus().isLogin());
    }

    @Test
    public void newLayerLoginAlsoLogsTheOlderScreensIn() throws Exception {
        // This is the ui.user LoginActivity, a different class from LoginActivityV2. Its fields
        // are plain EditTexts, so type cannot be used on them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_login_username)).setText("chef@example.com");
        ((EditText) login.findViewById(R.id.user_login_password)).setText("123456");
        login.findViewById(R.id.user_login_submit).performClick();
        // Waiting for a non-null user_id as well as isLogin keeps the id assertion below from
        // reading null.
        waitFor("the old layer's login", () -> UserStatus.getUserStatus().isLogin()
                && UserStatus.getUserStatus().user.user_id != null);
        assertTrue(UserControl.getInstance().isLogin());
        assertEquals("1", UserStatus.getUserStatus().user.user_id);
    }

    // the merge sends the device account's password, so it goes over https
    @Test
    public void guestAccountIsMergedAfterTheLoginOverHttps() throws Exception {
        // this device signed in as the seed's guest account 5, kept as the device login keeps it
        LoginEntity device = new LoginEntity();
        device.setUsername("device001");
        device.setPassword("tmp-device001");
        // Saved before the login screen is built, so the device login is already present when the
        // login runs and the merge question can come up.
        UserControl.getInstance().saveLocalLoginInfo(device);
        // Called before the screen exists, so the screen's login and merge requests both run under
        // it.
        httpsOnly();
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        type(login, R.id.et_username, "chef@example.com");
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.btn_login).performClick();
        // The dialog is found by its text. The wait requires the latest dialog to contain 同步, so a
        // different dialog showing first is not the one clicked.
        waitFor("the merge question", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("同步"));
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同步").performClick();
        waitFor("the merge", () -> login.isFinishing());
        assertEquals("合并成功", ShadowToast.getTextOfLatestToast());
        // Seed user 5 is the guest account, and its merged field reads "1" in StubServer's store
        // once the merge has been handled.
        assertEquals("1", Store.s(StubServer.store().get("users", "5"), "merged"));
    }

    @Test
    public void cancelledXiaomiLoginSaysSoAndStaysOnTheLogin() throws Exception {
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        login.findViewById(R.id.iv_xiaomi_login).performClick();
        // The Xiaomi icon only starts MiEntryActivity. getNextStartedActivity takes that intent
        // off the application's started queue so the entry screen can be built from it.
        Intent entry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiEntryActivity.class.getName(), entry.getComponent().getClassName());
        // Built from the captured intent, so it gets whatever the login screen put in it.
        MiEntryActivity mi = Robolectric.buildActivity(MiEntryActivity.class, entry).setup().get();
        // The authorisation fails here, so the entry screen finishes with the 授权失败 toast while the
        // login screen stays open and nobody is logged in.
        waitFor("the cancel", () -> mi.isFinishing() && "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserStatus.getUserStatus().isLogin());
    }

    // ---- register with phone and SMS code ----

    @Test
    public void registerWithPhoneAndSmsCode() throws Exception {
        SMSRegisterActivity reg = Robolectric.buildActivity(SMSRegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, "13900000009");
        reg.findViewById(R.id.tv_get_chcode).performClick();
        // Waiting for the event first keeps get(0) below from failing on an empty list.
        waitFor("the SMS code", () -> !StubServer.store().where("events", "kind", "sms_code").isEmpty());
        JsonObject sms = StubServer.store().where("events", "kind", "sms_code").get(0);
        // The code is read from the sms_code event's data.code in StubServer's store, so the code
        // typed is the one the server made.
        type(reg, R.id.et_chcode, Store.s(Store.obj(sms, "data"), "code"));
        type(reg, R.id.et_pwd, "abc12345");
        reg.findViewById(R.id.btn_regist).performClick();
        waitFor("the registration", () -> reg.isFinishing());

        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
        // Exactly one user with this phone must exist, so a duplicate registration would also fail
        // here.
        assertEquals(1, StubServer.store().where("users", "phone", "13900000009").size());
        // The registration also leaves the new user logged in.
        assertTrue(UserStatus.getUserStatus().isLogin());
    }

    @Test
    public void registerChecksPhoneCodeAndPasswordLength() throws Exception {
        SMSRegisterActivity reg = Robolectric.buildActivity(SMSRegisterActivity.class).setup().get();
        View button = reg.findViewById(R.id.btn_regist);
        // 1390000 has 7 digits, so the phone check fails before the code and password are looked
        // at.
        type(reg, R.id.et_phone, "1390000");
        button.performClick();
        assertEquals("手机号不正确!", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_phone, "13900000009");
        button.performClick();
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_chcode, "123456");
        // "12345" has five characters, one short of the 6 to 20 range the toast names, while the
        // phone and code now pass.
        type(reg, R.id.et_pwd, "12345");
        button.performClick();
        assertEquals("密码长度为6~20!", ShadowToast.getTextOfLatestToast());

        // a registered phone: the alert's 登录 closes the open login screen and opens a new one
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        // 13800000001 is already registered, since it is the phone that user 1's password reset
        // uses, so asking for a code brings up the alert.
        type(reg, R.id.et_phone, "13800000001");
        reg.findViewById(R.id.tv_get_chcode).performClick();
        waitFor("the alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_right).performClick();
        assertTrue(login.isFinishing());
        // The activity started next from the register screen must be a new LoginActivityV2, while
        // the old one is finishing.
        assertEquals(LoginActivityV2.class.getName(), started(reg).getComponent().getClassName());
    }

    // ---- reset a password ----

    @Test
    public void resetPasswordByPhoneThenLogInWithIt() throws Exception {
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        type(find, R.id.et_phone, "13800000001");
        find.findViewById(R.id.tv_get_chcode).performClick();
        waitFor("the SMS code", () -> !StubServer.store().where("events", "kind", "sms_code").isEmpty());
        JsonObject sms = StubServer.store().where("events", "kind", "sms_code").get(0);
        // The code follows the same flow as registration: the server's sms_code event is read back
        // and typed.
        type(find, R.id.et_chcode, Store.s(Store.obj(sms, "data"), "code"));
        type(find, R.id.et_pwd, "newpass1");
        find.findViewById(R.id.btn_comfirm).performClick();
        waitFor("the reset", () -> find.isFinishing());
        assertEquals("设置密码成功!", ShadowToast.getTextOfLatestToast());
        // The new password is read from the users row with id 1, the owner of the phone used
        // above.
        assertEquals("newpass1", Store.s(StubServer.store().get("users", "1"), "password"));
    }

    // ---- mine tab ----

    @Test
    public void mineTabShowsTheLoggedInUserAndCounts() throws Exception {
        // Logging in before MainActivity opens makes the mine tab show the logged-in view.
        loginAsChef();
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup tabs = main.findViewById(R.id.main_tab);
        // The child at index 4 of main_tab is the tab whose click brings up the mine views awaited
        // below.
        tabs.getChildAt(4).performClick();
        // The name view can be absent until the tab's content is attached, so the null check comes
        // before isShown.
        waitFor("the mine tab", () -> main.findViewById(R.id.main_mine_login_user_name) != null
                && main.findViewById(R.id.main_mine_login_user_name).isShown());
        assertEquals("小厨娘", ((TextView) main.findViewById(R.id.main_mine_login_user_name)).getText().toString());
        // The expected fans count is computed from the follows rows whose followee is user 1, so
        // the test tracks the seed instead of a fixed number.
        String fans = String.valueOf(StubServer.store().where("follows", "followee_id", "1").size());
        waitFor("the counts", () -> fans.equals(((TextView) main.findViewById(R.id.main_mine_user_fans_num)).getText().toString()));
    }

    @Test
    public void mineTabLoggedOutOffersTheLogin() throws Exception {
        // No login happens here, because @Before left the app logged out, so the tab shows the
        // logged-out root.
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        waitFor("the mine tab", () -> main.findViewById(R.id.main_mine_logout_root) != null
                && main.findViewById(R.id.main_mine_logout_root).isShown());
        main.findViewById(R.id.main_mine_logout_root).performClick();
        // Clicking the logged-out root must start the V2 login screen.
        Intent next = started(main);
        assertEquals(LoginActivityV2.class.getName(), next.getComponent().getClassName());
    }
}
