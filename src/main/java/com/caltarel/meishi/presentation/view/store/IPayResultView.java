/*
 * Loading view with two outcomes: onPayResult carries a PayResult, while onPayError carries no
 * data.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.PayResult;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IPayResultView extends ILoadingView {
	void onPayResult(PayResult result);
	void onPayError();
}
