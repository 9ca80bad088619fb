/*
 * Covers recipe discovery screens: the category tree, the search screen reached from the home feed
 * with its hot words, suggestions and history, search results with their rating and empty-result
 * recommendations, and the menu, ranking, video and topic lists. Each test starts logged out
 * through the @Before method. Screens are opened directly with hand-built intents, or, where the
 * test checks navigation, with the intent captured by started. The static helpers row, await and
 * click are also used by the other recipe test classes. click idles the main looper after each
 * click, so the work a click posts has run before the next check.
 */
package com.caltarel.meishi.recipe;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.caltarel.meishi.ADMsg;
import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.HotActivity;
import com.caltarel.meishi.ui.OfficialRecipeActivity;
import com.caltarel.meishi.ui.RankActivity;
import com.caltarel.meishi.ui.RecipeActivity;
import com.caltarel.meishi.ui.VideoPagerActivity;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.recipe.RecipeCategoryActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchResultActivity;
import com.caltarel.meishi.utils.user.UserControlProxy;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recipe categories, the search screen (hot words, history, suggestions) and the search results
 * with their rating.
 */
public class RecipeSearchTest extends JobTest {

    @Before
    public void logout() {
        UserStatus.getUserStatus().user = null;
        UserControlProxy.logout();
    }

