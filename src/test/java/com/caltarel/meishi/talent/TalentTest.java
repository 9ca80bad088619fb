/*
 * Drives the challenge tab of MainActivity and the talent screens under Robolectric. Each test
 * opens an activity, waits for its texts, acts on views, and checks the started Intent or
 * StubServer's store records (user_tasks, reactions, comments, users). The class-wide qualifier
 * gives every test a 400dp-wide, 4000dp-tall screen, so long pages bind most of their rows without
 * scrolling. Some tests write or change store records directly to put a task into a state such as
 * claimed or done, and then reopen the screen so it reads that state back.
 */
package com.caltarel.meishi.talent;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.main.HomeTalentFragment;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.talent.DynamicListActivity;
import com.caltarel.meishi.ui.talent.HallOfFameActivity;
import com.caltarel.meishi.ui.talent.MineTalentTaskListActivity;
import com.caltarel.meishi.ui.talent.ReleaseTalentArticleCommentActivity;
import com.caltarel.meishi.ui.talent.TalentApplyPostActivity;
import com.caltarel.meishi.ui.talent.TalentApplyRequestActivity;
import com.caltarel.meishi.ui.talent.TalentArticleCommentListActivity;
import com.caltarel.meishi.ui.talent.TalentArticleDetailActivity;
import com.caltarel.meishi.ui.talent.TalentTaskApplyActivity;
import com.caltarel.meishi.ui.talent.TalentTaskDetailActivity;
import com.caltarel.meishi.ui.talent.TalentTaskListActivity;
import com.caltarel.meishi.ui.user.PersonalCenterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

