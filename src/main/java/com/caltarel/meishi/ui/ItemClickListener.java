/*
 * Single-method click callback, marked @Instrumented for the GrowingIO agent.
 */
package com.caltarel.meishi.ui;

import android.view.View;

import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 实现该listner.onClick
 */
public interface ItemClickListener {

	@Instrumented
	void onClick(View v);
}
