/*
 * Robolectric tests that open each store screen, wait for data from StubServer.store() to show,
 * then check what the screen displays, which intent it starts, or which records the server stored.
 * A test may change a store record or sign in with loginAsChef() before opening its screen,
 * because the screen reads that state while it loads. await wraps waitFor so that a timeout also
 * prints the screen's texts and the relevant thread stacks. The helpers click and findView find
 * views by the text they show or by their class, and click climbs to a clickable parent.
 */
package com.caltarel.meishi.store;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.R;
import com.caltarel.meishi.cache.MallAlarmCache;
import com.caltarel.meishi.service.AlarmService;
import com.caltarel.meishi.ui.FlashSaleListActivity;
import com.caltarel.meishi.ui.FreeApplyActivity;
import com.caltarel.meishi.ui.GoodsDetailActivity;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.NewGoodsListActivity;
import com.caltarel.meishi.ui.QaActivity;
import com.caltarel.meishi.ui.UserShowActivity;
import com.caltarel.meishi.ui.store.StoreTaobaoLoginActivity;
import com.caltarel.meishi.ui.store.ali.AliGoodsListActivity;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.view.CustomWebView;
import com.caltarel.meishi.zzz.NewVersionProxy;
import com.caltarel.meishi.ui.store.StoreCommentListActivity;
import com.caltarel.meishi.ui.store.StoreGoodsDetailActivity;
import com.caltarel.meishi.ui.store.StoreGoodsListActivity;
import com.caltarel.meishi.ui.store.StoreGoodsSearchActivity;
import com.caltarel.meishi.ui.store.StoreSearchActivity;
import com.caltarel.meishi.ui.store.StoreShopDetailActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store tab, its recommend page, ranking, categories, store search, search results, goods list, goods detail (add to cart), reviews (like one), a shop and its goods, Taobao goods,
 * flash sales, the flash-sale reminder, new goods, buyer Q&A, buyer shows and free trial.
 */
public class StoreCatalogueTest extends JobTest {

