/*
 * Robolectric tests log in as the seeded chef, open MainActivity's fifth bottom tab and work the
 * mine pager. They read every row of each page, open a row's options pop-up, answer the confirm
 * dialogs, then check both the page and the StubServer store. Helpers find the pages'
 * RecyclerViews by their PersonalCenterAdapter and scroll each through every position, so rows
 * that are off screen get bound and read. Lookups sit inside waitFor because pages reload
 * asynchronously after a change. Dialogs and pop-ups are read through Robolectric's latest-dialog
 * and latest-pop-up records, so a test notes the previous dialog before acting to tell a new one
 * from an old one.
 */
package com.caltarel.meishi.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.recipe.ArticleCreateActivity;
import com.caltarel.meishi.ui.recipe.RecipeCreateActivity;
import com.caltarel.meishi.service.UploadTaskService;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My published content in the mine tab's pages (recipes, articles, works, topics); delete and edit from a
 * row's options. The tab runs on a phone-sized screen (360x800 dp), so the pager below the header gets its height.
 */
@Config(qualifiers = "w360dp-h800dp")
public class MineContentTest extends JobTest {

    /** My recipes (the draft awaiting review among them) fill the first page; my topic the last page. */
    @Test
    public void myPublishedContentInItsTabs() throws Exception {
        // Page 0 holds the recipes; the list must contain the published ones, the draft and both
        // status labels, so both review states are rendered.
        ViewPager pager = openMineTab();
        waitFor("my recipes", () -> listed(pager).containsAll(
                java.util.Arrays.asList("番茄炒蛋", "清炒西兰花", "我的草稿：凉拌黄瓜", "待审核", "审核通过")));
        // Index 3 is the topics page.
        tab(pager, 3);
        waitFor("my topic", () -> listed(pager).contains("今天的早餐是皮蛋瘦肉粥，暖暖的"));
    }

    /** Deleting my recipe under review asks first, then the server drops it and the row goes. */
    @Test
    public void deleteMyRecipeUnderReview() throws Exception {
        ViewPager pager = openMineTab();
        waitFor("my recipes", () -> listed(pager).contains("我的草稿：凉拌黄瓜"));
        // The count in the tab label is read before the delete, so the test can check it drops by
        // one after the reload.
        int count = recipeCount(pager);
        Dialog d = confirmDelete(pager, "我的草稿：凉拌黄瓜");
        assertTrue(texts(d.getWindow().getDecorView()).contains("菜谱正在审核中，确定要删除吗？"));
        shown(d.getWindow().getDecorView(), "确定").performClick();
        // Recipe 8 is the draft under review; the delete is expected to mark its stored record
        // deleted, and the status is polled because the request runs asynchronously.
        waitFor("the delete", () -> "deleted".equals(Store.s(StubServer.store().get("recipes", "8"), "status")));
        waitFor("the row gone", () -> !listed(pager).contains("我的草稿：凉拌黄瓜"));
        waitFor("删除成功", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Waiting for another recipe to show again makes sure the reload has finished before the
        // label count is read.
        waitFor("my other recipes", () -> listed(pager).contains("番茄炒蛋"));
        assertEquals(count - 1, recipeCount(pager));
    }

    /** Editing my recipe under review (after the question) reloads it from the server into the recipe editor. */
    @Test
    public void editMyRecipeUnderReview() throws Exception {
        ViewPager pager = openMineTab();
        waitFor("my recipes", () -> listed(pager).contains("我的草稿：凉拌黄瓜"));
        // For a recipe under review, the pop-up's edit item opens a question dialog first rather
        // than the editor.
        shown(popupOf(pager, "我的草稿：凉拌黄瓜").getContentView(), "编辑").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("菜谱正在审核中，确定要编辑吗？"));
        shown(ask.getWindow().getDecorView(), "是").performClick();
        // The pager's context is the hosting MainActivity, which starts the editor after the
        // answer.
        Activity main = (Activity) pager.getContext();
        Intent[] next = new Intent[1];
        waitFor("the editor", () -> (next[0] = started(main)) != null);
        assertEquals(RecipeCreateActivity.class.getName(), next[0].getComponent().getClassName());
        // The editor is built from the started intent, and its name field, found by hint, must
        // hold the title loaded for editing.
        RecipeCreateActivity editor = Robolectric.buildActivity(RecipeCreateActivity.class, next[0]).setup().get();
        assertEquals("我的草稿：凉拌黄瓜", hinted(editor.getWindow().getDecorView(), "菜谱名称").getText().toString());
    }