/**
 * The challenge tab and the talent screens.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class TalentTest extends JobTest {

    /** Clicks the nearest clickable view holding the text (the text view or its row). */
    static void click(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " in " + texts(a), v);
        // Climbs to the first ancestor with a click listener, rather than one that is merely
        // clickable. A row marked clickable by its layout but without a listener is skipped. If
        // none has a listener, the top View is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static JsonObject userTask(String uid, String taskId) {
        // Looks up the claim of one user on one task. It returns null when there is none and the
        // first record when there are several.
        java.util.List<JsonObject> l = StubServer.store().where("user_tasks", "user_id", uid, "task_id", taskId);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The first RecyclerView in v (v itself or below). */
    static RecyclerView recycler(View v) {
        // Pre-order depth-first search that returns the first RecyclerView found, or null if there
        // is none.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void challengeTabShowsTheServersSectionsAndOpensATask() throws Exception {
        // The "position" extra 2 makes the main screen open directly on the challenge tab.
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("position", 2));
        // The texts must match exactly, including the tab character inside "3\t位美食达人".
        waitShows(main, "3\t位美食达人", "小厨娘 完成了2个任务", "新手任务", "完善个人资料", "达人任务", "拍一道家常菜");
        click(main, "拍一道家常菜");
        Intent next = started(main);
        assertEquals(TalentTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        // the ranking's "more" opens the rank page
        main.findViewById(R.id.fragment_home_challenge_task_notice_tv).performClick();
        assertTrue(started(main).getStringExtra("url").endsWith("/talent/rank.php"));
        RecyclerView rv = recycler(main.findViewById(R.id.home_challenge_rv));
        // Even on the tall screen, the last sections only bind after scrolling to the adapter's
        // last position.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitShows(main, "达人动态", "川菜的七滋八味", "名人堂", "老张下厨");
    }

    @Test
    public void taskDetailClaimsTheTaskThenCollectsItsPoints() throws Exception {
        loginAsChef();
        TalentTaskDetailActivity a = open(TalentTaskDetailActivity.class,
                new Intent(app(), TalentTaskDetailActivity.class).putExtra("id", "3"));
        waitFor("the task", () -> shows(a, "写一篇烘焙心得") && shows(a, "领取任务"));
        click(a, "领取任务");
        waitFor("the claimed task", () -> shows(a, "去完成"));
        // Claiming a task the user can start directly stores a user_tasks record in state "doing".
        assertEquals("doing", userTask("1", "3").get("state").getAsString());

        // the user met the task's rules: the award can be collected
        userTask("1", "3").addProperty("state", "done");
        // The state is changed straight in the store, and the points are read first so the award
        // can be checked as a difference. For example, 250 points become 350.
        int before = Store.n(StubServer.store().get("users", "1"), "points");
        // A fresh activity is opened because the first one still shows the state it loaded. Only a
        // new load sees "done" and offers the award.
        TalentTaskDetailActivity b = open(TalentTaskDetailActivity.class,
                new Intent(app(), TalentTaskDetailActivity.class).putExtra("id", "3"));
        waitFor("the award button", () -> shows(b, "领取奖励"));
        click(b, "领取奖励");
        waitFor("the collected award", () -> shows(b, "已领取奖励"));
        assertEquals(before + 100, Store.n(StubServer.store().get("users", "1"), "points"));
    }

    @Test
    public void talentTaskCenterListsRunningTalentTasks() throws Exception {
        // FROM_TALENT_USER makes the list show talent tasks. Only a running one is expected.
        TalentTaskListActivity a = open(TalentTaskListActivity.class, new Intent(app(), TalentTaskListActivity.class)
                .putExtra("from", TalentTaskListActivity.FROM_TALENT_USER));
        waitShows(a, "达人任务", "拍一道家常菜");
        click(a, "拍一道家常菜");
        assertEquals("1", started(a).getStringExtra("id"));
    }

    /** Long-presses the nearest long-clickable view holding the text; whether it was handled. */
    static boolean longPress(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " in " + texts(a), v);
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // Returns performLongClick's result, which is true only if a long-click listener handled
        // the press.
        return v.performLongClick();
    }

    @Test
    public void myTasksListTheUsersClaimedTasksAndRemoveARunningOne() throws Exception {
        loginAsChef();
        // Builds a running claim of task 3 by hand with the fields that the other claims in the
        // store carry, so the list has a removable entry.
        JsonObject claim = new JsonObject();
        claim.addProperty("user_id", "1");
        claim.addProperty("task_id", "3");
        claim.addProperty("state", "doing");
        claim.add("data", new JsonObject());
        claim.addProperty("award_claimed", "0");
        claim.addProperty("updated_at", Store.now());
        StubServer.store().add("user_tasks", claim);
        MineTalentTaskListActivity a = open(MineTalentTaskListActivity.class,
                new Intent(app(), MineTalentTaskListActivity.class).putExtra("_data", true));
        waitShows(a, "我的任务", "写一篇烘焙心得");
        assertTrue(longPress(a, "写一篇烘焙心得"));
        // Presses the confirm button of the dialog the long press opened. If no dialog was shown,
        // getLatestDialog is null and this throws.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Both sides must change: the record is deleted from the store and the row leaves the
        // list.
        waitFor("the removal", () -> userTask("1", "3") == null && !shows(a, "写一篇烘焙心得"));

        // The finished-tasks tab must list tasks completed before, separate from the running one
        // just removed.
        click(a, "已完成");
        waitShows(a, "拍一道家常菜", "完善个人资料");
    }

    @Test
    public void applyRequestShowsTheUsersTalentState() throws Exception {
        loginAsChef();
        TalentApplyRequestActivity a = open(TalentApplyRequestActivity.class, new Intent(app(), TalentApplyRequestActivity.class));
        waitShows(a, "您已经是达人了");
        // A user who is already a talent sees the status as a disabled control, so it cannot be
        // pressed to apply again.
        assertFalse(withText(a.getWindow().getDecorView(), "您已经是达人了").isEnabled());
    }

    @Test
    public void applyRequestLetsANonTalentApply() throws Exception {
        // User 2 is signed in with login directly and is not a talent, so the apply button is
        // shown.
        login("2", "大伟爱烘焙", "dawei@example.com", "abc123");
        TalentApplyRequestActivity a = open(TalentApplyRequestActivity.class, new Intent(app(), TalentApplyRequestActivity.class));
        waitShows(a, "申请成为达人");
        click(a, "申请成为达人");
        assertEquals(TalentApplyPostActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void talentApplicationIsSentAndStored() throws Exception {
        login("2", "大伟爱烘焙", "dawei@example.com", "abc123");
        TalentApplyPostActivity a = open(TalentApplyPostActivity.class, new Intent(app(), TalentApplyPostActivity.class));
        a.findViewById(R.id.talent_apply_post_submit).performClick();
        // Submitting the empty form reports the missing name first, so field checks run before any
        // request.
        assertEquals(a.getString(R.string.error_talent_apply_info_name), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.talent_apply_post_real_name)).setText("王大伟");
        ((EditText) a.findViewById(R.id.talent_apply_post_nick_name)).setText("大伟爱烘焙");
        ((EditText) a.findViewById(R.id.talent_apply_post_adept)).setText("烘焙");
        ((EditText) a.findViewById(R.id.talent_apply_post_birthday)).setText("1988-11-11");
        ((EditText) a.findViewById(R.id.talent_apply_post_qq)).setText("10002");
        ((EditText) a.findViewById(R.id.talent_apply_post_email)).setText("dawei@example.com");
        ((EditText) a.findViewById(R.id.talent_apply_post_reason)).setText("坚持烘焙五年");
        a.findViewById(R.id.talent_apply_post_submit).performClick();
        // A short reason is rejected locally. The longer reason below passes the length check.
        assertEquals(a.getString(R.string.error_talent_apply_info_reason_size), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.talent_apply_post_reason)).setText("坚持烘焙五年，每周分享一道新点心的做法");
        ((EditText) a.findViewById(R.id.talent_apply_post_address_name)).setText("王大伟");
        ((EditText) a.findViewById(R.id.talent_apply_post_address_phone)).setText("13800000002");
        ((EditText) a.findViewById(R.id.talent_apply_post_province)).setText("上海");
        ((EditText) a.findViewById(R.id.talent_apply_post_city)).setText("上海");
        ((EditText) a.findViewById(R.id.talent_apply_post_district)).setText("浦东新区");
        ((EditText) a.findViewById(R.id.talent_apply_post_address)).setText("世纪大道1号");
        a.findViewById(R.id.talent_apply_post_submit).performClick();
        // Ends the wait either when the screen closes or when a toast other than the length error
        // appears. A different failure therefore stops the wait early and is printed by the
        // assertion that follows.
        waitFor("the application", () -> a.isFinishing() || !a.getString(R.string.error_talent_apply_info_reason_size)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), a.isFinishing());
        JsonObject ut = userTask("2", "4");
        // The application is kept as user 2's claim on task 4, left in state "pending".
        assertEquals("pending", ut.get("state").getAsString());
    }

    @Test
    public void talentArticleShowsItsAuthorAndTakesAPraise() throws Exception {
        loginAsChef();
        TalentArticleDetailActivity a = open(TalentArticleDetailActivity.class,
                new Intent(app(), TalentArticleDetailActivity.class).putExtra("id", "4").putExtra("type", "1"));
        waitShows(a, "川菜的七滋八味", "老张下厨");
        // Counts the existing likes first so the check below works whatever likes the data already
        // holds. For example, 2 must become 3.
        int likes = StubServer.store().count("reactions", "target_kind", "post", "target_id", "4", "kind", "like");
        a.findViewById(R.id.talent_article_detail_praise).performClick();
        waitFor("the praise", () -> StubServer.store().count("reactions", "target_kind", "post", "target_id", "4",
                "kind", "like") == likes + 1);
    }

    @Test
    public void commentOnATalentArticleIsStoredAndListed() throws Exception {
        loginAsChef();
        ReleaseTalentArticleCommentActivity a = open(ReleaseTalentArticleCommentActivity.class,
                new Intent(app(), ReleaseTalentArticleCommentActivity.class).putExtra("content_id", "4").putExtra("type", "1"));
        a.findViewById(R.id.talent_release_comment_right).performClick();
        // An empty comment is refused locally with a toast, before any request.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.talent_release_comment_content)).setText("学到了，原来川菜不只是辣");
        a.findViewById(R.id.talent_release_comment_right).performClick();
        // The screen closes only after a successful post, so finishing marks the stored comment.
        waitFor("the comment", a::isFinishing);
        assertEquals(1, StubServer.store().count("comments", "target_kind", "post", "target_id", "4",
                "content", "学到了，原来川菜不只是辣"));

        TalentArticleCommentListActivity list = open(TalentArticleCommentListActivity.class,
                new Intent(app(), TalentArticleCommentListActivity.class).putExtra("id", "4").putExtra("type", "1"));
        // The comment list shows the new comment together with the signed-in user's name.
        waitShows(list, "学到了，原来川菜不只是辣", "小厨娘");
    }

    @Test
    public void dynamicsFeedShowsTalentArticles() throws Exception {
        DynamicListActivity a = open(DynamicListActivity.class, new Intent(app(), DynamicListActivity.class));
        waitShows(a, "川菜的七滋八味");
    }

    @Test
    public void hallOfFameShowsItsTalents() throws Exception {
        HallOfFameActivity a = open(HallOfFameActivity.class, new Intent(app(), HallOfFameActivity.class));
        waitShows(a, "2024年3月名人堂", "老张下厨", "川菜三十年，任务完成最多");
    }

    // A talent of the hall of fame opens the talent's page
    @Test
    public void hallOfFameTalentOpensTheTalentsPage() throws Exception {
        HallOfFameActivity a = open(HallOfFameActivity.class, new Intent(app(), HallOfFameActivity.class));
        waitShows(a, "川菜三十年，任务完成最多");
        click(a, "川菜三十年，任务完成最多");
        Intent next = started(a);
        // On failure the latest toast is shown as the message, explaining why no screen started.
        // The talent's page opens PersonalCenterActivity with that user's id.
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(PersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("id"));
    }

    // A user of the task ranking opens the user's page
    @Test
    public void taskRankingUserOpensTheUsersPage() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("position", 2));
        waitShows(main, "小厨娘 完成了2个任务");
        click(main, "小厨娘 完成了2个任务");
        Intent next = started(main);
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(PersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void claimingATalentTaskAsksForContactDetails() throws Exception {
        login("2", "大伟爱烘焙", "dawei@example.com", "abc123");
        TalentTaskDetailActivity d = open(TalentTaskDetailActivity.class,
                new Intent(app(), TalentTaskDetailActivity.class).putExtra("id", "1"));
        waitShows(d, "拍一道家常菜", "领取任务");
        click(d, "领取任务");
        Intent next = started(d);
        // For user 2, claiming this task opens the contact form instead of claiming at once.
        assertEquals(TalentTaskApplyActivity.class.getName(), next.getComponent().getClassName());

        TalentTaskApplyActivity a = open(TalentTaskApplyActivity.class, next);
        waitShows(a, "拍一道家常菜");
        a.findViewById(R.id.talent_task_apply_submit).performClick();
        // Submitting with no contact details reports the missing name first.
        assertEquals(a.getString(R.string.error_address_empty_name), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.talent_task_apply_name)).setText("王大伟");
        ((EditText) a.findViewById(R.id.talent_task_apply_phone)).setText("13800000002");
        ((EditText) a.findViewById(R.id.talent_task_apply_province)).setText("上海");
        ((EditText) a.findViewById(R.id.talent_task_apply_city)).setText("上海");
        ((EditText) a.findViewById(R.id.talent_task_apply_district)).setText("浦东新区");
        ((EditText) a.findViewById(R.id.talent_task_apply_address)).setText("世纪大道1号");
        a.findViewById(R.id.talent_task_apply_submit).performClick();
        waitFor("the claimed task", a::isFinishing);
        JsonObject ut = userTask("2", "1");
        // The address entered in the form is stored under data.address_info of the new claim.
        assertEquals("王大伟", ut.getAsJsonObject("data").getAsJsonObject("address_info").get("name").getAsString());
    }

    // The talent tab has no host in the tree; it runs in a plain activity as a tab would hold it
    @Test
    public void talentTabShowsTasksAndTheWeeksTopUsers() throws Exception {
        // setup drives the activity through create, start and resume, so the fragment added next
        // is attached to a running activity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously into the content container, so its views exist
        // before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeTalentFragment()).commitNow();
        waitShows(host, "拍一道家常菜", "完成任务最多", "小厨娘");
    }
}
