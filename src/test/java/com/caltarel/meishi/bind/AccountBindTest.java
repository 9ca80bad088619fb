/*
 * Exercises the account-bindings screen and the two-step phone change end to end. Each test seeds
 * StubServer's "users" record 1, logs in with loginAsChef, and opens each screen from the Intent
 * the previous one started. It then types into fields, taps buttons, and checks row labels,
 * toasts, and the phone and bindings the server stored. SMS codes are read back from the server's
 * "events" table, keyed by purpose and number, so a test types the same code a user would receive.
 * Every test starts logged out through the @Before method, so it seeds the server before logging
 * in.
 */
package com.caltarel.meishi.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.platform.sina.SinaWeiboEntryActivity;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.AccountBindActivity;
import com.caltarel.meishi.ui.AppSettings;
import com.caltarel.meishi.ui.BindPhoneActivity;
import com.caltarel.meishi.ui.user.UpdateBindPhoneFirstActivity;
import com.caltarel.meishi.ui.user.UpdateBindPhoneSecondActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Binding accounts and changing the bound phone.
 */
public class AccountBindTest extends JobTest {

    @Before
    public void logout() {
        // Logging out clears three places: the "user" string in the "config" preferences, the
        // in-memory UserStatus user, and UserControl's state. This keeps a session from carrying
        // over from an earlier test.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("user", "").commit();
        UserStatus.getUserStatus().user = null;
        UserControl.getInstance().logout();
    }

    /** The bindings screen as AppSettings opens it ("绑定账号" row, logged in). */
    private ActivityController<AccountBindActivity> openBindings() {
        // Goes through AppSettings rather than building AccountBindActivity directly, so the
        // bindings screen gets whatever extras that row puts on its Intent. The assertion fails at
        // once if the row opens a different screen.
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        settings.findViewById(R.id.ll_ws_bind_user).performClick();
        Intent next = started(settings);
        assertEquals(AccountBindActivity.class.getName(), next.getComponent().getClassName());
        // Returns the controller rather than the activity, so a caller can pause and resume the
        // screen later to make it read its state again.
        return Robolectric.buildActivity(AccountBindActivity.class, next).setup();
    }

    /** The server holds a QQ account bound to user 1. */
    private static void serverBindsQq() {
        // JsonObject.add replaces any existing "bindings" property, so user 1 ends up with exactly
        // this one qq entry, whatever it held before.
        JsonObject qq = new JsonObject();
        qq.addProperty("site", "qq");
        qq.addProperty("uid", "qq1001");
        qq.addProperty("nickname", "小厨娘QQ");
        JsonArray bindings = new JsonArray();
        bindings.add(qq);
        StubServer.store().get("users", "1").add("bindings", bindings);
    }

    private static String row(Activity a, int id) {
        // Reads the text of the view with that id. A ClassCastException follows if the view is not
        // a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The code the stand-in server "sent" for purpose ("reg", "upd") to mobile. */
    /** Taps "send the code" and waits for the answer (the button counts down), as the user waits for the SMS. */
    private static void send(android.app.Activity a) throws Exception {
        // The send button becoming disabled marks that the request went out and the countdown
        // began. The code itself is fetched separately with smsCode.
        a.findViewById(R.id.update_bind_phone_send).performClick();
        waitFor("the code's sending", () -> !a.findViewById(R.id.update_bind_phone_send).isEnabled());
    }

    private static String smsCode(String purpose, String mobile) throws Exception {
        // Events are matched on "target" equal to purpose:mobile, for example "reg:13900000009".
        // The poll waits for the server to record one, and the last match is used so a resend
        // yields the newest code, read from its "data" object's "code".
        waitFor("the SMS code", () -> !StubServer.store().where("events", "target", purpose + ":" + mobile).isEmpty());
        List<JsonObject> sent = StubServer.store().where("events", "target", purpose + ":" + mobile);
        return Store.s(Store.obj(sent.get(sent.size() - 1), "data"), "code");
    }

    // ---- bind accounts ----

    @Test
    public void bindingsShowTheServersStateAndBindAPhone() throws Exception {
        // An empty "phone" on user 1 makes the phone row read "未绑定" and lead to BindPhoneActivity.
        // With the seeded number, as in changeTheBoundPhoneInTwoSteps, the same row leads to
        // UpdateBindPhoneFirstActivity instead.
        StubServer.store().get("users", "1").addProperty("phone", "");
        serverBindsQq();
        loginAsChef();

        ActivityController<AccountBindActivity> screen = openBindings();
        AccountBindActivity bind = screen.get();
        assertEquals("未绑定", row(bind, R.id.tv_bind_phone_content));
        assertEquals("已绑定", row(bind, R.id.tv_bind_qq_content));
        assertEquals("未绑定", row(bind, R.id.tv_bind_sina_content));
        assertEquals("未绑定", row(bind, R.id.tv_bind_weixin_content));

        bind.findViewById(R.id.ll_bind_phone).performClick();
        Intent next = started(bind);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        type(phone, R.id.update_bind_phone_number, "13900000009");
        send(phone);
        // Binding a fresh number uses the "reg" code sent to that number.
        type(phone, R.id.update_bind_phone_code, smsCode("reg", "13900000009"));
        phone.findViewById(R.id.update_bind_phone_submit).performClick();
        // Submitting is asynchronous, and the screen finishing marks the server's acceptance. Only
        // then are the toast and the stored phone checked.
        waitFor("the binding", phone::isFinishing);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", Store.s(StubServer.store().get("users", "1"), "phone"));
        // The row is read again after a pause and a resume, as happens when the user returns from
        // BindPhoneActivity.
        screen.pause().resume();
        assertEquals("13900000009", row(bind, R.id.tv_bind_phone_content));
    }

    @Test
    public void thirdPartyBindIsCancelledAndABoundOneIsUnbound() throws Exception {
        serverBindsQq();
        loginAsChef();
        AccountBindActivity bind = openBindings().get();

        // Sina's row starts SinaWeiboEntryActivity. Its sign-in ends with the "授权失败" toast, and
        // the Sina row must stay "未绑定".
        bind.findViewById(R.id.ll_bind_sina).performClick();
        Intent weibo = started(bind);
        assertEquals(SinaWeiboEntryActivity.class.getName(), weibo.getComponent().getClassName());
        open(SinaWeiboEntryActivity.class, weibo);
        waitFor("the sign-in stand-in", () -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未绑定", row(bind, R.id.tv_bind_sina_content));

        bind.findViewById(R.id.ll_bind_qq).performClick();
        // Tapping a bound row asks for confirmation, and R.id.tv_right is taken from that dialog
        // to confirm. Afterwards the QQ row reverts and user 1's "bindings" array on the server is
        // empty.
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_right).performClick();
        waitFor("the unbinding", () -> "未绑定".equals(row(bind, R.id.tv_bind_qq_content)));
        assertEquals(0, Store.arr(StubServer.store().get("users", "1"), "bindings").size());
    }

    @Test
    public void bindPhoneRefusesAWrongCode() throws Exception {
        StubServer.store().get("users", "1").addProperty("phone", "");
        loginAsChef();
        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(phone, R.id.update_bind_phone_number, "13900000009");
        // Submitting without a code is refused by a toast that is asserted at once, with no wait.
        // The wrong code "000000" is refused only after polling, and the stored phone stays empty.
        phone.findViewById(R.id.update_bind_phone_submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.update_bind_phone_code, "000000");
        phone.findViewById(R.id.update_bind_phone_submit).performClick();
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Store.s(StubServer.store().get("users", "1"), "phone"));
    }

