/*
 * Drives the home screens under Robolectric against the stub server's store. Each test opens an
 * activity or hosts a fragment or widget, waits until the expected texts appear, then taps views
 * and checks the intent the screen started or the pixels drawn into a bitmap. The private helpers
 * do three jobs: click a view and drain the main looper, read an intent's target class, and search
 * a view tree for the first tappable view. Tests that change the store do so before opening the
 * screen, because the screen reads the store while it loads.
 */
package com.caltarel.meishi.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.TempActivity2;
import com.caltarel.meishi.ui.UriActivity;
import com.caltarel.meishi.ui.UriBaiduActivity;
import com.caltarel.meishi.ui.general.MiddleActivity;
import com.caltarel.meishi.ui.main.HomeMealsFragment;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.main.ReleaseEntranceActivity;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity;
import com.caltarel.meishi.ui.recipe.ThreeMealsActivity;
import com.caltarel.meishi.ui.store.StoreGoodsDetailActivity;
import com.caltarel.meishi.widget.HomeMealsView;
import com.caltarel.meishi.widget.IconProgressBar;
import com.caltarel.meishi.widget.image.WebImageView;
import com.microquation.linkedme.android.util.LinkProperties;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's feed and its links, the meals with weather, the three-meals list, the
 * publish menu, and the links from outside or from the server that open app pages.
 */
public class HomeTest extends JobTest {

    /**
     * Runs the view's click handler, then idles the main looper, so any work the handler posted
     * has run before the caller looks at what was started.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects an explicit intent; an implicit one has no component, and this call then throws a
     * NullPointerException.
     */
    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The first visible view under root (itself included) that takes clicks, or null. */
    private static View clickable(View root) {
        // A null or non-visible root gives null and ends the search in that branch, so hidden
        // subtrees are never entered. A visible root that has a listener is returned itself.
        if (root == null || root.getVisibility() != View.VISIBLE || root.hasOnClickListeners()) {
            return root != null && root.getVisibility() == View.VISIBLE ? root : null;
        }
        // Searches depth-first in child order, and a plain View that is not a ViewGroup falls
        // through to null. For example, a list whose rows are layouts with listeners yields its
        // first row.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = clickable(((ViewGroup) root).getChildAt(i));
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void homeFeedShowsTheServersBlocksAndLinks() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        // The feed loads asynchronously, so the test waits for a text from the recipe block and
        // one from the goods block before it checks the fixed headings.
        waitFor("the home feed", () -> shows(main, "人气菜谱") && shows(main, "不粘炒锅"));
        assertTrue(shows(main, "今日推荐"));
        assertTrue(shows(main, "精选专题"));
        // the first block's tiles show their cover and author
        waitFor("the first block's authors", () -> shows(main, "作者：老张下厨"));
        // The tile is the parent of the title text. Its image view must hold the cover URL the
        // server sent for that recipe.
        View tile = (View) withText(main.findViewById(R.id.li_main_recommend_recipe_list), "红烧肉").getParent();
        assertEquals("http://images.example/media/11.jpg",
                ((WebImageView) tile.findViewById(R.id.li_recipe_common_image)).getImageUrl());

        // Each header link is checked by the class of the activity it starts, read right after its
        // own tap.
        click(main.findViewById(R.id.main_recommend_meals_all));
        assertEquals(ThreeMealsActivity.class.getName(), className(started(main)));
        click(main.findViewById(R.id.main_recommend_search_layout));
        assertEquals(RecipeSearchActivity.class.getName(), className(started(main)));
    }

    @Test
    public void homeFeedShowsWhenNoBannerIsScheduled() throws Exception {
        // Removing the banner placement before opening makes the server send no banner. The feed
        // must still load, and the banner view must collapse to GONE.
        StubServer.store().remove("placements", "slot", "banner");
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor("the home feed", () -> shows(main, "人气菜谱"));
        assertEquals(View.GONE, main.findViewById(R.id.main_recommend_top_banner).getVisibility());
    }

    @Test
    public void goodsRowAndTodaysRecommendationOpenTheirPages() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor("the home feed", () -> shows(main, "不粘炒锅"));
        // Walks up from the goods title to the first ancestor that has a click listener, because
        // the title itself need not take clicks.
        View goods = withText(main.findViewById(R.id.main_recommend_goods_list), "不粘炒锅");
        while (!goods.hasOnClickListeners()) {
            goods = (View) goods.getParent();
        }
        click(goods);
        Intent detail = started(main);
        assertEquals(StoreGoodsDetailActivity.class.getName(), className(detail));
        // The goods id travels as a string extra, "1" for this row.
        assertEquals("1", detail.getStringExtra("goods_id"));

