/*
 * Lays out up to nine images as square cells in a grid, or one image at a configured size.
 * setImagesData rebuilds the children from a pool of reused ImageViews, has the adapter display
 * each item, and works out the column and row counts. onMeasure then sizes the cells from the
 * available width, and onLayout places them row by row. Cell views come from the adapter only if
 * it is set when a view is first created, so an adapter set later neither builds those views nor
 * displays items already shown.
 */
package com.caltarel.meishi.widget.image.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine images in three columns (two columns for four images); a single image takes
 * the size given by setSingleImageWidthAndHeight, scaled down to the width available.
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private NineGridImageViewAdapter<T> mAdapter;
    private List<T> mImagesData = new ArrayList<>();
    /**
     * Pool of cell views that grows on demand and never shrinks, so views for earlier positions
     * are reused when the data changes.
     */
    private final List<ImageView> mImageViews = new ArrayList<>();
    private int mGap;
    private int mSingleWidth;
    private int mSingleHeight;
    private int mColumnCount;
    private int mRowCount;
    /**
     * Side of one square cell in pixels, or the single image's width; onMeasure sets it and
     * onLayout reads it.
     */
    private int mGridSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setSingleImageWidthAndHeight(int width, int height) {
        mSingleWidth = width;
        mSingleHeight = height;
        requestLayout();
    }

    public void setImagesData(List<T> list) {
        mImagesData = list == null ? new ArrayList<T>() : list;
        // Items beyond the ninth are ignored: a list of 12 shows 9 cells.
        int count = Math.min(mImagesData.size(), MAX_SIZE);
        setVisibility(count == 0 ? GONE : VISIBLE);
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView iv = getImageView(i);
            addView(iv, generateDefaultLayoutParams());
            if (mAdapter != null) {
                mAdapter.onDisplayImage(getContext(), iv, mImagesData.get(i));
            }
        }
        // Four images use two columns (a 2x2 block); other counts use up to three. For 7 images
        // that is 3 columns and (7 + 2) / 3 = 3 rows; for 0 images both counts are 0.
        mColumnCount = count == 4 ? 2 : Math.min(count, 3);
        mRowCount = mColumnCount == 0 ? 0 : (count + mColumnCount - 1) / mColumnCount;
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        while (mImageViews.size() <= position) {
            ImageView iv = mAdapter != null ? mAdapter.generateImageView(getContext()) : new ImageView(getContext());
            // Only a view still at the ImageView default scale type is switched to centre crop; a
            // view the adapter configured keeps its own.
            if (iv.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // index equals position because views are only ever appended; the click reports it
            // together with the data list current at click time.
            final int index = mImageViews.size();
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdapter != null) {
                        mAdapter.onItemImageClick(getContext(), index, mImagesData);
                    }
                }
            });
            mImageViews.add(iv);
        }
        return mImageViews.get(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count == 1 && mSingleWidth > 0 && mSingleHeight > 0) {
            int w = Math.min(mSingleWidth, available);
            // Height keeps the configured aspect ratio, and the long cast stops the product
            // overflowing int. With a 600x400 single image and 300 px available: w = 300, h = 400
            // * 300 / 600 = 200.
            int h = (int) ((long) mSingleHeight * w / mSingleWidth);
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            mGridSize = w;
            height = h;
        } else if (count > 0) {
            // Cells are always a third of the width after two gaps, even when only two columns are
            // used; 330 px available and an 8 px gap give (330 - 16) / 3 = 104.
            mGridSize = (available - mGap * 2) / 3;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(mGridSize, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mGridSize, MeasureSpec.EXACTLY));
            }
            // Rows plus the gaps between them: 3 rows of 104 with 8 px gaps give 328.
            height = mGridSize * mRowCount + mGap * (mRowCount - 1);
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // This must match onMeasure's single-image test so the lone child is placed at its
        // measured size.
        if (count == 1 && mSingleWidth > 0 && mSingleHeight > 0) {
            View child = getChildAt(0);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
            return;
        }
        for (int i = 0; i < count; i++) {
            // Math.max keeps the divisor at least 1 even if the column count is 0.
            int row = i / Math.max(mColumnCount, 1);
            int column = i % Math.max(mColumnCount, 1);
            int left = getPaddingLeft() + (mGridSize + mGap) * column;
            int top = getPaddingTop() + (mGridSize + mGap) * row;
            getChildAt(i).layout(left, top, left + mGridSize, top + mGridSize);
        }
    }
}
