/*
 * Color helpers that scale the alpha byte of an ARGB int and classify that byte as an opaque,
 * transparent or translucent PixelFormat.
 */
package com.caltarel.meishi.tools;

import android.graphics.PixelFormat;

public class DrawableUtils{
    public static int multiplyColorAlpha(int color, int alpha) {
        if (alpha == 255) return color;
        if (alpha == 0) return color & 0x00FFFFFF;
        // Adding alpha >> 7 adds 1 only for alpha from 128 up. Example: alpha 128 becomes 129, and
        // a color alpha of 255 gives 255 * 129 >> 8 = 128.
        alpha += alpha >> 7;   // make it 0..256
        int colorAlpha = color >>> 24;
        colorAlpha = colorAlpha * alpha >> 8;
        return (color & 0x00FFFFFF) | (colorAlpha << 24);
    }

    public static int getOpacityFromColor(int color) {
        int colorAlpha = color >>> 24;
        if (colorAlpha == 255) {
            return PixelFormat.OPAQUE;
        } else if (colorAlpha == 0) {
            return PixelFormat.TRANSPARENT;
        } else {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
