/*
 * Drives the legacy dish upload wizard end to end under Robolectric: step one's name and option
 * rows, step two's photos, ingredients and steps, then the preview that sends the recipe to the
 * stub server. The helpers stand in for the user and the screens the wizard launches. `choose`
 * taps a row and picks from the dialog it opens. `addIngredient` and `pick` answer the started
 * activity with the extras the wizard reads back. Each step activity is opened directly with its
 * own intent once the previous step is shown to start it.
 */
package com.caltarel.meishi.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.DishReleaseOneActivity;
import com.caltarel.meishi.ui.DishReleasePreviewActivity;
import com.caltarel.meishi.ui.DishReleaseTwoActivity;
import com.caltarel.meishi.upload.UploadManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static com.caltarel.meishi.community.CommentTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy upload wizard and recording a short video.
 */
public class LegacyPublishTest extends JobTest {

    /** The seed's user 1 logs in. */
    @Before
    public void login() throws Exception {
        // InMode is a static field, so a value left by an earlier test in the same JVM would still
        // be set; it is cleared before logging in.
        UploadManager.InMode = null;
        loginAsChef();
    }

    /** Taps the option row rowId and picks the first choice in the dialog it opens. */
    private static void choose(Activity a, int rowId) {
        a.findViewById(rowId).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        AdapterView<?> grid = d.getWindow().findViewById(R.id.gv_dish_option);
        AdapterView<?> list = d.getWindow().findViewById(R.id.lv_dish_option);
        // The option dialog holds both a grid and a list, and only one is visible for a given row,
        // so the click goes to whichever is shown.
        AdapterView<?> shown = grid.getVisibility() == android.view.View.VISIBLE ? grid : list;
        assertTrue("choices in the dialog", shown.getAdapter().getCount() > 0);
        // The first item's view is built by the adapter itself, so performItemClick runs the
        // dialog's own item listener as a real tap on choice 0 would.
        shown.performItemClick(shown.getAdapter().getView(0, null, shown), 0, 0);
    }

    /** Hands the wizard's step 2 an ingredient as DishLiaoInputActivity returns it. */
    private static void addIngredient(DishReleaseTwoActivity two, int rowId, String name, String quantity) {
        two.findViewById(rowId).performClick();
        Intent input = shadowOf(two).getNextStartedActivityForResult().intent;
        // The result carries the "Name" and "Quantity" extras that step two reads back from the
        // ingredient input screen.
        shadowOf(two).receiveResult(input, Activity.RESULT_OK,
                new Intent().putExtra("Name", name).putExtra("Quantity", quantity));
    }

    /** Taps "+" of the picker pickerId and answers the started picker with n photos; gives the most it asked for. */
    private static int pick(DishReleaseTwoActivity two, int pickerId, int n) throws Exception {
        withText(two.findViewById(pickerId), "+").performClick();
        Intent pick = shadowOf(two).getNextStartedActivityForResult().intent;
        shadowOf(two).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("fileInfo", new ArrayList<>(Collections.nCopies(n, picture().getPath()))));
        // Returns the "MaxCount" the wizard asked the picker for, or 0 if it set none.
        return pick.getIntExtra("MaxCount", 0);
    }

    // ---- the legacy upload wizard ----

    @Test
    public void wizardStoresTheRecipeOnTheServer() throws Exception {
        DishReleaseOneActivity one = open(DishReleaseOneActivity.class, intent(DishReleaseOneActivity.class));
        one.findViewById(R.id.tv_title_right).performClick();
        // With an empty form, the name is checked first.
        assertEquals("请完善菜谱名称", ShadowToast.getTextOfLatestToast());
        ((EditText) one.findViewById(R.id.et_dish_name)).setText("葱油拌面");
        one.findViewById(R.id.tv_title_right).performClick();
        // Once a name is set, the next missing field reported is the technique.
        assertEquals("请完善制作工艺", ShadowToast.getTextOfLatestToast());
        for (int row : new int[]{R.id.ll_dish_gongyi, R.id.ll_dish_kouwei, R.id.ll_dish_nandu,
                R.id.ll_dish_ready_time, R.id.ll_dish_work_time, R.id.ll_dish_num}) {
            choose(one, row);
        }
        one.findViewById(R.id.tv_title_right).performClick();
        // Only after all six option rows have a choice does the title-bar button move on to step
        // two.
        assertEquals(DishReleaseTwoActivity.class.getName(), started(one).getComponent().getClassName());

        DishReleaseTwoActivity two = open(DishReleaseTwoActivity.class, intent(DishReleaseTwoActivity.class));
        assertEquals(1, pick(two, R.id.release_dish_cover_image_picker, 1));
        assertEquals(4, pick(two, R.id.release_dish_finished_image_picker, 2));
        // the cover shows its photo and no "+", the finished photos their two and "+"
        assertEquals(1, ((ViewGroup) two.findViewById(R.id.release_dish_cover_image_picker)).getChildCount());
        // Two photos plus the "+" tile give 3 children. The cover, at its limit of 1, loses its
        // "+" and holds just the photo.
        assertEquals(3, ((ViewGroup) two.findViewById(R.id.release_dish_finished_image_picker)).getChildCount());
        ((EditText) two.findViewById(R.id.et_dish_desc)).setText("小时候的味道");
        two.findViewById(R.id.btn_pre_dish).performClick();
        // Photos and a description alone are not enough; the main ingredient is checked next.
        assertEquals("请完善主料的信息", ShadowToast.getTextOfLatestToast());
        addIngredient(two, R.id.rl_dish_zhuliao_add, "面条", "200克");
        addIngredient(two, R.id.rl_dish_fuliao_add, "小葱", "5根");
        LinearLayout steps = two.findViewById(R.id.ll_dish_step_content);
        ((com.caltarel.meishi.view.DishStepView) steps.getChildAt(0)).setDesc("小葱切段炸出葱油");
        two.findViewById(R.id.btn_pre_dish).performClick();
        Intent preview = started(two);
        assertEquals(DishReleasePreviewActivity.class.getName(), preview.getComponent().getClassName());

        DishReleasePreviewActivity p = open(DishReleasePreviewActivity.class, preview);
        waitFor("the preview", () -> shows(p, "葱油拌面"));
        // the photos and the recipe go up with the user's password, so over https
        httpsOnly();
        p.findViewById(R.id.ll_bottom_menu_out).performClick();
        // The preview finishes as soon as the upload starts, so the stored recipe is awaited on
        // the stub server instead.
        assertTrue(p.isFinishing());
        waitFor("the recipe on the server", () -> !StubServer.store().where("recipes", "title", "葱油拌面").isEmpty());
        JsonObject r = StubServer.store().where("recipes", "title", "葱油拌面").get(0);
        assertEquals("1", Store.s(r, "author_id"));
        assertEquals(1, Store.arr(r, "steps").size());
        // The recipe keeps both picked finished photos and the single filled step. "1" is the
        // seed's user 1, who logged in before the test.
        assertEquals(2, Store.arr(r, "finished_imgs").size());
    }
}
