/*
 * Keeps an ordered list of picture paths and redraws the whole row from it each time the list or
 * the maximum changes. rebuild() drops every child and adds one square cell per picture, plus an
 * add cell while there is room. Picking takes two steps: the add cell sets mPicking and opens the
 * picker through OldVersionProxy, and the host activity must pass its result to onPickResult,
 * which appends the returned paths. The listener hears of adds and removals, but not of
 * setImagePickedList or setMaxCount.
 */
package com.caltarel.meishi.zz.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.zz.OldVersionProxy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of picked pictures (local paths or URLs) followed by an add cell while fewer than the
 * maximum are picked. The add cell opens the app's image picker; tapping the remove mark of a
 * picture drops it. Every change is reported to the OnImagePickChangedListener.
 */
public class ImagePickerView extends LinearLayout {

    public interface OnImagePickChangedListener {
        /**
         * Receives a fresh copy of the list, so changing it leaves the view's own list untouched.
         */
        void onPickListChanged(List<String> pickedImageList);
    }

    /** Request code of the picker the add cell opens (OldVersionProxy.showImagePickerView). */
    public static final int REQUEST_PICK = 0x7101;

    /**
     * This list alone decides the cells: cell i always shows element i.
     */
    private final List<String> mPicked = new ArrayList<>();
    private OnImagePickChangedListener mListener;
    private int mMaxCount = 9;
    /**
     * Set by the add cell and cleared by onPickResult. This keeps a result with the same request
     * code from being taken by a view that did not ask for it.
     */
    private boolean mPicking;
    private final int mCellSize;
    private final int mGap;

    public ImagePickerView(Context context) {
        this(context, null);
    }

    public ImagePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0 a cell is 144px with a 12px gap after it.
        mCellSize = (int) (72 * density);
        mGap = (int) (6 * density);
        // Builds the initial row, which holds only the add cell.
        rebuild();
    }

    /**
     * The most pictures the caller takes (9 unless it asks for another number).
     */
    public void setMaxCount(int maxCount) {
        // Existing pictures are not trimmed. Lowering the maximum below the current count only
        // hides the add cell.
        mMaxCount = maxCount;
        rebuild();
    }

    public void setOnImagePickChangedListener(OnImagePickChangedListener listener) {
        mListener = listener;
    }

    /**
     * Shows these pictures in place of the current ones (the caller's list is copied).
     */
    public void setImagePickedList(List<String> pickedImageList) {
        // The new list is taken whole, with no cap at the maximum and no listener call.
        mPicked.clear();
        if (pickedImageList != null) {
            mPicked.addAll(pickedImageList);
        }
        rebuild();
    }

    /**
     * Adds pictures picked elsewhere, up to the maximum, and reports the change.
     */
    public void addImages(List<String> paths) {
        for (String path : paths) {
            // Paths past the remaining room are dropped. For example, with 7 picked, a maximum of
            // 9 and 4 new paths, only the first 2 are added.
            if (mPicked.size() < mMaxCount) {
                mPicked.add(path);
            }
        }
        rebuild();
        // Reports the change even when no path fitted.
        notifyChanged();
    }

    /**
     * Takes the picker's answer (ImgSelectActivity's "fileInfo"); true when this view's add cell asked for it.
     */
    @SuppressWarnings("unchecked")
    public boolean onPickResult(int requestCode, int resultCode, Intent data) {
        // Returns false for another request code, or when this view started no pick, so other
        // handlers can take the result.
        if (requestCode != REQUEST_PICK || !mPicking) {
            return false;
        }
        // The flag is cleared before the result is checked, so a cancelled pick also ends the
        // pending state.
        mPicking = false;
        if (resultCode == Activity.RESULT_OK && data != null && data.getSerializableExtra("fileInfo") != null) {
            addImages((List<String>) data.getSerializableExtra("fileInfo"));
        }
        return true;
    }

    private void removeImage(int index) {
        // The index was captured when the cell was built. Because every change rebuilds all cells,
        // the index still matches the list position.
        if (index >= 0 && index < mPicked.size()) {
            mPicked.remove(index);
            rebuild();
            notifyChanged();
        }
    }

    private void notifyChanged() {
        if (mListener != null) {
            mListener.onPickListChanged(new ArrayList<>(mPicked));
        }
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < mPicked.size(); i++) {
            addCell(createImageCell(i, mPicked.get(i)));
        }
        if (mPicked.size() < mMaxCount) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.parseColor("#EEEEEE"));
            add.setOnClickListener(new NoDoubleClickListener() {
                @Override
                void onNoDoubleClick(View v) {
                    mPicking = true;
                    // Asks only for the room left. For example, with a maximum of 9 and 3 picked,
                    // the picker is asked for 6.
                    OldVersionProxy.getInstance().showImagePickerView(getContext(), mMaxCount - mPicked.size());
                }
            });
            addCell(add);
        }
    }

    private View createImageCell(final int index, String path) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        String uri = path == null ? null
                : path.startsWith("http://") || path.startsWith("https://") || path.contains("://")
                ? path : ImageDownloader.Scheme.FILE.wrap(path);
        // If the loader was never initialised, the cell stays blank but can still be removed.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(uri, image);
        }
        TextView remove = new TextView(getContext());
        remove.setText("×");
        remove.setTextColor(Color.WHITE);
        remove.setBackgroundColor(Color.parseColor("#80000000"));
        remove.setGravity(Gravity.CENTER);
        // The remove mark is a quarter of the cell side and sits in the top-end corner. A 144px
        // cell gets a 36px mark.
        int side = mCellSize / 4;
        cell.addView(remove, new FrameLayout.LayoutParams(side, side, Gravity.TOP | Gravity.END));
        remove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImage(index);
            }
        });
        return cell;
    }

    private void addCell(View cell) {
        // Every cell, the add cell included, is an mCellSize square with the gap as its right
        // margin.
        LayoutParams lp = new LayoutParams(mCellSize, mCellSize);
        lp.rightMargin = mGap;
        addView(cell, lp);
    }
}
