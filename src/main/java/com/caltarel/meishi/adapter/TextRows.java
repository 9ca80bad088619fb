/*
 * Builds or recycles the TextView row that the small adapters return from getView.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The plain text row the small list adapters of this package show.
 */
final class TextRows {

    private TextRows() {
    }

    static TextView row(Context context, View convertView, boolean centered) {
        // A recycled TextView comes back unchanged, with the padding, size, colour and gravity it
        // was made with. Callers therefore set the text, and any colour, on every call.
        if (convertView instanceof TextView) {
            return (TextView) convertView;
        }
        TextView tv = new TextView(context);
        // 10 dp converted to pixels for the screen density, e.g. 20 px at density 2.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(centered ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        return tv;
    }
}
