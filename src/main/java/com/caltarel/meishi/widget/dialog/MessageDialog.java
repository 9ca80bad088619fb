/*
 * Builder only records texts and listeners. create builds the layout in code: a white vertical
 * LinearLayout with an optional title, an optional message, a divider and a row of up to two
 * equal-width buttons. Each button's click listener holds its dialog, calls the user's listener
 * and then dismisses it. show is create followed by Dialog.show.
 */
package com.caltarel.meishi.widget.dialog;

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
 * A title/message dialog with a negative and a positive button, made by {@link Builder}. A button
 * calls its listener (if any) and closes the dialog.
 */
public class MessageDialog extends Dialog {

    /**
     * Private, so dialogs come only from Builder; the title feature is requested here because it
     * must happen before setContentView in create.
     */
    private MessageDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Passed to setCancelable in create; true lets the back key close the dialog.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        /**
         * A builder can call create more than once; each call returns a new dialog built from the
         * values set so far.
         */
        public MessageDialog create() {
            final MessageDialog dialog = new MessageDialog(context);
            dialog.setCancelable(cancelable);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // Even a dialog with short texts is at least 280dp wide.
            root.setMinimumWidth(dp(280));
            int pad = dp(20);
            if (!TextUtils.isEmpty(title)) {
                TextView tv = new TextView(context);
                tv.setText(title);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv.setTextColor(Color.BLACK);
                tv.setGravity(Gravity.CENTER);
                // With a non-null message below, the title's bottom padding shrinks to 8dp. The
                // message then drops its top padding, so the gap between them is 8dp.
                tv.setPadding(pad, pad, pad, message == null ? pad : dp(8));
                root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (!TextUtils.isEmpty(message)) {
                TextView tv = new TextView(context);
                tv.setText(message);
                tv.setTextColor(Color.DKGRAY);
                tv.setGravity(Gravity.CENTER);
                // Without a title the message is the top row, so it gets the full 20dp top
                // padding.
                tv.setPadding(pad, TextUtils.isEmpty(title) ? pad : 0, pad, pad);
                root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View line = new View(context);
            line.setBackgroundColor(0xffdddddd);
            // A 1px grey line separates the text from the buttons, whatever text is shown.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Width 0 with weight 1 splits the row evenly: two buttons get half each and one
            // button fills it. The negative button is added first, so it sits on the left. A
            // button shows whenever its text is non-null, even when empty.
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE),
                        new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            if (positiveText != null) {
                buttons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE),
                        new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background means only the white layout is seen, not the
                // dialog's default frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        public MessageDialog show() {
            MessageDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * Builds one clickable text button; which is handed back to the listener as
         * BUTTON_POSITIVE or BUTTON_NEGATIVE.
         */
        private TextView button(final MessageDialog dialog, CharSequence text,
                                final DialogInterface.OnClickListener listener, final int which) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(which == DialogInterface.BUTTON_POSITIVE ? 0xffff6633 : Color.GRAY);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // The listener runs while the dialog is still showing; the dialog closes after
                    // it returns, with or without a listener.
                    dialog.dismiss();
                }
            });
            return tv;
        }

        /**
         * Converts dp to pixels with the screen density and truncates: at density 2.625, dp(20) is
         * 52.5 and becomes 52.
         */
        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
