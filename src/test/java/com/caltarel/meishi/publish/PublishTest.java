/*
 * Covers the newer publishing screens against the stub server, with helpers that find fields by
 * hint, click views by text and answer cover pickers. Recipe, article, topic and work posts follow
 * the same path: validation toasts for missing fields, filling the form, then either an upload
 * service started by the activity or a direct send, checked by polling the stub store. `Gallery`
 * stands in for MediaStore so the photo picker reads a fixed set of pictures, and its latch lets a
 * test hold the query to check what the picker does meanwhile. Other tests cover drafts kept in
 * shared preferences, the text and tag editors, the cooking timer service, the static video
 * encoding queue, and the full-screen picture pager. Each test starts logged out; those that
 * upload log in as the seed's chef first.
 */
package com.caltarel.meishi.publish;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.PicturePreview;
import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.service.EncodeService;
import com.caltarel.meishi.service.TimerService;
import com.caltarel.meishi.service.UploadTaskService;
import com.caltarel.meishi.ui.EditTextActivity;
import com.caltarel.meishi.ui.ReleaseLabelActivity;
import com.caltarel.meishi.ui.recipe.KitchenQADetailActivity;
import com.caltarel.meishi.ui.HuodongWorkDetailActivity;
import com.caltarel.meishi.ui.ImgSelectActivity;
import com.caltarel.meishi.ui.ReleaseLastActivity;
import com.caltarel.meishi.ui.ReleaseTopicActivity;
import com.caltarel.meishi.ui.TopicColumnActivity;
import com.caltarel.meishi.ui.main.ReleaseEntranceActivity;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.recipe.ArticleCreateActivity;
import com.caltarel.meishi.ui.recipe.RecipeCreateActivity;
import com.caltarel.meishi.ui.recipe.RecipeCreatePreviewActivity;
import com.caltarel.meishi.ui.user.DraftBoxActivity;
import com.caltarel.meishi.zzz.NewVersionProxy;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.caltarel.meishi.community.CommentTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing (recipes, articles, works, topics, drafts, pickers), offline packages, the timer, the video encoding queue and pictures.
 */
public class PublishTest extends JobTest {

    @Before
    public void start() {
        NewVersionProxy.getInstance();
        loggedOut();
    }

    /** The form field whose hint is hint. */
    static EditText field(Activity a, String hint) {
        // Searches the whole window from the decor view, so fields in any nested layout are found.
        EditText found = find(a.getWindow().getDecorView(), hint);
        assertNotNull(hint, found);
        return found;
    }

