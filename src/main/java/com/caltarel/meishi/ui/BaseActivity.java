package com.caltarel.meishi.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.tools.DeviceUuidFactory;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.utils.user.UserControlProxy;
import com.caltarel.meishi.view.LoadingDialog;

/**
 * Base of the older screens: screen metrics, the shared image loader, the device id, a loading
 * dialog and the login check.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Set when a recipe was collected or un-collected elsewhere, so lists can refresh on return.
     */
    public static boolean HAS_COLLECT = false;
    /**
     * These flags are static and live as long as the process; nothing here resets them.
     */
    public static boolean HAS_CANCEL_COLLECT = false;
    public static boolean HAS_COLLECT_OTHER = false;
    public static boolean HAS_CANCEL_COLLECT_OTHER = false;

    /**
     * Id of this install, sent with requests; set by initDeviceId.
     */
    public static String deviceId;

    public Context mContext;
    public Context context;
    public UILApplication app;
    public DownImage imageLoader;
    /**
     * True from onCreate until finish/onDestroy; late network answers check it before touching views.
     */
    public boolean is_active;
    /**
     * Analytics page name of the screen.
     */
    public String umeng = "";
    /**
     * Screen density in dots per inch (160 is mdpi): sizes are written as dp * density / 160.
     */
    public int density;
    public int displayWidth;
    public int displayHeight;

    private LoadingDialog mLoadingDialog;
    private final SwipeBackLayout mSwipeBackLayout = new SwipeBackLayout();

    public static void initDeviceId(Context context) {
        // The id is computed once per process; later calls keep it. An empty id counts as unset.
        if (deviceId == null || deviceId.length() == 0) {
            deviceId = new DeviceUuidFactory(context).getDeviceUuid().toString();
            UILApplication application = UILApplication.getAppInstance();
            // Before the application instance exists, only the static field holds the id.
            if (application != null) {
                application.deviceId = deviceId;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        app = UILApplication.getAppInstance();
        imageLoader = new DownImage();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // This is densityDpi, not the scale factor: at 480 dpi, 10dp is 10 * 480 / 160 = 30px.
        density = dm.densityDpi;
        displayWidth = dm.widthPixels;
        displayHeight = dm.heightPixels;
        initDeviceId(this);
        // Set last, so callbacks see the screen active only once its fields are filled.
        is_active = true;
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public boolean isNetWork(Context context) {
        return NetHelper.isNetWork(context);
    }

    /**
     * Shows the loading dialog; repeated calls keep the one dialog.
     */
    public void showLoading() {
        // A dialog shown on a finishing activity would outlive its window.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.mydialog);
            // Cancelable, so back closes the dialog without closing the screen.
            mLoadingDialog.setCancelable(true);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void closeLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // dismiss can throw once the window is gone; the error is only printed.
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when a user is signed in; otherwise opens the login screen and returns false.
     */
    public boolean checkLogin() {
        return UserControlProxy.checkLogin(this);
    }

    public int getStatusHeight(Context context) {
        return UIUtil.getStatusHeight(context);
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public void finish() {
        // Cleared here as well as in onDestroy, so answers that arrive between finish and destroy
        // are dropped.
        is_active = false;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        is_active = false;
        // The dialog is closed before super.onDestroy so it does not outlive the window.
        closeLoading();
        super.onDestroy();
    }

    /**
     * Holds whether the swipe-back gesture is on; the screens only switch it off.
     */
    public static class SwipeBackLayout {

        /**
         * The gesture is on until a screen switches it off.
         */
        private boolean mEnableGesture = true;

        public void setEnableGesture(boolean enable) {
            mEnableGesture = enable;
        }
    }
}
