/*
 * Shows short custom toasts from one shared layout, in two variants: the default position and
 * screen centre. Each variant keeps one static Toast, created with its inflated view on first use.
 * Every later call takes that view back with getView, replaces the label_error_message text, and
 * shows the same toast again.
 */
package com.caltarel.meishi.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.R;

public class ToastHelper {

    /**
     * Both toasts hold the context of the first caller and live as long as the class. Contexts
     * passed in later calls are not used once a toast exists.
     */
    static Toast toastStart;
    static Toast toastCenter;

    public static void showToast(Context context, String msg) {
        View toastRoot;
        if (toastStart == null) {
            toastStart = new Toast(context);
            toastStart.setDuration(Toast.LENGTH_SHORT);
            toastRoot = View.inflate(context, R.layout.toast_login_register_error, null);
            toastStart.setView(toastRoot);
        } else {
            // getView returns the view set at creation, so the layout is inflated once per toast.
            toastRoot = toastStart.getView();
        }

        TextView message = (TextView) toastRoot.findViewById(R.id.label_error_message);
        message.setText(msg);
        VdsAgent.showToast(toastStart);

    }


    public static void showCneterToast(Context context, String msg) {
        View toastRoot;
        if (toastCenter == null) {
            toastCenter = new Toast(context);
            toastCenter.setDuration(Toast.LENGTH_SHORT);
            // Gravity is set only at creation. Every later call keeps this toast centred with zero
            // offset, while toastStart keeps the platform default position.
            toastCenter.setGravity(Gravity.CENTER,0,0);
            toastRoot = View.inflate(context, R.layout.toast_login_register_error, null);
            toastCenter.setView(toastRoot);
        } else {
            toastRoot = toastCenter.getView();
        }

        TextView message = (TextView) toastRoot.findViewById(R.id.label_error_message);
        message.setText(msg);
        VdsAgent.showToast(toastCenter);

    }
}
