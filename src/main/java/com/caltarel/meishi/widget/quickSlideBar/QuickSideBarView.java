/*
 * Vertical index bar that draws a list of letters evenly spaced and centred, highlights the one
 * under the finger, and reports touches to a listener. Rows are 16dp high, shrunk when the view is
 * too short to fit every letter. onDraw and dispatchTouchEvent compute the same row height and top
 * offset, so touched rows line up with drawn rows. The listener hears onLetterTouching(true) on
 * press, onLetterChanged each time the finger enters a different row, and onLetterTouching(false)
 * on release or cancel.
 */
package com.caltarel.meishi.widget.quickSlideBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.caltarel.meishi.widget.quickSlideBar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 右侧字母索引栏: draws its letters top to bottom, evenly spaced; touching or dragging over it
 * reports the letter under the finger (onLetterChanged, once per new letter) and whether a touch
 * is going on (onLetterTouching).
 */
public class QuickSideBarView extends View {

    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private List<String> mLetters = new ArrayList<>(Arrays.asList(DEFAULT_LETTERS));
    private OnQuickSideBarTouchListener mListener;
    /**
     * Index of the highlighted letter, or -1 when none; setLetters and the end of a touch reset
     * it.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor = Color.GRAY;
    private final int mTextColorChoose = 0xffff6633;
    private final float mItemHeight;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
    }

    public void setLetters(List<String> letters) {
        // The list is kept, not copied. A null list gives an empty bar that draws nothing and
        // leaves touches to View's default handling.
        mLetters = letters == null ? new ArrayList<String>() : letters;
        mChoose = -1;
        requestLayout();
        invalidate();
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        if (mLetters.isEmpty() || getHeight() == 0) {
            return mItemHeight;
        }
        // Rows shrink to fit: 27 letters in a 270 px view with a 48 px row height give min(48, 10)
        // = 10 px rows.
        return Math.min(mItemHeight, (float) getHeight() / mLetters.size());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        // The bar wants to be 20dp wide and one full row per letter tall, e.g. 27 x 48 = 1296 px
        // at density 3; resolveSize caps that by the parent's constraint.
        int height = (int) (mItemHeight * mLetters.size());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        // Letters are centred as a block, with the leftover height split above and below.
        float top = (getHeight() - h * mLetters.size()) / 2;
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? mTextColorChoose : mTextColor);
            // Centre of row i, with the baseline moved by half of descent plus ascent so the glyph
            // is centred on it.
            float y = top + h * i + h / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mLetters.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return super.dispatchTouchEvent(event);
        }
        float y = event.getY();
        float h = itemHeight();
        float top = (getHeight() - h * mLetters.size()) / 2;
        // The int cast truncates toward zero, so (y - top) / h = -0.5 gives 0: a touch up to one
        // row above the block still selects the first letter.
        int index = (int) ((y - top) / h);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mListener != null) {
                    mListener.onLetterTouching(false);
                }
                invalidate();
                break;
            default:
                // DOWN, MOVE and other actions land here; only DOWN reports that touching started.
                if (event.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
                    mListener.onLetterTouching(true);
                }
                // Only a change to a valid row notifies, so dragging within one row reports its
                // letter once. Rows past either end are ignored and keep the last choice.
                if (index != mChoose && index >= 0 && index < mLetters.size()) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChanged(mLetters.get(index), index, y);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every event on a non-empty bar keeps the whole gesture, so the bar
        // receives the moves and the release.
        return true;
    }
}
