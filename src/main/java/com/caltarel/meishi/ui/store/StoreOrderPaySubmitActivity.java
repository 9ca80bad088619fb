package com.caltarel.meishi.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caltarel.meishi.Consts;
import com.caltarel.meishi.Constants;
import com.caltarel.meishi.domain.entity.store.PayEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.OrderSubmit;
import com.caltarel.meishi.presentation.model.store.PayObj;
import com.caltarel.meishi.presentation.model.store.PayResult;
import com.caltarel.meishi.presentation.presenter.store.OrderPayPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderPayResultPresenterImpl;
import com.caltarel.meishi.presentation.view.LoadingViewWrapper;
import com.caltarel.meishi.presentation.view.store.IOrderPayView;
import com.caltarel.meishi.presentation.view.store.IPayResultView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.FieldFormatUtils;

import javax.inject.Inject;

/**
 * 支付订单
 * <p>
 * Opened by StoreHelper.jumpPay with an OrderSubmit under "order_submit" (pay numbers and the
 * amount). The user picks Alipay or WeChat; pay2 answers the charge object, which is handed to the
 * payment channel. No payment SDK is in this build: {@link #requestPayment} stands in for it and
 * always reports that nothing was paid. Whatever the channel says, the order's state is then asked
 * of the server (pay_retrieve with the charge id), and the result page shows the server's answer,
 * so an order only counts as paid when the server has it paid.
 */
public class StoreOrderPaySubmitActivity extends ParentActivity implements IOrderPayView {

    /**
     * What the stand-in payment channel reports: the user left without paying.
     */
    static final String PAY_CHANNEL_RESULT_CANCEL = "cancel";

    @Inject
    OrderPayPresenterImpl mOrderPayPresenter;
    @Inject
    OrderPayResultPresenterImpl mOrderPayResultPresenter;

    private OrderSubmit mOrderSubmit;
    private RadioGroup mGroupChannel;
    private TextView mTextState;
    private String mChannelResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_pay_submit);
        // This may be null when the extra is missing. The amount line then shows 0, and pay()
        // refuses to start.
        mOrderSubmit = getIntent().getParcelableExtra(Constants.IntentExtra.EXTRA_ORDER_SUBMIT);
        findViewById(R.id.store_pay_back).setOnClickListener(v -> finish());
        mGroupChannel = (RadioGroup) findViewById(R.id.store_pay_channels);
        mTextState = (TextView) findViewById(R.id.store_pay_state);
        ((TextView) findViewById(R.id.store_pay_amount)).setText("支付金额："
                + FieldFormatUtils.formatPriceUnit(mOrderSubmit == null ? "0" : mOrderSubmit.getPayAmount()));
        findViewById(R.id.store_pay_submit).setOnClickListener(v -> pay());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mOrderPayPresenter.setView(this);
        mOrderPayResultPresenter.setView(new PayResultView(this));
    }

    @Override
    protected void onDestroy() {
        // Both presenters are set in the same injection, so checking one covers both. They are
        // null only if the activity goes before injection.
        if (mOrderPayPresenter != null) {
            mOrderPayPresenter.destroy();
            mOrderPayResultPresenter.destroy();
        }
        super.onDestroy();
    }

    private void pay() {
        // With no pay numbers there is nothing to charge, so no request is sent.
        if (mOrderSubmit == null || mOrderSubmit.getPayIdList() == null || mOrderSubmit.getPayIdList().isEmpty()) {
            showMessage("订单信息有误");
            return;
        }
        PayEditor editor = new PayEditor();
        editor.setPayIdList(mOrderSubmit.getPayIdList());
        // Any choice other than the WeChat button, including no choice, pays by Alipay.
        if (mGroupChannel.getCheckedRadioButtonId() == R.id.store_pay_wx) {
            editor.wx();
        } else {
            editor.alipay();
        }
        mTextState.setText("正在创建支付…");
        showLoading();
        // The answer comes to onPayObjCreate or onError, and both hide the loading indicator.
        mOrderPayPresenter.initialize(editor);
        onEvent("pay");
    }

    @Override
    public void onPayObjCreate(PayObj payObj) {
        hideLoading();
        // A null charge object gives nothing to hand to a channel, so no result query follows.
        if (payObj == null) {
            mTextState.setText("支付创建失败");
            return;
        }
        // The channel's answer is kept only to word the state line later; whether the order is
        // paid comes from pay_retrieve.
        mChannelResult = requestPayment(payObj);
        mTextState.setText("正在查询支付结果…");
        // This is queried by charge id whatever the channel said. An order the server has paid
        // shows as paid even if the channel reported "cancel".
        mOrderPayResultPresenter.initialize(payObj.getChId());
    }

    @Override
    public void onError() {
        super.onError();
        hideLoading();
        mTextState.setText("支付创建失败，请重试");
    }

    /**
     * Stand-in for the payment SDK call with the charge object: no channel is available in this
     * build, so it reports that nothing was paid.
     */
    String requestPayment(PayObj payObj) {
        return PAY_CHANNEL_RESULT_CANCEL;
    }

    /**
     * Whether the server's pay_retrieve answer means the order is paid.
     */
    static boolean isPaid(PayResult result) {
        // Only the exact type "success" counts as paid; a null result or any other type does not.
        return result != null && "success".equals(result.getType());
    }

    private class PayResultView extends LoadingViewWrapper implements IPayResultView {

        PayResultView(ParentActivity activity) {
            super(activity);
        }

        @Override
        public void onPayResult(PayResult result) {
            boolean paid = isPaid(result);
            if (paid) {
                // ACTION_PAY_OK goes out only for a payment the server has confirmed.
                sendBroadcast(new Intent(Consts.Broadcast.ACTION_PAY_OK));
            }
            // The result page opens on both outcomes; on failure this screen stays below it, so
            // the user can go back and pay again.
            startActivity(new Intent(getContext(), StoreOrderPayResultActivity.class)
                    .putExtra(StoreOrderPayResultActivity.EXTRA_PAID, paid)
                    .putExtra(Constants.IntentExtra.EXTRA_PAY_RESULT, result == null ? null : result.getType())
                    .putExtra(StoreOrderPayResultActivity.EXTRA_WEB_URL, result == null ? null : result.getWebUrl())
                    .putExtra(Constants.IntentExtra.EXTRA_ORDER_AMOUNT, mOrderSubmit.getPayAmount()));
            // This screen finishes only on success, so Back does not reopen the form for a paid
            // order.
            if (paid) {
                finish();
            } else {
                mTextState.setText(PAY_CHANNEL_RESULT_CANCEL.equals(mChannelResult) ? "支付未完成" : "支付失败");
            }
        }

        @Override
        public void onPayError() {
            // When the query itself fails, no result page opens and the state is left to the order
            // list.
            mTextState.setText("支付结果查询失败，请稍后在订单中查看");
        }
    }
}
