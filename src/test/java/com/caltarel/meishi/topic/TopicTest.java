/*
 * Robolectric tests for the community screens: each opens a screen with the extras it reads, waits
 * for StubServer.store() data to show, and checks the screen or the records a click writes. topic
 * builds a topic-detail intent and reactions counts stored reactions, which the like and follow
 * tests compare before and after a click. TopicFragment runs inside a plain FragmentActivity, and
 * it also stores the circles' tabs in the "config" preferences that the circle screen reads, so
 * the circle tests differ in whether it ran first. The class-wide tall screen lets long lists lay
 * out without scrolling.
 */
package com.caltarel.meishi.topic;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.HuodongDetailActivity;
import com.caltarel.meishi.ui.HuodongWorkDetailActivity;
import com.caltarel.meishi.ui.QuickCommentActivity;
import com.caltarel.meishi.ui.ReleasePinLunActivity;
import com.caltarel.meishi.ui.TopicColumnActivity;
import com.caltarel.meishi.ui.TopicCommunityActivity;
import com.caltarel.meishi.ui.TopicCommunityDetailActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;
import com.caltarel.meishi.ui.TopicSearchActivity;
import com.caltarel.meishi.ui.main.TopicFragment;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity;
import com.caltarel.meishi.ui.topic.SubjectReleaseCommentActivity;
import com.caltarel.meishi.view.XListView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The community (食话 / 美食圈): home, topic columns, circles, topics, works, activities, comments.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class TopicTest extends JobTest {

    /**
     * Every topic screen opened this way gets the same back-button title, so only the circle and
     * topic ids vary.
     */
    static Intent topic(String gid, String tid) {
        return new Intent(app(), TopicDetailActivity.class).putExtra("gid", gid).putExtra("tid", tid).putExtra("pre_title", "返回");
    }

    /**
     * Counts reactions of one kind on one target, for example reactions("post", "2", "ding") for
     * likes of post 2.
     */
    static int reactions(String kind, String targetId, String reaction) {
        return StubServer.store().count("reactions", "target_kind", kind, "target_id", targetId, "kind", reaction);
    }

    // The community home has no host in the tree; it runs in a plain activity as a tab would hold it
    @Test
    public void communityHomeShowsTheServersTopics() throws Exception {
        // setup() takes the host through create, start and resume, and commitNow attaches the
        // fragment synchronously so its views exist before the wait.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TopicFragment()).commitNow();
        waitShows(host, "第一次做戚风蛋糕成功了");
    }

    @Test
    public void topicShowsItsCommentsAndTakesALike() throws Exception {
        login("2", "大伟爱烘焙", "dawei@example.com", "abc123");
        TopicDetailActivity a = open(TopicDetailActivity.class, topic("702", "2"));
        waitShows(a, "第一次做戚风蛋糕成功了", "好漂亮的蛋糕");
        // The count is read before the click, so the test works whatever likes the seed data
        // already has.
        int likes = reactions("post", "2", "ding");
        a.findViewById(R.id.rl_zan).performClick();
        waitFor("the like", () -> reactions("post", "2", "ding") == likes + 1);
    }

    @Test
    public void topicColumnListsTheCirclesTopics() throws Exception {
        TopicColumnActivity a = open(TopicColumnActivity.class, new Intent(app(), TopicColumnActivity.class)
                .putExtra("topic_type", "1").putExtra("gid", "701").putExtra("pre_title", "食话"));
        waitShows(a, "今天的早餐是皮蛋瘦肉粥，暖暖的");
    }

    // Load-more asks again for a page that failed to load; after a switch to the hottest tab and back, the newest list
    // starts again at page 1 and load-more asks for page 2
    @Test
    public void topicColumnLoadsPageTwoAfterTheTabsReloadIt() throws Exception {
        // Twenty topics are seeded in circle 701, topic i created on day i of the month, so topic
        // 20 is the newest and tops the newest tab.
        for (int i = 1; i <= 20; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("kind", "topic");
            t.addProperty("user_id", "2");
            t.addProperty("gid", "701");
            t.addProperty("content", "第" + i + "条话题");
            t.addProperty("status", "published");
            t.addProperty("created_at", String.format("2024-04-%02d 08:00:00", i));
            // Store.s reads the "id" the server gave the new record, so the like below can point
            // at it.
            String id = Store.s(StubServer.store().add("posts", t), "id");
            if (i == 1) {
                // the oldest is the hottest, so each tab's first page shows which tab was loaded
                JsonObject like = new JsonObject();
                like.addProperty("user_id", "1");
                like.addProperty("target_kind", "post");
                like.addProperty("target_id", id);
                like.addProperty("kind", "like");
                StubServer.store().add("reactions", like);
            }
        }
        TopicColumnActivity a = open(TopicColumnActivity.class, new Intent(app(), TopicColumnActivity.class)
                .putExtra("topic_type", "1").putExtra("gid", "701").putExtra("pre_title", "食话"));
        waitShows(a, "第20条话题");
        XListView list = a.findViewById(R.id.lv_topic_list);
        // The first footer click runs inside failsOnce with that error text; the plain click after
        // it must fetch the same page again, which brings topic 10 to the screen.
        failsOnce(() -> list.mFooterView.performClick(), "吃得太撑，稍后再试吧");
        list.mFooterView.performClick();
        waitShows(a, "第10条话题");
        a.findViewById(R.id.btn_hotest).performClick();
        waitShows(a, "第1条话题");
        a.findViewById(R.id.btn_newest).performClick();
        // After the switch back, page 1 must show the newest topic and neither the hottest nor
        // anything from page 2, which proves the list was reset.
        waitFor("the newest list's page 1", () -> shows(a, "第20条话题") && !shows(a, "第1条话题") && !shows(a, "第10条话题"));
        // This load-more must ask for page 2 again, so topic 10 shows once more.
        list.mFooterView.performClick();
        waitShows(a, "第10条话题");
    }

    // A topic's "from" link opens its recipe
    @Test
    public void topicsRecipeLinkOpensTheRecipe() throws Exception {
        TopicColumnActivity a = open(TopicColumnActivity.class, new Intent(app(), TopicColumnActivity.class)
                .putExtra("topic_type", "1").putExtra("gid", "701").putExtra("pre_title", "食话"));
        // The link text has two spaces after 来自 and must be matched exactly.
        waitShows(a, "来自  红烧肉");
        withText(a.getWindow().getDecorView(), "来自  红烧肉").performClick();
        Intent next = started(a);
        // The latest toast is the failure message, so a click that started nothing reports what
        // the app said instead.
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(RecipeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void circleShowsItsTopicsAndItsDetail() throws Exception {
        loginAsChef();
        // the community home stores the circles' tabs (community_init) that the circle screen reads
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TopicFragment()).commitNow();
        // The wait reads "init_community" with an empty default, so a missing key counts as not
        // yet stored.
        waitFor("the circles' tabs", () -> !app().getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("init_community", "").isEmpty());
        TopicCommunityActivity a = open(TopicCommunityActivity.class, new Intent(app(), TopicCommunityActivity.class)
                .putExtra("gid", "701").putExtra("name", "美食圈"));
        waitShows(a, "今天的早餐是皮蛋瘦肉粥，暖暖的", "美食圈");
        View header = a.findViewById(R.id.community_name);
        // The name view itself has no listener; the loop climbs until an ancestor with a click
        // listener is found.
        while (!header.hasOnClickListeners()) {
            header = (View) header.getParent();
        }
        header.performClick();
        Intent next = started(a);
        assertEquals(TopicCommunityDetailActivity.class.getName(), next.getComponent().getClassName());
        TopicCommunityDetailActivity d = open(TopicCommunityDetailActivity.class, next);
        waitShows(d, "美食圈", "分享你的美食日常");
        d.findViewById(R.id.community_btn_follow).performClick();
        // The follow is stored as a "watch" reaction on circle 701; the exact count of 1 means the
        // seed data has no earlier follow.
        waitFor("the follow", () -> reactions("circle", "701", "watch") == 1);
    }

    // A circle opened before the community home has stored the circles' tabs
    @Test
    public void circleWithoutStoredTabsStillShowsItsTopics() throws Exception {
        loginAsChef();
        // TopicFragment has not run here, so the circle's tabs are absent from the preferences and
        // the topics must still load.
        TopicCommunityActivity a = open(TopicCommunityActivity.class, new Intent(app(), TopicCommunityActivity.class)
                .putExtra("gid", "701").putExtra("name", "美食圈"));
        waitShows(a, "今天的早餐是皮蛋瘦肉粥，暖暖的");
    }

    @Test
    public void commentOnATopicIsStored() throws Exception {
        loginAsChef();
        ReleasePinLunActivity a = open(ReleasePinLunActivity.class, new Intent(app(), ReleasePinLunActivity.class)
                .putExtra("type", ReleasePinLunActivity.huati).putExtra("gid", "702").putExtra("tid", "2"));
        // Submitting an empty comment shows a toast and finishes nothing; after text is entered,
        // the screen finishes once the server accepts it.
        a.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入文字内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_content)).setText("看着就很松软");
        a.findViewById(R.id.tv_title_right).performClick();
        waitFor("the comment", a::isFinishing);
        assertEquals(1, StubServer.store().count("comments", "target_kind", "post", "target_id", "2",
                "content", "看着就很松软"));
    }

    @Test
    public void searchFindsTopicsByKeyword() throws Exception {
        TopicSearchActivity a = open(TopicSearchActivity.class, new Intent(app(), TopicSearchActivity.class));
        // An empty keyword shows a toast and searches nothing.
        a.findViewById(R.id.tv_search).performClick();
        assertEquals("请先输入要搜索的关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_search_keywords)).setText("戚风");
        a.findViewById(R.id.tv_search).performClick();
        waitShows(a, "第一次做戚风蛋糕成功了");
    }

    @Test
    public void activityShowsItsEntries() throws Exception {
        HuodongDetailActivity a = open(HuodongDetailActivity.class, new Intent(app(), HuodongDetailActivity.class)
                .putExtra("huodong_type", "4").putExtra("huodong_id", "4").putExtra("pre_title", "返回"));
        waitShows(a, "晒出你的年夜饭");
    }

    // The community home's activity banner opens the activity, whose type the server gives (a works activity
    // when none is set)
    @Test
    public void communityHomeBannerOpensTheActivity() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TopicFragment()).commitNow();
        waitShows(host, "第一次做戚风蛋糕成功了"); // the server's answer, not the built-in cache, fills the banner
        // The banner's pages are added only after the server answers, so the wait is for the
        // ViewPager to have at least one child.
        waitFor("the activities' banner", () -> host.findViewById(R.id.viewpager_nav) != null
                && ((ViewPager) host.findViewById(R.id.viewpager_nav)).getChildCount() > 0);
        ((ViewPager) host.findViewById(R.id.viewpager_nav)).getChildAt(0).findViewById(R.id.img).performClick();
        // started(host) is the intent the banner image launched; the activity must stay open,
        // because it closes itself when it cannot use the extras.
        HuodongDetailActivity a = open(HuodongDetailActivity.class, started(host));
        waitShows(a, "晒出你的年夜饭");
        assertFalse(a.isFinishing());

        // the same from the list of activities
        TopicColumnActivity list = open(TopicColumnActivity.class, new Intent(app(), TopicColumnActivity.class)
                .putExtra("topic_type", "2").putExtra("pre_title", "食话"));
        waitShows(list, "上传作品赢好礼");
        // The same activity opened from the list of activities (topic_type "2") must show the same
        // entries and stay open.
        withText(list.getWindow().getDecorView(), "上传作品赢好礼").performClick();
        HuodongDetailActivity b = open(HuodongDetailActivity.class, started(list));
        waitShows(b, "晒出你的年夜饭");
        assertFalse(b.isFinishing());
    }

    @Test
    public void workShowsItsContentAndTakesALike() throws Exception {
        loginAsChef();
        HuodongWorkDetailActivity a = open(HuodongWorkDetailActivity.class, new Intent(app(), HuodongWorkDetailActivity.class)
                .putExtra("cid", "3"));
        waitShows(a, "照着老张的方子做的红烧肉");
        // A work's like is stored as "like", while a topic's like above is stored as "ding".
        a.findViewById(R.id.iv_zan).performClick();
        waitFor("the like", () -> reactions("post", "3", "like") == 1);
    }

    @Test
    public void commentOnASubjectIsStored() throws Exception {
        loginAsChef();
        SubjectReleaseCommentActivity a = open(SubjectReleaseCommentActivity.class,
                new Intent(app(), SubjectReleaseCommentActivity.class).putExtra("id", "3"));
        // An empty comment is refused with a toast; the screen finishes only after the comment is
        // sent.
        a.findViewById(R.id.subject_release_comment_right).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.subject_release_comment_content)).setText("这个合集太下饭了");
        a.findViewById(R.id.subject_release_comment_right).performClick();
        waitFor("the comment", a::isFinishing);
        // Comments on this screen are stored with target kind "collection" for the id passed in
        // the intent.
        assertEquals(1, StubServer.store().count("comments", "target_kind", "collection", "target_id", "3",
                "content", "这个合集太下饭了"));
    }

    @Test
    public void quickCommentOnAWorkIsStored() throws Exception {
        loginAsChef();
        QuickCommentActivity a = open(QuickCommentActivity.class, new Intent(app(), QuickCommentActivity.class)
                .putExtra("comment_type", "works_comment").putExtra("works_id", "3"));
        EditText et = a.findViewById(R.id.et_comment);
        et.setText("看着好香");
        // The comment is sent from the keyboard's send action; there is no button to click.
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("the comment", () -> StubServer.store().count("comments", "target_id", "3", "content", "看着好香") == 1);
    }
}
