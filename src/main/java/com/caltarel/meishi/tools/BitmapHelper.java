package com.caltarel.meishi.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;

import com.caltarel.meishi.R;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * Bitmap decoding of the older screens (sampled down to a size, from files and resources), the
 * frames of the loading animation, and the "verified user" mark of avatars.
 */
public class BitmapHelper {

    /** Frames of the main loading animation. */
    public static int[] imgList = {R.drawable.refreshpot_1};

    /**
     * Decoded frames by index into imgList; guarded by the class lock of the synchronized methods.
     */
    private static final SparseArray<Bitmap> loadingImages = new SparseArray<Bitmap>();

    private BitmapHelper() {
    }

    public static synchronized Bitmap getLoadingImage(Context context, int index) {
        // An out-of-range index gives null instead of an exception.
        if (index < 0 || index >= imgList.length) {
            return null;
        }
        Bitmap bitmap = loadingImages.get(index);
        // A recycled frame is decoded again, so callers may recycle what they got.
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = readBitMap(context, imgList[index]);
            if (bitmap != null) {
                // A failed decode is not cached, so the next call tries again.
                loadingImages.put(index, bitmap);
            }
        }
        return bitmap;
    }

    public static synchronized void clearLoadingImage() {
        // Drops the cache without recycling; bitmaps still held by views stay usable.
        loadingImages.clear();
    }

    /** Bounds of the image file only (outWidth/outHeight), nothing decoded. */
    public static BitmapFactory.Options getOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds the decode returns null and only fills outWidth/outHeight, which
        // stay -1 for an unreadable file.
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /** {width, height} of the image file. */
    public static int[] getSize(String path) {
        BitmapFactory.Options options = getOptions(path);
        return new int[]{options.outWidth, options.outHeight};
    }

    private static int sampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sample = 1;
        // A zero or negative limit decodes at full size.
        if (maxWidth > 0 && maxHeight > 0) {
            // Powers of two, doubled while both halved sides still reach the limit. Example:
            // 4000x3000 for 720x1280 gives 2 (2000x1500), since 3000/4 = 750 < 1280.
            while (width / (sample * 2) >= maxWidth && height / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        return sample;
    }

    /** Decodes the file sampled down to about width x height, given its bounds in options. */
    public static Bitmap getBitmapByPath(String path, BitmapFactory.Options options, int width, int height) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        // Without bounds the file is decoded at full size.
        if (options != null) {
            decode.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
        }
        // RGB_565 takes half the memory of ARGB_8888 but has no transparency.
        decode.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, decode);
    }

    /** Decodes the file sampled down to the screen size. */
    public static Bitmap getBitmapByPath(String path) {
        int[] screen = {DeviceHelper.getScreenWidth(), DeviceHelper.getScreenHeight()};
        if (screen[0] <= 0 || screen[1] <= 0) {
            // Used while the screen size is not known.
            screen = new int[]{720, 1280};
        }
        return getBitmapByPath(path, getOptions(path), screen[0], screen[1]);
    }

    /** Decodes the file so that it fits within maxWidth x maxHeight (sampled). */
    public static Bitmap getimage(String path, int maxWidth, int maxHeight) {
        return getBitmapByPath(path, getOptions(path), maxWidth, maxHeight);
    }

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            // Null when the resource is not a decodable image; the stream is closed either way.
            return BitmapFactory.decodeStream(is, null, options);
        } finally {
            try {
                is.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static Bitmap readBitMap(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Marks the avatar view as a verified ("V") user's, when ifV is set ("1" or a title). */
    public static void setShowV(View avatar, String ifV) {
        if (avatar == null) {
            return;
        }
        // Empty, "0" and the text "null" count as not verified; any other value, such as "1" or a
        // title, counts.
        boolean verified = ifV != null && ifV.length() > 0 && !"0".equals(ifV) && !"null".equals(ifV);
        // Null clears the mark on a reused view.
        avatar.setContentDescription(verified ? "认证用户" : null);
    }

    /** Same for a user-info object with an if_v field (the several user classes of the API). */
    public static void setShowV(View avatar, Object userInfo) {
        // A String is taken as the if_v value itself; null clears the mark.
        if (userInfo instanceof String || userInfo == null) {
            setShowV(avatar, (String) userInfo);
            return;
        }
        String ifV = null;
        try {
            // getField finds public fields only, inherited ones included; a class without a public
            // if_v leaves the mark cleared.
            Field field = userInfo.getClass().getField("if_v");
            Object value = field.get(userInfo);
            // Non-string values are compared by their text, so an int 1 counts and an int 0 does
            // not.
            ifV = value == null ? null : String.valueOf(value);
        } catch (Exception ignored) {
        }
        setShowV(avatar, ifV);
    }
}