    /** An approved recipe is not deleted: the code only tells so. */
    @Test
    public void approvedRecipeCannotBeDeleted() throws Exception {
        ViewPager pager = openMineTab();
        waitFor("my recipes", () -> listed(pager).contains("番茄炒蛋"));
        // Remembers the latest dialog, so the identity check below proves that no new dialog
        // appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        popupOf(pager, "番茄炒蛋");
        // Reads the latest pop-up straight from the application shadow, which is the one the
        // options click just opened.
        shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除").performClick();
        assertEquals("菜谱已审核通过，不能删除", ShadowToast.getTextOfLatestToast());
        // Reference comparison: the same dialog as before means the delete item gave only a toast.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        // Recipe 2 keeps its published status in the store.
        assertEquals("published", Store.s(StubServer.store().get("recipes", "2"), "status"));
    }

    /** My works page lists my work; deleting it (pop-up, confirm) removes it on the server and from the page. */
    @Test
    public void deleteMyWork() throws Exception {
        // The work is added to the store before the tab opens, so the works page's first load
        // includes it; the returned object is later polled for its status.
        JsonObject work = post("works", "published", "", "第一次做的红烧肉");
        ViewPager pager = openMineTab();
        // Index 2 is the works page.
        tab(pager, 2);
        waitFor("my work", () -> listed(pager).contains("第一次做的红烧肉"));
        Dialog d = confirmDelete(pager, "第一次做的红烧肉");
        assertTrue(texts(d.getWindow().getDecorView()).contains("确定要删除吗？"));
        shown(d.getWindow().getDecorView(), "确定").performClick();
        waitFor("the delete", () -> "deleted".equals(Store.s(work, "status")));
        waitFor("the row gone", () -> !listed(pager).contains("第一次做的红烧肉"));
    }

