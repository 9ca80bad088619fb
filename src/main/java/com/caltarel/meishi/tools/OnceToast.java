/*
 * Shows short toast messages through one static Toast that is built on the first call and reused
 * after that. When a message differs from the stored one, only the toast's text is replaced before
 * it is shown again.
 */
package com.caltarel.meishi.tools;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

public class OnceToast {

	/**
	 * Built with the first caller's context. Later calls ignore their own context and reuse this
	 * instance.
	 */
	protected static Toast toast = null;

	private static String oldMsg;
	private static long oneTime = 0;
	private static long twoTime = 0;
	
	public static void showToast(Context context, String msg) {
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
			VdsAgent.showToast(toast);

			oneTime = System.currentTimeMillis();
		} else {
			twoTime = System.currentTimeMillis();
			// Same text as the stored message: the toast is shown again unchanged, but only if the
			// clock has moved past oneTime. Different text: the new text is stored and set first.
			if (msg.equals(oldMsg)) {
				if (twoTime - oneTime > 0) {
					VdsAgent.showToast(toast);
				}
			} else {
				oldMsg = msg;
				toast.setText(msg);
				VdsAgent.showToast(toast);

			}
		}
		oneTime = twoTime;
	}

	public static void showToast(Context context, int resId) {

		showToast(context, context.getString(resId));

	}
}
