/*
 * Binds one store order as a list row: ShopHolder supplies the shop name and goods list, and this
 * class adds the order state, the formatted total and a replaceable bottom bar of action buttons.
 * Subclasses choose the bar with injectBottomLayout, which inflates it and wires whichever buttons
 * that layout contains. Buttons missing from the layout stay null and are skipped in both wiring
 * and binding. Every click handler reads the order through getItemObject when it is clicked, so it
 * acts on whatever order was bound last.
 */
package com.caltarel.meishi.ui.store.plus;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.domain.entity.store.OrderType;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.StoreOrderDetailActivity;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.dialog.MessageDialog;

public class OrderShopHolder extends ShopHolder<Order> {

    protected TextView mTextState;
    protected TextView mTextTotal;

    protected FrameLayout mBottomLayout;
    protected TextView mBtnExpress;
    protected TextView mBtnRefund;
    protected TextView mBtnConfirm;
    protected TextView mBtnPaySubmit;
    protected TextView mBtnEvaluate;

    protected View rootView;

    /**
     * Callback fired only after the user accepts the confirm-receipt dialog; while none is set,
     * the confirm button does nothing.
     */
    public interface OnOrderReceivedClickListener {
        void onOrderReceived(Order order);
    }
    private OnOrderReceivedClickListener onOrderReceivedClickListener;
    public void setOnOrderReceivedClickListener(OnOrderReceivedClickListener onOrderReceivedClickListener) {
        this.onOrderReceivedClickListener = onOrderReceivedClickListener;
    }

    public OrderShopHolder(View itemView) {
        super(itemView);
        initView(itemView);
        // Tapping the row opens the order detail screen with the currently bound order as the
        // "order" extra; ShopHolder.setOnShopItemClickListener replaces this listener on the same
        // view.
        itemView.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), StoreOrderDetailActivity.class).putExtra("order", getItemObject())));
    }

    /**
     * Layout for each goods row inside the order; OrderGoodsAdapter reads it whenever it creates a
     * holder, so a subclass override changes every goods row.
     */
    @LayoutRes
    protected int getOrderGoodsLayoutResource() {
        return R.layout.layout_store_goods_small_order;
    }

    @NonNull
    @Override
    protected GoodsAdapter onCreateGoodsAdapter() {
        return new OrderGoodsAdapter(getContext());
    }

    @Override
    public void onBinding(int position, Order shop) {
        super.onBinding(position, shop);
        // Stores the order so the click handlers can read it back through getItemObject.
        setItemObject(shop);

        if (mTextState != null){
            mTextState.setText(shop.getOrderStateText());
        }

        if (mTextTotal != null) {
            mTextTotal.setText(getContext().getString(R.string.store_order_price_total_format, FieldFormatUtils.formatPriceUnit(shop.getOrderAmount())));
        }

        // The evaluate button is only updated for finished orders: when canEvaluate is true it is
        // enabled and shows the evaluate label, and when false it is disabled and shows the
        // already-evaluated label.
        if (mBtnEvaluate != null && shop.getOrderType() == OrderType.Finish) {
            mBtnEvaluate.setEnabled(shop.canEvaluate());
            mBtnEvaluate.setText(shop.canEvaluate() ? R.string.store_order_btn_evaluate : R.string.store_order_btn_evaluated);
        }
    }

    /**
     * Replaces the bottom bar with the given layout and rebinds every button field to it, so a
     * button absent from the new layout becomes null; the evaluate button is only refreshed by the
     * next onBinding.
     */
    protected void injectBottomLayout(@LayoutRes int layoutRes) {
        mBottomLayout.removeAllViews();
        // The bar is inflated without attaching and then added explicitly, so its size can be set
        // here to fill the frame.
        mBottomLayout.addView(LayoutInflater.from(getContext()).inflate(layoutRes, mBottomLayout, false), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        mBtnExpress = (TextView) mBottomLayout.findViewById(R.id.li_store_order_express);
        mBtnRefund = (TextView) mBottomLayout.findViewById(R.id.li_store_order_refund);
        mBtnConfirm = (TextView) mBottomLayout.findViewById(R.id.li_store_order_confirm);
        mBtnPaySubmit = (TextView) mBottomLayout.findViewById(R.id.li_store_order_pay);
        mBtnEvaluate = (TextView) mBottomLayout.findViewById(R.id.li_store_order_evaluate);

        if (mBtnConfirm != null) {
            mBtnConfirm.setOnClickListener(v -> {
                if (onOrderReceivedClickListener != null){
                    new MessageDialog.Builder(getContext())
                            .setTitle(R.string.store_order_confirm_title)
                            .setPositiveButton(R.string.store_order_btn_confirm, (dialog, which) -> onOrderReceivedClickListener.onOrderReceived(getItemObject()))
                            .setNegativeButton(R.string.text_cancel, null)
                            .show();
                    // The analytics event is logged when the dialog opens, not when the user
                    // confirms.
                    EventManager.getInstance().onEvent(getContext(), "confirm_receive_goods");
                }
            });
        }

        if (mBtnExpress != null) {
            mBtnExpress.setOnClickListener(v -> {
                StoreHelper.jumpExpress(getContext(),getItemObject().getId());
                EventManager.getInstance().onEvent(getContext(), "logistics_details");
            });
        }

        if (mBtnRefund != null) {
            mBtnRefund.setOnClickListener(v -> {
                // The dialog shows the refund phone number from resources in its title, and the
                // positive button dials that same number.
                new MessageDialog.Builder(getContext())
                        .setTitle(getContext().getString(R.string.store_order_refund_dialog_title, getContext().getString(R.string.store_order_refund_number)))
                        .setPositiveButton(R.string.text_call, (dialog, which) -> DeviceHelper.call(getContext(), getContext().getString(R.string.store_order_refund_number)))
                        .setNegativeButton(R.string.text_cancel, null)
                        .show();
                EventManager.getInstance().onEvent(getContext(), "refund");
            });
        }

        if (mBtnPaySubmit != null) {
            mBtnPaySubmit.setOnClickListener(v -> {
                // Payment uses the pay number and amount of the order bound at click time, not the
                // one bound when the bar was injected.
                StoreHelper.jumpPay(getContext(), getItemObject().getPayNo(), getItemObject().getOrderAmount());
                EventManager.getInstance().onEvent(getContext(), "pay");
            });
        }
        if (mBtnEvaluate != null) {
            mBtnEvaluate.setOnClickListener(v -> {
                StoreHelper.jumpReleaseComment(getContext(),getItemObject());
                EventManager.getInstance().onEvent(getContext(), "release_comment");
            });
        }
    }

    private void initView(View rootView) {
        mTextState = (TextView) rootView.findViewById(R.id.li_store_order_state);
        mTextTotal = (TextView) rootView.findViewById(R.id.li_store_order_price_total);
        mBottomLayout = (FrameLayout) rootView.findViewById(R.id.li_store_order_bottom_layout);
    }

    private class OrderGoodsAdapter extends GoodsAdapter {

        OrderGoodsAdapter(Context context) {
            super(context);
        }

        @Override
        protected GoodsHolder onCreateGoodsHolder(ViewGroup parent) {
            return new OrderGoodsHolder(createView(getOrderGoodsLayoutResource(), parent));
        }

        class OrderGoodsHolder extends GoodsHolder {
            OrderGoodsHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
