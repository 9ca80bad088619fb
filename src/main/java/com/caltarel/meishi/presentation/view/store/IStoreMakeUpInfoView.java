/*
 * Result view receiving a description and a phone as two strings.
 */
package com.caltarel.meishi.presentation.view.store;

import com.caltarel.meishi.presentation.view.IResultView;

public interface IStoreMakeUpInfoView extends IResultView{

	void onGetInfo(String description, String phone);
}
