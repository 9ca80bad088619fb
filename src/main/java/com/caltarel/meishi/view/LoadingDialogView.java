/*
 * Builds in code a vertically centred column of an indeterminate spinner above a grey label, with
 * 16dp padding on every side. The spinner starts invisible. start and stop change its visibility
 * and a running flag together, and isRunning reports that flag, so callers can check the state
 * without inspecting the view.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Content of the loading dialog: a spinner over a "loading" text. start() shows the spinner
 * running, stop() hides it.
 */
public class LoadingDialogView extends LinearLayout {

    private final ProgressBar mProgressBar;
    private boolean mRunning;

    public LoadingDialogView(Context context) {
        this(context, null);
    }

    public LoadingDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converts 16dp to pixels for the screen density, for example 32px at density 2.0; the
        // cast truncates any fraction.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        // INVISIBLE rather than GONE keeps the spinner's space, so the label does not move when
        // start() shows it.
        mProgressBar.setVisibility(INVISIBLE);
        addView(mProgressBar);
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.GRAY);
        addView(text);
    }

    public void start() {
        mRunning = true;
        mProgressBar.setVisibility(VISIBLE);
    }

    public void stop() {
        mRunning = false;
        mProgressBar.setVisibility(INVISIBLE);
    }

    public boolean isRunning() {
        return mRunning;
    }
}
