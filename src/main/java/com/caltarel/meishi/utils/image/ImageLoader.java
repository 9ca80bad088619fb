/*
 * Wraps the Universal Image Loader singleton for display, browsing, sizing and saving. Options
 * collects display choices and turns them into the library's options at each display call, and
 * loader() initialises the singleton with defaults if nothing has configured it yet. download
 * moves save() onto the io scheduler; save reads the image from the library's disk cache when
 * present, otherwise fetches it, and writes it under a name hashed from the URL.
 */
package com.caltarel.meishi.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.tools.DeviceHelper;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Image helpers of the newer screens, all through the app's Universal Image Loader (configured in
 * UILApplication): display into an ImageView, full-screen browsing, download to a file, and the
 * height an image takes at a given width.
 */
public class ImageLoader {

    /**
     * Display options, built fluently: defaultOptions().loading(res).error(res).size(w, h).
     */
    public static class Options {
        /**
         * 0 means no placeholder; valid resource ids are never 0.
         */
        private int loadingRes;
        private int errorRes;
        private int width;
        private int height;
        /**
         * Set by fitCenter(); makes build choose power-of-two sampling instead of exact scaling.
         */
        private boolean fitCenter;

        public Options loading(@DrawableRes int resId) {
            loadingRes = resId;
            return this;
        }

        public Options error(@DrawableRes int resId) {
            errorRes = resId;
            return this;
        }

        public Options size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Options fitCenter() {
            fitCenter = true;
            return this;
        }

        /**
         * Every build caches in memory and on disk, honours EXIF orientation, and decodes to
         * RGB_565, which uses two bytes per pixel instead of four.
         */
        DisplayImageOptions build() {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(fitCenter ? ImageScaleType.IN_SAMPLE_POWER_OF_2 : ImageScaleType.EXACTLY);
            if (loadingRes != 0) {
                builder.showImageOnLoading(loadingRes);
            }
            if (errorRes != 0) {
                // The error image also stands in for an empty or null URL.
                builder.showImageOnFail(errorRes).showImageForEmptyUri(errorRes);
            }
            return builder.build();
        }
    }

    public static Options defaultOptions() {
        return new Options();
    }

    /**
     * Initialises the singleton with defaults from the application context only when nothing has
     * configured it; an existing configuration is kept.
     */
    private static com.nostra13.universalimageloader.core.ImageLoader loader(Context context) {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration
                    .createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    public static void display(Context context, String url, ImageView imageView) {
        display(context, url, imageView, defaultOptions());
    }

    public static void display(Context context, String url, ImageView imageView, Options options) {
        // A null view is ignored, and null options fall back to the defaults.
        if (imageView == null) {
            return;
        }
        loader(context).displayImage(url, imageView, (options != null ? options : defaultOptions()).build());
    }

    /**
     * Shows the image's normal URL, else its big one, else its thumbnail.
     */
    public static void display(Context context, Image image, ImageView imageView, Options options) {
        // Tries the normal URL, then the big one, then the thumbnail, each chosen only when the
        // earlier ones are empty. A null image leaves the URL null, so the error image shows if
        // one is set.
        String url = null;
        if (image != null) {
            url = !TextUtils.isEmpty(image.getUrl()) ? image.getUrl()
                    : !TextUtils.isEmpty(image.getBigUrl()) ? image.getBigUrl() : image.getThumbNailUrl();
        }
        display(context, url, imageView, options);
    }

    /**
     * Opens the full-screen browser on the images, at index.
     */
    public static void browse(Context context, List<Image> images, int index) {
        ImagePhotoViewBrowserImpl browser = new ImagePhotoViewBrowserImpl(context);
        browser.setImageResources(images, index);
        browser.show();
    }

    /**
     * Height of an image of width x height shown at displayWidth (0 when the width is unknown).
     */
    public static int calculateDisplayHeight(int width, int height, int displayWidth) {
        // A width of zero or less yields 0 instead of dividing by zero.
        if (width <= 0) {
            return 0;
        }
        // Multiplies in long so large sizes cannot overflow int; for example, 800 x 600 shown at
        // 1080 gives 600 * 1080 / 800 = 810.
        return (int) ((long) height * displayWidth / width);
    }

    public static int calculateDisplayHeight(int width, int height) {
        return calculateDisplayHeight(width, height, DeviceHelper.getScreenWidth());
    }

    /**
     * Saves the image at url into the pictures folder of the app; emits the saved file's path.
     */
    public static Observable<String> download(Context context, String url) {
        // The external pictures folder is null when external storage is unavailable, and the
        // internal files folder is used instead.
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        return download(context, url, dir.getAbsolutePath());
    }

    /**
     * Saves the image at url into the folder saveDir (taken from the loader's disk cache when it is
     * there); emits the saved file's path on the main thread.
     */
    public static Observable<String> download(final Context context, final String url, final String saveDir) {
        // save runs on the io scheduler once subscribed; its IOException reaches onError, and the
        // path is delivered on the main thread.
        return Observable.fromCallable(() -> save(context, url, saveDir))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String save(Context context, String url, String saveDir) throws IOException {
        if (TextUtils.isEmpty(url)) {
            throw new IOException("no image url");
        }
        File dir = new File(saveDir);
        // isDirectory is checked again because mkdirs also returns false when the folder was
        // created by someone else first.
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + saveDir);
        }
        // The name is the URL's hashCode in hex, so the same URL always saves to the same file and
        // overwrites it.
        String name = Integer.toHexString(url.hashCode());
        int slash = url.lastIndexOf('/');
        String last = slash >= 0 ? url.substring(slash + 1) : url;
        int query = last.indexOf('?');
        if (query >= 0) {
            last = last.substring(0, query);
        }
        int dot = last.lastIndexOf('.');
        // Keeps the last segment's extension (query removed) when its dot falls within the last
        // five characters: "a.jpeg?x=1" gives ".jpeg", while "photo" or "a.thumbnail" gives
        // ".jpg".
        String ext = dot >= 0 && last.length() - dot <= 5 ? last.substring(dot) : ".jpg";
        File target = new File(dir, name + ext);

        InputStream in = null;
        OutputStream out = null;
        try {
            DiskCache cache = loader(context).getDiskCache();
            // A file already in the disk cache is copied instead of downloading the image again.
            File cached = cache != null ? cache.get(url) : null;
            if (cached != null && cached.exists()) {
                in = new FileInputStream(cached);
            } else {
                in = new BaseImageDownloader(context).getStream(url, null);
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // A failure closing the input is ignored, while a failure closing the output is thrown
            // and reaches onError.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (out != null) {
                out.close();
            }
        }
        return target.getAbsolutePath();
    }
}