    /** Editing my article under review opens the editor with its server text; publishing it again refreshes the page. */
    @Test
    public void editMyArticleAndPublishAgain() throws Exception {
        JsonObject article = myArticleUnderReview();
        ViewPager pager = openMineTab();
        // Index 1 is the articles page.
        tab(pager, 1);
        waitFor("my article", () -> listed(pager).contains("我的烘焙笔记"));
        shown(popupOf(pager, "我的烘焙笔记").getContentView(), "编辑").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("文章正在审核中，确定要编辑吗？"));
        shown(ask.getWindow().getDecorView(), "是").performClick();
        Activity main = (Activity) pager.getContext();
        Intent[] next = new Intent[1];
        waitFor("the editor", () -> (next[0] = started(main)) != null);
        assertEquals(ArticleCreateActivity.class.getName(), next[0].getComponent().getClassName());
        ArticleCreateActivity editor = Robolectric.buildActivity(ArticleCreateActivity.class, next[0]).setup().get();
        // The message argument lists the editor's texts, so a failure shows what the editor did
        // show.
        assertTrue(texts(editor).toString(), shows(editor, "黄油要先软化"));
        EditText title = hinted(editor.getWindow().getDecorView(), "文章标题");
        assertEquals("我的烘焙笔记", title.getText().toString());
        // A new title followed by the form's right button hands the edit to background upload,
        // which the toast confirms.
        title.setText("我的烘焙笔记（二）");
        editor.findViewById(R.id.recipe_form_right).performClick();
        assertEquals("文章正在后台上传", ShadowToast.getTextOfLatestToast());
        Intent upload;
        // Started services are kept in a queue, so this skips others until the upload service's
        // intent comes up; if none matches, getNextStartedService eventually returns null and the
        // loop throws.
        do {
            upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!UploadTaskService.class.getName().equals(upload.getComponent().getClassName()));
        // Robolectric does not run started services, so the test creates the service and calls
        // startCommand itself with flags 0 and start id 1.
        Robolectric.buildService(UploadTaskService.class, upload).create().startCommand(0, 1);
        // The stored article's title changes only after the service's upload, and the page must
        // then reload to show the new title.
        waitFor("the stored edit", () -> "我的烘焙笔记（二）".equals(Store.s(article, "title")));
        waitFor("the page reloaded", () -> listed(pager).contains("我的烘焙笔记（二）"));
    }

    /** Deleting my article under review asks first, then the server drops it and the row goes. */
    @Test
    public void deleteMyArticleUnderReview() throws Exception {
        JsonObject article = myArticleUnderReview();
        ViewPager pager = openMineTab();
        tab(pager, 1);
        waitFor("my article", () -> listed(pager).contains("我的烘焙笔记"));
        Dialog d = confirmDelete(pager, "我的烘焙笔记");
        assertTrue(texts(d.getWindow().getDecorView()).contains("文章正在审核中，确定要删除吗？"));
        shown(d.getWindow().getDecorView(), "确定").performClick();
        waitFor("the delete", () -> "deleted".equals(Store.s(article, "status")));
        waitFor("the row gone", () -> !listed(pager).contains("我的烘焙笔记"));
    }

    // ---- helpers ----

    private ViewPager openMineTab() throws Exception {
        // Logs in before MainActivity opens, so the mine tab loads the chef's content.
        loginAsChef();
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        // The pager exists only after the mine tab inflates, and its adapter is set later still,
        // so both are polled.
        waitFor("the pager", () -> main.findViewById(R.id.main_mine_user_view_pager) != null
                && ((ViewPager) main.findViewById(R.id.main_mine_user_view_pager)).getAdapter() != null);
        ViewPager pager = main.findViewById(R.id.main_mine_user_view_pager);
        // A RecyclerView with zero height lays out no rows, and every row lookup below would come
        // back empty; the Config qualifier gives the screen its size.
        assertTrue("pager height", pager.getHeight() > 0);
        return pager;
    }

    /** My article awaiting review, with one text block, as PublishArea stores an article. */
    private static JsonObject myArticleUnderReview() {
        // post leaves blocks empty, so one text block repeating the content is appended to the
        // stored array.
        JsonObject article = post("article", "review", "我的烘焙笔记", "黄油要先软化");
        JsonObject block = new JsonObject();
        block.addProperty("type", "text");
        block.addProperty("text", "黄油要先软化");
        Store.arr(article, "blocks").add(block);
        return article;
    }

    /** A post of mine on the server, as the publish endpoints store one. */
    private static JsonObject post(String kind, String status, String title, String content) {
        JsonObject p = new JsonObject();
        // Ids come from the store's posts sequence, so each call makes a new post; user_id 1 makes
        // it the logged-in chef's, and media holds one media id.
        p.addProperty("id", StubServer.store().nextId("posts"));
        p.addProperty("kind", kind);
        p.addProperty("user_id", "1");
        p.addProperty("title", title);
        p.addProperty("content", content);
        JsonArray media = new JsonArray();
        media.add(new JsonPrimitive("17"));
        p.add("media", media);
        p.add("blocks", new JsonArray());
        p.addProperty("status", status);
        p.addProperty("created_at", "2024-04-01 12:00:00");
        return StubServer.store().add("posts", p);
    }

    /** The count in the recipes tab's label ("菜谱  3"). */
    private static int recipeCount(ViewPager pager) {
        // The tab strip is found through the pager's parent, and tab 0 is the recipes tab.
        SmartTabLayout tabs = ((View) pager.getParent()).findViewById(R.id.main_mine_user_smart_tab_layout);
        String label = ((TextView) tabs.getTabAt(0).findViewById(R.id.default_tab_text_view)).getText().toString();
        assertTrue(label, label.startsWith("菜谱  "));
        // The label is two characters and two spaces, four in all, then the count; for "菜谱  3",
        // substring(4) gives "3", parsed as 3.
        return Integer.parseInt(label.substring(4));
    }

    /** Clicks the tab of the mine pager at position, as the user does, again if the tabs were being rebuilt. */
    private static void tab(ViewPager pager, int position) throws Exception {
        // Clicking inside the wait retries when a reload rebuilt the tabs and the click was lost;
        // the check clicks only while the page is not yet current, so a reached page is not
        // clicked again.
        waitFor("the page", () -> {
            if (pager.getCurrentItem() != position) {
                SmartTabLayout tabs = ((View) pager.getParent()).findViewById(R.id.main_mine_user_smart_tab_layout);
                tabs.getTabAt(position).performClick();
            }
            return pager.getCurrentItem() == position;
        });
    }

    /** The lists of the pager's pages. */
    private static List<RecyclerView> lists(View v) {
        List<RecyclerView> out = new ArrayList<>();
        // Only lists backed by PersonalCenterAdapter count as pages, so other lists are skipped,
        // and a matching list's children are not searched further.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MineCenterFragment.PersonalCenterAdapter) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of every row of every page, scrolling each list through its rows as the user does. */
    private static List<String> listed(ViewPager pager) {
        List<String> out = new ArrayList<>();
        for (RecyclerView rv : lists(pager)) {
            // Only rows on screen have views, so each position is scrolled to and laid out by
            // idling the looper before reading; a row visible at several positions adds its texts
            // more than once, which the contains checks tolerate.
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                out.addAll(texts(rv));
            }
        }
        return out;
    }

    /**
     * Scrolls to the row showing text and clicks its options; the row's pop-up opens. A page may still be
     * reloading (its rows gone for a moment), so this waits for the row as the user would.
     */
    private static PopupWindow popupOf(ViewPager pager, String text) throws Exception {
        PopupWindow[] pop = new PopupWindow[1];
        // optionsOf returns null while no row shows the text, and the wait retries until a row
        // does.
        waitFor("a row showing " + text, () -> (pop[0] = optionsOf(pager, text)) != null);
        assertTrue(pop[0].isShowing());
        return pop[0];
    }

    private static PopupWindow optionsOf(ViewPager pager, String text) {
        for (RecyclerView rv : lists(pager)) {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                // Children are the rows laid out after the scroll, not adapter positions, so every
                // child is checked at each step.
                for (int c = 0; c < rv.getChildCount(); c++) {
                    View row = rv.getChildAt(c);
                    if (texts(row).contains(text)) {
                        // Clicks the row's options button and returns the latest pop-up, the one
                        // this click opened.
                        row.findViewById(R.id.mine_center_options).performClick();
                        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                    }
                }
            }
        }
        return null;
    }

    /** The row's pop-up, its delete item, and the confirm dialog that follows. */
    private static Dialog confirmDelete(ViewPager pager, String text) throws Exception {
        // Notes the latest dialog, so the check below proves the delete item opened a new dialog;
        // the pop-up must also be dismissed by then.
        Dialog before = ShadowDialog.getLatestDialog();
        PopupWindow pop = popupOf(pager, text);
        shown(pop.getContentView(), "删除").performClick();
        assertTrue(!pop.isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d != before && d.isShowing());
        return d;
    }

    /** The text field with hint. */
    private static EditText hinted(View v, String hint) {
        // The hint is a CharSequence and is compared with contentEquals; a null hint is skipped
        // first.
        if (v instanceof EditText && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = hinted(((ViewGroup) v).getChildAt(i), hint);
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    static View shown(View v, String text) {
        // Fails with the text as the message when no view shows it, so a missing label names
        // itself.
        View found = withText(v, text);
        assertNotNull(text, found);
        return found;
    }

}
