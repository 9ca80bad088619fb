/*
 * Confirms a shop order before payment. onCreate reads the made order and its editor from the
 * Intent and draws them. onCreated injects the three presenters, gives each its view and, while no
 * address is known, asks for the address list. mEditor is the shared request state: each address
 * change sets its address id and remakes the order through mOrderCreatePresenter, whose answer
 * redraws the page. submit adds the per-shop messages and sends mEditor through
 * mOrderSubmitPresenter, whose answer leads on to payment.
 */
package com.caltarel.meishi.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.Constants;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.DeliveryAddress;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.model.store.OrderCreate;
import com.caltarel.meishi.presentation.model.store.OrderSubmit;
import com.caltarel.meishi.presentation.presenter.store.DeliveryAddressListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderCreatePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderSubmitPresenterImpl;
import com.caltarel.meishi.presentation.view.LoadingViewWrapper;
import com.caltarel.meishi.presentation.view.store.IDeliveryAddressListView;
import com.caltarel.meishi.presentation.view.store.IOrderCreateView;
import com.caltarel.meishi.presentation.view.store.IOrderSubmitView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.GoodsHolder;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.utils.FieldFormatUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 确认订单
 * <p>
 * Opened by StoreHelper.jumpOrderSubmit with the order that buy_step1 made ("order_create") and
 * the editor that asked for it ("order_create_editor"). Shows the address (the default one from
 * address_list1 when the order has none; tapping it opens the address book), each shop's goods
 * with a message box, and the total; submitting sends buy_step2 and opens the payment screen.
 */
public class StoreOrderSubmitActivity extends ParentActivity implements IOrderCreateView, IOrderSubmitView {

    @Inject
    OrderCreatePresenterImpl mOrderCreatePresenter;
    @Inject
    OrderSubmitPresenterImpl mOrderSubmitPresenter;
    @Inject
    DeliveryAddressListPresenterImpl mAddressListPresenter;

    /**
     * The last order drawn; it supplies the fromCart flag and the total used when the submit
     * answer has no pay amount.
     */
    private OrderCreate mOrderCreate;
    /**
     * One request object serves both remaking and submitting the order, so the address id and
     * messages set on it travel with both.
     */
    private OrderEditor mEditor;
    /**
     * The address the page shows; submit refuses to go on while it is null or has an empty id.
     */
    private DeliveryAddress mAddress;

