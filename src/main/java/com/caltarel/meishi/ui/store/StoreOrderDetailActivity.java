/*
 * Shows one store order and the actions allowed in its state. onCreate takes the order id from
 * three intent extras in turn and, if a whole order was passed, draws it at once. onCreated
 * injects the detail and receipt presenters and fetches fresh details, which redraw the screen
 * through onGetOrderDetail. showOrder fills the text blocks and goods rows, and then showActions
 * inflates the bottom bar chosen by StoreOrdersListActivity.bottomLayoutOf and wires whichever
 * buttons that layout holds. Confirming receipt goes through the receipt presenter, and its answer
 * causes a reload by id.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.store.OrderType;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.presenter.store.OrderDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderReceiverPresenterImpl;
import com.caltarel.meishi.presentation.view.store.IOrderDetailView;
import com.caltarel.meishi.presentation.view.store.IOrderReceivedView;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.GoodsHolder;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.widget.dialog.MessageDialog;

import javax.inject.Inject;

/**
 * 订单详情
 * <p>
 * Opened with the order's id under "id" (StoreHelper.jumpOrderDetail, the old "order_id" of jump
 * pages too) or with the order itself under "order" (a row of the order list). Loads
 * order_info_new and shows state, address, goods, amounts and the order's facts, with the same
 * actions as the list row (pay, track, confirm receipt, review).
 */
public class StoreOrderDetailActivity extends ParentActivity implements IOrderDetailView, IOrderReceivedView {

    @Inject
    OrderDetailPresenterImpl mOrderDetailPresenter;
    @Inject
    OrderReceiverPresenterImpl mOrderReceiverPresenter;

