/*
 * Two-button horizontal toggle where the selected button is filled with the select colour and its
 * text drawn in the unselect colour, and the other button is the inverse. The buttons come from an
 * inflated layout and are moved into this LinearLayout. A click selects that tab and then notifies
 * the optional OnTabClickListener with 0 or 1. Colour setters re-apply the current selection, and
 * the select colour also paints a rounded background that shows through the 1 dp padding as a
 * border.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.tools.UIUtil;

public class CustomTabButton extends LinearLayout {
    private Button btn_tab1;
    private Button btn_tab2;
    private int mSelectColor = Color.parseColor("#FF4C39");
    private int mUnselectColor = Color.parseColor("#FFFFFF");
    /**
     * Corner radius for the background drawable; only setSelectColor reads it.
     */
    private int mRadius = 8;
    /**
     * Current tab, 0 or 1, kept so colour changes can repaint the same selection.
     */
    private int mSelectTab = 0;

    public interface OnTabClickListener {

        public void onTabClick(int tab);
    }

    private OnTabClickListener mOnTabClickListener;

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.mOnTabClickListener = onTabClickListener;
    }

    public CustomTabButton(Context context) {
        super(context);
        init(context);
    }

    public CustomTabButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CustomTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // One dp of padding on every side leaves a strip of this layout's background visible
        // around the buttons.
        int border_padding_size = UIUtil.dip2px(context, 1);
        setPadding(border_padding_size, border_padding_size, border_padding_size, border_padding_size);
        ViewGroup view = (ViewGroup) inflate(context, R.layout.custom_tab_button, null);
        btn_tab1 = (Button) view.findViewById(R.id.btn_tab1);
        btn_tab2 = (Button) view.findViewById(R.id.btn_tab2);

        btn_tab1.setOnClickListener(new OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The selection is updated before the callback, and the listener fires even when
                // this tab was already selected.
                selectTab(0);
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(0);
                }
            }
        });

        btn_tab2.setOnClickListener(new OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectTab(1);
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(1);
                }
            }
        });
        // detach the buttons from the inflated parent so they can be added to this layout
        view.removeAllViews();
        addView(btn_tab1);
        addView(btn_tab2);
    }

    public void setSelectColor(int selectColor) {
        mSelectColor = selectColor;
        setBackgroundDrawable(new RoundedColorDrawable(mRadius, mSelectColor));
        selectTab(mSelectTab);
    }

    public void setUnselectColor(int selectColor) {
        mUnselectColor = selectColor;
        selectTab(mSelectTab);
    }

    /**
     * Takes effect only at the next setSelectColor call, so set the radius before the colour.
     */
    public void setRadius(int radius) {
        mRadius = radius;
    }

    /**
     * Any value other than 0 selects the second tab. Until this first runs, the buttons keep their
     * layout styling.
     */
    private void selectTab(int tab) {
        mSelectTab = tab;
        if (tab == 0) {
            btn_tab1.setBackgroundColor(mSelectColor);
            btn_tab1.setTextColor(mUnselectColor);
            btn_tab2.setBackgroundColor(mUnselectColor);
            btn_tab2.setTextColor(mSelectColor);
        } else {
            btn_tab2.setBackgroundColor(mSelectColor);
            btn_tab2.setTextColor(mUnselectColor);
            btn_tab1.setBackgroundColor(mUnselectColor);
            btn_tab1.setTextColor(mSelectColor);
        }
    }

    /**
     * Sizes are in sp, so the text follows the user's font scale setting.
     */
    public void setTabText(String tab1_text, float tab1_size_sp, String tab2_text, float tab2_size_sp) {
        btn_tab1.setText(tab1_text);
        btn_tab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab1_size_sp);

        btn_tab2.setText(tab2_text);
        btn_tab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab2_size_sp);
    }
}
