// Stand-in for the GifView library's view (com.ant.liao.GifView), which no registry serves: an ImageView that shows
// a GIF file as a still image, its first frame (as BitmapFactory decodes it); other images are set on it like on
// any ImageView. The loop setting is kept but there is no animation; destroy() drops the image.
package com.ant.liao;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {

    private GifImageType mImageType = GifImageType.COVER;
    private boolean mLoop;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGifImageType(GifImageType type) {
        mImageType = type;
    }

    /** Play the GIF over and over (kept; the stand-in shows a still frame). */
    public void setLoopAnimation() {
        mLoop = true;
    }

    public void setGifImage(String path) {
        setImageBitmap(BitmapFactory.decodeFile(path));
    }

    public void destroy() {
        setImageDrawable(null);
    }
}
