/*
 * Exercises several small screens, with user 1 logged in before each test. They are the shopping
 * list and its local SQLite table, the picker that hands chosen recipes back to a post, and the
 * food-therapy page that opens a recipe search. Tests act through views and adapters, then check
 * the database rows written through DataBaseHelper, the activity's result intent, or the intent it
 * started. One test adds to the stub store before opening its screen, so the screen's first load
 * sees the change.
 */
package com.caltarel.meishi.misc;

import android.content.Intent;
import android.database.Cursor;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.ShoppinglistPagerAdapter;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.ShoppingListInfo;
import com.caltarel.meishi.mode.TopicRecipesInfo;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.ShiliaoActivity;
import com.caltarel.meishi.ui.ShoppingListActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchResultActivity;
import com.caltarel.meishi.ui.TopicListActivity;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Small screens: the shopping list, recipes for a post and food therapy (pop-up ads and the legacy upload are in PopupTest and LegacyPublishTest). */
public class SmallScreensTest extends JobTest {

    /** The seed's user 1 logs in. */
    @Before
    public void login() throws Exception {
        // Every test here needs a logged-in user, which this provides.
        loginAsChef();
    }

    /** The user opens the search panel, picks a hot ingredient, types a count and adds it to the list. */
    @Test
    public void shoppingListAddsPickedIngredient() throws Exception {
        // Tapping the add control opens the search panel, whose hot-ingredient list loads
        // asynchronously.
        final ShoppingListActivity a = open(ShoppingListActivity.class, intent(ShoppingListActivity.class));
        a.findViewById(R.id.ll_tv_add_material).performClick();
        final ListView words = (ListView) a.findViewById(R.id.lv_search_guessing_word);
        waitFor("hot ingredients", () -> words.getAdapter() != null && words.getAdapter().getCount() > 0);
        // The first text of the first row is taken as the ingredient name, so the test does not
        // depend on which ingredient is listed first.
        String first = texts(words.getAdapter().getView(0, null, words)).get(0);
        words.performItemClick(null, 0, 0);
        android.widget.EditText edit = (android.widget.EditText) a.findViewById(R.id.edittext_add_material);
        // Picking a word fills the edit box with the name followed by " : ", and the count is then
        // appended after it.
        assertEquals(first + " : ", edit.getText().toString());
        edit.append("2个");
        a.findViewById(R.id.tv_bt_add_over).performClick();

        // The row is checked directly in SQLite. The name is bound as an argument, so any
        // characters in it are matched literally.
        Cursor c = DataBaseHelper.instance(a).getReadableDatabase().rawQuery(
                "select material_count from shopping_list where material_name=?", new String[]{first});
        assertTrue(c.moveToFirst());
        assertEquals("2个", c.getString(0));
        c.close();
        // Switching to the list tab must then show both the name and the count.
        a.findViewById(R.id.tv_tab_gouwuqingdan).performClick();
        waitShows(a, first, "2个");
    }

