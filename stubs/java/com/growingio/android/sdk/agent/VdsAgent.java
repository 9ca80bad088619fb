/*
 * Stand-in for the GrowingIO SDK's VdsAgent: the static hooks its build plugin inserts into the app.
 * The hooks that wrap a display call perform that call (the callers rely on it); the callback hooks
 * record nothing.
 */
package com.growingio.android.sdk.agent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.Toast;

import com.baidu.location.BDLocation;

public class VdsAgent {

    private VdsAgent() {
    }

    public static void showToast(Toast toast) {
        toast.show();
    }

    public static void showDialog(Dialog dialog) {
        dialog.show();
    }

    public static AlertDialog showAlertDialogBuilder(AlertDialog.Builder builder) {
        return builder.show();
    }

    public static void showAsDropDown(PopupWindow popup, View anchor) {
        popup.showAsDropDown(anchor);
    }

    public static void showAsDropDown(PopupWindow popup, View anchor, int xoff, int yoff) {
        popup.showAsDropDown(anchor, xoff, yoff);
    }

    public static void onClick(Object target, View view) {
    }

    public static void onClick(Object target, DialogInterface dialog, int which) {
    }

    public static void onItemClick(Object target, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onCheckedChanged(Object target, CompoundButton button, boolean checked) {
    }

    public static void onRatingChanged(Object target, RatingBar ratingBar, float rating, boolean fromUser) {
    }

    public static void onReceiveLocation(Object target, BDLocation location) {
    }
}
