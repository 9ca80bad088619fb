/*
 * Tests the collection screens against StubServer's store and the app's local SQLite database.
 * Each test runs logged in as user 1, opens screens from the Intents earlier screens start, taps
 * rows and buttons, and waits for both the server records and the shown text to change. On the
 * server, a collected item is a "reactions" row with kind "fav", and a menu is a "collections" row
 * of kind "menu" with an "items" array. The local-menu tests write straight into the "recipe",
 * "dish_in_recipe", "recently_viewed" and "collection" tables through DataBaseHelper. The views
 * helpers find visible views by id anywhere in a window, so list rows and their buttons can be
 * tapped.
 */
package com.caltarel.meishi.collect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.ui.CreateRecipeOneActivity2;
import com.caltarel.meishi.ui.CreateRecipeTwoActivity;
import com.caltarel.meishi.ui.MyRecipeDetailActivity;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity;
import com.caltarel.meishi.ui.user.CollectionActivity;
import com.caltarel.meishi.ui.user.DishCreateActivity;
import com.caltarel.meishi.ui.user.CollectionSearchActivity;
import com.caltarel.meishi.ui.user.DishDetailActivity;
import com.caltarel.meishi.ui.user.DishRecipeListActivity;
import com.caltarel.meishi.ui.user.MoveDishActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Collected recipes and articles, collected menus, my own menus (create, view, edit, add, move),
 * collecting a recipe into a menu, searching the collections and local menus.
 */
public class CollectionTest extends JobTest {

