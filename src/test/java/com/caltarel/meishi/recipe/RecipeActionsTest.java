/*
 * Robolectric tests that drive the recipe screens through sharing, the long-image dialog and
 * preview, collecting menus and special topics, and the video album. Each test opens an activity
 * from an intent, waits for loaded text, clicks views, and then checks the resulting dialog,
 * started activity, toast or the rows kept by the stub server's store. The step before each test
 * leaves no user, so a test that needs one logs in itself. slowClick resets the click throttle
 * before clicking, so that several clicks in one test are not dropped.
 */
package com.caltarel.meishi.recipe;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.listener.BaseOnClickListener;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.CookDetailSharePreview;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.OfficialRecipeDetailActivity;
import com.caltarel.meishi.ui.VideoAlbumActivity;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity;
import com.caltarel.meishi.ui.recipe.plus.RecipeLongImageDialog;
import com.caltarel.meishi.utils.user.UserControlProxy;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.caltarel.meishi.recipe.RecipeSearchTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing, the long image, collecting a menu, collecting a special topic and the video album.
 */
public class RecipeActionsTest extends JobTest {

    /**
     * Runs before every test so each one starts with no user; tests that need a user call
     * loginAsChef or login themselves.
     */
    @Before
    public void logout() throws Exception {
        UserStatus.getUserStatus().user = null;
        UserControlProxy.logout();
    }

    /** The legacy screens ignore a click that follows another within 800 ms. */
    static void slowClick(View view) throws Exception {
        // Zeroing both static timestamps makes the next click look far from any earlier one, so
        // the 800 ms guard lets it through; the fields are named as strings, so renaming either in
        // BaseOnClickListener breaks this helper.
        setStatic(BaseOnClickListener.class, "lastClickTime", 0L);
        setStatic(BaseOnClickListener.class, "lastClickTime2", 0L);
        click(view);
    }

