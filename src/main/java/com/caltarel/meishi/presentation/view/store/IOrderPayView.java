/*
 * Loading view with one callback, onPayObjCreate, that receives the PayObj built.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.model.store.PayObj;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IOrderPayView extends ILoadingView {

	void onPayObjCreate(PayObj payObj);

}
