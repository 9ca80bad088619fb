/*
 * Static navigation helpers for the store screens: each jump method builds an explicit Intent for
 * one activity, attaches the extras that activity reads by key, and starts it from the given
 * Context. The payment overloads funnel a single id, or a list of ids plus an amount, into one
 * OrderSubmit before opening the pay screen. Besides navigation, it formats a delivery address
 * into display text and toggles the like state and count of a comment held by a
 * CommentListAdapter. It also picks between the address select and create screens from a cached
 * flag and expects a result back.
 */
package com.caltarel.meishi.ui.store.plus;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caltarel.meishi.Constants;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.model.store.OrderCreate;
import com.caltarel.meishi.presentation.model.store.OrderSubmit;
import com.caltarel.meishi.presentation.model.store.StoreComment;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PrivateMessageActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.ui.store.DeliveryAddressCreateActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity;
import com.caltarel.meishi.ui.store.StoreCommentListActivity;
import com.caltarel.meishi.ui.store.StoreGoodsDetailActivity;
import com.caltarel.meishi.ui.store.StoreGoodsListActivity;
import com.caltarel.meishi.ui.store.StoreMakeUpOrderActivity;
import com.caltarel.meishi.ui.store.StoreOrderDetailActivity;
import com.caltarel.meishi.ui.store.StoreOrderExpressActivity;
import com.caltarel.meishi.ui.store.StoreOrderPaySubmitActivity;
import com.caltarel.meishi.ui.store.StoreOrderSubmitActivity;
import com.caltarel.meishi.ui.store.StoreOrdersListActivity;
import com.caltarel.meishi.ui.store.StoreReleaseCommentActivity;
import com.caltarel.meishi.ui.store.StoreShopDetailActivity;
import com.caltarel.meishi.ui.store.StoreTaobaoLoginActivity;

import java.util.Collections;
import java.util.List;

public class StoreHelper {

    /**
     * Wraps the single id in an immutable one-element list, so the pay screen receives the same
     * OrderSubmit shape as a multi-id payment.
     */
    public static void jumpPay(Context context, String payId, String price) {
        jumpPay(context, Collections.singletonList(payId), price);
    }

    public static void jumpPay(Context context, List<String> payId, String price) {
        OrderSubmit os = new OrderSubmit();
        os.setPayIdList(payId);
        os.setPayAmount(price);
        jumpPay(context, os);
    }

    /**
     * Every payment overload ends here; the whole OrderSubmit travels as one extra under the key
     * order_submit, so it has to be a type that Intent extras can carry.
     */
    public static void jumpPay(Context context, OrderSubmit os) {
        context.startActivity(new Intent(context, StoreOrderPaySubmitActivity.class).putExtra("order_submit", os));
    }

    public static void jumpStoreHome(Context context) {
        // Starts MainActivity rather than a dedicated store activity, with the int extra position
        // set to 3.
        context.startActivity(new Intent(context, MainActivity.class).putExtra("position", 3));
    }

    public static void jumpOrderSubmit(Context context, OrderCreate data, OrderEditor editor, boolean isFromCart) {
        // The cart flag is written into data itself before it goes into the Intent, so the
        // caller's OrderCreate object is changed as a side effect.
        data.setFromCart(isFromCart);
        context.startActivity(new Intent(context, StoreOrderSubmitActivity.class).putExtra("order_create", data).putExtra("order_create_editor", editor));
    }

    public static void jumpOrderDetail(Context context, String orderId) {
        context.startActivity(new Intent(context, StoreOrderDetailActivity.class).putExtra("id", orderId));
    }

    public static void jumpOrderList(Context context) {
        context.startActivity(new Intent(context, StoreOrdersListActivity.class));
    }

    public static void jumpExpress(Context context, String orderId) {
        context.startActivity(new Intent(context, StoreOrderExpressActivity.class).putExtra("id", orderId));
    }

    public static void jumpGoodsDetail(Context context, String goodsId) {
        jumpGoodsDetail(context, goodsId, false);
    }

