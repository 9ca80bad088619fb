/*
 * Activity that meets the loading-dialog interface by delegating to a MainLoadingHelper created
 * lazily on first use. Showing cancels any current loading before starting a new one, so repeated
 * calls do not stack.
 */
package com.caltarel.meishi;

import android.support.v4.app.FragmentActivity;

import com.caltarel.meishi.ui.loading.ILoadingDialogView;

/**
 * 直接实现ILoadingDialogView接口的 activity
 *
 */
public class LoadingActivity extends  FragmentActivity implements ILoadingDialogView {

    public MainLoadingHelper helper;

    public void showLoading() {

        if (helper == null) {
            helper = new MainLoadingHelper(this);
        }
        helper.cancelMainLoading();
        helper.showMainLoading();
    }

    public void closeLoading() {
        if (helper == null) {
            helper = new MainLoadingHelper(this);
        }
        helper.cancelMainLoading();
    }

    @Override
    public void showLoadingDialog() {

        showLoading();

    }

    @Override
    public void dismissLoadingDialog() {
        closeLoading();
    }
}
