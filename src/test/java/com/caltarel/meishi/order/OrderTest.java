/*
 * Runs the shop's order flow with user 1 logged in: cart edits, make-up orders, checkout and
 * payment, the orders list, shipment tracking, reviews and the delivery-address book. Each test
 * drives screens through taps and typed text, then checks the stub store directly (order states,
 * cart rows, comments or addresses). This verifies both what the UI shows and what it sent. The
 * static helpers gather visible views by id, tap a dialog button by its text, wait for a started
 * activity of a given class, and read an order's state. Each next screen is opened by hand from
 * the intent the previous one started.
 */
package com.caltarel.meishi.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.store.DeliveryAddressCreateActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressLocationActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity;
import com.caltarel.meishi.ui.store.StoreCartListActivity;
import com.caltarel.meishi.ui.store.StoreMakeUpOrderActivity;
import com.caltarel.meishi.ui.store.StoreOrderDetailActivity;
import com.caltarel.meishi.ui.store.StoreOrderExpressActivity;
import com.caltarel.meishi.ui.store.StoreOrderPayResultActivity;
import com.caltarel.meishi.ui.store.StoreOrderPaySubmitActivity;
import com.caltarel.meishi.ui.store.StoreOrderSubmitActivity;
import com.caltarel.meishi.ui.store.StoreOrdersListActivity;
import com.caltarel.meishi.ui.store.StoreReleaseCommentActivity;
import com.caltarel.meishi.widget.dialog.PlaceSelectDialog;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.wheelview.WheelView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cart, order confirmation, payment, orders, shipment, reviews and delivery addresses.
 */
public class OrderTest extends JobTest {

    /** The seed's user 1 logs in. */
    @Before
    public void login() throws Exception {
        // Every test here needs a logged-in user, and the logout test undoes this itself.
        loginAsChef();
    }

