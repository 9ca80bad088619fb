/*
 * Draws three stacked image slots as clipped paths: a top slot with rounded upper corners and a
 * slanted bottom edge, a middle band whose top and bottom both slant, and a bottom slot with a
 * slanted top and rounded lower corners. onMeasure rebuilds the paths and the bitmap offsets
 * whenever the size changes. onDraw fills each path with a grey placeholder, then draws that
 * slot's bitmap clipped to it if one is present and not recycled.
 */
package com.caltarel.meishi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jelkjh.meishi.R;

public class HomeMealsView extends FrameLayout {
    private static final String[] URLS = {
            "http://images.example/p/20160816/365d062c446ad1b0c07bc0629e0bd549.jpg",
            "http://images.example/p/20160816/f8b029dff4be1194e151b972fdd03827.jpg",
            "http://images.example/p/20160816/834fb9329e17e17cade23ec369364648.jpg"
    };

    /**
     * Placeholder fill drawn under every slot, visible wherever no bitmap covers it.
     */
    private static final int LOADING_COLOR = Color.parseColor("#dddddd");

    //整个画布的宽/高
    private float width, height;
    //矩形间隙
    private float space;
    //矩形的边长
    private float side;
    //底部斜线的高度
    private float overFlow;
    //绘制圆角弧线时复用的矩形
    private RectF rectF = new RectF();
    //每个矩形的圆角
    private float radius;
    //背景的画笔,主要就是每个Image显示的背景
    private Paint mBackgroundPaint;
    //要绘制的Bitmap的画笔
    private Paint mBitmapPaint;
    //记录每个Bitmap对应的绘制坐标
    private int[][] mBitmapPoints = new int[3][2];
    //判对应图片是否加载完成
    private boolean[] mBitmapLoaded = new boolean[3];

    //目标是不是把绘制的Bitmap锯齿模糊给过滤掉,反正就是让它变的平滑
    private PaintFlagsDrawFilter mFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Indexed the same way as mBitmapPaths and mBitmapPoints. A null slot shows only the
     * placeholder.
     */
    private Bitmap[] mBitmaps = new Bitmap[3];
    private Path[] mBitmapPaths = new Path[3];

    public HomeMealsView(Context context) {
        this(context, null);
    }

    public HomeMealsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMealsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default, so drawing is enabled here for the shapes to
        // appear.
        setWillNotDraw(false);
        radius = context.getResources().getDimension(R.dimen.size_10);

        mBitmapPaths[0] = new Path();
        mBitmapPaths[1] = new Path();
        mBitmapPaths[2] = new Path();

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(LOADING_COLOR);
        mBackgroundPaint.setAntiAlias(true);

        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setFilterBitmap(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int w = MeasureSpec.getSize(widthMeasureSpec);
        final int h = MeasureSpec.getSize(heightMeasureSpec);
        // Skips the rebuild when the size is unchanged. Width and height start at 0, so the first
        // measure with a real size always builds the paths.
        if ((int) width == w && (int) height == h) {
            return;
        }
        width = w;
        height = h;
        // Example for a view 300px tall: space = 3, side = 300/3 - 6 = 94 and overFlow = 11.75, so
        // the three slots plus two gaps take up 3*94 + 2*3 = 288px.
        space = height / 100;
        side = height / 3 - 2 * space;
        overFlow = side / 8;

        mBitmapPaths[0].reset();
        mBitmapPaths[0].moveTo(0, side);
        mBitmapPaths[0].lineTo(0, radius);
        rectF.set(0, 0, radius * 2, radius * 2);
        // Sweeps from 180 to 270 degrees for the top-left corner, and the next line runs on to the
        // top-right arc.
        mBitmapPaths[0].arcTo(rectF, 180f, 90f);
        mBitmapPaths[0].lineTo(width - radius, 0);
        rectF.set(width - radius * 2, 0, width, radius * 2);
        mBitmapPaths[0].arcTo(rectF, 270, 90f);
        // The bottom edge slopes from y = side on the left to side + overFlow on the right,
        // parallel to the top edge of the middle slot, with the gap between them.
        mBitmapPaths[0].lineTo(width, side + overFlow);
        mBitmapPaths[0].close();
        mBitmapPoints[0][0] = 0;
        mBitmapPoints[0][1] = 0;

        mBitmapPaths[1].reset();
        mBitmapPaths[1].moveTo(0, 0);
        mBitmapPaths[1].lineTo(width, overFlow);
        mBitmapPaths[1].lineTo(width, side - overFlow);
        mBitmapPaths[1].lineTo(0, side);
        mBitmapPaths[1].close();
        // Each shape is built at the origin and then shifted down by whole slots plus gaps.
        mBitmapPaths[1].offset(0, side + space);
        mBitmapPoints[1][0] = 0;
        // In the 300px example, the middle bitmap is drawn from y = 97 - 1 = 96.
        mBitmapPoints[1][1] = (int) (side + space) - 1;

        mBitmapPaths[2].reset();
        mBitmapPaths[2].moveTo(0, 0);
        // The top edge rises by overFlow from left to right, parallel to the bottom edge of the
        // middle slot.
        mBitmapPaths[2].lineTo(width, -overFlow);
        mBitmapPaths[2].lineTo(width, side - radius);
        rectF.set(width - radius * 2, side - radius * 2, width, side);
        mBitmapPaths[2].arcTo(rectF, 0, 90f);
        mBitmapPaths[2].lineTo(radius, side);
        rectF.set(0, side - radius * 2, radius * 2, side);
        mBitmapPaths[2].arcTo(rectF, 90f, 90f);
        mBitmapPaths[2].close();
        mBitmapPaths[2].offset(0, (side + space) * 2);
        mBitmapPoints[2][0] = 0;
        // The bitmap starts overFlow higher than the slot's offset so that it covers the raised
        // right end. For 300px this is (int)(194 - 11.75) - 1 = 181.
        mBitmapPoints[2][1] = ((int) ((side + space) * 2 - overFlow)) - 1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a measure has set a size.
        if (width == 0 || height == 0) {
            return;
        }
        for (int i = 0; i < mBitmapPaths.length; i++) {
            // The placeholder is drawn under the bitmap, so a transparent or undersized bitmap
            // still shows the slot's shape.
            canvas.drawPath(mBitmapPaths[i], mBackgroundPaint);
            final Bitmap bitmap = mBitmaps[i];
            if (bitmap != null && !bitmap.isRecycled()) {
                // save and restore keep the clip to this slot, so the next slot's placeholder is
                // not clipped by it.
                canvas.save();
                canvas.setDrawFilter(mFilter);
                canvas.clipPath(mBitmapPaths[i]);
                canvas.drawBitmap(
                        bitmap,
                        mBitmapPoints[i][0],
                        mBitmapPoints[i][1],
                        mBitmapPaint
                );
                canvas.restore();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Bitmaps are recycled when the view leaves the window; the slots are emptied, so a view
        // attached again draws only their backgrounds.
        super.onDetachedFromWindow();
        if (mBitmaps != null) {
            for (Bitmap bitmap : mBitmaps) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            mBitmaps = new Bitmap[3];
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }
}