    /** waitFor that tells, when it times out, what the screen showed and what the stand-in server was doing. */
    private static void await(String what, Activity activity, Callable<Boolean> condition) throws Exception {
        // Only an AssertionError from waitFor is caught, so errors thrown by the condition itself
        // pass straight through without the diagnostics.
        try {
            waitFor(what, condition);
        } catch (AssertionError e) {
            System.out.println("Screen: " + texts(activity));
            // Takes a snapshot of every live thread and prints only those named with the prefix
            // "stub" or whose stack mentions okhttp3 or httpserver, which shows whether a request
            // is still stuck in the HTTP client or the server.
            for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                String stack = Arrays.toString(t.getValue());
                if (t.getKey().getName().startsWith("stub") || stack.contains("okhttp3") || stack.contains("httpserver")) {
                    System.out.println(t.getKey().getName() + ": " + Arrays.toString(t.getValue()));
                }
            }
            // Rethrows the original error so the test fails with the waitFor message and not with
            // one from the diagnostics.
            throw e;
        }
    }

    /** The store tab of the main screen, opened by its tab the way the user does. */
    private static MainActivity openStoreTab() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(3).performClick();
        await("the store's tabs", main, () -> shows(main, "排行"));
        return main;
    }

    /** Clicks the visible text view showing text (or its clickable parent). */
    private static void click(Activity activity, String text) {
        // withText searches the whole decor view, dialogs excluded, and the assertion names the
        // missing text when nothing matches.
        View v = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        // A text view inside a list row is usually not clickable itself, so the loop climbs until
        // it finds a clickable ancestor; it stops at the root, whose parent is not a View.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void storeTabShowsTheServersTabs() throws Exception {
        // The record is changed before openStoreTab, because the tab titles are read from the
        // server only while the store tab loads.
        StubServer.store().get("categories", "903").addProperty("title", "全部分类");
        MainActivity main = openStoreTab();
        await("the server's tab titles", main, () -> shows(main, "全部分类"));
        // The built-in recommend tab is still shown next to the server's tabs.
        assertTrue(shows(main, "推荐"));
    }

    @Test
    public void recommendPageOpensTheShopsHomeSignedInAsTheUser() throws Exception {
        // Sign in first, because the account's email and password are appended to the page URL
        // when it is built.
        loginAsChef();
        MainActivity main = openStoreTab();
        WebView web = findView(main.getWindow().getDecorView(), CustomWebView.class);
        // The URL is compared as one exact string, so the order of the parameters and the %40
        // encoding of '@' both matter.
        String url = "https://shop.example/mobile/index.php?act=index&op=recommend&un=chef%40example.com&pw=123456";
        await("the recommend page", main, () -> url.equals(shadowOf(web).getLastLoadedUrl()));
        // What that page shows: the user, signed in by the url, and the goods.
        String page = new String(readAll(new java.net.URL(url).openStream()), StandardCharsets.UTF_8);
        assertTrue(page.contains("小厨娘"));
        assertTrue(page.contains("不粘炒锅") && page.contains("汉源花椒"));
    }

    @Test
    public void aWebTabOpensItsPageOverHttpsSignedInAsTheUser() throws Exception {
        // The category's URL is given as http; the expected load below uses https and has the
        // credentials appended.
        StubServer.store().get("categories", "901").addProperty("url", "http://m.recipes.example/zt/3.html");
        loginAsChef();
        MainActivity main = openStoreTab();
        WebView web = findView(main.getWindow().getDecorView(), CustomWebView.class);
        String url = "https://m.recipes.example/zt/3.html?un=chef%40example.com&pw=123456";
        await("the web tab", main, () -> url.equals(shadowOf(web).getLastLoadedUrl()));
    }

    private static byte[] readAll(InputStream in) throws Exception {
        // try-with-resources closes the stream even when reading fails; readAllBytes reads to end
        // of stream.
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    /**
     * Depth-first, pre-order search that returns the first match (the starting view itself
     * included), or null when no view has that type.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tall screen shows more than one ranking row without scrolling. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void rankingShowsEachCategorysBestSellersAndOpensOne() throws Exception {
        MainActivity main = openStoreTab();
        click(main, "排行");
        await("the ranking", main, () -> shows(main, "厨房电器排行榜") && shows(main, "调味品排行榜"));
        // started(main) gives the intent the click launched; the row carries the goods id as a
        // string extra.
        click(main, "郫县豆瓣酱");
        Intent next = started(main);
        assertEquals(StoreGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("goods_id"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void categoriesShowTheTreeAndOpenASubcategorysGoods() throws Exception {
        MainActivity main = openStoreTab();
        click(main, "分类");
        // All three names must show together, which proves both the top level and a subcategory
        // are laid out on the tall screen.
        await("the categories", main, () -> shows(main, "调味品") && shows(main, "香料") && shows(main, "肉类"));
        click(main, "香料");
        Intent next = started(main);
        assertEquals(StoreGoodsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("822", next.getStringExtra("goods_sort_id"));
    }

    @Test
    public void storeSearchShowsTheServersHotWordsAndSearchesTheTypedWord() throws Exception {
        MainActivity main = openStoreTab();
        // The hot words come with the app settings the main screen fetches (show.php), most searched first.
        await("the shop's hot words", main, () -> NewVersionProxy.getInstance().getStoreHotKeys() != null
                && NewVersionProxy.getInstance().getStoreHotKeys().contains("豆瓣酱"));
        main.findViewById(R.id.store_search_layout).performClick();
        Intent toSearch = started(main);
        assertEquals(StoreSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        StoreSearchActivity search = open(StoreSearchActivity.class, toSearch);
        await("hot words and categories", search, () -> shows(search, "炒锅") && shows(search, "豆瓣酱") && shows(search, "锅具"));

        // With an empty field, the button only shows a toast and starts nothing, so
        // started(search) is null.
        search.findViewById(R.id.store_search_button).performClick();
        assertEquals("请输入要搜索的商品", ShadowToast.getTextOfLatestToast());
        assertNull(started(search));

        ((EditText) search.findViewById(R.id.store_search_edit)).setText(" 花椒 ");
        search.findViewById(R.id.store_search_button).performClick();
        Intent toResults = started(search);
        assertEquals(StoreGoodsSearchActivity.class.getName(), toResults.getComponent().getClassName());
        assertEquals("花椒", toResults.getStringExtra("keyword"));
    }

    @Test
    public void searchResultsShowTheMatchingGoodsAndKeepTheWord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreGoodsSearchActivity.class).putExtra("keyword", "锅");
        StoreGoodsSearchActivity results = open(StoreGoodsSearchActivity.class, intent);
        // The results hold only goods whose names match "锅", so the pepper goods must be absent.
        await("the matching goods", results, () -> shows(results, "不粘炒锅"));
        assertFalse(shows(results, "汉源花椒"));
        assertFalse(shows(results, "x0"));
        // The search counts towards the shop's hot words.
        assertEquals(1, StubServer.store().where("events", "kind", "search", "target", "锅").size());

        ((EditText) results.findViewById(R.id.store_goods_search_edit)).setText("没有这种货");
        // A second search on the same screen replaces the list; with no match the empty view
        // becomes visible and the earlier results are gone.
        results.findViewById(R.id.store_goods_search_button).performClick();
        await("no result", results, () -> results.findViewById(R.id.store_goods_search_empty).getVisibility() == View.VISIBLE);
        assertFalse(shows(results, "不粘炒锅"));
    }

    @Test
    public void goodsListOfACategoryShowsItsGoods() throws Exception {
        // An empty keyword leaves only the category id, so the list shows exactly category 801's
        // goods.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreGoodsListActivity.class)
                .putExtra("goods_sort_id", "801").putExtra("keyword", "");
        StoreGoodsListActivity list = open(StoreGoodsListActivity.class, intent);
        await("the category's goods", list, () -> shows(list, "不粘炒锅") && shows(list, "电烤箱"));
        assertFalse(shows(list, "郫县豆瓣酱"));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndAddsToTheCart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreGoodsDetailActivity.class)
                .putExtra("goods_id", "4");
        loginAsChef();
        StoreGoodsDetailActivity detail = open(StoreGoodsDetailActivity.class, intent);
        await("the goods", detail, () -> shows(detail, "汉源花椒"));
        // One press of plus and the stored quantity of 2 below mean the counter starts at 1.
        detail.findViewById(R.id.store_goods_detail_count_plus).performClick();
        detail.findViewById(R.id.store_goods_detail_add_cart).performClick();
        // The server stores the line before its answer reaches the screen: the toast comes with the answer.
        await("the cart's answer", detail, () -> ShadowToast.getTextOfLatestToast() != null);
        // where returns the matching rows; get(0) throws if the server stored no line for this
        // user and goods.
        assertEquals(2, StubServer.store().where("carts", "user_id", "1", "goods_id", "4").get(0).get("quantity").getAsInt());
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewsListShowsTheCountsOfEachFilter() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreCommentListActivity.class).putExtra("goods_id", "1");
        StoreCommentListActivity reviews = open(StoreCommentListActivity.class, intent);
        await("the reviews", reviews, () -> shows(reviews, "锅很好用，不粘") && shows(reviews, "有点重，不太顺手"));
        // Each filter label shows its count in brackets: two reviews in all, one with pictures and
        // one bad.
        assertTrue(shows(reviews, "全部(2)") && shows(reviews, "有图(1)") && shows(reviews, "差评(1)"));
    }

    @Test
    public void likingAReviewIsStoredAndCounted() throws Exception {
        loginAsChef();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreCommentListActivity.class).putExtra("goods_id", "1");
        StoreCommentListActivity reviews = open(StoreCommentListActivity.class, intent);
        // The rows load asynchronously, so the wait is on the praise view existing; findViewById
        // then returns the one in the first row.
        await("the reviews", reviews, () -> reviews.findViewById(R.id.li_store_comment_praise) != null);
        TextView praise = reviews.findViewById(R.id.li_store_comment_praise);
        // The label must hold a plain integer; the value before the click lets the check work
        // whatever the seeded like count is.
        int before = Integer.parseInt(praise.getText().toString());
        praise.performClick();
        // The like is checked on the server first and then on the screen, since the label updates
        // only after the server answers.
        await("the like", reviews, () -> StubServer.store().count("reactions", "user_id", "1", "target_kind", "goods_comment") == 1);
        await("the new count", reviews, () -> String.valueOf(before + 1).equals(
                ((TextView) reviews.findViewById(R.id.li_store_comment_praise)).getText().toString()));
    }

    @Test
    public void likingAReviewWithoutLoginAsksToLogIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreCommentListActivity.class).putExtra("goods_id", "1");
        StoreCommentListActivity reviews = open(StoreCommentListActivity.class, intent);
        await("the reviews", reviews, () -> reviews.findViewById(R.id.li_store_comment_praise) != null);
        // Without a session the click opens LoginActivityV2 at once, and the count below proves no
        // reaction reached the server.
        reviews.findViewById(R.id.li_store_comment_praise).performClick();
        assertEquals(LoginActivityV2.class.getName(), started(reviews).getComponent().getClassName());
        assertEquals(0, StubServer.store().count("reactions", "target_kind", "goods_comment"));
    }

    @Test
    public void taobaoGoodsListShowsOnlyTaobaoGoodsAndItsCartAsksForATaobaoLogin() throws Exception {
        AliGoodsListActivity ali = open(AliGoodsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AliGoodsListActivity.class));
        // Both Taobao goods must show and the store's own pan must not, so the list is not mixed
        // with the regular store.
        await("the Taobao goods", ali, () -> shows(ali, "陶瓷砂锅") && shows(ali, "硅胶铲勺套装"));
        assertFalse(shows(ali, "不粘炒锅"));
        ali.findViewById(R.id.ali_goods_list_cart).performClick();
        assertEquals(StoreTaobaoLoginActivity.class.getName(), started(ali).getComponent().getClassName());
    }

    @Test
    public void flashSalesShowTheLiveSlotAndARemindedSlotSchedulesTheAlarm() throws Exception {
        FlashSaleListActivity sales = open(FlashSaleListActivity.class, new Intent(RuntimeEnvironment.getApplication(), FlashSaleListActivity.class));
        // The live slot shows each goods with its price and the buy-now button 马上抢.
        await("the live slot's goods", sales, () -> shows(sales, "电烤箱") && shows(sales, "￥299.00") && shows(sales, "马上抢"));
        // 10:00 is the label of a coming slot's tab; its goods show the reminder button 提醒我
        // instead of the buy button.
        click(sales, "10:00");
        await("the coming slot's goods", sales, () -> shows(sales, "郫县豆瓣酱") && shows(sales, "提醒我"));
        // The click toggles the label to 取消提醒 and stores exactly one reminder, for goods "3", in
        // MallAlarmCache.
        click(sales, "提醒我");
        assertTrue(shows(sales, "取消提醒"));
        assertEquals(1, MallAlarmCache.getAll(sales).size());
        assertEquals("3", MallAlarmCache.getAll(sales).get(0).gid);

        // The reminder is set by AlarmService, three minutes before the sale starts.
        Intent schedule = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AlarmService.class.getName(), schedule.getComponent().getClassName());
        Robolectric.buildService(AlarmService.class, schedule).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) sales.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm fires 3 * 60 * 1000 = 180000 ms before notify_time; for a sale at 10:00 that
        // is 09:57.
        assertEquals(MallAlarmCache.getAll(sales).get(0).notify_time - 3 * 60 * 1000, alarm.triggerAtTime);
    }

    @Test
    public void newGoodsListShowsTheNewestFirstAndOpensOne() throws Exception {
        NewGoodsListActivity list = open(NewGoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewGoodsListActivity.class).putExtra("title", "新品"));
        await("the new goods", list, () -> shows(list, "土猪五花肉") && shows(list, "汉源花椒"));
        List<String> texts = texts(list);
        // texts lists the screen's texts in layout order; both are known to be present from the
        // wait, so indexOf cannot return -1 here.
        assertTrue(texts.indexOf("土猪五花肉") < texts.indexOf("汉源花椒"));
        assertFalse(shows(list, "陶瓷砂锅"));
        click(list, "土猪五花肉");
        Intent next = started(list);
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // New goods open GoodsDetailActivity with the extra "id", not the store's detail screen
        // with "goods_id".
        assertEquals("5", next.getStringExtra("id"));
    }

    @Test
    public void buyerQuestionsShowWithTheirAnswers() throws Exception {
        QaActivity qa = open(QaActivity.class, new Intent(RuntimeEnvironment.getApplication(), QaActivity.class).putExtra("id", "1"));
        await("the questions", qa, () -> shows(qa, "电磁炉能用吗？") && shows(qa, "可以用，锅底是复合底"));
    }

    @Test
    public void buyerShowsShowTheReviewsWithPictures() throws Exception {
        UserShowActivity page = open(UserShowActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserShowActivity.class).putExtra("id", "1"));
        await("the buyer shows", page, () -> shows(page, "锅很好用，不粘"));
        // Only reviews with pictures are buyer shows, so the text-only review is left out.
        assertFalse(shows(page, "有点重，不太顺手"));
    }

    @Test
    public void buyerQuestionsOnTheShowsScreenCloseTheLoading() throws Exception {
        UserShowActivity page = open(UserShowActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserShowActivity.class)
                .putExtra("id", "1").putExtra("is_question", true));
        await("the questions", page, () -> shows(page, "电磁炉能用吗？"));
        // With is_question set, the screen shows questions and must also dismiss the loading
        // dialog it opened when loading began.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void freeTrialFormStartsFromTheDefaultAddressChecksThePhoneAndIsStored() throws Exception {
        loginAsChef();
        FreeApplyActivity apply = open(FreeApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), FreeApplyActivity.class).putExtra("id", "1"));
        EditText name = apply.findViewById(R.id.et_apply_person_name);
        EditText phone = apply.findViewById(R.id.et_apply_phone);
        // The form is filled from the user's default address, loaded asynchronously, so the test
        // waits for the name before checking the phone.
        await("the default address", apply, () -> "李小花".equals(name.getText().toString()));
        assertEquals("13800000001", phone.getText().toString());

        // A seven-digit number is rejected on the device: the toast shows and no free_apply event
        // reaches the server.
        phone.setText("1380000");
        apply.findViewById(R.id.tv_title_right).performClick();
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.store().where("events", "kind", "free_apply").isEmpty());

        // An eleven-digit number passes; the stored event keeps the number typed, not the one from
        // the address.
        phone.setText("13900000009");
        apply.findViewById(R.id.tv_title_right).performClick();
        await("the application", apply, () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = StubServer.store().where("events", "kind", "free_apply", "user_id", "1", "target", "1").get(0);
        assertEquals("13900000009", stored.getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void shopShowsItselfAndOnlyItsGoods() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreShopDetailActivity.class).putExtra("shop_id", "2");
        StoreShopDetailActivity shop = open(StoreShopDetailActivity.class, intent);
        // The shop's name and its goods must show together, and the pan sold by another shop must
        // not.
        await("the shop and its goods", shop, () -> shows(shop, "川味小铺") && shows(shop, "郫县豆瓣酱") && shows(shop, "汉源花椒"));
        assertFalse(shows(shop, "不粘炒锅"));
    }
}
