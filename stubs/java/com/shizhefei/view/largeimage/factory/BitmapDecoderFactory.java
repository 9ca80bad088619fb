// Stand-in for the LargeImageView library's image source (com.shizhefei.view.largeimage.factory
// .BitmapDecoderFactory), which no registry serves: tells the image's size and decodes it, scaled down by a sample
// size.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

public interface BitmapDecoderFactory {

    /** {width, height} of the image, or {0, 0} when it can't be read. */
    int[] getImageInfo();

    /** The image decoded with BitmapFactory.Options.inSampleSize = sampleSize, or null. */
    Bitmap decode(int sampleSize);
}