    public static void jumpGoodsDetail(Context context, String goodsId, boolean buyNow) {
        // The boolean is sent as an int under goods_buy_type, 1 for buy now and 0 otherwise; the
        // two-argument overload always sends 0.
        context.startActivity(new Intent(context, StoreGoodsDetailActivity.class).putExtra("goods_id", goodsId).putExtra("goods_buy_type", buyNow ? 1 : 0));
    }

    public static void jumpGoodsSort(Context context, String sortId, String title) {
        // The title is stored under the key keyword; StoreSortAdapter passes an empty string here
        // for each sort tap.
        context.startActivity(new Intent(context, StoreGoodsListActivity.class).putExtra("goods_sort_id", sortId).putExtra("keyword", title));
    }

    public static void jumpShopDetail(Context context,String shopId){
        context.startActivity(new Intent(context, StoreShopDetailActivity.class).putExtra("shop_id",shopId));
    }
    public static void jumpMakeUpOrder(Context context,String shopId){
        context.startActivity(new Intent(context, StoreMakeUpOrderActivity.class).putExtra("shop_id",shopId));
    }

    public static void jumpCommentList(Context context, String goodsId) {
        context.startActivity(new Intent(context, StoreCommentListActivity.class).putExtra("goods_id", goodsId));
    }

    public static void jumpReleaseComment(Context context, Order order) {
        context.startActivity(new Intent(context, StoreReleaseCommentActivity.class).putExtra("order", order));
    }

    public static void jumpPrivateNewsCenter(Context context, String userId, String userName, String msgType) {
        context.startActivity(new Intent(context, PrivateMessageActivity.class).putExtra("user_id", userId).putExtra("user_name", userName).putExtra("msg_type", msgType));
    }

    public static void jumpCookDetail(Context context, String recipeId, int resourceType) {
        RecipeHelper.jumpRecipeDetail(context, recipeId);
    }

    public static String getAddressText(Context context, DeliveryAddress address) {
        // Fills store_address_info_format with five values in order: province, city, district,
        // place and street address. TextUtils.isEmpty treats null and "" alike, so a missing place
        // becomes an empty string instead of the text null. For example, a null place gives
        // province, city, district, an empty slot, then the address.
        return context.getString(R.string.store_address_info_format, address.getProvince(), address.getCity(), address.getDistrict(), TextUtils.isEmpty(address.getPlace()) ? "" : address.getPlace(), address.getAddress());
    }


    /**
     * Flips the like flag of the comment at position and moves its count by one to match, then
     * asks the adapter to refresh just that row. A null adapter or a position at or beyond the
     * list size does nothing. For example, a liked comment with 5 likes becomes unliked with 4,
     * and a second call makes it liked with 5 again.
     */
    public static void onCommentAdapterPraised(CommentListAdapter mAdapter, int position) {
        if (mAdapter != null && mAdapter.getList().size() > position) {
            StoreComment comment = mAdapter.getList().get(position);
            if (comment.isZan()) {
                comment.setIsZan(false);
                comment.setZanNum(comment.getZanNum()-1);
            } else {
                comment.setIsZan(true);
                comment.setZanNum(comment.getZanNum()+1);
            }
            mAdapter.change(position);
        }
    }

    public static void jumpAddressSelect(Context context) {
        context.startActivity(new Intent(context,DeliveryAddressSelectActivity.class));
    }

    public static void jumpAddress(Context context, DeliveryAddress address) {
        // Expects a result back, so context must be a ParentActivity; any other Context fails this
        // cast with a ClassCastException.
        ParentActivity activity = (ParentActivity) context;
        // If the cache says a default address exists, the current address goes to the select
        // screen; otherwise the create screen opens with no extras. Each branch uses its own
        // request code, so the result handler can tell them apart.
        if (MessageCache.isHasDefaultAddress) {
            activity.startActivityForResult(new Intent(context, DeliveryAddressSelectActivity.class).putExtra("delivery_address",address), Constants.IntentExtra.REQUEST_CODE_STORE_ADDRESS_SELECT);
        } else {
            activity.startActivityForResult(new Intent(context, DeliveryAddressCreateActivity.class), Constants.IntentExtra.REQUEST_CODE_STORE_ADDRESS_CREATE);
        }
    }

    public static void jumpTaobaoLogin(Context context) {
        context.startActivity(new Intent(context,StoreTaobaoLoginActivity.class));
    }
}
