/*
 * Each test drives the app's screens the way a user would, against the server that JobTest starts
 * and resets to its seed. Results are checked in two places: on the screen, and as rows in
 * StubServer's store. Every test starts logged out; the ones that need a user log in through
 * loginAsChef, and some do so partway through, on a screen already open. Network outcomes are
 * awaited with waitFor. Checks that fail before any request goes out, such as empty input, are
 * read from the latest toast right after the click.
 */
package com.caltarel.meishi.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.ArticlePinlunActivity;
import com.caltarel.meishi.ui.CookDishPinlunListActivity;
import com.caltarel.meishi.ui.InfoReportActivity;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.ShareCustomAcitivity;
import com.caltarel.meishi.ui.recipe.KitchenQAAnswerActivity;
import com.caltarel.meishi.ui.recipe.KitchenQADetailActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAListActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAQuestionActivity;
import com.caltarel.meishi.widget.dialog.ShareToFriendDialog;
import com.caltarel.meishi.zzz.NewVersionProxy;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Kitchen Q&A; comments, replies and reports; sharing.
 */
public class CommentTest extends JobTest {

    /** Nobody logged in; the proxies the splash sets up at start are in place (screens are opened directly). */
    @Before
    public void start() {
        // JobTest drops this singleton after every test, so it is made again here, the way it
        // would exist after the splash screen.
        NewVersionProxy.getInstance();
        // This clears the stored user in the "config" preferences, UserStatus and UserControl, so
        // a login left over from another test cannot leak in.
        loggedOut();
    }

    /**
     * The text is set directly rather than typed key by key. The id has to name an EditText, or
     * the cast throws.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A small picture in the app's cache, as the gallery would hand it back. */
    public static Uri picture() throws Exception {
        // Each call writes the same file name in the cache, so a second call replaces the first
        // picture.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 40 by 30 bitmap is enough to give a real JPEG file for the upload path to
            // read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(f);
    }

    // ---- kitchen Q&A ----