    // ---- change the bound phone ----

    @Test
    public void changeTheBoundPhoneInTwoSteps() throws Exception {
        loginAsChef();
        AccountBindActivity bind = openBindings().get();
        // User 1's seeded number 13800000001 shows as bound, so the phone row leads to the first
        // step of changing it.
        assertEquals("13800000001", row(bind, R.id.tv_bind_phone_content));
        bind.findViewById(R.id.ll_bind_phone).performClick();
        Intent next = started(bind);
        assertEquals(UpdateBindPhoneFirstActivity.class.getName(), next.getComponent().getClassName());

        UpdateBindPhoneFirstActivity first = Robolectric.buildActivity(UpdateBindPhoneFirstActivity.class, next).setup().get();
        assertEquals("13800000001", row(first, R.id.update_bind_phone_number));
        // Step one checks the old number with an "upd" code. On success the first screen finishes
        // and starts UpdateBindPhoneSecondActivity.
        send(first);
        type(first, R.id.update_bind_phone_code, smsCode("upd", "13800000001"));
        first.findViewById(R.id.update_bind_phone_submit).performClick();
        waitFor("the second step", () -> first.isFinishing());
        next = started(first);
        assertEquals(UpdateBindPhoneSecondActivity.class.getName(), next.getComponent().getClassName());

        UpdateBindPhoneSecondActivity second = Robolectric.buildActivity(UpdateBindPhoneSecondActivity.class, next).setup().get();
        type(second, R.id.update_bind_phone_number, "13900000009");
        send(second);
        // Step two binds the new number with a "reg" code, just as a first binding does.
        type(second, R.id.update_bind_phone_code, smsCode("reg", "13900000009"));
        second.findViewById(R.id.update_bind_phone_submit).performClick();
        waitFor("the new binding", () -> second.isFinishing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", Store.s(StubServer.store().get("users", "1"), "phone"));
    }

    @Test
    public void changeRefusesAWrongOldCodeAndAnEmptyNewNumber() throws Exception {
        loginAsChef();
        // The first step is opened directly, with a "phone" extra holding the old number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateBindPhoneFirstActivity.class)
                .putExtra("phone", "13800000001");
        UpdateBindPhoneFirstActivity first = Robolectric.buildActivity(UpdateBindPhoneFirstActivity.class, intent).setup().get();
        send(first);
        // The real code is awaited but not used, so the typed "000000" is wrong while a code does
        // exist. After the refusal, no second step may have been started.
        smsCode("upd", "13800000001");
        type(first, R.id.update_bind_phone_code, "000000");
        first.findViewById(R.id.update_bind_phone_submit).performClick();
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(first));

        // Submitting the second step with no number typed must be refused at once with
        // "请输入正确的手机号".
        UpdateBindPhoneSecondActivity second = Robolectric.buildActivity(UpdateBindPhoneSecondActivity.class).setup().get();
        second.findViewById(R.id.update_bind_phone_submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }
}
