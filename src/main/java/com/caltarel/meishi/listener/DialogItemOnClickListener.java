/*
 * Click listener that can also be handed a TextView through setTextView.
 */
package com.caltarel.meishi.listener;

import android.view.View;
import android.widget.TextView;

public interface DialogItemOnClickListener extends View.OnClickListener {

    void setTextView(TextView tv);
}