    /**
     * Depth-first search in child order: returns the first EditText whose hint text equals hint,
     * or null. EditTexts with no hint are passed over.
     */
    private static EditText find(View v, String hint) {
        if (v instanceof EditText && ((EditText) v).getHint() != null && hint.equals(((EditText) v).getHint().toString())) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = find(((ViewGroup) v).getChildAt(i), hint);
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Runs the service the activity started, as the system would. */
    static void runStartedService(Activity a) {
        // Robolectric only records started services. The next recorded intent is taken and run as
        // UploadTaskService: created, then onStartCommand with flags 0 and start id 1.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("a started service", service);
        Robolectric.buildService(UploadTaskService.class, service).create().startCommand(0, 1);
    }

    /**
     * Fills every field a recipe needs except the cover. Ingredients go one per line as name and
     * quantity, and steps one per line, so this form has two of each.
     */
    private static RecipeCreateActivity filledRecipeEditor() throws Exception {
        RecipeCreateActivity a = open(RecipeCreateActivity.class, intent(RecipeCreateActivity.class));
        field(a, "菜谱名称").setText("葱油拌面");
        field(a, "主料（每行：名称 用量）").setText("面条 200克\n小葱 5根");
        field(a, "步骤（每行一步）").setText("小葱切段炸出葱油\n面条煮熟拌匀");
        field(a, "小窍门").setText("葱要小火慢炸");
        return a;
    }

    private static void pickCover(Activity a) throws Exception {
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The cover is picked through a generic ACTION_GET_CONTENT request, answered with the test
        // picture's URI as data.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
    }

    // ---- create and upload a recipe, preview ----

    @Test
    public void newRecipeIsUploadedInTheBackground() throws Exception {
        loginAsChef();
        RecipeCreateActivity a = open(RecipeCreateActivity.class, intent(RecipeCreateActivity.class));
        a.findViewById(R.id.recipe_form_right).performClick();
        // An empty editor reports the missing name first.
        assertEquals("请填写菜谱名称", ShadowToast.getTextOfLatestToast());
        // The empty editor is closed so the next started activity and toast come from the filled
        // one.
        a.finish();

        a = filledRecipeEditor();
        field(a, "菜谱故事").setText("小时候外婆常做");
        a.findViewById(R.id.recipe_form_right).performClick();
        // Without a cover, the name alone passes and the cover, ingredients and steps message
        // follows.
        assertEquals("请添加封面、主料和步骤", ShadowToast.getTextOfLatestToast());
        clickText(a, "点击添加封面");
        pickCover(a);
        // A chosen cover is shown under the "封面：" label.
        assertTrue(shows(a, "封面："));
        a.findViewById(R.id.recipe_form_right).performClick();
        assertEquals("菜谱正在后台上传", ShadowToast.getTextOfLatestToast());
        // Publishing hands off to a background service and closes the editor, so the service has
        // to be run by hand before the server is polled.
        assertTrue(a.isFinishing());

        runStartedService(a);
        waitFor("the recipe on the server", () -> !StubServer.store().where("recipes", "title", "葱油拌面").isEmpty());
        JsonObject r = StubServer.store().where("recipes", "title", "葱油拌面").get(0);
        assertEquals("1", Store.s(r, "author_id"));
        // Two step lines in the form become two stored steps, and the story field is sent as
        // "story".
        assertEquals(2, Store.arr(r, "steps").size());
        assertTrue(Store.s(r, "cover").length() > 0);
        assertEquals("小时候外婆常做", Store.s(r, "story"));
    }

    @Test
    public void previewShowsTheRecipeAndPublishesIt() throws Exception {
        loginAsChef();
        RecipeCreateActivity a = filledRecipeEditor();
        // The middle title-bar button opens the preview with the unsaved form.
        a.findViewById(R.id.recipe_form_middle).performClick();
        Intent next = started(a);
        assertEquals(RecipeCreatePreviewActivity.class.getName(), next.getComponent().getClassName());
        RecipeCreatePreviewActivity p = open(RecipeCreatePreviewActivity.class, next);
        assertTrue(shows(p, "葱油拌面"));
        // The preview numbers steps from 1 and shows each ingredient as name and quantity.
        assertTrue(shows(p, "1. 小葱切段炸出葱油"));
        assertTrue(shows(p, "面条 200克"));
        // no cover yet: the preview does not publish
        p.findViewById(R.id.recipe_form_right).performClick();
        assertEquals("请添加封面、主料和步骤", ShadowToast.getTextOfLatestToast());
        p.findViewById(R.id.recipe_form_left).performClick();
        // The preview's left button goes back by starting the editor again rather than finishing.
        assertEquals(RecipeCreateActivity.class.getName(), started(p).getComponent().getClassName());
    }

    // ---- drafts ----

    @Test
    public void savedDraftIsListedReopenedAndDeleted() throws Exception {
        // The draft is saved while logged out, so drafts are kept locally and need no login.
        RecipeCreateActivity a = filledRecipeEditor();
        a.findViewById(R.id.recipe_form_left).performClick();
        assertEquals("已存入草稿箱", ShadowToast.getTextOfLatestToast());

        DraftBoxActivity box = open(DraftBoxActivity.class, intent(DraftBoxActivity.class));
        waitFor("the draft", () -> shows(box, "葱油拌面"));
        ViewGroup list = box.findViewById(R.id.draft_box_list);
        // Tapping a listed draft reopens the editor with its contents. The multi-line step text
        // comes back unchanged, newline included.
        list.getChildAt(0).performClick();
        Intent edit = started(box);
        assertEquals(RecipeCreateActivity.class.getName(), edit.getComponent().getClassName());
        RecipeCreateActivity again = open(RecipeCreateActivity.class, edit);
        assertEquals("小葱切段炸出葱油\n面条煮熟拌匀", field(again, "步骤（每行一步）").getText().toString());

        // The delete button sits inside the same list row. The empty-box view shows once the last
        // draft is gone.
        list.getChildAt(0).findViewById(R.id.item_draft_delete).performClick();
        waitFor("the empty box", () -> !shows(box, "葱油拌面"));
        assertTrue(box.findViewById(R.id.draft_box_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void articleLeftByTheTitleBarBackIsKeptAsADraft() throws Exception {
        ArticleCreateActivity a = open(ArticleCreateActivity.class, intent(ArticleCreateActivity.class));
        field(a, "文章标题").setText("戚风蛋糕不塌的秘诀");
        field(a, "正文").setText("蛋白要打到硬性发泡");
        // Leaving through the title bar's back button saves the article as a draft, as the left
        // button does for a recipe.
        a.findViewById(R.id.recipe_form_back).performClick();
        assertEquals("已存入草稿箱", ShadowToast.getTextOfLatestToast());
        DraftBoxActivity box = open(DraftBoxActivity.class, intent(DraftBoxActivity.class));
        waitFor("the draft", () -> shows(box, "戚风蛋糕不塌的秘诀"));
    }

    /** Clicks the visible text view showing exactly text. */
    static void clickText(Activity a, String text) {
        // Fails with text as the message when no view shows it.
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
    }

    // ---- article ----

    @Test
    public void articleWithTaskTextAndPictureIsUploaded() throws Exception {
        loginAsChef();
        ArticleCreateActivity a = open(ArticleCreateActivity.class, intent(ArticleCreateActivity.class));
        a.findViewById(R.id.recipe_form_right).performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        field(a, "文章标题").setText("戚风蛋糕不塌的秘诀");
        field(a, "正文").setText("蛋白要打到硬性发泡");
        a.findViewById(R.id.recipe_form_right).performClick();
        // Validation checks the title first, then the cover and body together.
        assertEquals("请添加封面和正文", ShadowToast.getTextOfLatestToast());

        clickText(a, "点击添加封面");
        pickCover(a);
        // The middle button inserts a picture into the body through the same content picker. The
        // body shows it as a removable "[图片]" line with its file name.
        a.findViewById(R.id.recipe_form_middle).performClick();
        pickCover(a);
        assertTrue(shows(a, "[图片] picked.jpg  （点击删除）"));
        clickText(a, "参与任务：无");
        // The task list is loaded from the server after the chooser opens, so the test waits for
        // the task's text before clicking it.
        waitFor("the article tasks", () -> withText(a.getWindow().getDecorView(), "写一篇烘焙心得") != null);
        clickText(a, "写一篇烘焙心得");
        assertTrue(shows(a, "参与任务：写一篇烘焙心得"));

        a.findViewById(R.id.recipe_form_right).performClick();
        assertEquals("文章正在后台上传", ShadowToast.getTextOfLatestToast());
        runStartedService(a);
        waitFor("the article on the server", () -> !StubServer.store().where("posts", "kind", "article", "title", "戚风蛋糕不塌的秘诀").isEmpty());
        JsonObject p = StubServer.store().where("posts", "kind", "article", "title", "戚风蛋糕不塌的秘诀").get(0);
        assertEquals("1", Store.s(p, "user_id"));
        assertEquals("蛋白要打到硬性发泡", Store.s(p, "content"));
        // Two media are stored, one for each of the two picks.
        assertEquals(2, Store.arr(p, "media").size());
    }

    // ---- pick photos, topic post ----

    /**
     * The device's gallery: MediaStore answers with the picture of CommentTest.picture() and pictures - 1 more paths
     * beside it, once held is let go.
     */
    public static class Gallery extends ContentProvider {
        /**
         * The cursor from the latest query, kept so a test can check the picker closed it.
         */
        Cursor last;
        /**
         * Number of rows the query returns. 1 gives just the test picture; 60 gives it plus
         * picked1.jpg to picked59.jpg.
         */
        int pictures = 1;
        /**
         * A count of 0 lets queries run at once; a test sets a new latch of 1 to block them until
         * it counts down.
         */
        CountDownLatch held = new CountDownLatch(0);

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            try {
                // If the latch is not released within 20 seconds, await returns false and the
                // query goes on regardless.
                held.await(20, TimeUnit.SECONDS);
                c.addRow(new Object[]{picture().getPath()});
                for (int i = 1; i < pictures; i++) {
                    // Extra pictures are named after their index and placed in the same directory
                    // as the test picture.
                    c.addRow(new Object[]{new File(new File(picture().getPath()).getParent(), "picked" + i + ".jpg").getPath()});
                }
            } catch (Exception e) {
                // Only an interrupted wait can throw here, and it is rethrown unchecked because
                // query declares no checked exceptions.
                throw new RuntimeException(e);
            }
            // Kept before returning so the test can later see whether the caller closed it.
            last = c;
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports as image/jpeg. Writes are not supported: insert returns null, and
            // delete and update report 0 rows.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static Gallery gallery() {
        ProviderInfo info = new ProviderInfo();
        // Registered under MediaStore's authority, so resolver queries for media reach this
        // provider. The created instance is returned so a test can change pictures or held.
        info.authority = MediaStore.AUTHORITY;
        return Robolectric.buildContentProvider(Gallery.class).create(info).get();
    }

    @Test
    public void photosArePickedFromTheGallery() throws Exception {
        gallery();
        ImgSelectActivity a = open(ImgSelectActivity.class, intent(ImgSelectActivity.class)
                .putExtra("PicCount", 2).putExtra("MaxCount", 9));
        assertTrue(shows(a, "完成[2]"));
        GridView grid = a.findViewById(R.id.gridView1);
        waitFor("the recent pictures", () -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.checkBox1).performClick();
        assertTrue(shows(a, "完成[3]"));
        a.findViewById(R.id.tv_title_right).performClick();
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getResultIntent();
        // The result lists only the newly checked path, not the two counted beforehand.
        assertEquals(Collections.singletonList(picture().getPath()), result.getSerializableExtra("fileInfo"));
    }

    @Test
    public void galleryIsClosedOnceThePickerHasReadIt() throws Exception {
        Gallery g = gallery();
        g.held = new CountDownLatch(1);
        ImgSelectActivity a = open(ImgSelectActivity.class, intent(ImgSelectActivity.class).putExtra("MaxCount", 9));
        // the folders, asked for while the gallery is still being read, show once it has been
        a.findViewById(R.id.tv_select_folder).performClick();
        Dialog folders = ShadowDialog.getLatestDialog();
        g.held.countDown();
        waitFor("the recent pictures", () -> ((GridView) a.findViewById(R.id.gridView1)).getChildCount() == 1);
        // The picker must close the gallery cursor once it has read it.
        waitFor("the gallery closed", () -> g.last.isClosed());
        // After the query finishes, the already open dialog fills in with the recent-pictures
        // entry and a folder named "cache".
        waitFor("the folders", () -> texts(folders.getWindow().getDecorView()).containsAll(Arrays.asList("最近图片", "cache")));
    }

    @Test
    public void singlePickKeepsThePictureCheckedInARecycledCell() throws Exception {
        // Sixty pictures are more than one screen holds, so scrolling makes the grid reuse cells.
        gallery().pictures = 60;
        ImgSelectActivity a = open(ImgSelectActivity.class, intent(ImgSelectActivity.class).putExtra("MaxCount", 1));
        GridView grid = a.findViewById(R.id.gridView1);
        waitFor("the recent pictures", () -> grid.getCount() == 60 && grid.getChildCount() > 0);
        View cell = grid.getChildAt(0);
        CheckBox box = cell.findViewById(R.id.checkBox1);
        box.performClick();
        // scrolled down, the first cell shows another picture, which is then picked instead
        grid.scrollListBy(grid.getHeight() / 2);
        assertTrue(grid.getFirstVisiblePosition() > 0 && grid.indexOfChild(cell) >= 0);
        assertFalse(box.isChecked());
        box.performClick();
        assertTrue(box.isChecked());
        // The adapter position of a visible cell is the first visible position plus the cell's
        // index among the children.
        Object picked = grid.getItemAtPosition(grid.getFirstVisiblePosition() + grid.indexOfChild(cell));
        a.findViewById(R.id.tv_title_right).performClick();
        // With MaxCount 1, checking the second picture replaces the first, so the result holds
        // only the picture now in the reused cell.
        assertEquals(Collections.singletonList(picked), shadowOf(a).getResultIntent().getSerializableExtra("fileInfo"));
    }

    @Test
    public void topicPostWithPhotoIsPublished() throws Exception {
        loginAsChef();
        ReleaseTopicActivity a = open(ReleaseTopicActivity.class, intent(ReleaseTopicActivity.class).putExtra("gid", 701));
        a.findViewById(R.id.tv_topic_send).performClick();
        // With no text and no image, sending is refused.
        assertEquals("说点什么或添加图片吧", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_topic_add_img).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImgSelectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("fileInfo", new ArrayList<>(Collections.singletonList(picture().getPath()))));
        // Each picked path adds one thumbnail to the topic's image row.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ll_topic_imgs)).getChildCount());
        ((EditText) a.findViewById(R.id.et_topic_content)).setText("周末烤了一盘曲奇");
        httpsOnly(); // the upload goes with the user's password, so over https
        a.findViewById(R.id.tv_topic_send).performClick();
        // The activity shows the sending toast and closes, and the post is awaited on the server.
        assertEquals("正在发布...", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        waitFor("the topic on the server", () -> !StubServer.store().where("posts", "kind", "topic", "content", "周末烤了一盘曲奇").isEmpty());
        JsonObject p = StubServer.store().where("posts", "kind", "topic", "content", "周末烤了一盘曲奇").get(0);
        // The gid passed as an int extra is stored as the string "701".
        assertEquals("701", Store.s(p, "gid"));
        assertEquals(1, Store.arr(p, "media").size());
    }

    @Test
    public void topicKeptInTheDraftBoxHoldsNoPasswordAndIsSentFromIt() throws Exception {
        loginAsChef();
        // as the app's network watcher stores a lost connection: the topic is kept in the draft box
        SharedPreferences config = app().getSharedPreferences("config", Context.MODE_PRIVATE);
        // A stored net state of "-1" makes sending keep the topic as a draft instead.
        config.edit().putString("current_net_state", "-1").commit();
        ReleaseTopicActivity a = open(ReleaseTopicActivity.class, intent(ReleaseTopicActivity.class).putExtra("gid", 701));
        ((EditText) a.findViewById(R.id.et_topic_content)).setText("周末烤了一盘曲奇");
        a.findViewById(R.id.tv_topic_send).performClick();
        waitFor("the draft", () -> "网络不给力，已保存到草稿箱".equals(ShadowToast.getTextOfLatestToast()));
        // The draft box preferences hold this one draft as a JSON string. Per the test's name it
        // must carry no password, checked by looking for 123456.
        String draft = (String) app().getSharedPreferences("sp_draftbox", Context.MODE_PRIVATE).getAll().values().iterator().next();
        assertFalse(draft.contains("123456"));

        // back online, the draft is opened again as the draft box opens it, and sent
        config.edit().remove("current_net_state").commit();
        ReleaseTopicActivity again = open(ReleaseTopicActivity.class, intent(ReleaseTopicActivity.class)
                .putExtra("mode", new Gson().fromJson(draft, SendResponseMode.class)));
        again.findViewById(R.id.tv_topic_send).performClick();
        // Exactly one post after the resend shows the earlier offline attempt stored nothing on
        // the server.
        waitFor("the topic on the server", () -> StubServer.store().count("posts", "content", "周末烤了一盘曲奇") == 1);
    }

    // A topic post from the publish menu, which names no circle: the topic goes to the app's default circle and is listed there
    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void topicFromThePublishMenuIsListedInACircle() throws Exception {
        // The tall screen set by the qualifiers lets long lists lay out many rows at once.
        loginAsChef();
        ReleaseEntranceActivity menu = open(ReleaseEntranceActivity.class, intent(ReleaseEntranceActivity.class));
        menu.findViewById(R.id.release_entrance_topic).performClick();
        ReleaseTopicActivity a = open(ReleaseTopicActivity.class, started(menu));
        ((EditText) a.findViewById(R.id.et_topic_content)).setText("早餐吃了葱油饼");
        a.findViewById(R.id.tv_topic_send).performClick();
        waitFor("the topic on the server", () -> StubServer.store().count("posts", "content", "早餐吃了葱油饼") == 1);
        // The circle column for gid "23" must list the post sent without a gid.
        waitShows(open(TopicColumnActivity.class, intent(TopicColumnActivity.class).putExtra("topic_type", "1")
                .putExtra("gid", "23").putExtra("pre_title", "食话")), "早餐吃了葱油饼");
    }

    // ---- work ----

    @Test
    public void workWithPhotoJoinsAnActivity() throws Exception {
        loginAsChef();
        ReleaseLastActivity a = open(ReleaseLastActivity.class, intent(ReleaseLastActivity.class));
        // The running activities load from the server after the screen opens.
        waitFor("the running activities", () -> shows(a, "晒出你的年夜饭"));
        a.findViewById(R.id.tv_title_right).performClick();
        // Validation order: photo, then text, then the chosen activity.
        assertEquals("请添加作品图", ShadowToast.getTextOfLatestToast());

        clickText(a, "+");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImgSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("MaxCount", 0)); // a work keeps one photo
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("fileInfo", new ArrayList<>(Collections.singletonList(picture().getPath()))));
        // The picked photo shows with a "×" remove mark.
        assertTrue(shows(a, "×"));
        a.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_content)).setText("照着菜谱做的糖醋排骨");
        a.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请选择你需要参加的活动", ShadowToast.getTextOfLatestToast());
        clickText(a, "晒出你的年夜饭");
        httpsOnly(); // the upload goes with the user's password, so over https
        a.findViewById(R.id.tv_title_right).performClick();
        assertTrue(a.isFinishing());
        // Sending closes the screen and opens the work's detail page while the upload runs.
        assertEquals(HuodongWorkDetailActivity.class.getName(), started(a).getComponent().getClassName());

        waitFor("the work on the server", () -> !StubServer.store().where("posts", "kind", "works", "content", "照着菜谱做的糖醋排骨").isEmpty());
        JsonObject w = StubServer.store().where("posts", "kind", "works", "content", "照着菜谱做的糖醋排骨").get(0);
        // The chosen activity is stored as collection_id "4", and the single photo as one media
        // entry.
        assertEquals("4", Store.s(w, "collection_id"));
        assertEquals(1, Store.arr(w, "media").size());
    }

