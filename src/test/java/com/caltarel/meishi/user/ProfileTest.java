/*
 * Logs seed user 1 in before each test, then checks screens about other users and about user 1's
 * own activity. These are another user's profile and follow button, the fans list, browsing
 * history, the points statement and the points mall. Each test opens a screen with intent extras,
 * waits for seed text to show, clicks, and checks both the screen and the rows in StubServer's
 * store. findWebView walks a view tree to reach the mall's WebView, because the test looks it up
 * by type rather than by id.
 */
package com.caltarel.meishi.user;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.duiba.CreditActivity;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.FollowNewActivity;
import com.caltarel.meishi.ui.IntegralBillActivity;
import com.caltarel.meishi.ui.UserTrackActivity;
import com.caltarel.meishi.ui.user.PersonalCenterActivity;
import com.caltarel.meishi.view.XListView;
import com.caltarel.meishi.zzz.NewVersionProxy;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Another user's profile and following, follows and fans,
 * browsing history, points and the points mall.
 */
public class ProfileTest extends JobTest {

    /** The seed's user 1 logs in. */
    @Before
    public void login() throws Exception {
        loginAsChef();
    }

    /** Another user's profile shows their name and counts; following them is stored and counted. */
    @Test
    public void otherUsersProfileAndFollow() throws Exception {
        // The id extra chooses the profile. User 2 starts with 0 fans, so after the follow the
        // count must read 1 and exactly one follows row from 1 to 2 must exist.
        PersonalCenterActivity a = open(PersonalCenterActivity.class, intent(PersonalCenterActivity.class).putExtra("id", "2"));
        waitFor("profile", () -> shows(a, "大伟爱烘焙"));
        // Passing texts(a) as the message prints all of the screen's texts if the assertion fails.
        assertTrue(texts(a).toString(), shows(a, "烘焙是一种生活态度"));
        assertTrue(texts(a).toString(), shows(a, "粉丝 0"));
        a.findViewById(R.id.personal_center_follow).performClick();
        waitFor("followed", () -> shows(a, "已关注"));
        assertTrue(shows(a, "粉丝 1"));
        assertEquals(1, StubServer.store().count("follows", "follower_id", "1", "followee_id", "2"));
    }

    /** Another user's article row is labelled 文章. */
    @Test
    public void otherUsersArticleIsLabelled() throws Exception {
        PersonalCenterActivity a = open(PersonalCenterActivity.class, intent(PersonalCenterActivity.class).putExtra("id", "4"));
        waitFor("the article", () -> shows(a, "川菜的七滋八味"));
        // Collections.frequency counts the equal strings, and 文章 must appear exactly twice among
        // the screen's texts.
        assertEquals(texts(a).toString(), 2, java.util.Collections.frequency(texts(a), "文章"));
    }

    /** The fans list (MineFragment's jumpFans) shows the users following me; following one back is stored. */
    @Test
    public void fansList() throws Exception {
        // uid 1 asks for user 1's fans, and the title extras are shown in the screen's header.
        Intent i = intent(FollowNewActivity.class).putExtra("title", "粉丝列表").putExtra("pre_title", "返回")
                .putExtra("uid", "1");
        FollowNewActivity a = open(FollowNewActivity.class, i);
        waitFor("fans", () -> shows(a, "大伟爱烘焙"));
        assertTrue(texts(a).toString(), shows(a, "兰兰的厨房"));
        ((View) withText(a.getWindow().getDecorView(), "大伟爱烘焙").getParent()).findViewById(R.id.iv_follow).performClick();
        waitFor("followed back", () -> StubServer.store().count("follows", "follower_id", "1", "followee_id", "2") == 1);
    }

