package com.caltarel.meishi.widget.image.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Tells a NineGridImageView how to show one item in a cell and what a tap on a cell does.
 */
public abstract class NineGridImageViewAdapter<T> {

    /**
     * Shows item t in imageView. This is the only method a subclass must implement.
     */
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    protected void onItemImageClick(Context context, int index, List<T> list) {
    }

    /**
     * The view of one cell.
     */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the whole cell and crops images of another aspect ratio instead of
        // leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
