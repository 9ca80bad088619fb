/*
 * Builds the row in code: a divider, then a horizontal row holding the delete button and two
 * equal-width fields. One click listener is attached to this view, the inner row and both fields,
 * so a tap on any of them reaches OnClick. setInput switches the fields between plain display and
 * typing, and the getters return trimmed text either way.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One ingredient row of the dish editor: a divider line on top, a delete button (hidden until the
 * list is being edited), the ingredient's name and its quantity. With input off (the default)
 * the two fields are not typed into: a tap on the row calls OnClick(this) so that the caller can
 * open an editor; the delete button calls OnDeleteClick(this).
 */
public class DishLiaoView extends LinearLayout {

    private final View mTopLine;
    private final TextView mDelete;
    private final EditText mName;
    private final EditText mQuantity;
    private OnClickEventListener mListener;
    private boolean mInput = false;

    public DishLiaoView(Context context) {
        this(context, null);
    }

    public DishLiaoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mTopLine = new View(context);
        mTopLine.setBackgroundColor(0xffeeeeee);
        // Height 1 here is one pixel, not 1dp.
        addView(mTopLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Keeps the row at least 44dp tall even when the fields are shorter.
        row.setMinimumHeight(dp(44));
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDelete = new TextView(context);
        mDelete.setText("－");
        mDelete.setTextColor(0xffff4c39);
        mDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mDelete.setGravity(Gravity.CENTER);
        mDelete.setVisibility(GONE);
        mDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnDeleteClick(DishLiaoView.this);
                }
            }
        });
        row.addView(mDelete, new LayoutParams(dp(36), dp(36)));

        mName = field(context);
        // Width 0 with weight 1 on both fields splits the space left after the delete button
        // equally.
        row.addView(mName, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mQuantity = field(context);
        row.addView(mQuantity, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        OnClickListener rowClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnClick(DishLiaoView.this);
                }
            }
        };
        // Set on the fields as well because an EditText takes its own taps; without it a tap on a
        // field would not reach OnClick. The listener stays on the fields when input is switched
        // on.
        setOnClickListener(rowClick);
        row.setOnClickListener(rowClick);
        mName.setOnClickListener(rowClick);
        mQuantity.setOnClickListener(rowClick);
        // New rows start display-only until a caller turns input on.
        setInput(false);
    }

    private EditText field(Context context) {
        EditText et = new EditText(context);
        et.setBackgroundColor(Color.TRANSPARENT);
        et.setSingleLine(true);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        et.setTextColor(0xff333333);
        et.setHintTextColor(0xffbbbbbb);
        return et;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setOnClickEventListener(OnClickEventListener listener) {
        mListener = listener;
    }

    /** Whether the name and quantity are typed in place (true) or edited elsewhere after a tap (false). */
    public void setInput(boolean input) {
        mInput = input;
        // With input false the fields take no focus, show no cursor and use TYPE_NULL, so no
        // keyboard opens; setName and setQuantity still change their text.
        for (EditText et : new EditText[]{mName, mQuantity}) {
            et.setFocusable(input);
            et.setFocusableInTouchMode(input);
            et.setCursorVisible(input);
            et.setInputType(input ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
        }
    }

    public void setHint(String nameHint, String quantityHint) {
        mName.setHint(nameHint);
        mQuantity.setHint(quantityHint);
    }

    public void setName(String name) {
        mName.setText(name);
    }

    public void setQuantity(String quantity) {
        mQuantity.setText(quantity);
    }

    public String getLiaoName() {
        // Surrounding spaces are removed: "  salt " returns "salt", and a field of only spaces
        // returns an empty string.
        return mName.getText().toString().trim();
    }

    public String getLiaoQuantity() {
        return mQuantity.getText().toString().trim();
    }

    public void setTopLineGONE() {
        mTopLine.setVisibility(GONE);
    }

    public void setDeleteClickVisibility(int visibility) {
        mDelete.setVisibility(visibility);
    }

    public interface OnClickEventListener {
        void OnDeleteClick(View v);

        void OnClick(View v);
    }
}
