/*
 * Shows a guide view in a full-screen translucent dialog with no title bar and returns that
 * dialog. The caller's GuideCreatorListener builds the view, and a tap on it dismisses the dialog.
 * Every dismissal, whether by tap, back key or a call on the returned dialog, reaches the
 * GuideDismissListener.
 */
package com.caltarel.meishi.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * One-time guide overlays: a full-screen layer with the view the caller builds, closed by a tap.
 */
public class TabManager {

    public interface GuideCreatorListener {
        View onCreateGuideView();
    }

    public interface GuideDismissListener {
        void onGuideDismiss();
    }

    private TabManager() {
    }

    public static Dialog showGuide(Context context, GuideCreatorListener creator,
                                   final GuideDismissListener dismissListener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        View guide = creator != null ? creator.onCreateGuideView() : null;
        // Without a creator, or when it returns no view, an empty View is used, so the dialog
        // still covers the screen and closes on a tap.
        if (guide == null) {
            guide = new View(context);
        }
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(guide, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background lets the screen below show wherever the guide view draws
            // nothing. The MATCH_PARENT layout keeps the dialog window from shrinking to the size
            // of its content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // A null dismissListener is allowed; it is checked when the dismissal happens.
                if (dismissListener != null) {
                    dismissListener.onGuideDismiss();
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