    @Test
    public void recipeShareSheetHandsTheRecipeToThePlatform() throws Exception {
        RecipeDetailActivity page = open(RecipeDetailActivity.class, RecipeTest.recipe("1"));
        // The page loads asynchronously, so the test waits for an ingredient line before it
        // touches the share button.
        waitFor("the recipe", () -> shows(page, "五花肉    500克"));
        click(page.findViewById(R.id.recipe_page_share));
        // The share button opens a dialog, and getLatestDialog returns the one created most
        // recently, which is the share sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        click(sheet.findViewById(R.id.share_sina));
        // Picking a platform is expected to end in the cancel toast, after which the sheet must
        // have closed.
        waitFor("the platform's answer", () -> "分享已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void longImageIsSavedShownAndShared() throws Exception {
        RecipeDetailActivity page = open(RecipeDetailActivity.class, RecipeTest.recipe("1"));
        Recipe recipe = new Recipe();
        recipe.setTitle("红烧肉");
        // The dialog is built directly from a bare Recipe holding only a title, plus an image URL,
        // with the page as its host.
        RecipeLongImageDialog dialog = new RecipeLongImageDialog(page, recipe, "http://images.example/media/1.jpg");
        dialog.show();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("红烧肉"));
        View progress = dialog.findViewById(R.id.dialog_recipe_large_image_progress);
        // The progress view turning GONE is the point at which the test goes on to share.
        waitFor("the saved image", () -> progress.getVisibility() == View.GONE);
        click(dialog.findViewById(R.id.recipe_large_image_platform_sina));
        waitFor("the platform's answer", () -> "分享已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    /** The long image's preview, narrower than the screen, is enlarged to the screen's width, as shown and as saved. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void narrowLongImageIsShownAndSavedAtTheScreensWidth() throws Exception {
        // NATIVE graphics mode gives decoded bitmaps real pixel widths, and both width assertions
        // below depend on that.
        CookDetailSharePreview preview = open(CookDetailSharePreview.class, intent(CookDetailSharePreview.class)
                .putExtra("pre_title", "红烧肉").putExtra("share_long_img", "http://images.example/long/1.jpg")
                .putExtra("share_long_img_pre", "http://images.example/long/1_pre.jpg"));
        ListView strips = preview.findViewById(R.id.lv_pic_content);
        waitFor("the long image", () -> strips.getChildCount() > 0);
        // The first list row is an ImageView, and the width of its bitmap is compared with the
        // activity's displayWidth.
        Bitmap shown = ((BitmapDrawable) ((ImageView) strips.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(preview.displayWidth, shown.getWidth());
        click(preview.findViewById(R.id.ll_cook_save_longpic));
        String saved = ShadowToast.getTextOfLatestToast();
        assertTrue(saved, saved.startsWith("已成功保存图片到相册,"));
        // The success toast carries the file path after its comma: substring(indexOf(',') + 1)
        // drops the prefix, and the file found there is decoded so its width can be checked.
        assertEquals(preview.displayWidth, BitmapFactory.decodeFile(saved.substring(saved.indexOf(',') + 1)).getWidth());
    }

    @Test
    public void menuIsCollectedOnlyWhenLoggedIn() throws Exception {
        // The fully qualified name picks the menu screen in the ui package, not the recipe screen
        // imported above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.caltarel.meishi.ui.RecipeDetailActivity.class)
                .putExtra("recipe_id", "2").putExtra("title", "暖胃早餐").putExtra("pre_title", "菜单");
        com.caltarel.meishi.ui.RecipeDetailActivity menu = open(com.caltarel.meishi.ui.RecipeDetailActivity.class, intent);
        waitFor("the menu", () -> shows(menu, "皮蛋瘦肉粥"));
        slowClick(menu.findViewById(R.id.ll_collect));
        // With no user logged in, the collect click starts the login screen and does not collect.
        Intent login = started(menu);
        assertEquals(LoginActivityV2.class.getName(), login.getComponent().getClassName());
        // user 2 logs in there, and the collect goes on
        login("2", "大伟爱烘焙", "dawei@example.com", "abc123");
        // Request code 101 with a success extra is handed back to the menu, which is expected to
        // carry on with the collect for user 2.
        shadowOf(menu).receiveResult(login, 101, new Intent().putExtra("login", "success"));
        waitFor("the collect after the login", () -> shows(menu, "已收藏"));
        // Exactly one matching reaction may be stored, so a collect that ran twice would fail
        // here.
        assertEquals(1, StubServer.store().count("reactions", "user_id", "2", "target_id", "2", "target_kind", "collection"));

        // user 1 has collected menu 2: collecting again takes it out
        loggedOut();
        loginAsChef();
        com.caltarel.meishi.ui.RecipeDetailActivity mine = open(com.caltarel.meishi.ui.RecipeDetailActivity.class, intent);
        waitFor("the collected menu", () -> shows(mine, "皮蛋瘦肉粥") && shows(mine, "已收藏"));
        slowClick(mine.findViewById(R.id.ll_collect));
        waitFor("the uncollect", () -> shows(mine, "收藏到菜单"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // The uncollect has to remove the stored row as well as change the label.
        assertEquals(0, StubServer.store().count("reactions", "user_id", "1", "target_id", "2", "target_kind", "collection"));
    }

    @Test
    public void ownMenuShowsItsDescriptionAndRecipes() throws Exception {
        loginAsChef();
        com.caltarel.meishi.ui.RecipeDetailActivity mine = open(com.caltarel.meishi.ui.RecipeDetailActivity.class, intent(com.caltarel.meishi.ui.RecipeDetailActivity.class)
                .putExtra("recipe_id", "1").putExtra("title", "一周家常菜").putExtra("pre_title", "我的菜单").putExtra("is_mine", true));
        // The description and a recipe of the user's own menu must both appear.
        waitShows(mine, "工作日晚餐不重样", "番茄炒蛋");
    }

    @Test
    public void specialTopicIsCollected() throws Exception {
        loginAsChef();
        OfficialRecipeDetailActivity topic = open(OfficialRecipeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OfficialRecipeDetailActivity.class).putExtra("recipe_id", "3").putExtra("title", "下饭神菜合集").putExtra("pre_title", "专题"));
        // The topic screen is awaited through RecipeSearchTest.await, which is given the activity.
        RecipeSearchTest.await(topic, "the topic", () -> shows(topic, "红烧肉") && shows(topic, "收藏到菜单"));
        slowClick(topic.findViewById(R.id.ll_collect));
        waitFor("the collect", () -> shows(topic, "已收藏"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The stored reaction must carry kind fav in addition to the collection target kind.
        assertEquals(1, StubServer.store().count("reactions", "user_id", "1", "target_id", "3", "target_kind", "collection", "kind", "fav"));
    }

    /** A tall screen, so the list lays out its first video row below the album header. */
    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void videoAlbumShowsItsVideos() throws Exception {
        // Album 3 is opened by its "id" extra.
        VideoAlbumActivity album = open(VideoAlbumActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoAlbumActivity.class).putExtra("id", "3"));
        waitFor("the album", () -> shows(album, "下饭神菜合集") && shows(album, "红烧肉"));
        // A dish that is not in the album must not be listed.
        assertFalse(shows(album, "麻婆豆腐"));
    }
}