    /**
     * Every test runs as user 1 from here on; collectionsNeedALogin undoes this login itself.
     */
    @Before
    public void login() throws Exception {
        loginAsChef();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The visible views with the given id under view. */
    private static List<View> views(View view, int id) {
        // Walks the tree depth first, parent before children, in child order.
        List<View> out = new ArrayList<>();
        // A null view, or one that is not VISIBLE, ends the walk there together with its whole
        // subtree. Hidden rows and hidden edit controls are therefore never returned, even when
        // their id matches.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    private static List<View> views(Activity activity, int id) {
        // Starting from the decor view covers everything in the activity's window, including the
        // rows of its lists and fragments.
        return views(activity.getWindow().getDecorView(), id);
    }

    private static boolean faved(String kind, String id) {
        // Counts "reactions" rows with user_id "1", kind "fav" and the given target_kind and
        // target_id. Any count above zero means collected, so duplicate rows still read as true.
        return StubServer.store().count("reactions", "user_id", "1", "kind", "fav", "target_kind", kind, "target_id", id) > 0;
    }

    @Test
    public void collectedRecipesAreListedAndDeletedInEditMode() throws Exception {
        CollectionActivity a = open(CollectionActivity.class, new Intent(context(), CollectionActivity.class));
        waitFor("the collected recipes", () -> shows(a, "戚风蛋糕") && shows(a, "红烧肉"));

        // collection_right switches the list to edit mode. The two visible delete buttons match
        // the two collected recipes, and tapping the first must uncollect recipe 5, "戚风蛋糕".
        a.findViewById(R.id.collection_right).performClick();
        waitFor("the delete buttons", () -> views(a, R.id.collection_all_delete).size() == 2);
        views(a, R.id.collection_all_delete).get(0).performClick();
        // The server record and the row are awaited separately, because both the request and the
        // list refresh are asynchronous.
        waitFor("the recipe to be uncollected", () -> !faved("recipe", "5"));
        waitFor("the row to go", () -> !shows(a, "戚风蛋糕"));
        assertTrue(shows(a, "红烧肉"));
    }

    @Test
    public void collectedMenusAreListedAndUncollected() throws Exception {
        CollectionActivity a = open(CollectionActivity.class, new Intent(context(), CollectionActivity.class));
        // The dish tab lists collected menus; its single delete button belongs to "暖胃早餐",
        // collection 2.
        a.findViewById(R.id.collection_tab_dish).performClick();
        waitFor("the collected menu", () -> shows(a, "暖胃早餐"));

        a.findViewById(R.id.collection_right).performClick();
        waitFor("the delete button", () -> views(a, R.id.item_dish_plus_delete).size() == 1);
        views(a, R.id.item_dish_plus_delete).get(0).performClick();
        waitFor("the menu to be uncollected", () -> !faved("collection", "2"));
        waitFor("the row to go", () -> !shows(a, "暖胃早餐"));
    }

    /** A collected official menu (no owner) is listed under the official name. */
    @Test
    public void aCollectedOfficialMenuIsListed() throws Exception {
        // Adds a fav from user 1 on collection 3 directly in the store before the screen opens, so
        // it is in the list's first load.
        JsonObject fav = new JsonObject();
        fav.addProperty("user_id", "1");
        fav.addProperty("target_kind", "collection");
        fav.addProperty("target_id", "3");
        fav.addProperty("kind", "fav");
        fav.addProperty("created_at", "2024-03-13 10:00:00");
        StubServer.store().add("reactions", fav);
        CollectionActivity a = open(CollectionActivity.class, new Intent(context(), CollectionActivity.class));
        a.findViewById(R.id.collection_tab_dish).performClick();
        waitFor("the official menu", () -> shows(a, "下饭神菜合集") && shows(a, "美食官方"));
    }

    @Test
    public void myMenusAreListedAndDeleted() throws Exception {
        CollectionActivity a = open(CollectionActivity.class, new Intent(context(), CollectionActivity.class));
        a.findViewById(R.id.collection_tab_my_dish).performClick();
        // The my-menus tab shows only user 1's own menus with their recipe counts, and not the
        // collected "暖胃早餐".
        waitFor("my menu", () -> shows(a, "一周家常菜") && shows(a, "2道菜谱"));
        assertTrue(!shows(a, "暖胃早餐"));

        a.findViewById(R.id.collection_right).performClick();
        waitFor("the delete button", () -> views(a, R.id.item_dish_plus_delete).size() == 1);
        views(a, R.id.item_dish_plus_delete).get(0).performClick();
        // Deleting an own menu removes collection 1 from the store entirely, while uncollecting
        // only drops a reaction row.
        waitFor("the menu to be deleted", () -> StubServer.store().get("collections", "1") == null);
        waitFor("the row to go", () -> !shows(a, "一周家常菜"));
    }

    @Test
    public void aMenuIsCreatedFromMyMenusAndShownThere() throws Exception {
        CollectionActivity a = open(CollectionActivity.class, new Intent(context(), CollectionActivity.class));
        a.findViewById(R.id.collection_tab_my_dish).performClick();
        waitFor("my menu", () -> shows(a, "一周家常菜"));
        a.findViewById(R.id.fragment_collection_my_dish_create).performClick();
        Intent next = started(a);
        assertEquals(DishCreateActivity.class.getName(), next.getComponent().getClassName());

        DishCreateActivity create = open(DishCreateActivity.class, next);
        // The save button with no title is refused at once by a toast. With a title and a
        // description, the screen finishes and the server holds a menu owned by user 1.
        create.findViewById(R.id.dish_create_right).performClick();
        assertEquals("请输入作品标题", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.dish_create_name)).setText("周末烘焙");
        ((EditText) create.findViewById(R.id.dish_create_desc)).setText("蛋糕和面包");
        create.findViewById(R.id.dish_create_right).performClick();
        waitFor("the screen to close", create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject menu = StubServer.store().where("collections", "kind", "menu", "title", "周末烘焙").get(0);
        assertEquals("1", menu.get("owner_id").getAsString());
        assertEquals("蛋糕和面包", menu.get("desc").getAsString());
        // The CollectionActivity opened first is still open and must reload its my-menus list to
        // show the new menu.
        waitFor("my menus to reload", () -> shows(a, "周末烘焙"));
    }

    /** My menu 1 opened from its row in "my menus", as the user reaches it. */
    private DishDetailActivity openMyMenu() throws Exception {
        CollectionActivity a = open(CollectionActivity.class, new Intent(context(), CollectionActivity.class));
        a.findViewById(R.id.collection_tab_my_dish).performClick();
        waitFor("my menu", () -> shows(a, "一周家常菜"));
        // Finds the title view reading "一周家常菜" and clicks its grandparent, the row view, since the
        // row is what carries the click that opens the menu.
        for (View title : views(a, R.id.item_dish_plus_title)) {
            if ("一周家常菜".equals(((TextView) title).getText().toString())) {
                ((View) title.getParent().getParent()).performClick();
            }
        }
        Intent next = started(a);
        assertEquals(DishDetailActivity.class.getName(), next.getComponent().getClassName());
        DishDetailActivity d = open(DishDetailActivity.class, next);
        // Returns only once both of menu 1's seeded recipes are shown.
        waitFor("the menu's recipes", () -> shows(d, "番茄炒蛋") && shows(d, "清炒西兰花"));
        return d;
    }

    @Test
    public void aMenuIsRenamedAndItsRecipesRemoved() throws Exception {
        DishDetailActivity d = openMyMenu();
        // The description and the count "共 2 道菜谱" come from collection 1's seeded fields.
        assertTrue(shows(d, "工作日晚餐不重样"));
        assertTrue(shows(d, "共 2 道菜谱"));

        // dish_detail_right first brings up a single name field, and its next click saves. The
        // save must write the title to collection 1 and then replace the old name in the header.
        d.findViewById(R.id.dish_detail_right).performClick();
        waitFor("the edit fields", () -> views(d, R.id.dish_edit_name).size() == 1);
        EditText name = (EditText) views(d, R.id.dish_edit_name).get(0);
        name.setText("工作日晚餐");
        d.findViewById(R.id.dish_detail_right).performClick();
        waitFor("the new name", () -> "工作日晚餐".equals(StubServer.store().get("collections", "1").get("title").getAsString()));
        waitFor("the header to show it", () -> shows(d, "工作日晚餐") && !shows(d, "一周家常菜"));

        // Removing before any recipe is ticked is refused at once with "请选择菜谱".
        d.findViewById(R.id.dish_detail_right).performClick();
        d.findViewById(R.id.dish_detail_remove).performClick();
        assertEquals("请选择菜谱", ShadowToast.getTextOfLatestToast());
        // Clicking the parent of the first selection mark ticks the first recipe, "番茄炒蛋". Removing
        // it leaves one item in collection 1 and a header count of 1.
        waitFor("the selection marks", () -> !views(d, R.id.recipe_item_select).isEmpty());
        ((View) views(d, R.id.recipe_item_select).get(0).getParent()).performClick();
        d.findViewById(R.id.dish_detail_remove).performClick();
        waitFor("the recipe to leave the menu",
                () -> StubServer.store().get("collections", "1").getAsJsonArray("items").size() == 1);
        waitFor("the list to reload", () -> shows(d, "共 1 道菜谱") && !shows(d, "番茄炒蛋"));
        assertEquals("已移除", ShadowToast.getTextOfLatestToast());
    }

    private static JsonArray items(String menuId) {
        // Returns the live "items" array of a stored menu. A NullPointerException follows if no
        // collection has that id.
        return StubServer.store().get("collections", menuId).getAsJsonArray("items");
    }

    private static boolean menuHas(String menuId, String recipeId) {
        // Each item's "item_id" is compared as a string, so recipeId must be passed as a string
        // such as "3".
        for (JsonElement e : items(menuId)) {
            if (recipeId.equals(e.getAsJsonObject().get("item_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void collectedRecipesAreAddedToAMenu() throws Exception {
        DishDetailActivity d = openMyMenu();
        // The add screen lists collected recipes that are not yet in menu 1, so "番茄炒蛋", already
        // there, must be absent.
        d.findViewById(R.id.dish_detail_add).performClick();
        Intent next = started(d);
        assertEquals(DishRecipeListActivity.class.getName(), next.getComponent().getClassName());

        DishRecipeListActivity add = open(DishRecipeListActivity.class, next);
        waitFor("the recipes that can be added", () -> shows(add, "红烧肉") && shows(add, "戚风蛋糕"));
        assertTrue(!shows(add, "番茄炒蛋"));
        // Tapping the first row's pick action takes menu 1 from 2 to 3 items. The row then shows
        // "已添加", and the detail screen underneath reloads to "共 3 道菜谱".
        views(add, R.id.item_pick_action).get(0).performClick();
        waitFor("the recipe in the menu", () -> items("1").size() == 3);
        waitFor("the row marked", () -> shows(add, "已添加"));
        waitFor("the menu to reload", () -> shows(d, "共 3 道菜谱"));
    }

    @Test
    public void selectedRecipesAreMovedToAnotherMenu() throws Exception {
        // Menu 50, owned by user 1 and empty, gives the move screen another of the user's menus to
        // offer.
        JsonObject other = new JsonObject();
        other.addProperty("id", "50");
        other.addProperty("kind", "menu");
        other.addProperty("owner_id", "1");
        other.addProperty("title", "周末烘焙");
        other.add("items", new JsonArray());
        StubServer.store().add("collections", other);

        DishDetailActivity d = openMyMenu();
        d.findViewById(R.id.dish_detail_right).performClick();
        d.findViewById(R.id.dish_detail_move).performClick();
        assertEquals("请选择菜谱", ShadowToast.getTextOfLatestToast());
        waitFor("the selection marks", () -> !views(d, R.id.recipe_item_select).isEmpty());
        ((View) views(d, R.id.recipe_item_select).get(0).getParent()).performClick();
        // With the first recipe ticked, move starts MoveDishActivity.
        d.findViewById(R.id.dish_detail_move).performClick();
        Intent next = started(d);
        assertEquals(MoveDishActivity.class.getName(), next.getComponent().getClassName());

        MoveDishActivity move = open(MoveDishActivity.class, next);
        waitFor("my other menu", () -> shows(move, "周末烘焙"));
        // The source menu must not be offered. The next line clicks the first title's grandparent,
        // which picks "周末烘焙".
        assertTrue(!shows(move, "一周家常菜"));
        ((View) views(move, R.id.item_pick_title).get(0).getParent().getParent()).performClick();
        waitFor("the screen to close", move::isFinishing);
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast());
        // Recipe 2, the ticked one, has moved from menu 1 to menu 50, while recipe 6, not ticked,
        // stays in menu 1.
        assertTrue(menuHas("50", "2") && !menuHas("1", "2") && menuHas("1", "6"));
        waitFor("the source menu to reload", () -> !shows(d, "番茄炒蛋"));
    }

    @Test
    public void collectionsAreSearchedByKeyword() throws Exception {
        CollectionActivity a = open(CollectionActivity.class, new Intent(context(), CollectionActivity.class));
        a.findViewById(R.id.collection_search).performClick();
        Intent next = started(a);
        assertEquals(CollectionSearchActivity.class.getName(), next.getComponent().getClassName());

        CollectionSearchActivity s = open(CollectionSearchActivity.class, next);
        // An empty keyword is refused by a toast. "蛋糕" matches "戚风蛋糕" but not "红烧肉", and "饺子"
        // matches nothing, giving the "没有找到相关收藏" toast and clearing the earlier result.
        s.findViewById(R.id.collection_search_right).performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.collection_search_keyword)).setText("蛋糕");
        s.findViewById(R.id.collection_search_right).performClick();
        waitFor("the match", () -> shows(s, "戚风蛋糕"));
        assertTrue(!shows(s, "红烧肉"));

        ((EditText) s.findViewById(R.id.collection_search_keyword)).setText("饺子");
        s.findViewById(R.id.collection_search_right).performClick();
        waitFor("no match", () -> "没有找到相关收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!shows(s, "戚风蛋糕"));
    }

    @Test
    public void aRecipeIsCollectedIntoMenusFromItsDetail() throws Exception {
        // Recipe 3 is opened through its "id" extra, given as a string.
        RecipeDetailActivity r = open(RecipeDetailActivity.class,
                new Intent(context(), RecipeDetailActivity.class).putExtra("id", "3"));
        waitFor("the recipe", () -> shows(r, "麻婆豆腐") && shows(r, "收藏"));
        r.findViewById(R.id.recipe_page_collect).performClick();
        // The collect button opens a dialog, which ShadowDialog.getLatestDialog takes right after
        // the click. User 1's menus load into it asynchronously, so they are awaited inside its
        // decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        waitFor("my menus in the dialog", () -> texts(sheet).contains("一周家常菜"));

        sheet.findViewById(R.id.dialog_recipe_collection2_create).performClick();
        // Creating with an empty name is refused. A named create clears the field and adds "川味" to
        // the list, and its new id is then looked up in the store.
        assertEquals("请输入菜单名称", ShadowToast.getTextOfLatestToast());
        EditText name = (EditText) sheet.findViewById(R.id.dialog_recipe_collection2_name);
        name.setText("川味");
        sheet.findViewById(R.id.dialog_recipe_collection2_create).performClick();
        waitFor("the new menu, ticked", () -> name.length() == 0 && texts(sheet).contains("川味"));
        String newId = StubServer.store().where("collections", "kind", "menu", "title", "川味").get(0).get("id").getAsString();

        // Confirming must fav recipe 3 and put it into the new menu only, not into menu 1. This
        // shows that the created menu is ticked and the others are not.
        sheet.findViewById(R.id.dialog_recipe_collection2_ensure).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(faved("recipe", "3") && menuHas(newId, "3") && !menuHas("1", "3"));
        waitFor("the collected state", () -> shows(r, "已收藏"));
    }

    @Test
    public void aLocalMenuIsNamedAndFilledWithRecentlyViewedDishes() throws Exception {
        // Deleting any "recipe" row named "夜宵" first means the count query below sees only what
        // this test creates. replace inserts dish 7's recently viewed row or overwrites a
        // conflicting one.
        SQLiteDatabase db = DataBaseHelper.instance(context()).getWritableDatabase();
        db.delete("recipe", "recipe_name = ?", new String[]{"夜宵"});
        ContentValues viewed = new ContentValues();
        viewed.put("id", 7);
        viewed.put("name", "可乐鸡翅");
        viewed.put("photo", "");
        viewed.put("item_type", 1);
        viewed.put("cook_step", "5");
        viewed.put("cook_time", "30分钟");
        viewed.put("rate", "4");
        viewed.put("is_video", 1);
        viewed.put("visited_time", String.valueOf(System.currentTimeMillis()));
        db.replace("recently_viewed", null, viewed);

        CreateRecipeOneActivity2 one = open(CreateRecipeOneActivity2.class, new Intent(context(), CreateRecipeOneActivity2.class));
        // Saving before a name is typed is refused with a toast.
        one.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请先输入菜单名称!", ShadowToast.getTextOfLatestToast());
        ((EditText) views(one, R.id.et_recipe_title).get(0)).setText("夜宵");

        // The add button starts CreateRecipeTwoActivity, which lists the recently viewed dishes.
        one.findViewById(R.id.btn_add_recipe2).performClick();
        Intent next = started(one);
        assertEquals(CreateRecipeTwoActivity.class.getName(), next.getComponent().getClassName());
        CreateRecipeTwoActivity two = open(CreateRecipeTwoActivity.class, next);
        waitFor("the recently viewed dishes", () -> shows(two, "可乐鸡翅"));
        ListView list = two.findViewById(R.id.lv_list);
        // The click is made on list position 1 with id 1, the list's second child view, before the
        // selection is added.
        int row = 1;
        list.performItemClick(list.getChildAt(row), row, row);
        two.findViewById(R.id.btn_add_to_recipe).performClick();
        assertTrue(two.isFinishing());
        // Robolectric does not hand results between activities by itself. The result two set
        // before finishing is passed to one through receiveResult, with the same Intent it
        // started.
        shadowOf(one).receiveResult(next, shadowOf(two).getResultCode(), shadowOf(two).getResultIntent());
        // The picked dish's line joins cook_step "5" and cook_time "30分钟" into "5步/30分钟".
        waitFor("the picked dish", () -> shows(one, "可乐鸡翅") && shows(one, "5步/30分钟"));

        // Saving closes the screen and writes the menu locally: one "recipe" row for "夜宵" with
        // deleted 0 and dish_count 1, and one "dish_in_recipe" link to id "7".
        one.findViewById(R.id.tv_title_right).performClick();
        assertTrue(one.isFinishing());
        try (Cursor c = db.rawQuery("select dish_count from recipe where recipe_name = ? and deleted = 0", new String[]{"夜宵"})) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
        try (Cursor c = db.rawQuery("select id from dish_in_recipe where recipe_name = ?", new String[]{"夜宵"})) {
            assertTrue(c.moveToFirst());
            assertEquals("7", c.getString(0));
        }
    }

    @Test
    public void aDishRemovedFromOneLocalMenuStaysCountedInAnother() throws Exception {
        SQLiteDatabase db = DataBaseHelper.instance(context()).getWritableDatabase();
        // Two dishes go into the local "collection" table: 可乐鸡翅 with item_type "1" and 厨房小窍门 with
        // "0".
        for (String[] row : new String[][]{{"7", "可乐鸡翅", "1"}, {"8", "厨房小窍门", "0"}}) {
            ContentValues item = new ContentValues();
            item.put("id", row[0]);
            item.put("name", row[1]);
            item.put("item_type", row[2]);
            db.replace("collection", null, item);
        }
        // 早餐 and 午餐 start with dish_count 2 and 1, matching the links added below.
        for (String[] row : new String[][]{{"早餐", "2"}, {"午餐", "1"}}) {
            ContentValues menu = new ContentValues();
            menu.put("recipe_id", "0");
            menu.put("recipe_name", row[0]);
            menu.put("dish_count", row[1]);
            db.insert("recipe", null, menu);
        }
        // The dish is the newest entry of 早餐, so it is its first row; it is in 午餐 as well.
        for (String[] row : new String[][]{{"早餐", "8", "1"}, {"早餐", "7", "2"}, {"午餐", "7", "1"}}) {
            ContentValues link = new ContentValues();
            link.put("recipe_name", row[0]);
            link.put("id", row[1]);
            link.put("operation_time", row[2]);
            db.insert("dish_in_recipe", null, link);
        }

        // The menu is opened by its name, passed in the "name" extra.
        MyRecipeDetailActivity m = open(MyRecipeDetailActivity.class,
                new Intent(context(), MyRecipeDetailActivity.class).putExtra("name", "早餐"));
        waitFor("the menu's entries", () -> shows(m, "可乐鸡翅") && shows(m, "厨房小窍门"));
        views(m, R.id.btn_delete).get(0).performClick();
        waitFor("the dish to leave the list", () -> !shows(m, "可乐鸡翅") && shows(m, "厨房小窍门"));
        // Removing the dish from 早餐 must leave 午餐's dish_count at 1, although the same dish id is
        // linked there too.
        try (Cursor c = db.rawQuery("select dish_count from recipe where recipe_name = ?", new String[]{"午餐"})) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
    }

    @Test
    public void collectionsNeedALogin() throws Exception {
        // As AppSettings logs out.
        context().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("user", "").commit();
        // Clearing both the stored user and the in-memory one after the @Before login means the
        // screen's request goes out without a user. The server's refusal shows as the "请先登录"
        // toast, and no collected recipe is listed.
        UserStatus.getUserStatus().user = null;
        CollectionActivity a = open(CollectionActivity.class, new Intent(context(), CollectionActivity.class));
        waitFor("the server's answer", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!shows(a, "戚风蛋糕"));
    }
}
