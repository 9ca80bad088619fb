/*
 * Robolectric tests for the recipe page and the screens it leads to: the comment list and reply,
 * writing a comment with a rating and picture, asking about a step, reporting a comment, and the
 * legacy article redirect. Each test opens an activity from an intent, waits for loaded text,
 * fills in fields and clicks. It then checks the toast, the next started activity or the rows
 * counted in the stub server's store. The step before each test leaves no user, so login-gated
 * actions open the login screen unless the test calls loginAsChef first. recipe(id) builds the
 * recipe-page intent and is shared with RecipeActionsTest.
 */
package com.caltarel.meishi.recipe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.ArticleDetailActivity;
import com.caltarel.meishi.ui.CookDishPinlunActivity;
import com.caltarel.meishi.ui.CookStepQueryActivity;
import com.caltarel.meishi.ui.DishCommentReportActivity;
import com.caltarel.meishi.ui.recipe.RecipeCommentsListActivity;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity;
import com.caltarel.meishi.ui.recipe.ReleaseRecipeCommentReplyActivity;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.recipe.plus.OldRecipeHelper;
import com.caltarel.meishi.utils.user.UserControlProxy;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static com.caltarel.meishi.community.CommentTest.picture;
import static com.caltarel.meishi.recipe.RecipeSearchTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recipe page and what it opens (comments, steps, long image, reports).
 */
public class RecipeTest extends JobTest {

    @Before
    public void logout() {
        UserStatus.getUserStatus().user = null;
        UserControlProxy.logout();
    }