    /** The visible views with the given id under root, in layout order. */
    static List<View> all(View root, int id) {
        // Walks depth-first in layout order, so get(0) is the first match on screen. A hidden view
        // hides its whole subtree, even children that are themselves visible.
        List<View> out = new ArrayList<>();
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    static List<View> all(Activity a, int id) {
        // Searches the whole window from its decor view, so a view anywhere in the activity's
        // window can match.
        return all(a.getWindow().getDecorView(), id);
    }

    /** Taps the button of the latest dialog (MessageDialog) whose text is text. */
    static void clickDialog(String text) {
        // Only the most recent dialog is searched. If the tap opens another dialog, a later call
        // finds that one.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        TextView button = withText(d.getWindow().getDecorView(), text);
        assertNotNull("dialog button " + text, button);
        button.performClick();
    }

    /** Waits for the next activity a started, of the given class. */
    static Intent next(Activity a, Class<?> type) throws Exception {
        // A one-element array lets the lambda hand the match back out.
        Intent[] out = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            // Intents of other classes are ignored, and the wait ends once one of the given class
            // has been seen.
            Intent i = started(a);
            if (i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                out[0] = i;
            }
            return out[0] != null;
        });
        return out[0];
    }

    static String state(String orderId) {
        // Returns the state as the string the store keeps, so callers compare it with strings such
        // as "0" or "40".
        return Store.s(StubServer.store().get("orders", orderId), "state");
    }

    // ---- cart ----

    @Test
    public void cartChangesAQuantityAndDeletesTheTickedGoods() throws Exception {
        // 结算(3) is the checkout count the cart starts with.
        StoreCartListActivity cart = open(StoreCartListActivity.class, intent(StoreCartListActivity.class));
        waitFor("the cart", () -> shows(cart, "郫县豆瓣酱") && shows(cart, "不粘炒锅"));
        assertTrue(shows(cart, "结算(3)"));

        // The first plus button raises the count from 3 to 4 and leaves cart row 1 at quantity 3,
        // so that row held 2 before the tap.
        all(cart, R.id.li_store_cart_plus).get(0).performClick();
        waitFor("the new count", () -> shows(cart, "结算(4)"));
        assertEquals(3, Store.n(StubServer.store().get("carts", "1"), "quantity"));
        assertTrue(shows(cart, "合计：¥215.40"));

        // In edit mode the submit button deletes the ticked goods. After the second row's box is
        // toggled, only cart row 2 must remain for user 1.
        cart.findViewById(R.id.store_cart_edit).performClick();
        all(cart, R.id.li_store_cart_goods_check).get(1).performClick();
        cart.findViewById(R.id.store_cart_submit).performClick();
        waitFor("the deletion", () -> !shows(cart, "郫县豆瓣酱"));
        assertTrue(shows(cart, "不粘炒锅"));
        assertEquals(1, StubServer.store().where("carts", "user_id", "1").size());
        assertEquals("2", Store.s(StubServer.store().where("carts", "user_id", "1").get(0), "id"));
    }

    @Test
    public void cartCheckoutNeedsATickedGoods() throws Exception {
        StoreCartListActivity cart = open(StoreCartListActivity.class, intent(StoreCartListActivity.class));
        waitFor("the cart", () -> shows(cart, "结算(3)"));
        // With every row ticked, select-all unticks them all. The label loses its number, and cart
        // row 1's selected field becomes "0".
        cart.findViewById(R.id.store_cart_select_all).performClick();
        waitFor("nothing ticked", () -> shows(cart, "结算") && !shows(cart, "结算(3)"));
        assertEquals("0", Store.s(StubServer.store().get("carts", "1"), "selected"));
        // Submitting with nothing ticked is refused with a toast.
        cart.findViewById(R.id.store_cart_submit).performClick();
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cartOfNobodyAsksToLogIn() throws Exception {
        // logged out as AppSettings' logout leaves it
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("user", "").commit();
        // The saved user preference, the user status and the user controller are each reset, so
        // the earlier login is cleared from each of these places.
        UserStatus.getUserStatus().user = null;
        UserControl.getInstance().logout();
        StoreCartListActivity cart = open(StoreCartListActivity.class, intent(StoreCartListActivity.class));
        // The refusal is waited for, and the cart's goods must then not be listed.
        waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(cart, "郫县豆瓣酱"));
    }

    // ---- make-up order ----

    @Test
    @Config(qualifiers = "h2000dp")
    public void makeUpOrderShowsTheShopsOfferAndGoods() throws Exception {
        // The 2000dp-tall screen gives room to lay out every cart row and the recommended goods
        // below them, so shows() can find them.
        StoreCartListActivity cart = open(StoreCartListActivity.class, intent(StoreCartListActivity.class));
        waitFor("the cart and its recommended goods", () -> shows(cart, "去凑单") && shows(cart, "电烤箱"));
        // goods that are not in the cart show no count
        assertFalse(shows(cart, "x0"));
        // The make-up link passes shop_id "2" on to the make-up page.
        withText(cart.getWindow().getDecorView(), "去凑单").performClick();
        Intent makeUp = next(cart, StoreMakeUpOrderActivity.class);
        assertEquals("2", makeUp.getStringExtra("shop_id"));
        StoreMakeUpOrderActivity page = open(StoreMakeUpOrderActivity.class, makeUp);
        waitFor("the offer and goods", () -> shows(page, "满99") && shows(page, "汉源花椒"));
        // 电烤箱 appears among the cart's recommendations but must not appear on this shop's page.
        assertFalse(shows(page, "电烤箱"));
        assertFalse(shows(page, "x0"));
    }

    // ---- confirm and submit, pay, result ----

    @Test
    public void checkoutSubmitsTheOrderAndPaymentShowsTheServersAnswer() throws Exception {
        // The order count is taken first, since user 1 already has orders.
        int before = StubServer.store().where("orders", "user_id", "1").size();
        StoreCartListActivity cart = open(StoreCartListActivity.class, intent(StoreCartListActivity.class));
        waitFor("the cart", () -> shows(cart, "结算(3)"));
        cart.findViewById(R.id.store_cart_submit).performClick();
        StoreOrderSubmitActivity submit = open(StoreOrderSubmitActivity.class, next(cart, StoreOrderSubmitActivity.class));
        waitFor("the default address", () -> shows(submit, "收货人：李小花") && shows(submit, "望京SOHO"));
        assertTrue(shows(submit, "郫县豆瓣酱") && shows(submit, "不粘炒锅"));
        ((EditText) all(submit, R.id.li_store_order_submit_message).get(0)).setText("请包好");
        submit.findViewById(R.id.store_order_submit_btn).performClick();

        Intent payIntent = next(submit, StoreOrderPaySubmitActivity.class);
        List<JsonObject> orders = StubServer.store().where("orders", "user_id", "1");
        // One submit must add two orders, the newest in state "10", and must empty user 1's cart.
        assertEquals(before + 2, orders.size());
        JsonObject made = orders.get(orders.size() - 1);
        assertEquals("10", Store.s(made, "state"));
        assertTrue(StubServer.store().where("carts", "user_id", "1").isEmpty());

        StoreOrderPaySubmitActivity pay = open(StoreOrderPaySubmitActivity.class, payIntent);
        // The first payment attempt runs before any order is paid, so the result intent carries
        // pay_paid false and the pay screen shows the unfinished message.
        pay.findViewById(R.id.store_pay_submit).performClick();
        Intent unpaid = next(pay, StoreOrderPayResultActivity.class);
        assertFalse(unpaid.getBooleanExtra("pay_paid", true));
        assertTrue(shows(pay, "支付未完成"));
        StoreOrderPayResultActivity result = open(StoreOrderPayResultActivity.class, unpaid);
        assertTrue(shows(result, "支付失败"));

        // the user pays in the payment channel while the app waits: the order is paid after the charge is made and
        // before the app asks the server for the result (the main looper, which delivers the charge, is held)
        int charges = StubServer.store().where("events", "kind", "charge").size();
        pay.findViewById(R.id.store_pay_submit).performClick();
        // Polls for up to ten seconds until a new charge event is recorded. It then marks every
        // order of user 1 paid, so the app's later status query finds them paid.
        long end = System.currentTimeMillis() + 10000;
        while (StubServer.store().where("events", "kind", "charge").size() == charges && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        for (JsonObject o : StubServer.store().where("orders", "user_id", "1")) {
            StubServer.store().markOrderPaid(Store.s(o, "id"));
        }
        // The second result must carry pay_paid true and lead to the success page.
        Intent paid = next(pay, StoreOrderPayResultActivity.class);
        assertTrue(paid.getBooleanExtra("pay_paid", false));
        StoreOrderPayResultActivity done = open(StoreOrderPayResultActivity.class, paid);
        assertTrue(shows(done, "支付成功"));
    }

    @Test
    public void submitNeedsAnAddress() throws Exception {
        // With user 1's addresses removed, the form has no default address, and submitting is
        // refused with a toast.
        StubServer.store().remove("addresses", "user_id", "1");
        StoreCartListActivity cart = open(StoreCartListActivity.class, intent(StoreCartListActivity.class));
        waitFor("the cart", () -> shows(cart, "结算(3)"));
        cart.findViewById(R.id.store_cart_submit).performClick();
        StoreOrderSubmitActivity submit = open(StoreOrderSubmitActivity.class, next(cart, StoreOrderSubmitActivity.class));
        waitFor("the order", () -> shows(submit, "实付款"));
        submit.findViewById(R.id.store_order_submit_btn).performClick();
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
    }

    // ---- my orders ----

    @Test
    public void ordersListCancelsAnUnpaidOrder() throws Exception {
        // The list must hide 电烤箱 and show an unpaid order with a pay button.
        StoreOrdersListActivity list = open(StoreOrdersListActivity.class, intent(StoreOrdersListActivity.class));
        waitFor("my orders", () -> shows(list, "郫县豆瓣酱") && shows(list, "去支付"));
        assertFalse(shows(list, "电烤箱"));
        // The first cancel button must be order 2's; after the dialog is confirmed, its state
        // becomes "0".
        all(list, R.id.li_store_order_cancel).get(0).performClick();
        clickDialog("取消订单");
        waitFor("the cancel", () -> "0".equals(state("2")));
        waitFor("the message", () -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ordersListConfirmsReceipt() throws Exception {
        // Order 2 is set to state "30" before the list opens, so it lists under received.
        StubServer.store().get("orders", "2").addProperty("state", "30");
        // ten older shipped orders make a second page
        for (int i = 0; i < 10; i++) {
            // Ten copies of order 1 are added in state "30", each with its id removed so none
            // keeps order 1's id.
            JsonObject o = StubServer.store().get("orders", "1").deepCopy();
            o.remove("id");
            o.addProperty("state", "30");
            StubServer.store().add("orders", o);
        }
        Intent intent = intent(StoreOrdersListActivity.class).putExtra("order_type", "received");
        StoreOrdersListActivity list = open(StoreOrdersListActivity.class, intent);
        waitFor("the shipped order", () -> !all(list, R.id.li_store_order_confirm).isEmpty());

        // pulled down to refresh and, while that runs, scrolled to the end: each order is listed once
        PlusRecyclerView orders = null;
        // The received tab's fragment is picked by its order_type argument.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if ("received".equals(f.getArguments().getString("order_type"))) {
                orders = (PlusRecyclerView) f.getView().findViewById(R.id.recycler_view);
            }
        }
        RecyclerView.Adapter<?> shown = orders.getAdapter();
        // Eleven shipped orders exist (order 2 and the ten copies), and the first page holds 10 of
        // them.
        waitFor("the first page", () -> shown.getItemCount() == 10);
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 to y 600 pulls the list down to refresh. The scroll right after it asks
        // for the next page while the refresh runs.
        orders.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        orders.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 60, 0));
        orders.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        orders.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600, 0));
        orders.getRecycler().scrollBy(0, 100000);
        waitFor("the second page", () -> shown.getItemCount() >= 11);
        // The sleep and idle let any late page or refresh answer arrive, so a duplicated order
        // would push the count above 11.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, shown.getItemCount());
        // Scrolls back to the top so the first row's confirm button is laid out again.
        orders.getRecycler().scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The first confirm button must be order 2's; after the dialog is confirmed, its state
        // becomes "40".
        all(list, R.id.li_store_order_confirm).get(0).performClick();
        clickDialog("确认收货");
        waitFor("the receipt", () -> "40".equals(state("2")));
        waitFor("the message", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- order detail, shipment ----

    @Test
    public void orderDetailShowsTheOrderAndTracksItsShipment() throws Exception {
        // Opened with order 1's id, the detail page must show that order's goods, number and
        // address.
        StoreOrderDetailActivity detail = open(StoreOrderDetailActivity.class,
                intent(StoreOrderDetailActivity.class).putExtra("id", "1"));
        waitFor("the order", () -> shows(detail, "不粘炒锅") && shows(detail, "P202403190001"));
        assertTrue(shows(detail, "望京SOHO"));
        all(detail, R.id.li_store_order_express).get(0).performClick();
        // The tracking screen gets the same order id.
        Intent expressIntent = next(detail, StoreOrderExpressActivity.class);
        assertEquals("1", expressIntent.getStringExtra("id"));
        StoreOrderExpressActivity express = open(StoreOrderExpressActivity.class, expressIntent);
        waitFor("the tracking", () -> shows(express, "顺丰速运") && shows(express, "已签收"));
        assertTrue(shows(express, "SF1234567890"));
    }

    // ---- review ----

    @Test
    public void reviewOfAFinishedOrderIsPostedWithAPhoto() throws Exception {
        // Order 2 is set to state "40" so that it lists under finish with a review button.
        StubServer.store().get("orders", "2").addProperty("state", "40");
        Intent intent = intent(StoreOrdersListActivity.class).putExtra("order_type", "finish");
        StoreOrdersListActivity list = open(StoreOrdersListActivity.class, intent);
        waitFor("the finished orders", () -> shows(list, "郫县豆瓣酱") && shows(list, "评价"));
        withText(list.getWindow().getDecorView(), "评价").performClick();
        StoreReleaseCommentActivity review = open(StoreReleaseCommentActivity.class,
                next(list, StoreReleaseCommentActivity.class));
        assertTrue(shows(review, "郫县豆瓣酱"));

        // An empty review is refused with a toast before anything is sent.
        review.findViewById(R.id.store_comment_submit).performClick();
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());

        File photo = new File(review.getCacheDir(), "photo.jpg");
        // A small file written to the cache dir acts as the picked photo.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        review.findViewById(R.id.li_store_comment_add_pic).performClick();
        Intent pick = started(review);
        // The picker's result is fed back by hand, with the file's URI as its data.
        shadowOf(review).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the uploaded photo", () -> shows(review, "已添加1张图片"));
        ((EditText) review.findViewById(R.id.li_store_comment_content)).setText("很香，下饭");
        review.findViewById(R.id.store_comment_submit).performClick();
        waitFor("the review", () -> review.isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The review must be stored against goods 3 by user 1 with one image, and order 2's
        // evaluate_state must become "1".
        List<JsonObject> comments = StubServer.store().where("comments", "target_kind", "goods", "target_id", "3",
                "user_id", "1");
        assertEquals(1, comments.size());
        assertEquals("很香，下饭", Store.s(comments.get(0), "content"));
        assertEquals(1, Store.arr(comments.get(0), "images").size());
        assertEquals("1", Store.s(StubServer.store().get("orders", "2"), "evaluate_state"));
    }

    // ---- addresses ----

    @Test
    public void addressBookSetsTheDefaultAndDeletes() throws Exception {
        DeliveryAddressSelectActivity book = open(DeliveryAddressSelectActivity.class,
                intent(DeliveryAddressSelectActivity.class));
        waitFor("the addresses", () -> shows(book, "望京SOHO") && shows(book, "中关村"));
        // Making address 2 the default must clear address 1's flag, so a single default is kept.
        all(book, R.id.li_address_default).get(1).performClick();
        waitFor("the new default", () -> "1".equals(Store.s(StubServer.store().get("addresses", "2"), "is_default")));
        assertEquals("0", Store.s(StubServer.store().get("addresses", "1"), "is_default"));

        // The first delete button, once its dialog is confirmed, removes address 1 from the store.
        all(book, R.id.li_address_delete).get(0).performClick();
        clickDialog("删除");
        waitFor("the deletion", () -> !shows(book, "望京SOHO"));
        assertEquals("地址已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(null, StubServer.store().get("addresses", "1"));
    }

    // ---- add or edit an address, location search ----

    @Test
    public void newAddressTakesItsPlaceFromTheLocationSearch() throws Exception {
        DeliveryAddressCreateActivity create = open(DeliveryAddressCreateActivity.class,
                intent(DeliveryAddressCreateActivity.class));
        // Save checks the name first and the region second, each with its own toast.
        create.findViewById(R.id.address_create_save).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.address_create_name)).setText("张三");
        ((EditText) create.findViewById(R.id.address_create_phone)).setText("13900000009");
        ((EditText) create.findViewById(R.id.address_create_detail)).setText("2号楼301");
        create.findViewById(R.id.address_create_save).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // The place field opens the location search. Its result is handed back by hand with
        // receiveResult below.
        create.findViewById(R.id.address_create_place).performClick();
        Intent searchIntent = next(create, DeliveryAddressLocationActivity.class);
        DeliveryAddressLocationActivity search = open(DeliveryAddressLocationActivity.class, searchIntent);
        ((EditText) search.findViewById(R.id.address_location_keyword)).setText("望京");
        search.findViewById(R.id.address_location_search).performClick();
        waitFor("the places", () -> shows(search, "望京SOHO") && shows(search, "望京花园"));
        assertFalse(shows(search, "中关村大厦"));
        ((View) withText(search.getWindow().getDecorView(), "望京花园").getParent()).performClick();
        assertTrue(search.isFinishing());
        shadowOf(create).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The returned place fills both the region text and the place text.
        assertTrue(shows(create, "北京市 北京市 朝阳区"));
        assertTrue(shows(create, "望京花园"));

        create.findViewById(R.id.address_create_save).performClick();
        waitFor("the saved address", () -> create.isFinishing());
        List<JsonObject> mine = StubServer.store().where("addresses", "user_id", "1", "name", "张三");
        assertEquals(1, mine.size());
        assertEquals("望京花园", Store.s(mine.get(0), "place"));
        // The saved address must keep the chosen place and district_id "10103".
        assertEquals("10103", Store.s(mine.get(0), "district_id"));
    }

    @Test
    public void newAddressTakesItsRegionFromThePicker() throws Exception {
        DeliveryAddressCreateActivity create = open(DeliveryAddressCreateActivity.class,
                intent(DeliveryAddressCreateActivity.class));
        ((EditText) create.findViewById(R.id.address_create_name)).setText("张三");
        ((EditText) create.findViewById(R.id.address_create_phone)).setText("13900000009");
        ((EditText) create.findViewById(R.id.address_create_detail)).setText("2号楼301");
        // the form loads the region list as it opens; a tap before that only says it is loading
        waitFor("the picker", () -> create.findViewById(R.id.address_create_region).performClick()
                && ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PlaceSelectDialog));
        // The picker is found among the shown dialogs by its type.
        Dialog picker = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PlaceSelectDialog).findFirst().get();
        WheelView districts = picker.findViewById(R.id.wheel_view3);
        // Confirm waits until the third wheel has items. Nothing on the wheels is changed, so the
        // region shown after confirming is 东城区.
        waitFor("the region list", () -> districts.getViewAdapter().getItemsCount() > 0);
        picker.findViewById(R.id.dialog_confirm).performClick();
        assertTrue(shows(create, "北京市 北京市 东城区"));

        create.findViewById(R.id.address_create_save).performClick();
        waitFor("the saved address", () -> create.isFinishing());
        JsonObject saved = StubServer.store().where("addresses", "user_id", "1", "name", "张三").get(0);
        // The saved district_id is checked by looking up its name in the regions table.
        assertEquals("东城区", Store.s(StubServer.store().get("regions", Store.s(saved, "district_id")), "name"));
    }

    @Test
    public void addressIsEditedFromTheAddressBook() throws Exception {
        DeliveryAddressSelectActivity book = open(DeliveryAddressSelectActivity.class,
                intent(DeliveryAddressSelectActivity.class));
        waitFor("the addresses", () -> shows(book, "中关村"));
        // The second edit button opens the form for address 2, with its fields already filled in.
        all(book, R.id.li_address_edit).get(1).performClick();
        Intent editIntent = next(book, DeliveryAddressCreateActivity.class);
        DeliveryAddressCreateActivity edit = open(DeliveryAddressCreateActivity.class, editIntent);
        assertTrue(shows(edit, "编辑收货地址"));
        EditText detail = edit.findViewById(R.id.address_create_detail);
        assertEquals("科技大厦8层", detail.getText().toString());
        detail.setText("科技大厦9层");
        edit.findViewById(R.id.address_create_save).performClick();
        waitFor("the saved address", () -> edit.isFinishing());
        assertEquals("科技大厦9层", Store.s(StubServer.store().get("addresses", "2"), "detail"));
        // The store still holds three addresses, so editing updates address 2 in place instead of
        // adding one.
        assertEquals(3, StubServer.store().all("addresses").size());
    }
}
