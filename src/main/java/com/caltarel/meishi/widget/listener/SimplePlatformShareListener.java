/*
 * Reports the result of a platform share with a short toast, then calls onFinish, an empty hook
 * that subclasses can override to run after any outcome. The target given to the constructor only
 * matters for errors, where it picks which app name goes into the not-installed message.
 */
package com.caltarel.meishi.widget.listener;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jelkjh.meishi.R;
import com.caltarel.meishi.platform.PlatformActionListener;
import com.caltarel.meishi.platform.Share;

public class SimplePlatformShareListener implements PlatformActionListener {

    private Context context;
    private Share.Target target;

    public SimplePlatformShareListener(Context context,Share.Target target) {
        this.context = context;
        this.target=target;
    }

    @Override
    public void onComplete(Object data) {
        showToast(R.string.share_success);
        onFinish();
    }

    @Override
    public void onError(int code) {
        // Stays empty for a not-installed error on a target other than QQ, SinaWeibo, Wechat or
        // WechatMoments, so the toast then shows no text.
        String errorMsg = "";
        switch (code) {
            case Share.ERROR_NOT_INSTALLED:
                switch (target) {
                    case QQ:
                        errorMsg = context.getString(R.string.share_error_uninstall_format,
                                context.getString(R.string.share_app_qq));
                        break;
                    case SinaWeibo:
                        errorMsg = context.getString(R.string.share_error_uninstall_format,
                                context.getString(R.string.share_app_sina));
                        break;
                    case Wechat:
                    // Both Wechat targets share one app name in the message.
                    case WechatMoments:
                        errorMsg = context.getString(R.string.share_error_uninstall_format,
                                context.getString(R.string.share_app_wechat));
                        break;
                }
                break;
            default:
                errorMsg = context.getString(R.string.share_error);
                break;
        }
        showToast(errorMsg);
        onFinish();
    }

    @Override
    public void onCancel() {
        showToast(R.string.share_cancel);
        onFinish();
    }

    /**
     * Called last by each of onComplete, onError and onCancel; does nothing unless overridden.
     */
    public void onFinish() {
    }

    private void showToast(String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        if (toast instanceof Toast) {
            VdsAgent.showToast(toast);
        } else {
            toast.show();
        }
    }

    /**
     * Overload taking a string resource id, used for the fixed success and cancel messages.
     */
    private void showToast(int str) {
        Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        if (toast instanceof Toast) {
            VdsAgent.showToast(toast);
        } else {
            toast.show();
        }
    }
}