    /** My footprints list the recipes I viewed; clearing them (after the confirm) empties the list on the server. */
    @Test
    public void browsingHistoryAndClear() throws Exception {
        UserTrackActivity a = open(UserTrackActivity.class, intent(UserTrackActivity.class));
        waitFor("footprints", () -> shows(a, "可乐鸡翅"));
        assertTrue(texts(a).toString(), shows(a, "番茄炒蛋"));
        a.findViewById(R.id.tv_title_right).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("是否要清空所有足迹？"));
        withText(d.getWindow().getDecorView(), "确定").performClick();
        // Clearing is checked in two steps: first that no view events for user 1 remain in the
        // store, then that the screen no longer lists the recipe.
        waitFor("cleared", () -> StubServer.store().count("events", "kind", "view", "user_id", "1") == 0);
        waitFor("list emptied", () -> !shows(a, "可乐鸡翅"));
    }

    /** The points statement lists my points changes; the rules tab shows the rules page. */
    @Test
    public void pointsStatementAndRules() throws Exception {
        IntegralBillActivity a = open(IntegralBillActivity.class, intent(IntegralBillActivity.class));
        waitFor("statement", () -> shows(a, "完善个人资料"));
        assertTrue(texts(a).toString(), shows(a, "+10"));
        // The rules tab shows the wv_integral_rule WebView, which must be visible and have loaded
        // the rules URL.
        a.findViewById(R.id.tv_integral_rule).performClick();
        WebView rules = (WebView) a.findViewById(R.id.wv_integral_rule);
        assertEquals(View.VISIBLE, rules.getVisibility());
        assertEquals("http://api.recipes.example/v5/jifen_guize.php", shadowOf(rules).getLastLoadedUrl());
    }

    /** Loading more of the points statement adds the next page's rows to the list, also after a failed try. */
    @Test
    public void pointsStatementLoadsTheNextPage() throws Exception {
        // Twenty points events for user 1, one point each, are added before the screen opens, so
        // together with the seed's row the statement needs a second page.
        for (int i = 1; i <= 20; i++) {
            JsonObject data = new JsonObject();
            data.addProperty("title", "签到" + i);
            data.addProperty("points", 1);
            JsonObject e = new JsonObject();
            e.addProperty("kind", "points");
            e.addProperty("user_id", "1");
            e.add("data", data);
            StubServer.store().add("events", e);
        }
        IntegralBillActivity a = open(IntegralBillActivity.class, intent(IntegralBillActivity.class));
        // 签到20 is one of the added rows, and its showing means the first page has loaded before
        // its count is taken.
        waitShows(a, "签到20");
        XListView list = (XListView) a.findViewById(R.id.xlv_integral_bill);
        int shown = list.getCount();
        // failsOnce makes the first footer click fail with the given toast, and the click after it
        // must still load the next page.
        failsOnce(() -> list.mFooterView.performClick(), "吃得太撑，稍后再试吧");
        list.mFooterView.performClick();
        // Exactly one more row is expected: the seed's own row, which is left for the next page.
        waitFor("the next page", () -> list.getCount() == shown + 1);
        // Selecting near the end scrolls the new row into view so waitShows can find its text.
        list.setSelection(list.getCount() - 2);
        waitShows(a, "完善个人资料");
    }

    /** The mine tab's points mall fetches my auto-login address and opens the Duiba mall with my points. */
    @Test
    public void pointsMallOpensWithAutoLogin() throws Exception {
        UserTrackActivity host = open(UserTrackActivity.class, intent(UserTrackActivity.class));
        // jumpJifen needs an activity to start from, and UserTrackActivity only serves as that
        // host here.
        NewVersionProxy.getInstance().jumpJifen(host);
        // A one-element array lets the lambda keep the intent it found, since a lambda can capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        waitFor("the mall", () -> (next[0] = started(host)) != null
                && CreditActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // The mall address carries uid 1 and 120 credits, and both the url extra and the WebView's
        // loaded URL must equal it.
        assertEquals("http://api.foodapp.example/duiba/mall.html?uid=1&credits=120", next[0].getStringExtra("url"));
        CreditActivity mall = open(CreditActivity.class, next[0]);
        assertEquals("http://api.foodapp.example/duiba/mall.html?uid=1&credits=120",
                shadowOf((WebView) findWebView(mall.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * Depth-first search that returns v if it is a WebView, otherwise the first WebView found
     * among a group's children in order, or null when the tree has none.
     */
    private static View findWebView(View v) {
        if (v instanceof WebView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

}