        // clickable() finds the first visible tappable view in the today list, whatever that
        // list's row layout is.
        click(clickable(main.findViewById(R.id.main_today_recommend_list)));
        Intent recipe = started(main);
        assertEquals(RecipeDetailActivity.class.getName(), className(recipe));
        // The recipe is not checked against a fixed id. It is looked up in the store by its id
        // extra and must have the status published.
        assertEquals("published", Store.s(StubServer.store().get("recipes", recipe.getStringExtra("id")), "status"));
    }

    @Test
    public void publishMenuShowsTheTopMessageAndAsksForALogin() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor("the home feed", () -> shows(main, "人气菜谱"));
        // The drop button beside the search bar opens the publish menu.
        click(main.findViewById(R.id.main_recommend_search_drop));
        Intent publish = started(main);
        assertEquals(ReleaseEntranceActivity.class.getName(), className(publish));

        // The menu is opened with the very intent the home screen started, so it gets the same
        // extras.
        ReleaseEntranceActivity menu = open(ReleaseEntranceActivity.class, publish);
        assertTrue(shows(menu, "今天想吃点什么"));
        // Picking the recipe entry must start the login screen and leave the menu open instead of
        // finishing it.
        click(menu.findViewById(R.id.release_entrance_recipe));
        assertEquals(LoginActivityV2.class.getName(), className(started(menu)));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void mealsShowTheWeatherAndTheChosenPeriodsRecipes() throws Exception {
        // A bare FragmentActivity hosts the fragment so it is tested apart from MainActivity.
        // commitNow attaches it at once, so its view exists before the wait.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeMealsFragment.newInstance()).commitNow();
        waitFor("the weather", () -> shows(host, "北京"));

        ViewGroup tabs = host.findViewById(R.id.li_main_meals_tab);
        // The first tab is checked against breakfast and the second against lunch. Each wait also
        // requires the other period's recipe to be gone, so a list left over from the previous tab
        // fails the test.
        tabs.getChildAt(0).performClick();
        waitFor("the breakfast recipes", () -> shows(host, "皮蛋瘦肉粥") && !shows(host, "番茄炒蛋"));
        tabs.getChildAt(1).performClick();
        waitFor("the lunch recipes", () -> shows(host, "番茄炒蛋") && !shows(host, "皮蛋瘦肉粥"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mealsViewDrawsItsThreeSlots() {
        // Native graphics mode makes Robolectric draw real pixels, which the getPixel reads need.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeMealsView meals = new HomeMealsView(host);
        // A fixed 300 by 300 size keeps the slot positions predictable.
        host.setContentView(meals, new ViewGroup.LayoutParams(300, 300));
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shot = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        ((View) meals.getParent()).draw(new Canvas(shot));
        // each slot shows the loading grey until its image is there
        for (int y : new int[]{40, 144, 250}) {
            // The y values 40, 144 and 250 sample the centre column once per slot. Each sample
            // must still be the loading colour, because no image has loaded.
            assertEquals(Color.parseColor("#dddddd"), shot.getPixel(150, y));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ratingTakesItsIconsAndCountFromCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IconProgressBar rating = new IconProgressBar(host);
        host.setContentView(rating);
        shadowOf(Looper.getMainLooper()).idle();
        // The icons are set from colour resources, so each icon draws as a flat block of that
        // colour, which the pixel reads can match.
        rating.setBackgroundIconResource(R.color.color_grey_333333);
        rating.setProgressIconResource(R.color.red);
        rating.setProgress(2);
        rating.setTotal(5);
        shadowOf(Looper.getMainLooper()).idle();
        // five icons of 20 with gaps of 10, the first two in the progress colour
        assertEquals(140, rating.getWidth());
        Bitmap shot = Bitmap.createBitmap(140, 20, Bitmap.Config.ARGB_8888);
        rating.draw(new Canvas(shot));
        // x 40 lies in the second icon (30 to 50), which is within progress 2. x 70 lies in the
        // third icon (60 to 80), past the progress, so it shows the background colour.
        assertEquals(Color.parseColor("#FF5151"), shot.getPixel(40, 10));
        assertEquals(Color.parseColor("#333333"), shot.getPixel(70, 10));
    }

    @Test
    public void threeMealsListsTheRecipesOfEachMeal() throws Exception {
        ThreeMealsActivity meals = open(ThreeMealsActivity.class, new Intent());
        // The first fragment in the manager is taken to be the breakfast page. Its view is
        // captured once and then polled.
        View breakfast = meals.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor("the breakfast list", () -> texts(breakfast).contains("皮蛋瘦肉粥"));
        assertTrue(texts(breakfast).contains("戚风蛋糕"));
        // A recipe of another meal must be absent, which shows the list is filtered by meal.
        assertFalse(texts(breakfast).contains("麻婆豆腐"));
    }

    @Test
    public void recipeLinkFromOutsideOpensTheRecipe() throws Exception {
        // A share URL from outside goes to UriActivity first. That screen starts
        // CookDetailActivity with the number from the path as dish_id.
        UriActivity uri = open(UriActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.recipes.example/3/share")));
        Intent cook = started(uri);
        assertEquals(CookDetailActivity.class.getName(), className(cook));
        assertEquals("3", cook.getStringExtra("dish_id"));

        // CookDetailActivity, opened with that intent, starts RecipeDetailActivity at once, and
        // that page must then show the linked recipe.
        CookDetailActivity pass = open(CookDetailActivity.class, cook);
        Intent detail = started(pass);
        assertEquals(RecipeDetailActivity.class.getName(), className(detail));
        RecipeDetailActivity recipe = open(RecipeDetailActivity.class, detail);
        waitFor("the recipe", () -> shows(recipe, "麻婆豆腐"));
    }

    @Test
    public void baiduLinkOpensThePageTheServerNamesOrHome() throws Exception {
        // The page to open is decided from the server's answer, so the start comes after a network
        // reply. The test polls started() and keeps the intent it got in a one-element array.
        UriBaiduActivity link = open(UriBaiduActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.recipes.example/recipe?id=2")));
        final Intent[] next = new Intent[1];
        waitFor("the recipe page", () -> (next[0] = started(link)) != null);
        assertEquals(RecipeDetailActivity.class.getName(), className(next[0]));
        assertEquals("2", next[0].getStringExtra("id"));

        // A path the server does not name a page for falls back to MainActivity.
        UriBaiduActivity unknown = open(UriBaiduActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.recipes.example/nothing")));
        waitFor("the home screen", () -> (next[0] = started(unknown)) != null);
        assertEquals(MainActivity.class.getName(), className(next[0]));
    }

    @Test
    public void linkedMeLinkOpensItsJump() {
        // The jump control parameter holds JSON that names the activity class to start, with type
        // 0 and an empty property map.
        LinkProperties properties = new LinkProperties().addControlParameter("jump",
                "{\"type\":0,\"className\":\"com.caltarel.meishi.ui.recipe.ThreeMealsActivity\",\"property\":{}}");
        // The properties ride in the lmLinkProperties extra. MiddleActivity must start the named
        // page and finish itself.
        MiddleActivity middle = open(MiddleActivity.class, new Intent().putExtra("lmLinkProperties", properties));
        assertEquals(ThreeMealsActivity.class.getName(), className(started(middle)));
        assertTrue(middle.isFinishing());
    }

    @Test
    public void serverNamedPageOpensWithItsPropertiesOrSaysThereIsNone() {
        // A ClickInfo names a page by class and carries string properties.
        ClickInfo jump = new ClickInfo();
        jump.class_name = "com.caltarel.meishi.ui.CookDetailActivity";
        jump.property = new java.util.HashMap<>();
        jump.property.put("id", "1");
        // Naming CookDetailActivity ends at RecipeDetailActivity, and the id property arrives
        // there as the id extra.
        TempActivity2 temp = open(TempActivity2.class, new Intent().putExtra("jump", jump));
        Intent next = started(temp);
        assertEquals(RecipeDetailActivity.class.getName(), className(next));
        assertEquals("1", next.getStringExtra("id"));

        ClickInfo unknown = new ClickInfo();
        // A class name that does not resolve must not crash the screen; it shows a toast instead.
        unknown.class_name = "com.caltarel.meishi.ui.NoSuchActivity";
        open(TempActivity2.class, new Intent().putExtra("jump", unknown));
        assertEquals("没有这个页面", ShadowToast.getTextOfLatestToast());
    }
}