    /** The clickable view (or list row) holding the view with that text. */
    static View row(View parent, String text) {
        View v = withText(parent, text);
        // The climb stops at the first clickable ancestor or at a direct child of a RecyclerView,
        // which is an item's root even when it is not clickable itself. A null from withText falls
        // straight through. Reaching a parent that is not a View makes the cast fail.
        while (v != null && !v.isClickable() && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** waitFor that prints what the screen shows when it times out. */
    static void await(android.app.Activity a, String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        try {
            waitFor(what, condition);
        } catch (AssertionError e) {
            // The screen's texts are printed before the original AssertionError is rethrown, so a
            // timeout log shows what was on screen.
            System.out.println("SCREEN " + a.getClass().getSimpleName() + ": " + texts(a));
            throw e;
        }
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, such as starting an activity,
        // before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoriesListTheirSubCategoriesWhichOpenTheirRecipes() throws Exception {
        RecipeCategoryActivity page = open(RecipeCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipeCategoryActivity.class));
        View root = page.getWindow().getDecorView();
        waitFor("the categories", () -> shows(page, "菜式") && shows(page, "家常菜"));
        // Before a first-level category is picked, its second-level entries are not shown.
        assertFalse(shows(page, "咸鲜"));

        click(row(page.findViewById(R.id.category_first_list), "口味"));
        // 家常菜 disappearing shows that the second level has replaced the previous one.
        waitFor("the second level", () -> shows(page, "咸鲜") && !shows(page, "家常菜"));
        click(row(root, "咸鲜"));
        Intent next = started(page);
        assertEquals(RecipeSearchResultActivity.class.getName(), next.getComponent().getClassName());
        // The chosen sub-category's id is passed as the "id" extra.
        assertEquals("201", next.getStringExtra("id"));

        RecipeSearchResultActivity result = open(RecipeSearchResultActivity.class, next);
        waitFor("the recipes of the category", () -> shows(result, "共找到1个相关菜谱") && shows(result, "红烧肉"));

        // The category page is still usable after the result screen was opened, so the test goes
        // back to it for a second category.
        click(row(page.findViewById(R.id.category_first_list), "菜式"));
        waitFor("the second level", () -> shows(page, "素菜"));
        click(row(root, "素菜"));
        RecipeSearchResultActivity greens = open(RecipeSearchResultActivity.class, started(page));
        waitFor("the recipes of the category", () -> shows(greens, "共找到1个相关菜谱") && shows(greens, "清炒西兰花"));
    }

    @Test
    public void homeSearchShowsHotWordsSuggestionsAndHistory() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the home feed", () -> shows(main, "红烧肉"));
        // The test waits for the ad config to be non-null before opening search, since the hot
        // words are read from it.
        waitFor("the ad config with the hot words", () -> ADMsg.getADResult() != null);
        click(main.findViewById(R.id.main_recommend_search_layout));
        Intent next = started(main);
        assertEquals(RecipeSearchActivity.class.getName(), next.getComponent().getClassName());

        RecipeSearchActivity search = open(RecipeSearchActivity.class, next);
        waitFor("the hot words", () -> shows(search, "番茄炒蛋") && shows(search, "鸡翅"));

        // Searching with an empty box only raises a toast, with no navigation.
        search.findViewById(R.id.recipe_search_btn).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.recipe_search_edit)).setText("鸡");
        RecyclerView suggest = search.findViewById(R.id.recipe_search_suggest_list);
        waitFor("the suggestions", () -> shows(search, "可乐鸡翅"));
        click(row(suggest, "可乐鸡翅"));
        next = started(search);
        assertEquals(RecipeSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("可乐鸡翅", next.getStringExtra("keyword"));

        // back on the empty box, the keyword is in the history; clearing it empties the history
        ((EditText) search.findViewById(R.id.recipe_search_edit)).setText("");
        View history = search.findViewById(R.id.recipe_search_history_container);
        waitFor("the history", () -> texts(history).contains("可乐鸡翅"));
        search.findViewById(R.id.recipe_search_history_clear).performClick();
        // After clearing, the history container contains no text at all.
        waitFor("the cleared history", () -> texts(history).isEmpty());
    }

    @Test
    public void searchResultsCanBeRatedAndAnEmptySearchRecommends() throws Exception {
        loginAsChef();
        RecipeSearchResultActivity result = open(RecipeSearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipeSearchResultActivity.class)
                        .putExtra("keyword", "豆腐").putExtra("id", "").putExtra("from", ""));
        waitFor("the results", () -> shows(result, "共找到1个相关菜谱") && shows(result, "麻婆豆腐"));
        result.findViewById(R.id.header_recipe_search_result_like).performClick();
        waitFor("the thanks", () -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // A keyword rating is stored with the keyword itself as target_id.
        assertEquals(1, StubServer.store().count("reactions", "user_id", "1", "target_id", "豆腐", "kind", "keyword_like"));
        // Once the rating is sent, the satisfaction prompt is hidden.
        assertFalse(shows(result, "对搜索结果满意吗？"));

        RecipeSearchResultActivity none = open(RecipeSearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipeSearchResultActivity.class)
                        .putExtra("keyword", "榴莲").putExtra("id", "").putExtra("from", ""));
        waitFor("the recommendations", () -> shows(none, "没有找到相关菜谱，为你推荐以下菜谱"));
        // A search with no hits still reports a count of 0 above the recommended recipes.
        assertTrue(shows(none, "共找到0个相关菜谱"));
    }

    @Test
    public void menusListOpensAMenuWithItsRecipes() throws Exception {
        RecipeActivity menus = open(RecipeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RecipeActivity.class));
        await(menus, "the menus", () -> shows(menus, "暖胃早餐"));
        android.widget.ListView rows = menus.findViewById(R.id.lv_recipe);
        // Header and footer rows are subtracted from the count, leaving only the data rows; these
        // are the two menus.
        assertEquals(2, rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount()); // no special topic
        com.caltarel.meishi.ui.RecipeDetailActivity menu = open(com.caltarel.meishi.ui.RecipeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.caltarel.meishi.ui.RecipeDetailActivity.class)
                .putExtra("recipe_id", "1").putExtra("title", "一周家常菜").putExtra("pre_title", "菜单"));
        await(menu, "the menu's recipes", () -> shows(menu, "番茄炒蛋"));
    }

    @Test
    public void rankingListsShowRankedRecipes() throws Exception {
        RankActivity rank = open(RankActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankActivity.class));
        await(rank, "the ranking lists", () -> shows(rank, "最新榜"));
        HotActivity hot = open(HotActivity.class, new Intent(RuntimeEnvironment.getApplication(), HotActivity.class)
                .putExtra("t", 1).putExtra("title", "排行榜").putExtra("pre_title", "排行榜"));
        await(hot, "the ranked recipes", () -> shows(hot, "红烧肉"));
    }

    @Test
    public void videoRecipesAndTopicsAreListed() throws Exception {
        VideoPagerActivity video = open(VideoPagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoPagerActivity.class));
        await(video, "the video recipes", () -> shows(video, "红烧肉"));
        OfficialRecipeActivity topics = open(OfficialRecipeActivity.class, new Intent(RuntimeEnvironment.getApplication(), OfficialRecipeActivity.class));
        await(topics, "the topics", () -> shows(topics, "下饭神菜合集"));
    }
}
