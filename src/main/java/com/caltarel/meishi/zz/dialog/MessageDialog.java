/*
 * Builds and shows a plain Dialog whose content is a vertical LinearLayout assembled in code from
 * the values the chained setters store. The setters only record values, and nothing is laid out
 * until show(). Each show() creates a new Dialog and keeps it in mDialog, so isShowing, dismiss
 * and the button handlers all act on the most recent one. Every size goes through dp(), so the
 * layout scales with screen density.
 */
package com.caltarel.meishi.zz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chained message dialog: optional title, a message and up to two buttons (negative on the left,
 * positive on the right). A button calls its listener with the dialog and then closes the dialog;
 * a button without listener just closes it. A single-button dialog that cannot be cancelled
 * (a forced notice) stays open after its button: only its listener may close it.
 * isShowButton(false) shows no buttons, isSingle(true) only the positive one.
 */
public class MessageDialog {

    private final Context mContext;
    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mPositiveText;
    private CharSequence mNegativeText;
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;
    private boolean mShowButton = true;
    private boolean mSingle = false;
    private boolean mCanCancel = true;
    /**
     * Null until the first show(). Each show() replaces it, so dismiss() and isShowing() only see
     * the latest dialog.
     */
    private Dialog mDialog;

    public MessageDialog(Context context) {
        mContext = context;
    }

    public MessageDialog setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    public MessageDialog setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    public MessageDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
        return this;
    }

    public MessageDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
        return this;
    }

    public MessageDialog isShowButton(boolean show) {
        mShowButton = show;
        return this;
    }

    public MessageDialog isSingle(boolean single) {
        mSingle = single;
        return this;
    }

    public MessageDialog setCanCancel(boolean canCancel) {
        mCanCancel = canCancel;
        return this;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public MessageDialog show() {
        final Dialog dialog = new Dialog(mContext);
        mDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The cancel flag is read here, so calling setCanCancel after show() has no effect on the
        // dialog already shown. The back key and outside touches both follow the same flag.
        dialog.setCancelable(mCanCancel);
        dialog.setCanceledOnTouchOutside(mCanCancel);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(dp(280));
        int pad = dp(20);

        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            // The title's bottom padding is the full pad only when there is no message. With a
            // message it is 8dp, and the message's top padding is then 0, leaving an 8dp gap. The
            // title is tested with isEmpty but the message with null, so an empty non-null message
            // still gets its own view and the 8dp title gap.
            title.setPadding(pad, pad, pad, mMessage == null ? pad : dp(8));
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (mMessage != null) {
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setTextColor(Color.DKGRAY);
            message.setGravity(Gravity.CENTER);
            message.setPadding(pad, TextUtils.isEmpty(mTitle) ? pad : 0, pad, pad);
            root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (mShowButton) {
            View line = new View(mContext);
            line.setBackgroundColor(0xffdddddd);
            // The separator is 1 raw pixel high, not 1dp, so it stays a hairline on every density.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Only the positive button can ever get keepOpen, because the negative one is always
            // built with false. For example, isSingle(true).setCanCancel(false) with a positive
            // listener makes a tap call the listener and leave the dialog open.
            final boolean keepOpen = mSingle && !mCanCancel;
            if (!mSingle) {
                // Both buttons use width 0 and weight 1, so they split the row evenly around the
                // 1px divider. In single mode the positive button fills the whole row. A null text
                // falls back to the built-in label.
                buttons.addView(makeButton(mNegativeText == null ? "取消" : mNegativeText, mNegativeListener,
                        DialogInterface.BUTTON_NEGATIVE, false), new LinearLayout.LayoutParams(0, dp(48), 1));
                View divider = new View(mContext);
                divider.setBackgroundColor(0xffdddddd);
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            buttons.addView(makeButton(mPositiveText == null ? "确定" : mPositiveText, mPositiveListener,
                    DialogInterface.BUTTON_POSITIVE, keepOpen), new LinearLayout.LayoutParams(0, dp(48), 1));
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return this;
    }

    private TextView makeButton(CharSequence text, final DialogInterface.OnClickListener listener,
                                final int which, final boolean keepOpen) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Only the positive button gets the accent colour; the negative button is gray.
        button.setTextColor(which == DialogInterface.BUTTON_POSITIVE ? 0xffff6633 : Color.GRAY);
        button.setGravity(Gravity.CENTER);
        button.setClickable(true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets mDialog as it is at click time, which is the dialog from
                    // the latest show(), together with the button's which constant.
                    listener.onClick(mDialog, which);
                }
                // A missing listener always closes the dialog, even when keepOpen is set, so a
                // forced notice without a listener can still be dismissed.
                if (listener == null || !keepOpen) {
                    dismiss();
                }
            }
        });
        return button;
    }

    /**
     * Converts dp to pixels with the display metrics, and the cast truncates the result. For
     * example, 20dp at density 1.5 gives 30px, and 48dp at 1.75 gives 84px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
