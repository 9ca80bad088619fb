package com.caltarel.meishi.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.caltarel.meishi.listener.ImgCallBack;

import java.io.File;

/**
 * Local pictures of the picture picker: the folder a picture lies in, and thumbnails decoded off
 * the main thread.
 */
public class ImageUtil {

    /**
     * Thumbnails are sampled down by powers of two while both sides stay at least this size, not
     * scaled to it exactly.
     */
    private static final int THUMB_SIZE = 200;

    private final Context context;

    public ImageUtil(Context context) {
        this.context = context;
    }

    /** Name of the folder holding the file ("Camera" for /sdcard/DCIM/Camera/a.jpg). */
    public static String getfileinfo(String path) {
        if (path == null) {
            // A null path gives an empty name, as does a bare file name without a folder.
            return "";
        }
        File parent = new File(path).getParentFile();
        return parent != null ? parent.getName() : "";
    }

    /** Decodes a small thumbnail of path and hands it to callBack on the main thread. */
    public void imgExcute(final ImageView imageView, final ImgCallBack callBack, final String path) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    return BitmapHelper.getimage(path, THUMB_SIZE, THUMB_SIZE);
                } catch (Exception e) {
                    // Any Exception yields no callback; an OutOfMemoryError is an Error and is not
                    // caught here.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A failed decode never reaches callBack, so the view keeps what it showed.
                if (bitmap != null && callBack != null) {
                    callBack.resultImgCall(imageView, bitmap);
                }
            }
        }.execute();
    }
}