    private TextView mTextAddressName;
    private TextView mTextAddressDetail;
    private TextView mTextAddressEmpty;
    private LinearLayout mLayoutShops;
    private TextView mTextTotal;
    /**
     * One message box per shop drawn, each tagged with its shop id; cleared and refilled on every
     * redraw, so submit reads only the boxes on screen.
     */
    private final List<EditText> mMessageViews = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_submit);
        mOrderCreate = getIntent().getParcelableExtra(Constants.IntentExtra.EXTRA_ORDER_CREATED);
        mEditor = getIntent().getParcelableExtra(Constants.IntentExtra.EXTRA_ORDER_CREATED_EDITOR);
        // Without an editor in the Intent a blank one is used, so the address and message calls
        // always have something to write to.
        if (mEditor == null) {
            mEditor = new OrderEditor();
        }
        findViewById(R.id.store_order_submit_back).setOnClickListener(v -> finish());
        mTextAddressName = (TextView) findViewById(R.id.store_order_submit_address_name);
        mTextAddressDetail = (TextView) findViewById(R.id.store_order_submit_address_detail);
        mTextAddressEmpty = (TextView) findViewById(R.id.store_order_submit_address_empty);
        mLayoutShops = (LinearLayout) findViewById(R.id.store_order_submit_shops);
        mTextTotal = (TextView) findViewById(R.id.store_order_submit_total);
        findViewById(R.id.store_order_submit_address_layout).setOnClickListener(v -> {
            // With no address yet the tap opens the create screen, otherwise the select screen
            // seeded with the current one; both answer through onActivityResult.
            if (mAddress == null) {
                startActivityForResult(new Intent(getContext(), DeliveryAddressCreateActivity.class),
                        Constants.IntentExtra.REQUEST_CODE_STORE_ADDRESS_CREATE);
            } else {
                startActivityForResult(new Intent(getContext(), DeliveryAddressSelectActivity.class)
                                .putExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS, mAddress),
                        Constants.IntentExtra.REQUEST_CODE_STORE_ADDRESS_SELECT);
            }
        });
        findViewById(R.id.store_order_submit_btn).setOnClickListener(v -> submit());
        // showOrder touches only views, mEditor and mAddress, not the presenters; with a null
        // order it shows the empty-address state.
        showOrder(mOrderCreate);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mOrderCreatePresenter.setView(this);
        mOrderSubmitPresenter.setView(this);
        mAddressListPresenter.setView(new AddressListView(this));
        // The address list is fetched to pick a default only while no address has been set,
        // whether from the order or from a returned screen.
        if (mAddress == null) {
            mAddressListPresenter.initialize();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenters are null if injection never ran; injection sets all three together, so
        // one check covers them.
        if (mOrderCreatePresenter != null) {
            mOrderCreatePresenter.destroy();
            mOrderSubmitPresenter.destroy();
            mAddressListPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned address replaces the current one and remakes the order.
        // RESULT_ADDRESS_SELECT_BUT_EMPTY clears the shown address. Any other result, such as a
        // cancel, leaves the page as it is.
        if (resultCode == Activity.RESULT_OK && data != null) {
            DeliveryAddress address = data.getParcelableExtra(Constants.IntentExtra.EXTRA_DELIVERY_ADDRESS);
            if (address != null) {
                changeAddress(address);
            }
        } else if (resultCode == Constants.IntentExtra.RESULT_ADDRESS_SELECT_BUT_EMPTY) {
            showAddress(null);
        }
    }

    /**
     * A new address may change the freight, so the order is made again for it.
     */
    private void changeAddress(DeliveryAddress address) {
        showAddress(address);
        mEditor.setAddressId(address.getId());
        mOrderCreatePresenter.initialize(mEditor);
    }

    private void showAddress(DeliveryAddress address) {
        // mAddress is set first, even to null, so submit and the address tap always see the state
        // the views show.
        mAddress = address;
        if (address == null) {
            mTextAddressEmpty.setVisibility(View.VISIBLE);
            mTextAddressName.setVisibility(View.GONE);
            mTextAddressDetail.setVisibility(View.GONE);
            return;
        }
        // The editor keeps the id of whatever address is shown, so a remake or a submit uses that
        // address.
        mEditor.setAddressId(address.getId());
        mTextAddressEmpty.setVisibility(View.GONE);
        mTextAddressName.setVisibility(View.VISIBLE);
        mTextAddressDetail.setVisibility(View.VISIBLE);
        mTextAddressName.setText("收货人：" + address.getName() + "  " + address.getPhone());
        mTextAddressDetail.setText(StoreHelper.getAddressText(getContext(), address));
    }

    private void showOrder(OrderCreate order) {
        if (order == null) {
            showAddress(null);
            return;
        }
        // The order's own address wins only if it has a non-empty id; otherwise the held one is
        // kept, so a remake answer without an address does not blank the page.
        showAddress(order.getAddress() != null && !TextUtils.isEmpty(order.getAddress().getId()) ? order.getAddress() : mAddress);
        // Old shop views and their message boxes are dropped together, so text typed before a
        // redraw is lost.
        mLayoutShops.removeAllViews();
        mMessageViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (order.getOrderList() != null) {
            for (Order shop : order.getOrderList()) {
                View shopView = inflater.inflate(R.layout.item_store_order_submit_shop, mLayoutShops, false);
                ((TextView) shopView.findViewById(R.id.store_shop_title_name)).setText(shop.getShopName());
                LinearLayout goodsLayout = (LinearLayout) shopView.findViewById(R.id.li_store_order_submit_goods);
                if (shop.getGoodsList() != null) {
                    // i is the row's position within this shop and restarts at 0 for each shop.
                    int i = 0;
                    for (Goods goods : shop.getGoodsList()) {
                        GoodsHolder holder = new GoodsHolder(inflater.inflate(R.layout.item_store_goods_row, goodsLayout, false));
                        holder.onBinding(i++, goods);
                        goodsLayout.addView(holder.itemView);
                    }
                }
                ((TextView) shopView.findViewById(R.id.li_store_order_submit_express)).setText(
                        "运费：" + FieldFormatUtils.formatPriceUnit(TextUtils.isEmpty(shop.getExpressPrice()) ? "0" : shop.getExpressPrice()));
                ((TextView) shopView.findViewById(R.id.li_store_order_submit_amount)).setText(
                        "小计：" + FieldFormatUtils.formatPriceUnit(shop.getOrderAmount()));
                EditText message = (EditText) shopView.findViewById(R.id.li_store_order_submit_message);
                // The shop id rides on the box's tag so submit can pair each message with its
                // shop.
                message.setTag(shop.getShopId());
                mMessageViews.add(message);
                mLayoutShops.addView(shopView);
            }
        }
        mTextTotal.setText("实付款：" + FieldFormatUtils.formatPriceUnit(order.getOrderAmount()));
    }

    private void submit() {
        if (mAddress == null || TextUtils.isEmpty(mAddress.getId())) {
            showMessage("请添加收货地址");
            return;
        }
        mEditor.setAddressId(mAddress.getId());
        // Messages are reset first so none from an earlier submit is sent again. Then only boxes
        // with non-empty trimmed text and a tag are added; for example, two shops with "快点" and a
        // blank box add one message.
        mEditor.setMessage("");
        for (EditText message : mMessageViews) {
            String text = message.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && message.getTag() != null) {
                mEditor.addMessage(String.valueOf(message.getTag()), text);
            }
        }
        mOrderSubmitPresenter.initialize(mEditor);
        onEvent("submit_order");
    }

    @Override
    public void onCreateOrder(OrderCreate order) {
        if (order != null) {
            // The fromCart flag is copied from the order being replaced, so a remake keeps track
            // of where the purchase started.
            if (mOrderCreate != null) {
                order.setFromCart(mOrderCreate.isFromCart());
            }
            // When the answer has no address with an id, the held one is set on it, so showOrder
            // keeps showing that address.
            if (order.getAddress() == null || TextUtils.isEmpty(order.getAddress().getId())) {
                order.setAddress(mAddress);
            }
            mOrderCreate = order;
            showOrder(order);
        }
    }

    @Override
    public void onOrderSubmit(OrderSubmit order) {
        if (order == null) {
            return;
        }
        // The submit answer gets the fromCart flag and, if it has no pay amount, the order total,
        // because the payment screen shows that amount.
        order.setFromCart(mOrderCreate != null && mOrderCreate.isFromCart());
        if (TextUtils.isEmpty(order.getPayAmount()) && mOrderCreate != null) {
            order.setPayAmount(mOrderCreate.getOrderAmount());
        }
        // Closing after the jump means back from payment does not return to this confirm page.
        StoreHelper.jumpPay(getContext(), order);
        finish();
    }

    private class AddressListView extends LoadingViewWrapper implements IDeliveryAddressListView {

        AddressListView(ParentActivity activity) {
            super(activity);
        }

        @Override
        public void onGetAddresses(List<DeliveryAddress> addresses) {
            // The list picks an address only while none is set; a null or empty list shows the
            // empty state if nothing is held.
            if (mAddress != null || addresses == null || addresses.isEmpty()) {
                if (mAddress == null) {
                    showAddress(null);
                }
                return;
            }
            // The first address marked default is chosen, else the first in the list. With [A,
            // B(default), C], B is used, and changeAddress then remakes the order for it.
            DeliveryAddress chosen = addresses.get(0);
            for (DeliveryAddress address : addresses) {
                if (address.isDefault()) {
                    chosen = address;
                    break;
                }
            }
            changeAddress(chosen);
        }
    }
}
