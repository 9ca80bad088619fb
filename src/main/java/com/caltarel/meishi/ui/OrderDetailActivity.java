/*
 * Opens the order detail screen through OldVersionProxy, passing the "order_id" extra, then closes
 * itself.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;

import com.caltarel.meishi.zz.OldVersionProxy;

/**
 * 订单详情页面
 * 
 */

public class OrderDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OldVersionProxy.getInstance().startStoreOrderDetailActivity(OrderDetailActivity.this, getIntent().getStringExtra("order_id"));
		// Closing here keeps this screen off the back stack, so Back returns past it.
		finish();
	}
}
