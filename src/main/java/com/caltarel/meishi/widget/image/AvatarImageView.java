/*
 * Circular avatar that can paint a badge over its lower right: a filled disc with a bold white V.
 * The parent draws the round picture first, then onDraw adds the badge when it is switched on.
 * Each setter stores its value and invalidates, so the next draw uses it.
 */
package com.caltarel.meishi.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Round user picture with an optional VIP badge (a "V" disc of side vipSide at the lower right,
 * marge pixels in from the edge).
 */
public class AvatarImageView extends CircleImageView {

    private boolean mShowVip;
    private int mVipSide;
    private int mMarge;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Badge side defaults to 16dp in pixels, e.g. 48 px at density 3.
        mVipSide = (int) (16 * getResources().getDisplayMetrics().density);
        mBadgePaint.setColor(Color.parseColor("#FFB400"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }

    public void setShowVip(boolean showVip) {
        mShowVip = showVip;
        invalidate();
    }

    public void setVipSide(int vipSide) {
        mVipSide = vipSide;
        invalidate();
    }

    public void setMarge(int marge) {
        mMarge = marge;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A side of zero or less hides the badge even when it is switched on.
        if (mShowVip && mVipSide > 0) {
            float r = mVipSide / 2f;
            // The centre sits r plus marge in from the right and bottom edges: with width 120,
            // marge 4 and side 48, cx = 120 - 4 - 24 = 92.
            float cx = getWidth() - mMarge - r;
            float cy = getHeight() - mMarge - r;
            canvas.drawCircle(cx, cy, r, mBadgePaint);
            mTextPaint.setTextSize(mVipSide * 0.7f);
            // Subtracting half of descent plus ascent moves the baseline so the glyph is centred
            // on cy.
            canvas.drawText("V", cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
    }
}