    @Test
    public void questionsOfARecipeShowWithTheirBestAnswer() throws Exception {
        KitchenQAListActivity a = open(KitchenQAListActivity.class, intent(KitchenQAListActivity.class)
                .putExtra("id", "3").putExtra("recipe_type", "1"));
        waitFor("the questions", () -> shows(a, "麻婆豆腐的豆腐怎么不容易碎"));
        assertTrue(shows(a, "豆腐先用淡盐水焯一下就不容易碎了"));
        // asking needs a login: the login screen opens instead
        a.findViewById(R.id.recipe_plus_list_action).performClick();
        assertEquals(LoginActivityV2.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void questionDetailShowsAnswersAndMarksOneUseful() throws Exception {
        // Marking an answer useful is only checked while logged in, so the login comes first.
        loginAsChef();
        KitchenQADetailActivity a = open(KitchenQADetailActivity.class, intent(KitchenQADetailActivity.class)
                .putExtra("kitchen_qa_id", "5"));
        waitFor("the question and its answer", () -> shows(a, "问：麻婆豆腐的豆腐怎么不容易碎")
                && shows(a, "豆腐先用淡盐水焯一下就不容易碎了"));
        assertTrue(shows(a, "有用 0"));
        a.findViewById(R.id.item_kitchen_qa_answer_useful).performClick();
        waitFor("the useful mark", () -> shows(a, "已觉得有用 1"));
        // Exactly one reaction from user 1 on target 6 must exist, so one click stores one row.
        assertEquals(1, StubServer.store().count("reactions", "target_id", "6", "kind", "useful", "user_id", "1"));
    }

    @Test
    public void askingAQuestionStoresItOnTheRecipe() throws Exception {
        loginAsChef();
        KitchenQAQuestionActivity a = open(KitchenQAQuestionActivity.class, intent(KitchenQAQuestionActivity.class)
                .putExtra("id", "1").putExtra("recipe_type", "1"));
        // With an empty subject, the toast comes before any request, so it can be read at once.
        a.findViewById(R.id.recipe_edit_send).performClick();
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        type(a, R.id.recipe_edit_subject, "五花肉要焯水吗？");
        type(a, R.id.recipe_edit_content, "冷水还是热水下锅");
        a.findViewById(R.id.recipe_edit_send).performClick();
        // The screen finishing is taken as the sign that the server accepted the question.
        waitFor("the question to be sent", a::isFinishing);
        List<JsonObject> qs = StubServer.store().where("posts", "kind", "question", "recipe_id", "1");
        // Exactly one question is expected here: none on recipe 1 is matched before this test, and
        // the click must store one, not two.
        assertEquals(1, qs.size());
        assertEquals("五花肉要焯水吗？", Store.s(qs.get(0), "title"));
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        // listed while unanswered
        KitchenQAListActivity list = open(KitchenQAListActivity.class, intent(KitchenQAListActivity.class)
                .putExtra("id", "1").putExtra("recipe_type", "1"));
        // The new question is checked on a freshly opened list, so it comes from the server and
        // not from the asking screen.
        waitShows(list, "五花肉要焯水吗？", "暂无回答");
    }

    @Test
    public void answeringWithAPhotoStoresTextAndPhoto() throws Exception {
        loginAsChef();
        KitchenQAAnswerActivity a = open(KitchenQAAnswerActivity.class, intent(KitchenQAAnswerActivity.class)
                .putExtra("kitchen_qa_id", "5"));
        a.findViewById(R.id.recipe_edit_send).performClick();
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());
        // The add-image button must start a content pick. That pick's result is then fed back with
        // a file Uri, as if the gallery had returned it.
        a.findViewById(R.id.recipe_edit_add_image).performClick();
        Intent pick = started(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        View images = a.findViewById(R.id.recipe_edit_images);
        // The image strip gets its one child only after the upload, so the answer is not sent
        // before the photo is in.
        waitFor("the photo upload", () -> ((android.view.ViewGroup) images).getChildCount() == 1);
        type(a, R.id.recipe_edit_content, "小火慢炖，少翻动");
        a.findViewById(R.id.recipe_edit_send).performClick();
        waitFor("the answer to be sent", a::isFinishing);
        List<JsonObject> as = StubServer.store().where("posts", "kind", "answer", "parent_id", "5", "user_id", "1");
        assertEquals(1, as.size());
        assertEquals("小火慢炖，少翻动", Store.s(as.get(0), "content"));
        // The answer row carries the uploaded photo as exactly one media entry.
        assertEquals(1, Store.arr(as.get(0), "media").size());
    }

    // ---- comments, replies, reports ----

    @Test
    public void commentListShowsCommentsAndLikesOne() throws Exception {
        CookDishPinlunListActivity a = open(CookDishPinlunListActivity.class, intent(CookDishPinlunListActivity.class)
                .putExtra("dish_id", "1").putExtra("title", "评论列表").putExtra("is_recipe", 0));
        // newest first; the screen shows the first row
        waitFor("the comments", () -> shows(a, "糖色炒得有点过了"));
        // Two comments plus the list's header and footer make four entries.
        assertEquals(2 + 2, ((ListView) a.findViewById(R.id.lv_comment_list)).getCount()); // with header and footer
        // While logged out, the reply bar shows a toast and starts the login screen instead of the
        // writing screen.
        a.findViewById(R.id.rl_reply).performClick();
        assertEquals("您尚未登录，需要登录后才能发表评论哦", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivityV2.class.getName(), started(a).getComponent().getClassName());

        // The login happens on the list already open, so the like and reply below run with the new
        // user on the same screen.
        loginAsChef();
        a.findViewById(R.id.ll_right).performClick();
        // The stored like is awaited first, then the count shown on the first row, since the
        // screen updates after the server answers.
        waitFor("the like", () -> StubServer.store().count("reactions", "target_kind", "comment", "target_id", "2", "kind", "like", "user_id", "1") == 1);
        waitFor("the like count", () -> "1".equals(((TextView) a.findViewById(R.id.tv_zan_num)).getText().toString()));
        a.findViewById(R.id.rl_reply).performClick();
        Intent write = started(a);
        assertEquals(ArticlePinlunActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("1", write.getStringExtra("dish_id"));
    }

    @Test
    public void aLikeOnTheHotTabShows() throws Exception {
        loginAsChef();
        CookDishPinlunListActivity a = open(CookDishPinlunListActivity.class, intent(CookDishPinlunListActivity.class)
                .putExtra("dish_id", "1").putExtra("title", "评论列表").putExtra("is_recipe", 0));
        ListView list = a.findViewById(R.id.lv_comment_list);
        waitFor("the comments", () -> shows(a, "糖色炒得有点过了"));
        // The newest tab's adapter is kept so the wait below can tell when the hot tab has put in
        // a new one. More than two entries means at least one comment row besides the header and
        // footer.
        Object newest = list.getAdapter();
        a.findViewById(R.id.btn_hotest).performClick();
        waitFor("the hot comments", () -> list.getAdapter() != newest && list.getCount() > 2);
        TextView zan = a.findViewById(R.id.tv_zan_num);
        // The expected count comes from what the row shows before the click. Example: "3" becomes
        // "4".
        String liked = String.valueOf(Integer.parseInt(zan.getText().toString()) + 1);
        a.findViewById(R.id.ll_right).performClick();
        waitFor("the like count", () -> liked.equals(((TextView) a.findViewById(R.id.tv_zan_num)).getText().toString()));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the list's header, comment and reply rows on one screen
    public void commentAndReplyAreStored() throws Exception {
        loginAsChef();
        ArticlePinlunActivity a = open(ArticlePinlunActivity.class, intent(ArticlePinlunActivity.class)
                .putExtra("dish_id", "1").putExtra("is_recipe", 0).putExtra("comment_type", "dish_comment"));
        // This comes after opening and before sending. httpsOnly restarts the server from its
        // seed, so nothing stored earlier in this test would survive it.
        httpsOnly(); // the comments and the list go with the user's password, so over https
        a.findViewById(R.id.tv_title_right).performClick();
        // With no text entered, the send button only shows a toast.
        assertEquals("请输入文字内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_content, "收藏了，周末试试");
        a.findViewById(R.id.tv_title_right).performClick();
        waitFor("the comment to be sent", a::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, StubServer.store().count("comments", "content", "收藏了，周末试试", "target_id", "1", "user_id", "1"));

        // The extras plid and other turn the same screen into a reply to comment 2.
        ArticlePinlunActivity r = open(ArticlePinlunActivity.class, intent(ArticlePinlunActivity.class)
                .putExtra("dish_id", "1").putExtra("plid", "2").putExtra("other", "老张"));
        type(r, R.id.et_content, "下次少放点糖");
        r.findViewById(R.id.tv_title_right).performClick();
        waitFor("the reply to be sent", r::isFinishing);
        // The reply is stored with parent_id 2, not as a new top-level comment.
        assertEquals(1, StubServer.store().count("comments", "content", "下次少放点糖", "parent_id", "2"));
        // the reply is listed as its own row
        CookDishPinlunListActivity list = open(CookDishPinlunListActivity.class, intent(CookDishPinlunListActivity.class)
                .putExtra("dish_id", "1").putExtra("title", "评论列表").putExtra("is_recipe", 0));
        waitShows(list, "下次少放点糖");
    }

    @Test
    public void reportingACommentNeedsAReasonAndIsStored() throws Exception {
        loginAsChef();
        InfoReportActivity a = open(InfoReportActivity.class, intent(InfoReportActivity.class)
                .putExtra("report_type", 4).putExtra("comment_id", "2").putExtra("cook_id", "1"));
        // Submitting with no reason checked shows a toast and keeps the screen open.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请至少选择一个举报理由", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.rl_cb2).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        waitFor("the report to be sent", a::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The stored target is matched as one whole string built from the report's extras.
        List<JsonObject> reports = StubServer.store().where("events", "kind", "report", "target", "report:3:2");
        assertEquals(1, reports.size());
    }

    @Test
    public void reportWithoutItsTypeClosesAtOnce() throws Exception {
        // With no report type in the intent, the toast and the finish both happen during setup.
        InfoReportActivity a = open(InfoReportActivity.class, intent(InfoReportActivity.class));
        assertEquals("传入参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    // ---- sharing ----

    @Test
    public void sharingAQuestionGoesThroughTheShareSheet() throws Exception {
        KitchenQADetailActivity a = open(KitchenQADetailActivity.class, intent(KitchenQADetailActivity.class)
                .putExtra("kitchen_qa_id", "5"));
        waitFor("the share button", () -> shows(a, "分享"));
        a.findViewById(R.id.recipe_plus_list_right).performClick();
        // The share button opens a ShareToFriendDialog, which the next click acts on.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareToFriendDialog && sheet.isShowing());
        sheet.findViewById(R.id.share_sina).performClick();
        waitFor("the share outcome", () -> "分享已取消".equals(ShadowToast.getTextOfLatestToast()));
        // After a cancelled share the sheet is gone, so the next share needs a new click on the
        // button.
        assertTrue(!sheet.isShowing());
        // WeChat's app is not on the device
        a.findViewById(R.id.recipe_plus_list_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        waitFor("the share outcome", () -> "未安装微信，无法分享".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void legacyShareMenuReportsTheOutcome() throws Exception {
        Activity a = open(KitchenQAListActivity.class, intent(KitchenQAListActivity.class).putExtra("id", "3"));
        SocialShareHelper helper = new SocialShareHelper(a);
        helper.showShareMenuDialog("麻婆豆腐", "麻辣鲜香", "", "http://m.recipes.example/recipe/3.html");
        Dialog menu = ShadowDialog.getLatestDialog();
        GridView grid = menu.findViewById(R.id.gv_share);
        // The legacy menu offers four targets; positions 2 and 3 are clicked below.
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 2, 2); // Weibo, shared without its app
        waitFor("the share outcome", () -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!menu.isShowing());
        // grid still refers to the one found in the first menu. The second click therefore assumes
        // the no-argument call shows that same menu again.
        helper.showShareMenuDialog();
        grid.performItemClick(null, 3, 3); // QQ's app is not on the device
        waitFor("the share outcome", () -> "QQ未安装!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void customShareTextIsPrefilledAndEditable() throws Exception {
        Activity a = open(KitchenQAListActivity.class, intent(KitchenQAListActivity.class).putExtra("id", "3"));
        new SocialShareHelper(a).shareCustomPage(ShareCustomAcitivity.ShareType_SinaWB, "麻婆豆腐的做法");
        Intent next = started(a);
        ShareCustomAcitivity share = open(ShareCustomAcitivity.class, next);
        assertTrue(shows(share, "分享到新浪微博"));
        EditText text = share.findViewById(R.id.et_share_content);
        assertEquals("麻婆豆腐的做法", text.getText().toString());
        // The cursor starts at the end of the prefilled text, so the user's typing goes after it.
        assertEquals(text.length(), text.getSelectionStart());
        share.findViewById(R.id.tv_back).performClick();
        assertTrue(share.isFinishing());

        // Opened with no share type, the screen shows an error toast and finishes at once.
        ShareCustomAcitivity bad = open(ShareCustomAcitivity.class, intent(ShareCustomAcitivity.class));
        assertEquals("参数错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(bad.isFinishing());
    }
}
