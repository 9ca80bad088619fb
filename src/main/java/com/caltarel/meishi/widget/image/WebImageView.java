package com.caltarel.meishi.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.caltarel.meishi.utils.image.ImageLoader;

/**
 * ImageView that shows the image at a URL, loaded through the app's image loader
 * (utils.image.ImageLoader); a loading resource, if set, shows until the image arrives and when it
 * fails. Subclasses can clip the drawing to a shape through getClipPath.
 */
public class WebImageView extends ImageView {

    private int mLoadingResource;
    private String mImageUrl;
    private final Path mClipPath = new Path();

    public WebImageView(Context context) {
        this(context, null);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only views made in code (attrs null) switch the default FIT_CENTER to CENTER_CROP. A
        // view inflated from XML keeps its scale type.
        if (getScaleType() == ScaleType.FIT_CENTER && attrs == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    public void setImageLoadingResource(@DrawableRes int resId) {
        // Takes effect on the next setImageUrl. 0 means no placeholder.
        mLoadingResource = resId;
    }

    public void setImageUrl(String url) {
        // Recorded before loading, so getImageUrl returns the last URL asked for even if the load
        // fails.
        mImageUrl = url;
        ImageLoader.Options options = ImageLoader.defaultOptions();
        // The same resource serves as both the placeholder and the error image.
        if (mLoadingResource != 0) {
            options.loading(mLoadingResource).error(mLoadingResource);
        }
        ImageLoader.display(getContext(), url, this, options);
    }

    /**
     * Loads url for a picture shown at width x height pixels.
     */
    public void setImageUrl(String url, int width, int height) {
        mImageUrl = url;
        ImageLoader.Options options = ImageLoader.defaultOptions().size(width, height);
        if (mLoadingResource != 0) {
            options.loading(mLoadingResource).error(mLoadingResource);
        }
        ImageLoader.display(getContext(), url, this, options);
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Outline the image is drawn within, or false to draw it whole.
     */
    protected boolean getClipPath(Path path, int width, int height) {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset on every draw, because the add methods append to whatever the path already holds.
        mClipPath.reset();
        // A zero-sized view skips clipping.
        if (getWidth() > 0 && getHeight() > 0 && getClipPath(mClipPath, getWidth(), getHeight())) {
            // Saved and restored so the clip covers only the image and not what subclasses draw
            // after super.onDraw.
            int save = canvas.save();
            canvas.clipPath(mClipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