    /**
     * The recipe screen is keyed by the "id" extra, while the menu and topic screens in
     * RecipeActionsTest take "recipe_id".
     */
    static Intent recipe(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity.class).putExtra("id", id);
    }

    @Test
    public void recipePageShowsTheRecipeItsCommentsAndRelatedRecipes() throws Exception {
        RecipeDetailActivity page = open(RecipeDetailActivity.class, recipe("1"));
        waitFor("the recipe", () -> shows(page, "五花肉    500克"));
        // Comments, related recipes and goods may arrive after the recipe itself, so they are
        // awaited separately.
        waitFor("comments, related recipes and goods", () -> shows(page, "评论(2)") && shows(page, "糖色炒得有点过了")
                && shows(page, "麻婆豆腐") && shows(page, "土猪五花肉"));
        assertTrue(shows(page, "2. 炒糖色"));
        assertTrue(shows(page, "火候要掌握好"));
        assertTrue(shows(page, "老张下厨"));

        // not logged in: collecting asks for the login first
        page.findViewById(R.id.recipe_page_collect).performClick();
        // started returns the intent the page launched, which must name the login screen.
        assertEquals(LoginActivityV2.class.getName(), started(page).getComponent().getClassName());

        // the basket takes the ticked ingredients into the local shopping list
        click(page.findViewById(R.id.recipe_page_basket));
        Dialog basket = ShadowDialog.getLatestDialog();
        RecyclerView rows = basket.findViewById(R.id.dialog_recipe_basket_recycler);
        // Ticks the first ingredient row before submitting.
        click(rows.getChildAt(0));
        click(basket.findViewById(R.id.dialog_recipe_basket_submit));
        // OldRecipeHelper is asked whether recipe 1 was added to the basket; the wait covers a
        // write that is not immediate.
        waitFor("the basket", () -> new OldRecipeHelper(page).isAddBasket("1"));
    }

    @Test
    public void loggedInUserCollectsTheRecipeAndFollowsItsAuthor() throws Exception {
        loginAsChef();
        RecipeDetailActivity page = open(RecipeDetailActivity.class, recipe("5"));
        waitFor("the recipe", () -> shows(page, "大伟爱烘焙") && shows(page, "+ 关注"));

        page.findViewById(R.id.recipe_page_follow).performClick();
        waitFor("the follow", () -> shows(page, "已关注"));
        // The follow is stored from user 1 to user 2, the author shown on recipe 5.
        assertEquals(1, StubServer.store().count("follows", "follower_id", "1", "followee_id", "2"));

        // recipe 5 is in user 1's collection already: collecting again takes it out
        assertTrue(shows(page, "已收藏"));
        // On a recipe that is already collected, the button uncollects at once with a toast and
        // opens no dialog.
        page.findViewById(R.id.recipe_page_collect).performClick();
        waitFor("the uncollect", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, StubServer.store().count("reactions", "user_id", "1", "target_id", "5", "kind", "fav"));

        // Now that the recipe is uncollected, the same button opens the menu chooser, which lists
        // the user's menus once they have loaded.
        click(page.findViewById(R.id.recipe_page_collect));
        Dialog menus = ShadowDialog.getLatestDialog();
        waitFor("the user's menus", () -> texts(menus.getWindow().getDecorView()).contains("一周家常菜"));
        click(menus.findViewById(R.id.dialog_recipe_collection2_ensure));
        waitFor("the collect", () -> shows(page, "已收藏"));
        // Confirming the chooser stores the fav reaction again, bringing the count from 0 back to
        // 1.
        assertEquals(1, StubServer.store().count("reactions", "user_id", "1", "target_id", "5", "kind", "fav"));
    }

    @Test
    public void allCommentsListedAndOneIsReplied() throws Exception {
        // The recipe_type extra tells the list which kind of target its comments belong to.
        RecipeCommentsListActivity list = open(RecipeCommentsListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecipeCommentsListActivity.class).putExtra("id", "1").putExtra("recipe_type", RecipeDetailActivity.RECIPE_TYPE));
        waitFor("the comments", () -> shows(list, "评论(2)") && shows(list, "糖色炒得有点过了")
                && shows(list, "按这个做的，全家都说好吃！"));
        // Clicking a comment's text starts the reply screen; the login happens only afterwards,
        // before that screen is opened.
        click(withText(list.getWindow().getDecorView(), "糖色炒得有点过了"));
        Intent next = started(list);
        assertEquals(ReleaseRecipeCommentReplyActivity.class.getName(), next.getComponent().getClassName());

        loginAsChef();
        ReleaseRecipeCommentReplyActivity reply = open(ReleaseRecipeCommentReplyActivity.class, next);
        // Sending with an empty field only raises the prompt toast.
        click(reply.findViewById(R.id.recipe_edit_send));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.recipe_edit_content)).setText("下次少放点糖");
        click(reply.findViewById(R.id.recipe_edit_send));
        // The reply screen finishing is the signal that the send is done.
        waitFor("the reply", () -> reply.isFinishing());
        // The reply is stored as a comment whose parent_id is 2, with user 1 as author.
        assertEquals(1, StubServer.store().count("comments", "parent_id", "2", "content", "下次少放点糖", "user_id", "1"));
    }

    @Test
    public void commentWrittenFromTheRecipePageIsPublished() throws Exception {
        loginAsChef();
        RecipeDetailActivity page = open(RecipeDetailActivity.class, recipe("2"));
        waitFor("the recipe", () -> shows(page, "番茄炒蛋"));
        click(page.findViewById(R.id.recipe_page_comment));
        Intent next = started(page);
        assertEquals(CookDishPinlunActivity.class.getName(), next.getComponent().getClassName());

        CookDishPinlunActivity write = open(CookDishPinlunActivity.class, next);
        click(write.findViewById(R.id.recipe_comment_release));
        assertEquals("请输入文字内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_content)).setText("酸甜可口，孩子爱吃");
        ((RatingBar) write.findViewById(R.id.rate)).setRating(4);
        // The "+" view starts a picker for a result, which the test answers with a list of one
        // file path under "fileInfo".
        click(withText(write.getWindow().getDecorView(), "+"));
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("fileInfo", new ArrayList<>(Collections.singletonList(picture().getPath()))));
        click(write.findViewById(R.id.recipe_comment_release));
        // The screen finishes as soon as release is clicked, while the stored comment appears
        // later, hence the wait.
        assertTrue(write.isFinishing());
        waitFor("the comment", () -> StubServer.store().count("comments", "target_kind", "recipe", "target_id", "2",
                "content", "酸甜可口，孩子爱吃", "user_id", "1") == 1);
        JsonObject c = StubServer.store().where("comments", "content", "酸甜可口，孩子爱吃").get(0);
        // The stored comment keeps the rating of 4 and one uploaded image.
        assertEquals(4, Store.n(c, "rating"));
        assertEquals(1, Store.arr(c, "images").size());
    }

    @Test
    public void questionAboutAStepIsPosted() throws Exception {
        loginAsChef();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CookStepQueryActivity.class)
                .putExtra("dish_id", "1").putExtra("stepNo", 2);
        CookStepQueryActivity ask = open(CookStepQueryActivity.class, intent);
        // The title's right button submits the question; with no text it only raises the prompt
        // toast.
        click(ask.findViewById(R.id.tv_title_right));
        assertEquals("请输入文字内容", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_content)).setText("糖色要炒到什么颜色？");
        httpsOnly(); // the question goes with the user's password, so over https
        click(ask.findViewById(R.id.tv_title_right));
        // The stored comment ties the question to dish 1, step 2, and carries the help flag.
        waitFor("the question", () -> StubServer.store().count("comments", "target_id", "1", "step", "2", "help", "1",
                "content", "糖色要炒到什么颜色？") == 1);
    }

    @Test
    public void commentIsReportedWithAReason() throws Exception {
        loginAsChef();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DishCommentReportActivity.class)
                .putExtra("dish_id", "1").putExtra("comment_id", "2")
                .putExtra("report_type", DishCommentReportActivity.Report_Type_Dish_Comment);
        DishCommentReportActivity report = open(DishCommentReportActivity.class, intent);
        click(report.findViewById(R.id.btn_submit));
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        // The first row of the selector is picked as the reason.
        click(((ViewGroup) report.findViewById(R.id.ll_selector)).getChildAt(0));
        click(report.findViewById(R.id.btn_submit));
        waitFor("the report", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // One report event by user 1 must be stored, with a target string that includes the
        // comment id 2.
        assertEquals(1, StubServer.store().count("events", "kind", "report", "target", "report:6:2", "user_id", "1"));
    }

    @Test
    public void legacyArticlePageHandsOverToTheArticleScreen() throws Exception {
        ArticleDetailActivity page = open(ArticleDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ArticleDetailActivity.class).putExtra("dish_id", "4").putExtra("title", "川菜的七滋八味"));
        // The legacy page starts the next screen while it opens, so no wait is needed.
        Intent next = started(page);
        assertTrue(next.getComponent().getClassName().endsWith("TalentArticleDetailActivity"));
        // The legacy page also finishes itself after handing over.
        assertTrue(page.isFinishing());
    }
}
