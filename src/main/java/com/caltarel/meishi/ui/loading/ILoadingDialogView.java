package com.caltarel.meishi.ui.loading;

/**
 * A screen that can put up and take down a blocking loading dialog while a request runs.
 */
public interface ILoadingDialogView {

    /**
     * This puts up the dialog; dismissLoadingDialog takes it down again.
     */
    void showLoadingDialog();

    void dismissLoadingDialog();
}