    /** On the recipes page the user ticks off an ingredient they added by hand; it is stored as bought. */
    @Test
    public void shoppingListTicksOffHandAddedIngredientOnRecipesPage() throws Exception {
        final ShoppingListActivity a = open(ShoppingListActivity.class, intent(ShoppingListActivity.class));
        a.findViewById(R.id.ll_tv_add_material).performClick();
        ((android.widget.EditText) a.findViewById(R.id.edittext_add_material)).setText("鸡蛋 : 2个");
        a.findViewById(R.id.tv_bt_add_over).performClick();
        a.findViewById(R.id.tv_tab_xiangguancaipu).performClick();
        ShoppinglistPagerAdapter pages = (ShoppinglistPagerAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter();
        // The first page's ListView is reached through the adapter's pager_views, because the
        // pager builds its pages itself.
        final ListView list = (ListView) pages.pager_views.get(0).findViewById(R.id.lv_shoppinglist);
        waitFor("the recipes page", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        int pos = 0;
        // Scans rows by material_name. If none matches, getItem eventually fails and the test
        // errors.
        while (!"鸡蛋".equals(((ShoppingListInfo) list.getAdapter().getItem(pos)).material_name)) {
            pos++;
        }
        // A freshly built row view is passed as the clicked view, together with its position.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, 0);

        Cursor c = DataBaseHelper.instance(a).getReadableDatabase().rawQuery(
                "select bought from shopping_list where material_name=?", new String[]{"鸡蛋"});
        assertTrue(c.moveToFirst());
        // bought is stored as an integer, and the tick sets it to 1.
        assertEquals(1, c.getInt(0));
        c.close();
    }

    /** The user ticks one of their published recipes and confirms; the screen hands it back to the post. */
    @Test
    public void attachPublishedRecipeToPost() throws Exception {
        // An empty RecipesInfos list means nothing is preselected when the screen opens.
        Intent in = intent(TopicListActivity.class).putExtra("RecipesInfos", new ArrayList<TopicRecipesInfo>());
        final TopicListActivity a = open(TopicListActivity.class, in);
        final ListView list = (ListView) a.findViewById(R.id.listView);
        waitFor("my published recipes", () -> texts(a).contains("我的发布"));
        int pos = -1;
        // Looks for the first type-0 item in the 我的发布 group. pos stays -1 if none is found, and
        // the assertion also rejects position 0.
        for (int i = 0; i < list.getAdapter().getCount() && pos < 0; i++) {
            TopicRecipesInfo info = (TopicRecipesInfo) list.getAdapter().getItem(i);
            if (info.type == 0 && "我的发布".equals(info.type_name)) {
                pos = i;
            }
        }
        assertTrue(pos > 0);
        String title = ((TopicRecipesInfo) list.getAdapter().getItem(pos)).title;
        String id = ((TopicRecipesInfo) list.getAdapter().getItem(pos)).id;
        // The chosen recipe must belong to user 1, which shows the group lists the logged-in
        // user's own recipes.
        assertEquals("1", com.caltarel.meishi.stub.Store.s(StubServer.store().get("recipes", id), "author_id"));
        // Tapping the row ticks it, and tv_title_right confirms the choice.
        list.getAdapter().getView(pos, null, list).performClick();
        a.findViewById(R.id.tv_title_right).performClick();

        // The screen must finish with result code 101 and carry the single ticked item in the
        // recipes extra.
        assertEquals(101, shadowOf(a).getResultCode());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(a).getResultIntent().getSerializableExtra("recipes");
        assertEquals(1, picked.size());
        assertEquals(title, ((TopicRecipesInfo) picked.get(0)).title);
    }

    /** The user ticks a recipe, then taps it again to untick it, and confirms; no recipe is handed back. */
    @Test
    public void untickedRecipeIsNotHandedBackToPost() throws Exception {
        Intent in = intent(TopicListActivity.class).putExtra("RecipesInfos", new ArrayList<TopicRecipesInfo>());
        final TopicListActivity a = open(TopicListActivity.class, in);
        final ListView list = (ListView) a.findViewById(R.id.listView);
        waitFor("my published recipes", () -> texts(a).contains("我的发布"));
        int pos = 0;
        // Skips rows until the first type-0 item.
        while (((TopicRecipesInfo) list.getAdapter().getItem(pos)).type != 0) {
            pos++;
        }
        View row = list.getAdapter().getView(pos, null, list);
        // Two taps on the same row view tick it and then untick it. The result list must then be
        // present but empty.
        row.performClick();
        row.performClick();
        a.findViewById(R.id.tv_title_right).performClick();

        ArrayList<?> picked = (ArrayList<?>) shadowOf(a).getResultIntent().getSerializableExtra("recipes");
        assertEquals(0, picked.size());
    }

    /** The food-therapy page shows the effect's description and kinds, all eight of them; a kind opens the recipe search for it. */
    @Test
    public void foodTherapyKindOpensSearch() throws Exception {
        // Two kinds are appended to category 451's stored kinds before the page opens, an empty
        // one and then 时令食谱, so the page lists eight kinds.
        JsonArray kinds = Store.arr(Store.obj(StubServer.store().get("categories", "451"), "payload"), "kinds");
        kinds.add("");
        kinds.add("时令食谱");
        Intent in = intent(ShiliaoActivity.class).putExtra("cid", "451").putExtra("title", "补钙");
        final ShiliaoActivity a = open(ShiliaoActivity.class, in);
        final ListView list = (ListView) a.findViewById(R.id.lv_shiliao);
        waitFor("food therapy kinds", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertTrue(shows(a, "多吃含钙丰富的豆制品"));
        // Adapter positions count the header views, so the fifth kind sits at the header count +
        // 4.
        int pos = list.getHeaderViewsCount() + 4;
        assertEquals("适宜食材", texts(list.getAdapter().getView(pos, null, list)).get(0));
        list.performItemClick(null, pos, 0);

        Intent next = started(a);
        assertEquals(RecipeSearchResultActivity.class.getName(), next.getComponent().getClassName());
        // The keyword joins the page title and the kind with a space, and from is "5".
        assertEquals("补钙 适宜食材", next.getStringExtra("keyword"));
        assertEquals("5", next.getStringExtra("from"));

        // The header count + 7 is the eighth and last kind, the one appended last. The empty kind
        // before it must still take a row.
        int last = list.getHeaderViewsCount() + 7;
        assertEquals("时令食谱", texts(list.getAdapter().getView(last, null, list)).get(0));
        list.performItemClick(null, last, 0);
        assertEquals("补钙 时令食谱", started(a).getStringExtra("keyword"));
    }
}
