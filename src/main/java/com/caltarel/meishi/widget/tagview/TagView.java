/*
 * Keeps a list of Tag models and one TextView child per tag, in the same order. Adding appends to
 * both, while a removal or a padding change rebuilds every child from the list. onMeasure and
 * onLayout make the same wrapping walk. Tags run left to right, separated by the tag margin, and
 * move to a new row, one line margin lower, when the next tag would pass the content width. The
 * click handler finds its tag in the list at tap time, so positions stay right after removals.
 */
package com.caltarel.meishi.widget.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its tags out left to right in rows that wrap at the view's width. Each tag is a TextView
 * with a rounded, optionally bordered background of the tag's colours; a tap on it calls the
 * OnTagClickListener with its position, and a deletable tag's "×" removes it.
 */
public class TagView extends ViewGroup {

    private static final String TAG = "TagView";

    /**
     * The i-th child always shows mTags.get(i); every change keeps the two in step.
     */
    private final List<Tag> mTags = new ArrayList<>();
    private OnTagClickListener mClickListener;

    /**
     * Margins and paddings are held in pixels; the constructor converts their defaults from dp.
     */
    private int mLineMargin;
    private int mTagMargin;
    private int mTextPaddingLeft;
    private int mTextPaddingRight;
    private int mTextPaddingTop;
    private int mTextPaddingBottom;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLineMargin = dp(5);
        mTagMargin = dp(5);
        mTextPaddingLeft = dp(8);
        mTextPaddingRight = dp(8);
        mTextPaddingTop = dp(3);
        mTextPaddingBottom = dp(3);
    }

    /**
     * Converts dp to pixels and truncates the result: at density 2.0, dp(5) is 10, and at 1.5 it
     * is 7, since 7.5 is cut down.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void addTag(Tag tag) {
        mTags.add(tag);
        addView(createTagView(tag, mTags.size() - 1));
        LogUtil.v(TAG, "addTag " + tag.text);
    }

    public void remove(int position) {
        // An out-of-range position is ignored without an error.
        if (position >= 0 && position < mTags.size()) {
            mTags.remove(position);
            // Every child is rebuilt, because the tags after the removed one move down by one
            // index.
            drawTags();
        }
    }

    public void removeAllTags() {
        mTags.clear();
        // Clears the models and the children together, so they stay in step.
        removeAllViews();
    }

    public void setOnTagClickListener(OnTagClickListener clickListener) {
        mClickListener = clickListener;
    }

    /** Left padding of the tag text, in pixels; applies to the tags already added too. */
    public void setTextPaddingLeft(float px) {
        // Fractions of a pixel are dropped.
        mTextPaddingLeft = (int) px;
        // Rebuilding applies the new padding to tags already shown; top and bottom padding stay at
        // their defaults.
        drawTags();
    }

    /** Right padding of the tag text, in pixels; applies to the tags already added too. */
    public void setTextPaddingRight(float px) {
        mTextPaddingRight = (int) px;
        drawTags();
    }

    private void drawTags() {
        removeAllViews();
        for (int i = 0; i < mTags.size(); i++) {
            addView(createTagView(mTags.get(i), i));
        }
    }

    private View createTagView(final Tag tag, final int position) {
        TextView tv = new TextView(getContext());
        // A deletable tag shows its text, two spaces, then the delete icon. A tap anywhere on it
        // deletes it.
        tv.setText(tag.isDeletable ? tag.text + "  " + tag.deleteIcon : tag.text);
        tv.setTextColor(tag.tagTextColor);
        // A pixel size above zero overrides the sp size.
        if (tag.tagTextSizePx > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tag.tagTextSizePx);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
        }
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setPadding(mTextPaddingLeft, mTextPaddingTop, mTextPaddingRight, mTextPaddingBottom);

        GradientDrawable normal = new GradientDrawable();
        normal.setColor(tag.layoutColor);
        normal.setCornerRadius(tag.radius);
        if (tag.layoutBorderSize > 0) {
            // The border is at least one pixel wide, so a size of 0.5 still draws a 1-pixel
            // stroke. The pressed background has no border.
            normal.setStroke(Math.max(1, (int) tag.layoutBorderSize), tag.layoutBorderColor);
        }
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(tag.layoutColorPress);
        pressed.setCornerRadius(tag.radius);
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, so the pressed state must come
        // before the empty catch-all set.
        background.addState(new int[]{android.R.attr.state_pressed}, pressed);
        background.addState(new int[]{}, normal);
        tv.setBackground(background);

        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag does not override equals here, so the lookup is by identity. If the same Tag
                // object was added twice, the first index is found.
                int pos = mTags.indexOf(tag);
                if (tag.isDeletable) {
                    // A tag already removed gives -1 and is skipped.
                    if (pos >= 0) {
                        remove(pos);
                    }
                } else if (mClickListener != null) {
                    mClickListener.onTagClick(pos, tag);
                }
            }
        });
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every tag stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Under a width limit each tag is measured AT_MOST the content width, so one tag can
            // never be wider than a row.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth,
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test keeps the first tag of each row on that row, so no row is ever empty.
            // With a content width of 300, a tag margin of 10 and tags 120 wide, the third tag
            // starts at 260, ends at 380, and wraps.
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + mLineMargin;
                x = 0;
                lineHeight = 0;
            }
            x += w + mTagMargin;
            // The running width leaves out the margin after the last tag of a row.
            usedWidth = Math.max(usedWidth, x - mTagMargin);
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row's height is added after the loop, with no line margin below it.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An EXACTLY width is taken as given. Otherwise the width wraps the widest row, and
        // AT_MOST then caps it at the parent's limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        // resolveSize fits the summed row heights to the height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap width is recomputed from the final bounds and must match what onMeasure used,
        // or rows would break differently from how they were measured.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + mLineMargin;
                x = 0;
                lineHeight = 0;
            }
            // Children are offset by the left padding and aligned to the top of their row; shorter
            // tags are not centred within the row's height.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + mTagMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
