/*
 * Shows the shipping progress of one order as two header lines and a plain text list. onCreate
 * reads the order id and sets up an empty ArrayAdapter. onCreated injects the presenter, makes
 * this activity its view and requests tracking data with that id, and onGetOrderExpress fills the
 * header and replaces the list.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.OrderExpress;
import com.caltarel.meishi.presentation.presenter.store.OrderExpressPresenterImpl;
import com.caltarel.meishi.presentation.view.store.IOrderExpressView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 物流详情
 * <p>
 * Opened by StoreHelper.jumpExpress with the order's id under "id": the carrier, the tracking
 * number and the tracking steps that search_deliver answers.
 */
public class StoreOrderExpressActivity extends ParentActivity implements IOrderExpressView {

    @Inject
    OrderExpressPresenterImpl mOrderExpressPresenter;

    private String mOrderId;
    private TextView mTextName;
    private TextView mTextCode;
    private TextView mTextEmpty;
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_express);
        // This can be null when the extra is missing; it is passed to the presenter unchanged.
        mOrderId = getIntent().getStringExtra("id");
        findViewById(R.id.store_express_back).setOnClickListener(v -> finish());
        mTextName = (TextView) findViewById(R.id.store_express_name);
        mTextCode = (TextView) findViewById(R.id.store_express_code);
        mTextEmpty = (TextView) findViewById(R.id.store_express_empty);
        // The adapter starts with a growable ArrayList, so the later clear and addAll calls work;
        // a fixed-size list would throw UnsupportedOperationException.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.store_express_list)).setAdapter(mAdapter);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mOrderExpressPresenter.setView(this);
        mOrderExpressPresenter.initialize(mOrderId);
    }

    @Override
    protected void onDestroy() {
        // This check is needed because the field is null when the screen is destroyed before
        // onCreated injected it.
        if (mOrderExpressPresenter != null) {
            mOrderExpressPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onGetOrderExpress(OrderExpress express) {
        // A null answer leaves the screen as it was.
        if (express == null) {
            return;
        }
        // A null name or code shows the label alone.
        mTextName.setText("物流公司：" + (express.getName() == null ? "" : express.getName()));
        mTextCode.setText("运单编号：" + (express.getCode() == null ? "" : express.getCode()));
        List<String> steps = express.getMessageList();
        // Clearing first makes each answer replace the steps rather than add to them.
        mAdapter.clear();
        if (steps != null) {
            mAdapter.addAll(steps);
        }
        // The empty text shows whether the steps are null or an empty list, and is hidden once any
        // step is present.
        mTextEmpty.setVisibility(steps == null || steps.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
