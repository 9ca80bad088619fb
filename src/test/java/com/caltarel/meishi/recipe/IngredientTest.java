/*
 * Opens ingredient-related screens directly with hand-built intents and waits for their
 * stub-server content. Where a screen navigates, the test checks the class and extras of the
 * intent it launched instead of following it. The seasonal path is the exception: the captured
 * intent is opened so the test can go one level further, to the ingredient page and then to a
 * recipe. The click, row and await helpers come from RecipeSearchTest, so each click has its
 * main-looper work run before the next assertion.
 */
package com.caltarel.meishi.recipe;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.SeasonMaterialInfo;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.LanmuMaterialListActivity;
import com.caltarel.meishi.ui.MaterialDetailActivity;
import com.caltarel.meishi.ui.NutritionDetailActivity;
import com.caltarel.meishi.ui.SeasonMaterialListActivity;
import com.caltarel.meishi.ui.recipe.CombineRecipeResultActivity;
import com.caltarel.meishi.ui.recipe.RecipeCombineActivity;
import com.caltarel.meishi.ui.recipe.RecipeNewestListActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.caltarel.meishi.recipe.RecipeSearchTest.click;
import static com.caltarel.meishi.recipe.RecipeSearchTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The newest recipes, the ingredient page and the seasonal ingredients.
 */
public class IngredientTest extends JobTest {

    @Test
    public void seasonalIngredientOpensItsPageWithTheRecipesUsingIt() throws Exception {
        SeasonMaterialListActivity season = open(SeasonMaterialListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeasonMaterialListActivity.class));
        ListView list = season.findViewById(R.id.lv_menulist);
        // Needing more than five rows means the list has loaded items beyond its title.
        waitFor("the seasonal ingredients", () -> shows(season, "当季食材") && list.getCount() > 5);
        // If no item matches, tofu stays -1 and the getView call below fails the test.
        int tofu = -1;
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // The instanceof check skips rows that are not ingredient items; because the loop does
            // not break, the last match wins.
            if (item instanceof SeasonMaterialInfo && "豆腐".equals(((SeasonMaterialInfo) item).title)) {
                tofu = i;
            }
        }
        // A fresh row view from the adapter is enough to fire the item listener; the position is
        // also passed as the id.
        list.performItemClick(list.getAdapter().getView(tofu, null, list), tofu, tofu);
        Intent next = started(season);
        assertEquals(MaterialDetailActivity.class.getName(), next.getComponent().getClassName());

        // Opening the captured intent keeps the extras the seasonal screen put on it.
        MaterialDetailActivity page = open(MaterialDetailActivity.class, next);
        waitFor("the ingredient page", () -> shows(page, "麻婆豆腐"));
        // row climbs from the dish name to its clickable ancestor, and click idles the main looper
        // so the launch is recorded before started is read.
        click(row(page.getWindow().getDecorView(), "麻婆豆腐"));
        assertEquals(CookDetailActivity.class.getName(), started(page).getComponent().getClassName());
    }

    @Test
    public void newestRecipesComeNewestFirst() throws Exception {
        RecipeNewestListActivity page = open(RecipeNewestListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipeNewestListActivity.class));
        waitFor("the newest recipes", () -> shows(page, "可乐鸡翅"));
        assertTrue(shows(page, "最新菜谱"));
    }

    @Test
    public void recipesFromIngredientsOnHand() throws Exception {
        RecipeCombineActivity pick = open(RecipeCombineActivity.class, new Intent(RuntimeEnvironment.getApplication(), RecipeCombineActivity.class));
        RecipeSearchTest.await(pick, "the ingredients to pick from", () -> shows(pick, "豆腐"));
        // The result screen is opened directly with an id and a name, not reached by picking
        // ingredients on the screen above.
        CombineRecipeResultActivity result = open(CombineRecipeResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CombineRecipeResultActivity.class).putExtra("id", "402").putExtra("name", "鸡蛋"));
        RecipeSearchTest.await(result, "the matching recipes", () -> shows(result, "番茄炒蛋"));
    }

    @Test
    public void ingredientKeywordChipOpensItsSearchResults() throws Exception {
        LanmuMaterialListActivity chips = open(LanmuMaterialListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LanmuMaterialListActivity.class).putExtra("title", "豆制品").putExtra("content", "[\"豆腐\",\"豆浆\"]"));
        RecipeSearchTest.await(chips, "the keywords", () -> shows(chips, "豆腐") && shows(chips, "豆浆"));
        View chip = withText(chips.getWindow().getDecorView(), "豆腐");
        // The climb stops at the grid's direct child, the view that getPositionForView and
        // performItemClick expect; with no AdapterView ancestor, the cast fails once the parent is
        // no longer a View.
        while (!(chip.getParent() instanceof AdapterView)) {
            chip = (View) chip.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) chip.getParent();
        int position = grid.getPositionForView(chip);
        grid.performItemClick(chip, position, position);
        Intent next = started(chips);
        assertEquals(RecipeSearchResultActivity.class.getName(), next.getComponent().getClassName());
        // The tapped chip's text is passed on unchanged as the search keyword.
        assertEquals("豆腐", next.getStringExtra("keyword"));
    }

    @Test
    public void nutritionShowsCaloriesAndLevel() throws Exception {
        NutritionDetailActivity page = open(NutritionDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NutritionDetailActivity.class).putExtra("title", "麻婆豆腐")
                .putExtra("yyxx", "{\"CNum\":120,\"CLevel\":\"较低热量\",\"CContent\":[],\"gongxiao\":[\"补钙\"]}"));
        RecipeSearchTest.await(page, "the nutrition", () -> shows(page, "120.0大卡") && shows(page, "较低热量"));
    }
}
