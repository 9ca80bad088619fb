/*
 * Wraps one LoadingDialog, built once with the mydialog style for the given activity, and shows or
 * dismisses that same instance on request.
 */
package com.caltarel.meishi;

import android.app.Activity;

import com.caltarel.meishi.view.LoadingDialog;

public class MainLoadingHelper {
    LoadingDialog loading;
    private Activity context;
    private int displayWidth, displayHeight;

    public MainLoadingHelper(Activity context) {
        this.context = context;
        loading = new LoadingDialog(context, R.style.mydialog);
    }

    public void showMainLoading() {

        loading.show();
    }

    public void cancelMainLoading() {
        loading.dismiss();
    }
}
