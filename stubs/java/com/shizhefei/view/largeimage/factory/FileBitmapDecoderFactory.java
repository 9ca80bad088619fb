// Stand-in for the LargeImageView library's FileBitmapDecoderFactory (com.shizhefei.view.largeimage.factory), which
// no registry serves: an image read from a file path.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class FileBitmapDecoderFactory implements BitmapDecoderFactory {

    private final String mPath;

    public FileBitmapDecoderFactory(String filePath) {
        mPath = filePath;
    }

    @Override
    public int[] getImageInfo() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * Decodes the whole file with BitmapFactory. The library's factory instead makes a
     * BitmapRegionDecoder for the path.
     */
    @Override
    public Bitmap decode(int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(sampleSize, 1);
        return BitmapFactory.decodeFile(mPath, options);
    }
}
