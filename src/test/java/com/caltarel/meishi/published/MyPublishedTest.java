/*
 * Drives the legacy "my comments / my published" screen against the stub server as the logged-in
 * chef user, switching sections and sub-tabs by clicking their header views and waiting for each
 * list to fill. Where a test needs extra data, it seeds rows into StubServer.store() before the
 * screen opens. After a deletion made through the UI, it checks three things: the store row's new
 * state, the toast text and the row's absence from the list. openAsMineTab builds the launch
 * intent and rowWith finds a list row by its visible text; both are shared by the tests below.
 */
package com.caltarel.meishi.published;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.MyPublishedActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My comments and my published items (legacy screen), opened from the mine tab's "my comment" entry.
 * A tall screen, so that all of a user's few items are laid out without scrolling.
 */
@Config(qualifiers = "h2000dp")
public class MyPublishedTest extends JobTest {

    /** The screen as NewVersionProxy.startActivity(context, className) opens it: a bare intent, no extras. */
    private static MyPublishedActivity openAsMineTab() {
        // No extras are put, so what the screen lists depends only on the user logged in before
        // this call, which is why every test calls loginAsChef() first.
        return open(MyPublishedActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyPublishedActivity.class));
    }

    @Test
    public void listsShowTheServersItemsAndEditModeDeletesAWork() throws Exception {
        loginAsChef();
        // The work is seeded before the screen opens so that the works tab's first load already
        // contains it; its created_at text is the marker later used to find the row and then to
        // miss it.
        JsonObject work = new JsonObject();
        work.addProperty("kind", "works");
        work.addProperty("user_id", "1");
        JsonArray media = new JsonArray();
        media.add("17");
        work.add("media", media);
        work.addProperty("status", "published");
        work.addProperty("created_at", "2024-03-26 09:00:00");
        // The generated id is read from what add returns and kept so the same row can be read back
        // after the UI deletes it.
        final String workId = Store.s(StubServer.store().add("posts", work), "id");

        final MyPublishedActivity a = openAsMineTab();
        // The title is asserted at once, while each list's content is awaited because it arrives
        // from the stub server.
        assertTrue(shows(a, "我的评论"));
        waitFor("my recipe comments", () -> shows(a, "按这个做的，全家都说好吃！"));
        a.findViewById(R.id.tv_comments_my_topic).performClick();
        waitFor("my topic comments", () -> shows(a, "好漂亮的蛋糕"));
        a.findViewById(R.id.tv_comments_my_works).performClick();
        waitFor("the empty works comments", () -> shows(a, "暂无内容"));
        a.findViewById(R.id.tv_my_comment).performClick();
        // Asserted without waitFor: coming back to the comments section is expected to show the
        // works sub-tab's empty text straight away.
        assertTrue(shows(a, "暂无内容"));

        a.findViewById(R.id.tv_my_topic).performClick();
        waitFor("my topics", () -> shows(a, "今天的早餐是皮蛋瘦肉粥，暖暖的"));
        a.findViewById(R.id.tv_my_recipe).performClick();
        waitFor("my recipes", () -> shows(a, "番茄炒蛋") && shows(a, "清炒西兰花") && shows(a, "草稿箱"));
        a.findViewById(R.id.tv_my_works).performClick();
        // The count in "作品(1)" is the one seeded work.
        waitFor("my work", () -> shows(a, "2024-03-26 09:00:00") && shows(a, "作品(1)"));

        TextView edit = a.findViewById(R.id.tv_title_right);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        // findViewById returns the first matching descendant, so with a single work this is the
        // seeded row's delete mark.
        waitFor("the delete mark", () -> a.findViewById(R.id.lv_my_works).findViewById(R.id.rl_del).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.lv_my_works).findViewById(R.id.rl_del).performClick();
        // The confirm button is found by its text in the latest dialog rather than by an id.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // This toast ends with "!", unlike the recipe deletion's toast, and the comparison is
        // exact.
        waitFor("the deletion", () -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The row is kept in the store with its status changed, not removed.
        assertEquals("deleted", Store.s(StubServer.store().get("posts", workId), "status"));
        assertFalse(shows(a, "2024-03-26 09:00:00"));
    }

    @Test
    public void deletingARecipeAfterConfirmingRemovesIt() throws Exception {
        loginAsChef();
        final MyPublishedActivity a = openAsMineTab();
        waitFor("my recipe comments", () -> shows(a, "按这个做的，全家都说好吃！"));
        a.findViewById(R.id.tv_my_recipe).performClick();
        waitFor("my recipes", () -> shows(a, "清炒西兰花"));

        // rowWith only sees rows currently laid out, which the tall screen qualifier makes sure
        // includes every recipe.
        View row = rowWith(a.findViewById(R.id.lv_my_recipe), "清炒西兰花");
        row.findViewById(R.id.btn_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The test relies on recipe 6 being the 清炒西兰花 row it just deleted.
        assertEquals("deleted", Store.s(StubServer.store().get("recipes", "6"), "status"));
        waitFor("the list without it", () -> !shows(a, "清炒西兰花") && shows(a, "番茄炒蛋"));
    }

    @Test
    public void deletingOneOfMyCommentsRemovesIt() throws Exception {
        loginAsChef();
        final MyPublishedActivity a = openAsMineTab();
        waitFor("my recipe comments", () -> shows(a, "按这个做的，全家都说好吃！"));

        // No confirmation dialog is handled here: the delete button alone is expected to lead to
        // the toast.
        rowWith(a.findViewById(R.id.lv_commentlist), "按这个做的，全家都说好吃！").findViewById(R.id.btn_delete).performClick();
        waitFor("the deletion", () -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Comments record deletion in a "deleted" field set to "1" rather than in a status.
        assertEquals("1", Store.s(StubServer.store().get("comments", "1"), "deleted"));
        waitFor("the list without it", () -> !shows(a, "按这个做的，全家都说好吃！"));
    }

    /** The child of list whose texts include text. */
    private static View rowWith(ViewGroup list, String text) {
        // Only views attached to the list are its children, so rows that have not been laid out
        // cannot be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with the text it looked for, instead of returning null to
        // the caller.
        throw new AssertionError("no row with " + text);
    }

}
