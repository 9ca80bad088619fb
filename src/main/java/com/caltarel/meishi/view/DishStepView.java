/*
 * Builds the step card in code and keeps the picture's SendImageInfo alongside the edited text.
 * The step label is derived from the view id, so renumbering steps through setId makes the labels
 * follow. Picture taps and the up, down and delete buttons only notify the listener with this
 * view; the view never moves or removes itself. setPic decodes a downsampled bitmap from the local
 * file and toggles the add-picture hint.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.mode.SendImageInfo;

/**
 * One step of the dish editor: its number (the view's id + 1), an optional title, the picture
 * (a tap asks the listener for a new one) and the description typed in place. setOpenAlter(true)
 * shows the up / down / delete buttons, which call the OnDishStepChangeListener with this view.
 */
public class DishStepView extends LinearLayout {

    private final TextView mIndex;
    private final EditText mTitle;
    private final ImageView mPic;
    private final TextView mAddPic;
    private final EditText mDesc;
    private final LinearLayout mAlterBar;
    /**
     * Info passed to the last setPic, returned unchanged by getImgUrl; null until a picture is
     * set.
     */
    private SendImageInfo mImgInfo;
    private OnDishStepChangeListener mListener;

    public DishStepView(Context context) {
        this(context, null);
    }

    public DishStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(10);
        setPadding(pad, pad, pad, pad);

        mIndex = new TextView(context);
        mIndex.setTextColor(0xffff4c39);
        mIndex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(mIndex);

        mTitle = new EditText(context);
        mTitle.setHint("步骤标题（选填）");
        mTitle.setSingleLine(true);
        mTitle.setBackgroundColor(Color.TRANSPARENT);
        // Hidden until setTitle gets a non-empty title.
        mTitle.setVisibility(GONE);
        addView(mTitle, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPic = new ImageView(context);
        mPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mPic.setBackgroundColor(0xfff5f5f5);
        mAddPic = new TextView(context);
        mAddPic.setText("+ 添加步骤图");
        mAddPic.setGravity(Gravity.CENTER);
        mAddPic.setTextColor(0xff999999);
        // The hint is stacked over the picture in a FrameLayout, and the whole 180dp frame is the
        // tap target.
        android.widget.FrameLayout picFrame = new android.widget.FrameLayout(context);
        picFrame.addView(mPic, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        picFrame.addView(mAddPic, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        picFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnAddPicClick(DishStepView.this);
                }
            }
        });
        addView(picFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(180)));

        mDesc = new EditText(context);
        mDesc.setHint("添加步骤说明");
        mDesc.setMinLines(2);
        addView(mDesc, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mAlterBar = new LinearLayout(context);
        mAlterBar.setOrientation(HORIZONTAL);
        mAlterBar.setGravity(Gravity.RIGHT);
        mAlterBar.setVisibility(GONE);
        mAlterBar.addView(button(context, "上移", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnViewUp(DishStepView.this);
                }
            }
        }));
        mAlterBar.addView(button(context, "下移", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnViewDown(DishStepView.this);
                }
            }
        }));
        mAlterBar.addView(button(context, "删除", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnViewdelete(DishStepView.this);
                }
            }
        }));
        addView(mAlterBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets the first label; with no id yet the id is negative and the label reads step 1.
        updateIndex();
    }

    /**
     * Text button with 8dp padding in the accent red, used for the three edit actions.
     */
    private TextView button(Context context, String text, OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xffff4c39);
        int pad = dp(8);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(listener);
        return tv;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void updateIndex() {
        int id = getId();
        // Ids count from 0: setId(2) shows step 3. A negative id, such as View.NO_ID, shows step
        // 1.
        mIndex.setText("步骤" + (id < 0 ? 1 : id + 1));
    }

    /** The id is the step's index: it also sets the shown step number. */
    @Override
    public void setId(int id) {
        super.setId(id);
        // mIndex is null if setId runs before the constructor has created it; the constructor
        // calls updateIndex itself afterwards.
        if (mIndex != null) {
            updateIndex();
        }
    }

    public void setOnDishStepChangeListener(OnDishStepChangeListener listener) {
        mListener = listener;
    }

    public void setOpenAlter(boolean open) {
        mAlterBar.setVisibility(open ? VISIBLE : GONE);
    }

    /** Shows the step's picture (from its local file) and keeps its info for getImgUrl. */
    public void setPic(SendImageInfo info) {
        mImgInfo = info;
        Bitmap bitmap = null;
        if (info != null && !TextUtils.isEmpty(info.locationUrl)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the image size, without allocating pixels, to choose the
            // sample size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(info.locationUrl, options);
            int sample = 1;
            // Doubles the sample until both sides fit in 800px: a 3000 by 2000 image goes 1, 2, 4
            // and decodes at 750 by 500.
            while (options.outWidth / sample > 800 || options.outHeight / sample > 800) {
                sample *= 2;
            }
            // A fresh Options object so inJustDecodeBounds is off for the real decode.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(info.locationUrl, options);
        }
        mPic.setImageBitmap(bitmap);
        // The hint shows only when no info was given; with info whose file yields no bitmap,
        // neither picture nor hint is shown.
        mAddPic.setVisibility(bitmap == null && info == null ? VISIBLE : GONE);
    }

    public SendImageInfo getImgUrl() {
        return mImgInfo;
    }

    public void setDesc(String desc) {
        mDesc.setText(desc);
    }

    public String getDesc() {
        // Returned as typed, without trimming.
        return mDesc.getText().toString();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
        // An empty or null title hides the field again.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public String getTitle() {
        return mTitle.getText().toString();
    }

    public interface OnDishStepChangeListener {
        void OnViewDown(DishStepView v);

        void OnAddPicClick(DishStepView v);

        void OnViewUp(DishStepView v);

        void OnViewdelete(DishStepView v);
    }
}
