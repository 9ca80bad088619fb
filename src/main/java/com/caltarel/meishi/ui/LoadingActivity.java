/*
 * Shows a loading dialog as soon as the activity is created and keeps a static reference to the
 * newest instance so other code can call close(). A broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, dismisses the dialog when the loading-out action is broadcast.
 */
package com.caltarel.meishi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.caltarel.meishi.R;
import com.caltarel.meishi.ui.loading.ILoadingDialogView;
import com.caltarel.meishi.view.LoadingDialog;

public class LoadingActivity extends FragmentActivity implements ILoadingDialogView {
	
	LoadingDialog loading;// 加入一个加载框
	/**
	 * 广播接收器，用于接收其他页面的action
	 */
	BroadcastReceiver finishReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the dialog is dismissed here; the activity itself is not finished, and the fade
			// animation pair is applied to the next transition.
			loading.dismiss();

			overridePendingTransition(R.anim.my_alpha_in, R.anim.my_alpha_out);
		}
	};
	/**
	 * Holds the last created instance statically so other code can reach it; it is cleared
	 * when that activity is destroyed.
	 */
	public static LoadingActivity mContent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mContent = LoadingActivity.this;
		loading = new LoadingDialog(LoadingActivity.this, R.style.mydialog);// 加入一个加载框
		loading.show();
		initFinishReceiver();
	}

	/** 关闭自己 */
	public void close() {
		loading.dismiss();
	}
	
	/**
	 * 给Receiver添加接收过滤器和action
	 */
	public void initFinishReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.caltarel.meishi.action.loading.out");
		registerReceiver(finishReceiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		unregisterReceiver(finishReceiver);
		loading.dismiss();
		// The static field is cleared only when it still points at this instance, so a reference
		// to a newer instance is not lost.
		if (mContent == this) {
			mContent = null;
		}
		super.onDestroy();
	}

	@Override
	public void showLoadingDialog() {
		
	}

	@Override
	public void dismissLoadingDialog() {
		
	}
}