    /**
     * The id used for every load. It is resolved once in onCreate and is also written into fetched
     * orders that come back without one.
     */
    private String mOrderId;
    /**
     * The order drawn last: first the one from the intent, then each fetched detail in turn.
     */
    private Order mOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_detail);
        findViewById(R.id.store_order_detail_back).setOnClickListener(v -> finish());
        // The id is looked up in this order: "id", then "order_id", then the passed order's own
        // id. For example, with only an "order" extra whose id is 42, mOrderId becomes 42.
        mOrder = getIntent().getParcelableExtra("order");
        mOrderId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mOrderId)) {
            mOrderId = getIntent().getStringExtra("order_id");
        }
        if (TextUtils.isEmpty(mOrderId) && mOrder != null) {
            mOrderId = mOrder.getId();
        }
        // Draws the passed order right away so the screen is filled before the network answers;
        // the fetched detail redraws it later.
        if (mOrder != null) {
            showOrder(mOrder);
        }
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mOrderDetailPresenter.setView(this);
        mOrderReceiverPresenter.setView(this);
        load();
    }

    @Override
    protected void onDestroy() {
        if (mOrderDetailPresenter != null) {
            mOrderDetailPresenter.destroy();
            mOrderReceiverPresenter.destroy();
        }
        super.onDestroy();
    }

    private void load() {
        // With no id from any source nothing is requested, and the screen keeps what the passed
        // order showed, or stays blank.
        if (!TextUtils.isEmpty(mOrderId)) {
            mOrderDetailPresenter.initialize(mOrderId);
        }
    }

    @Override
    public void onGetOrderDetail(Order order) {
        if (order != null) {
            // The answer can lack an id. The known id is written back so the express button, which
            // reads order.getId(), still gets one.
            if (TextUtils.isEmpty(order.getId())) {
                order.setId(mOrderId);
            }
            mOrder = order;
            showOrder(order);
        }
    }

    @Override
    public void onOrderReceived(Order order) {
        // The order passed in is ignored; reloading by id fetches the new state, and that redraws
        // the action bar.
        load();
    }

    private void showOrder(Order order) {
        ((TextView) findViewById(R.id.store_order_detail_state)).setText(order.getOrderStateText());
        TextView tip = (TextView) findViewById(R.id.store_order_detail_tip);
        // The tip line is hidden when the tip is null or empty.
        tip.setVisibility(TextUtils.isEmpty(order.getOrderTip()) ? View.GONE : View.VISIBLE);
        tip.setText(order.getOrderTip());
        ((TextView) findViewById(R.id.store_order_detail_address)).setText("收货人：" + nz(order.getBuyerName())
                + "  " + nz(order.getBuyerPhone()) + "\n收货地址：" + nz(order.getBuyerAddress()));
        ((TextView) findViewById(R.id.store_shop_title_name)).setText(order.getShopName());

        LinearLayout goodsLayout = (LinearLayout) findViewById(R.id.store_order_detail_goods);
        // The rows are rebuilt on every draw; without removeAllViews, a redraw would repeat every
        // goods row.
        goodsLayout.removeAllViews();
        if (order.getGoodsList() != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The position handed to onBinding counts up from 0 in list order.
            int i = 0;
            for (Goods goods : order.getGoodsList()) {
                GoodsHolder holder = new GoodsHolder(inflater.inflate(R.layout.item_store_goods_row, goodsLayout, false));
                holder.onBinding(i++, goods);
                goodsLayout.addView(holder.itemView);
            }
        }
        ((TextView) findViewById(R.id.store_order_detail_amount)).setText(
                "商品金额：" + FieldFormatUtils.formatPriceUnit(nz(order.getGoodsAmount(), "0"))
                        + "\n运费：" + FieldFormatUtils.formatPriceUnit(nz(order.getExpressPrice(), "0"))
                        + "\n实付款：" + FieldFormatUtils.formatPriceUnit(nz(order.getOrderAmount(), "0")));
        // The order number line is always present, blank when the number is null. Each later line
        // is added only when its value is non-empty, so an order with no pay time has no 付款时间
        // line.
        StringBuilder info = new StringBuilder();
        info.append("订单编号：").append(nz(order.getNo()));
        if (!TextUtils.isEmpty(order.getOrderTime())) {
            info.append("\n下单时间：").append(order.getOrderTime());
        }
        if (!TextUtils.isEmpty(order.getPayTypeText())) {
            info.append("\n支付方式：").append(order.getPayTypeText());
        }
        if (!TextUtils.isEmpty(order.getPayTime())) {
            info.append("\n付款时间：").append(order.getPayTime());
        }
        if (!TextUtils.isEmpty(order.getBuyerMessage())) {
            info.append("\n买家留言：").append(order.getBuyerMessage());
        }
        ((TextView) findViewById(R.id.store_order_detail_info)).setText(info.toString());
        showActions(order);
    }

    private void showActions(Order order) {
        FrameLayout bottom = (FrameLayout) findViewById(R.id.li_store_order_bottom_layout);
        // The bar is chosen from the order and rebuilt on each draw; clearing it first keeps only
        // one bar in place.
        bottom.removeAllViews();
        bottom.addView(LayoutInflater.from(getContext()).inflate(StoreOrdersListActivity.bottomLayoutOf(order), bottom, false));
        // Each bar layout holds only some of the buttons, so every lookup here can return null and
        // is checked before use.
        View cancel = bottom.findViewById(R.id.li_store_order_cancel);
        if (cancel != null) {
            // cancelling is offered in the order list only
            cancel.setVisibility(View.GONE);
        }
        View pay = bottom.findViewById(R.id.li_store_order_pay);
        if (pay != null) {
            // Payment uses the order's pay number and order amount.
            pay.setOnClickListener(v -> StoreHelper.jumpPay(getContext(), order.getPayNo(), order.getOrderAmount()));
        }
        View express = bottom.findViewById(R.id.li_store_order_express);
        if (express != null) {
            express.setOnClickListener(v -> StoreHelper.jumpExpress(getContext(), order.getId()));
        }
        View confirm = bottom.findViewById(R.id.li_store_order_confirm);
        if (confirm != null) {
            // Asks first. Only the positive button sends the receipt request, and its answer
            // reloads the order through onOrderReceived.
            confirm.setOnClickListener(v -> new MessageDialog.Builder(getContext())
                    .setTitle(R.string.store_order_confirm_title)
                    .setPositiveButton(R.string.store_order_btn_confirm, (dialog, which) -> mOrderReceiverPresenter.initialize(order))
                    .setNegativeButton(R.string.text_cancel, null)
                    .show());
        }
        View refund = bottom.findViewById(R.id.li_store_order_refund);
        if (refund != null) {
            // The same string resource is used in the dialog title and as the number that the call
            // button dials.
            refund.setOnClickListener(v -> new MessageDialog.Builder(getContext())
                    .setTitle(getString(R.string.store_order_refund_dialog_title, getString(R.string.store_order_refund_number)))
                    .setPositiveButton(R.string.text_call, (dialog, which) -> DeviceHelper.call(getContext(), getString(R.string.store_order_refund_number)))
                    .setNegativeButton(R.string.text_cancel, null)
                    .show());
        }
        TextView evaluate = (TextView) bottom.findViewById(R.id.li_store_order_evaluate);
        // The review button is wired only for finished orders. When canEvaluate() is false it is
        // disabled and shows the already-reviewed text; for other states the button keeps its
        // layout defaults.
        if (evaluate != null && order.getOrderType() == OrderType.Finish) {
            evaluate.setEnabled(order.canEvaluate());
            evaluate.setText(order.canEvaluate() ? R.string.store_order_btn_evaluate : R.string.store_order_btn_evaluated);
            evaluate.setOnClickListener(v -> StoreHelper.jumpReleaseComment(getContext(), order));
        }
    }

    /**
     * Turns null into "", but unlike the two-argument form it keeps "" as ""; it is used where
     * missing text should leave a blank.
     */
    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String nz(String s, String fallback) {
        // Null and "" both fall back: nz(null, "0") and nz("", "0") each give "0", so the amount
        // lines always pass a value to formatPriceUnit.
        return TextUtils.isEmpty(s) ? fallback : s;
    }
}
