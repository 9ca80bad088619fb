/*
 * Handles switch changes by doing nothing with them.
 */
package com.caltarel.meishi.ui;

import com.caltarel.meishi.view.WiperSwitch;

public class OnToggleStateChangedListener implements WiperSwitch.OnChangedListener {
	@Override
	public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {
	}
}