    // ---- edit a text field, tags ----

    @Test
    public void textFieldIsEditedAndReturned() throws Exception {
        EditTextActivity a = open(EditTextActivity.class, intent(EditTextActivity.class)
                .putExtra("remark", "爱做饭").putExtra("hint", "写点什么").putExtra("maxLength", 10).putExtra("title", "个性签名"));
        assertTrue(shows(a, "个性签名"));
        EditText e = a.findViewById(R.id.et_remark);
        assertEquals("爱做饭", e.getText().toString());
        e.setText("爱做饭的上班族，周末烘焙爱好者");
        assertEquals(10, e.length());
        a.findViewById(R.id.tv_title_right).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Confirming returns RESULT_OK with the capped text in the "remark" extra.
        assertEquals("爱做饭的上班族，周末", shadowOf(a).getResultIntent().getStringExtra("remark"));
    }

    @Test
    public void tagsAreAddedAndReturned() throws Exception {
        ReleaseLabelActivity a = open(ReleaseLabelActivity.class, intent(ReleaseLabelActivity.class)
                .putExtra("img_path", picture().getPath()));
        a.findViewById(R.id.tv_label_add).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_label_edit).getVisibility());
        // Confirming an empty label is refused with a toast, and the edit row stays open.
        a.findViewById(R.id.tv_label_sure).performClick();
        assertEquals("请输入标签文字", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_label)).setText("家常菜");
        a.findViewById(R.id.tv_label_sure).performClick();
        // A confirmed label closes the edit row and shows the tag on the picture.
        assertEquals(View.GONE, a.findViewById(R.id.ll_label_edit).getVisibility());
        assertTrue(shows(a, "家常菜"));
        a.findViewById(R.id.tv_label_ok).performClick();
        assertTrue(a.isFinishing());
        String tags = shadowOf(a).getResultIntent().getStringExtra("tags");
        // Tags come back as a JSON string, each tag's text under a "text" key.
        assertTrue(tags, tags.contains("\"text\":\"家常菜\""));
    }

    // ---- cooking timer, pictures full-screen ----

    @Test
    public void cookingTimerTicksInTheNotificationAndFinishes() throws Exception {
        List<Intent> heard = new ArrayList<>();
        // Collects every finish broadcast so the test can count them.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(TimerService.ACTION_SERVICE_TIMER_FINISH));
        TimerService service = Robolectric.buildService(TimerService.class, new Intent()
                .putExtra("action", TimerService.ACTION_START_TIMER).putExtra("wait_time", 3000L)
                .putExtra("long_wait", true).putExtra("step_desc", "小火焖煮")).create().startCommand(0, 1).get();
        // After about one second the service is running as a foreground service with a
        // notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertNotNull(n);
        // Three more seconds pass the 3000 ms total, so exactly one finish broadcast arrives,
        // echoing long_wait as true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).getBooleanExtra("long_wait", false));
    }

    @Test
    public void videoQueuedAfterABatchIsEncodedAndFinishedOnesAreNotRestored() throws Exception {
        // encode_list and encode_map are static, so leftovers from earlier tests are cleared
        // first.
        EncodeService.encode_list.clear();
        EncodeService.encode_map.clear();
        // A queue saved earlier with video "a" is in preferences before the service starts, so
        // creating it has a pending item besides "b".
        app().getSharedPreferences("EnCodeVideo_List", Context.MODE_PRIVATE).edit()
                .putString("list", "[\"a\"]").putString("map", "{\"a\":\"/sdcard/a.mp4\"}").commit();
        ServiceController<EncodeService> service = Robolectric.buildService(EncodeService.class, new Intent()
                .putExtra("setting", "b").putExtra("outputPath", "/sdcard/b.mp4")).create().startCommand(0, 1);
        // An empty list means the service has taken both the restored video and the new one.
        waitFor("the saved and the new video taken", () -> EncodeService.encode_list.isEmpty());
        // A second start, with id 2, queues "c" after the first batch was taken. It must be picked
        // up as well.
        service.withIntent(new Intent().putExtra("setting", "c").putExtra("outputPath", "/sdcard/c.mp4")).startCommand(0, 2);
        waitFor("a video queued after the first batch taken", () -> EncodeService.encode_list.isEmpty());
        service.destroy();
        Robolectric.buildService(EncodeService.class).create();
        // A fresh service created after destroy must not bring back videos already taken from the
        // saved preferences.
        assertTrue("finished videos restored", EncodeService.encode_list.isEmpty());
    }

    @Test
    public void picturesOpenFullScreenAndPage() throws Exception {
        // The Q&A detail screen serves only as a host activity for the picture dialog.
        Activity a = open(KitchenQADetailActivity.class, intent(KitchenQADetailActivity.class).putExtra("kitchen_qa_id", "5"));
        List<TopicImageModel> pics = new ArrayList<>();
        for (String u : new String[]{"http://images.example/1.jpg", "http://images.example/2.jpg"}) {
            TopicImageModel m = new TopicImageModel();
            m.big = u;
            pics.add(m);
        }
        PicturePreview preview = new PicturePreview(a);
        // Opening at index 1 of 2 shows "2/2": a 1-based position over the total. Paging to item 0
        // updates it to "1/2".
        preview.previewPicture(pics, 1);
        assertTrue(preview.isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("2/2", ((TextView) d.findViewById(R.id.tv_pic_index)).getText().toString());
        ((ViewPager) d.findViewById(R.id.vp_picture)).setCurrentItem(0);
        assertEquals("1/2", ((TextView) d.findViewById(R.id.tv_pic_index)).getText().toString());
        d.findViewById(R.id.ll_title_back).performClick();
        // The dialog's back control dismisses the preview.
        assertTrue(!preview.isShowing());
    }
}
