/*
 * Drives the community screens under Robolectric through their real click handlers, then checks
 * what the screen shows or toasts and what StubServer's store holds. The flows covered are
 * deleting your own topic from a column, signing in to a circle, reporting a topic after a long
 * press, the share menu's answers, posting a buyer show and joining an activity. Each test logs in
 * through JobTest where it needs a user and opens an activity with an Intent built here or by
 * TopicTest's helpers. It then waits on shown text or a store count before asserting. The find
 * helper searches only visible views, so a control hidden in the current state is never picked.
 */
package com.caltarel.meishi.topic;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.HuodongDetailActivity;
import com.caltarel.meishi.ui.InfoReportActivity;
import com.caltarel.meishi.ui.ReleasePinLunActivity;
import com.caltarel.meishi.ui.ReleaseTopicActivity;
import com.caltarel.meishi.ui.TopicColumnActivity;
import com.caltarel.meishi.ui.TopicCommunityDetailActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community's actions: deleting my topic, signing in to a circle, reporting and sharing
 * a topic, posting a buyer show, joining an activity.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class CommunityActionsTest extends JobTest {

    /** The first shown view under root with the given id. */
    static View find(View root, int id) {
        // An invisible or gone view ends the search for its whole subtree, so a matching id under
        // a hidden parent is never returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The root is tested before its children, so in depth-first order the match nearest the
        // top wins.
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            // Children are tried in index order and the first non-null hit returns at once; with
            // two visible tv_del views in separate rows, the one in the earlier row is returned.
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        // Null when no visible view carries the id, so a caller that clicks the result at once
        // would throw a NullPointerException.
        return null;
    }

    // My own topic in the column offers delete; the server drops it and the list loses it
    @Test
    public void myTopicIsDeletedFromTheColumn() throws Exception {
        loginAsChef();
        TopicColumnActivity a = open(TopicColumnActivity.class, new Intent(TopicTest.app(), TopicColumnActivity.class)
                .putExtra("topic_type", "1").putExtra("gid", "701").putExtra("pre_title", "食话"));
        TopicTest.waitShows(a, "今天的早餐是皮蛋瘦肉粥，暖暖的");
        // find skips hidden copies of tv_del, so the click lands on the first visible delete
        // control in the list.
        find(a.getWindow().getDecorView(), R.id.tv_del).performClick();
        // Waiting for another topic to still show separates a reloaded list from an empty one, so
        // the next wait cannot pass only because nothing is drawn.
        TopicTest.waitShows(a, "我家的年夜饭");
        waitFor("the delete", () -> !shows(a, "今天的早餐是皮蛋瘦肉粥"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deleted post is still found by id 1 with its status set to deleted, so get must
        // return the row rather than null.
        assertEquals("deleted", StubServer.store().get("posts", "1").get("status").getAsString());
    }

    // Signing in to a circle from its detail
    @Test
    public void signInToACircleCountsOnce() throws Exception {
        loginAsChef();
        // The circle comes in as an object extra rather than being fetched by id, so gid, name and
        // signin_amount are filled in by hand, with the count starting at 0.
        TopicColumnNetResult.GroupInfo g = new TopicColumnNetResult.GroupInfo();
        g.gid = 701;
        g.name = "美食圈";
        g.signin_amount = "0";
        TopicCommunityDetailActivity a = open(TopicCommunityDetailActivity.class,
                new Intent(TopicTest.app(), TopicCommunityDetailActivity.class).putExtra("EXTRA_COMMUNITY_INFO", g));
        TopicTest.waitShows(a, "分享你的美食日常");
        a.findViewById(R.id.community_btn_sign).performClick();
        // The wait ends only when exactly one signin reaction exists for circle 701.
        waitFor("the sign-in", () -> TopicTest.reactions("circle", "701", "signin") == 1);
        // startsWith lets the toast carry more text after the success phrase; String.valueOf turns
        // a missing toast into the text null instead of throwing.
        waitFor("the toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("签到成功"));
        // After a successful sign-in the sign button is left in the selected state.
        assertEquals(true, a.findViewById(R.id.community_btn_sign).isSelected());
    }

    // A long press on the topic offers report, which opens the report screen for it; the report is stored
    @Test
    public void topicIsReported() throws Exception {
        loginAsChef();
        TopicDetailActivity a = open(TopicDetailActivity.class, TopicTest.topic("702", "2"));
        TopicTest.waitShows(a, "第一次做戚风蛋糕成功了");
        // header and popup_jb are private fields read by reflection, so renaming either one breaks
        // this test at run time, not at compile time.
        java.lang.reflect.Field f = TopicDetailActivity.class.getDeclaredField("header");
        f.setAccessible(true);
        View header = (View) f.get(a);
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, never an UP; advancing the main looper's clock then lets the
        // view's pending long-press callback run and open the popup.
        header.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        f = TopicDetailActivity.class.getDeclaredField("popup_jb");
        f.setAccessible(true);
        ((View) f.get(a)).performClick();
        // The report screen is opened with the very Intent the detail screen launched, so it gets
        // the topic's extras.
        Intent next = started(a);
        assertEquals(InfoReportActivity.class.getName(), next.getComponent().getClassName());
        InfoReportActivity r = open(InfoReportActivity.class, next);
        r.findViewById(R.id.rl_cb1).performClick();
        // The submit follows the rl_cb1 click; the screen is then expected to finish, with exactly
        // one report event in the store.
        r.findViewById(R.id.btn_submit).performClick();
        waitFor("the report", r::isFinishing);
        assertEquals(1, StubServer.store().count("events", "kind", "report"));
    }

    // Share opens the share menu; WeChat is missing on the phone, and the Weibo stand-in reports cancel
    @Test
    public void topicShareMenuReportsTheStandInsAnswer() throws Exception {
        // No login here, so the share menu is exercised as a logged-out user.
        TopicDetailActivity a = open(TopicDetailActivity.class, TopicTest.topic("702", "2"));
        TopicTest.waitShows(a, "第一次做戚风蛋糕成功了");
        a.findViewById(R.id.iv_share).performClick();
        // The menu is the latest dialog; its grid has no child views until populateItems builds
        // them from the adapter, so getChildAt would otherwise return null.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        GridView grid = d.getWindow().findViewById(R.id.gv_share);
        shadowOf((android.widget.AdapterView<?>) grid).populateItems();
        // Position 0 answers with a not-installed toast, and the menu must be dismissed
        // afterwards.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        waitFor("the share's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("微信未安装!", ShadowToast.getTextOfLatestToast());
        assertEquals(false, d.isShowing());
        a.findViewById(R.id.iv_share).performClick();
        // The grid from the first dialog is clicked again, so this step holds only while the
        // screen shows that same dialog; position 2 must answer with the cancel toast.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        waitFor("the share's answer", () -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    // A buyer show on bought goods is stored as the goods' comment
    @Test
    public void buyerShowIsStored() throws Exception {
        loginAsChef();
        // shaidan selects buyer-show mode; the i extra carries goods id 2, which the stored
        // comment must target, and oid is 1.
        ReleasePinLunActivity a = open(ReleasePinLunActivity.class, new Intent(TopicTest.app(), ReleasePinLunActivity.class)
                .putExtra("type", ReleasePinLunActivity.shaidan).putExtra("i", "2").putExtra("oid", "1"));
        a.findViewById(R.id.tv_title_right).performClick();
        // Submitting with empty content only toasts, before anything is sent.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_content)).setText("收到了，质量很好");
        a.findViewById(R.id.tv_title_right).performClick();
        waitFor("the buyer show", a::isFinishing);
        // The count matches kind goods, id 2 and the exact text, so a comment stored against the
        // wrong target counts zero.
        assertEquals(1, StubServer.store().count("comments", "target_kind", "goods", "target_id", "2",
                "content", "收到了，质量很好"));
    }

    // Joining a topic activity opens the topic publisher for it; not logged in, it asks for a login first
    @Test
    public void joiningAnActivityOpensThePublisher() throws Exception {
        // The same Intent opens the detail three times: logged out, logged in, and after the new
        // entry.
        Intent in = new Intent(TopicTest.app(), HuodongDetailActivity.class)
                .putExtra("huodong_type", "4").putExtra("huodong_id", "4").putExtra("pre_title", "返回");
        HuodongDetailActivity out = open(HuodongDetailActivity.class, in);
        TopicTest.waitShows(out, "晒出你的年夜饭");
        out.findViewById(R.id.ll_pub).performClick();
        // Logged out, the publish control only toasts, and the toast is checked right after the
        // click.
        assertEquals("您尚未登录，需要登录后才能发布哦", ShadowToast.getTextOfLatestToast());
        loginAsChef();
        HuodongDetailActivity a = open(HuodongDetailActivity.class, in);
        TopicTest.waitShows(a, "晒出你的年夜饭");
        a.findViewById(R.id.ll_pub).performClick();
        Intent next = started(a);
        assertEquals(ReleaseTopicActivity.class.getName(), next.getComponent().getClassName());
        // The publisher's cid equals the huodong_id 4 that the detail was opened with.
        assertEquals("4", next.getStringExtra("cid"));
        ReleaseTopicActivity t = open(ReleaseTopicActivity.class, next);
        ((EditText) t.findViewById(R.id.et_topic_content)).setText("年夜饭的饺子包好了");
        t.findViewById(R.id.tv_topic_send).performClick();
        // The wait expects 2 posts in collection 4 and circle 701, which counts the new entry
        // together with one the store holds already.
        waitFor("the entry", () -> StubServer.store().count("posts", "collection_id", "4", "gid", "701") == 2);
        // A freshly opened detail must show both the new text and the works count label.
        TopicTest.waitShows(open(HuodongDetailActivity.class, in), "年夜饭的饺子包好了", "3个作品");
    }
}
