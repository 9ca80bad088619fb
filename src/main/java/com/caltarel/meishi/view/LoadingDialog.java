/*
 * Dialog whose content is a LoadingDialogView that is started after the dialog is shown and
 * stopped after it is dismissed; exceptions from either step are printed, not rethrown.
 */
package com.caltarel.meishi.view;

import android.app.Activity;
import android.app.Dialog;

public class LoadingDialog extends Dialog {
	Activity mContext;
	
	private LoadingDialogView mLoadingDialogView;

	public LoadingDialog(Activity context, int theme) {
		super(context, theme);
		
		// Built once per dialog and reused across every show and dismiss cycle.
		mLoadingDialogView = new LoadingDialogView(context);
		this.setContentView(mLoadingDialogView);
	}

	@Override
	public void show() {
	

		try {
			super.show();
			mLoadingDialogView.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void dismiss() {
	
		super.dismiss();

		try {
			mLoadingDialogView.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
