/*
 * Shows the end of a payment. onCreate reads from the Intent whether the order was paid, the
 * amount and an optional page address, then sets a success or failure title and a line of detail.
 * It wires four taps: back closes the screen, the detail opens the page in a web view when an
 * address came, and the two buttons open the order list or the shop front and then close this
 * screen. onCreated injects the activity through the store component.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.Constants;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.ui.general.GeneralHelper;
import com.caltarel.meishi.utils.FieldFormatUtils;

/**
 * 支付结果
 * <p>
 * Shows whether an order was paid, as the payment screen learned it from the server
 * ("pay_paid", with the amount under "order_amount" and the server's result page under
 * "pay_web_url"), and leads on to the order list or back to the shop.
 */
public class StoreOrderPayResultActivity extends ParentActivity {

    /**
     * StoreOrderPaySubmitActivity puts these keys on the Intent, and package visibility lets it
     * reach them.
     */
    static final String EXTRA_PAID = "pay_paid";
    static final String EXTRA_WEB_URL = "pay_web_url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_pay_result);
        // A missing flag reads as false, so an Intent without it shows the failure texts.
        boolean paid = getIntent().getBooleanExtra(EXTRA_PAID, false);
        String amount = getIntent().getStringExtra(Constants.IntentExtra.EXTRA_ORDER_AMOUNT);
        String webUrl = getIntent().getStringExtra(EXTRA_WEB_URL);
        findViewById(R.id.store_pay_result_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.store_pay_result_state)).setText(paid ? "支付成功" : "支付失败");
        TextView desc = (TextView) findViewById(R.id.store_pay_result_desc);
        if (paid) {
            // With paid true and amount "12.5", the detail is the amount line formatted by
            // formatPriceUnit; with an empty or missing amount, only the plain paid text shows.
            desc.setText(TextUtils.isEmpty(amount) ? "订单已支付" : "实付金额：" + FieldFormatUtils.formatPriceUnit(amount));
        } else {
            desc.setText("订单尚未支付，可在“我的订单”中继续支付");
        }
        if (!TextUtils.isEmpty(webUrl)) {
            desc.setOnClickListener(v -> GeneralHelper.jumpWebViewActivity(getContext(), webUrl));
        } else {
            // Clearing the listener means a tap on the detail does nothing when no page address
            // came.
            desc.setOnClickListener(null);
        }
        findViewById(R.id.store_pay_result_orders).setOnClickListener(v -> {
            StoreHelper.jumpOrderList(getContext());
            // finish after the jump drops this result page, so back from the order list does not
            // return here.
            finish();
        });
        View home = findViewById(R.id.store_pay_result_home);
        home.setOnClickListener(v -> {
            StoreHelper.jumpStoreHome(getContext());
            finish();
        });
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }
}
