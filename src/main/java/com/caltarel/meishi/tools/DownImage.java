/*
 * Wraps the Universal Image Loader singleton to show or load images according to the network state
 * and the "load_image_in_moblie" value in the "config" shared preferences. A non-empty URI that
 * does not start with "http" is treated as a local file path. An http URL goes straight to the
 * loader on wifi, on mobile data when the preference is "true" (the default), and when offline; on
 * mobile data with the preference off, only a cached copy is used. Cached copies are looked for in
 * a file named by hashKeyForDisk under DiskCacheDir and in the loader's own disk cache. resId
 * supplies the placeholder and the default options, so it must be set before the display calls.
 */
package com.caltarel.meishi.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.caltarel.meishi.UILApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

public class DownImage {

	private ImageLoader loader;

	/**
	 * This field copies the reference from ImageLoaderUtil when the object is built; a later
	 * reassignment there is not seen by this object.
	 */
	private File DiskCacheDir;

	/**
	 * Placeholder drawable id; 0, which the no-argument constructor leaves in place, means
	 * displayImage sets no placeholder.
	 */
	private int resId;

	private SharedPreferences sp_config;

	public DownImage(int resId) {
		loader = ImageLoader.getInstance();
		DiskCacheDir = ImageLoaderUtil.DiskCacheDir;
		this.resId = resId;
		sp_config = UILApplication.getAppInstance().getSharedPreferences(
				"config", Context.MODE_PRIVATE);
	}

	/**
	 * resId stays 0 here until setResId is called.
	 */
	public DownImage() {
		loader = ImageLoader.getInstance();
		DiskCacheDir = ImageLoaderUtil.DiskCacheDir;
		sp_config = UILApplication.getAppInstance().getSharedPreferences(
				"config", Context.MODE_PRIVATE);
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public File getDiskCacheDir() {
		return DiskCacheDir.getAbsoluteFile();
	}

	/**
	 * The file in DiskCacheDir named by hashKeyForDisk is preferred, and the loader's disk-cache
	 * entry is the fallback; the result is null when neither exists. Example: for .../img/pic.jpg,
	 * DiskCacheDir/pic is checked first.
	 */
	public File getDiskCacheFile(String url) {

		String keyForDisk = hashKeyForDisk(url);
		File ff = new File(DiskCacheDir, keyForDisk);
		File findInCache = DiskCacheUtils.findInCache(url,
				loader.getDiskCache());

		if (!ff.exists()) {
			if (findInCache != null && findInCache.exists()) {
				ff = findInCache;
			} else {
				ff = null;
			}
		}
		return ff;
	}

	public void displayImage(String uri, ImageView iv) {
		this.displayImage(uri, iv, ImageLoaderUtil.getDefaultOptions2(resId));
	}
	
	/**
	 * This goes through displayImage, so the path is handled by its local-file branch.
	 */
	public void displayLoaclImage(String s, ImageView iv){
        this.displayImage(s,iv,ImageLoaderUtil.getDefaultOptions2(resId));
    }


    public void displayLoaclImage(String path, ImageView imageView, DisplayImageOptions options){

        String uriff = ImageDownloader.Scheme.FILE.wrap(path);
        loader.displayImage(uriff, imageView, options);
    }

	public void displayImage(String uri, ImageView imageView, DisplayImageOptions Options) {

		// The placeholder is set at once, so the view shows it while the loader works, and it
		// stays shown if nothing is loaded.
		if (resId != 0) {
			imageView.setImageResource(resId);
		}

        // Any non-empty URI not starting with "http" (https also matches) is taken as a local
        // path; if that file is missing the method returns with only the placeholder showing.
        if (TextUtils.isEmpty(uri) || uri.startsWith("http")) {

        } else {
            File ff = new File(uri);
            if (ff != null && ff.exists()) {
                String uriff = ImageDownloader.Scheme.FILE.wrap(ff
                        .getAbsolutePath());
                loader.displayImage(uriff, new ImageViewAware(imageView), Options);
                return;
            }
            return;
        }

		// Only empty or http URIs reach this point; an empty one stops here.
		if (TextUtils.isEmpty(uri)) {
			return;
		}
		String url = uri;
		// 网络连接判断
		if (NetHelper.isNetWork(UILApplication.getAppInstance())) {
			// wifi状态下的处理方案
			if (NetHelper.isWifiActive(UILApplication.getAppInstance())) {

				loader.displayImage(uri, new ImageViewAware(imageView), Options);
			}
			// 非wifi状态下的处理方案
			else {
				// Downloads on mobile data are skipped for any stored value other than exactly
				// "true"; an unset preference counts as "true".
				String isloadImage = sp_config.getString("load_image_in_moblie",
						"true");
				// 开启移动网络下载操作，无论缓存如何，都需要链接网络获取图片
				if ("true".equals(isloadImage)) {
					loader.displayImage(uri, new ImageViewAware(imageView), Options);
				}
				// 移动网络下不下载图片的操作
				else {

					// With downloads off on mobile data, only an already cached file is loaded. On
					// failure it falls back to the file named by hashKeyForDisk in
					// DiskCacheDir.
					File cached = getDiskCacheFile(url);
					// With no cached file in either place, nothing is loaded and the placeholder
					// stays.
					if (cached != null)
					loader.displayImage(ImageDownloader.Scheme.FILE.wrap(cached.getAbsolutePath()), new ImageViewAware(imageView), Options, new BaseImageLoadingListener(null) {
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            String keyForDisk = hashKeyForDisk(url);
                            File ff = new File(DiskCacheDir, keyForDisk);
							if (ff != null) {
								String uri = ImageDownloader.Scheme.FILE.wrap(ff
										.getAbsolutePath());
								loader.displayImage(uri, new ImageViewAware(imageView), Options);
							}
						}
					});
				}
			}
		}
		// 没有网络状态下的处理方案
		else {
			// Offline, the loader still gets the URL, which it can serve from its memory or disk
			// cache; on failure, the file in DiskCacheDir is tried.
			loader.displayImage(uri, new ImageViewAware(imageView), Options, new BaseImageLoadingListener(null) {
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    String keyForDisk = hashKeyForDisk(url);
                    File ff = new File(DiskCacheDir, keyForDisk);
					if (ff != null) {
                        String uri = ImageDownloader.Scheme.FILE.wrap(ff
                                .getAbsolutePath());
                        loader.displayImage(uri, new ImageViewAware(imageView), Options);
					}
				}

			});
		}
	}

	public static String hashKeyForDisk(String key) {
        if (!TextUtils.isEmpty(key)) {
            key = key.substring(key.lastIndexOf("/") + 1);
            if (key.lastIndexOf(".") > 0) {
                key = key.substring(0, key.lastIndexOf("."));
            }
        }
        return key;
    }

	public void clearDiskCache() {
		loader.clearDiskCache();
	}

	public void stop() {
		loader.stop();
	}

	public void loadImage(String uri, ImageLoadingListener listener) {
		loadImage(uri, ImageLoaderUtil.getDefaultOptions2(resId), listener);
	}

	/**
	 * Unlike displayImage, there is no local-path branch and no placeholder; the listener is the
	 * only place the result arrives.
	 */
	public void loadImage(String uri, DisplayImageOptions options,
			ImageLoadingListener listener) {

        String keyForDisk = null;
        File ff = null;
        File findInCache = null;

        // The cache candidates are computed only for a non-empty uri; otherwise both stay null and
        // the cache branches below load nothing.
        if (!TextUtils.isEmpty(uri)) {
            keyForDisk = hashKeyForDisk(uri);
            ff = new File(DiskCacheDir, keyForDisk);
            findInCache = DiskCacheUtils.findInCache(uri, loader.getDiskCache());
        }

		String isloadImage = sp_config.getString("load_image_in_moblie",
				"true");
		// 网络连接判断
		if (NetHelper.isNetWork(UILApplication.getAppInstance())) {
			// wifi状态下的处理方案
			if (NetHelper.isWifiActive(UILApplication.getAppInstance())) {
				loader.loadImage(uri, options, listener);
			}
			// 非wifi状态下的处理方案
			else {
				// 开启移动网络下载操作，无论缓存如何，都需要链接网络获取图片
				if ("true".equals(isloadImage)) {
					loader.loadImage(uri, options, listener);
				}
				// 移动网络下不下载图片的操作
				else {
					// 先判断是否有缓存
					if (findInCache != null && findInCache.exists()) {
						String s = ImageDownloader.Scheme.FILE
								.wrap(findInCache.getAbsolutePath());
						loader.loadImage(s, options, listener);
					} else {
						if (ff != null && ff.exists()) {
							String uriff = ImageDownloader.Scheme.FILE
									.wrap(ff.getAbsolutePath());
							loader.loadImage(uriff, options, listener);
						}

					}
				}
			}
		}
		// 没有网络状态下的处理方案
		else {
			// Offline, the URL itself is never requested; only a cached file can be loaded.
			if (findInCache != null && findInCache.exists()) {
				String s = ImageDownloader.Scheme.FILE
						.wrap(findInCache.getAbsolutePath());
				loader.loadImage(s, options, listener);
			} else {
				if (ff != null &&  ff.exists()) {
					String s = ImageDownloader.Scheme.FILE.wrap(ff
							.getAbsolutePath());
					loader.loadImage(s, options, listener);
				}

			}

		}

	}

	/**
	 * Routes URIs the same way as the three-argument displayImage and passes both listeners on,
	 * but it does not set the resId placeholder itself.
	 */
	public void displayImage(String uri, ImageView imageView,
			DisplayImageOptions Options,
			ImageLoadingListener imageLoadingListener,
			ImageLoadingProgressListener imageLoadingProgressListener) {

		// For an existing local file, the listeners are not passed to the loader, so they receive
		// no callbacks on this path.
		if (TextUtils.isEmpty(uri) || uri.startsWith("http")) {
		} else {
			File ff = new File(uri);
			if (ff != null && ff.exists()) {
				String uriff = ImageDownloader.Scheme.FILE.wrap(ff
						.getAbsolutePath());
				loader.displayImage(uriff, new ImageViewAware(imageView), Options);
				return;
			}
			return;
		}

		if (TextUtils.isEmpty(uri)) {
			return;
		}
        String url = uri;
        String keyForDisk = hashKeyForDisk(uri);
        File ff = new File(DiskCacheDir, keyForDisk);
		String isloadImage = sp_config.getString("load_image_in_moblie",
				"true");
		// 网络连接判断
		if (NetHelper.isNetWork(UILApplication.getAppInstance())) {
			// wifi状态下的处理方案
			if (NetHelper.isWifiActive(UILApplication.getAppInstance())) {

				loader.displayImage(uri, new ImageViewAware(imageView),Options,
						imageLoadingListener, imageLoadingProgressListener);
			}
			// 非wifi状态下的处理方案
			else {
				// 开启移动网络下载操作，无论缓存如何，都需要链接网络获取图片
				if ("true".equals(isloadImage)) {
					loader.displayImage(uri, new ImageViewAware(imageView),Options,
							imageLoadingListener, imageLoadingProgressListener);
				}
				// 移动网络下不下载图片的操作
				else {

					// Only the cached copy is loaded. On failure, the wrapper retries the
					// DiskCacheDir file without listeners, and the caller's onLoadingFailed is not
					// called, because the override does not forward it.
					File cached = getDiskCacheFile(url);
					if (cached != null)
					loader.displayImage(ImageDownloader.Scheme.FILE.wrap(cached.getAbsolutePath()), new ImageViewAware(imageView), Options,
                            new BaseImageLoadingListener(imageLoadingListener) {
                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    // 图片加载失败...
                                    String keyForDisk = hashKeyForDisk(url);
                                    File ff = new File(DiskCacheDir, keyForDisk);
                                    if (ff != null) {
                                        String uri = ImageDownloader.Scheme.FILE.wrap(ff
                                                .getAbsolutePath());
                                        loader.displayImage(uri, new ImageViewAware(imageView), Options);
                                    }
                                }
                            }, imageLoadingProgressListener
                    );
				}
			}
		}
		// 没有网络状态下的处理方案
		else {
			// The caller's listeners see start, completion and cancellation; a failure instead
			// triggers a retry from the DiskCacheDir file with no listeners.
			loader.displayImage(uri, new ImageViewAware(imageView), Options,
                    new BaseImageLoadingListener(imageLoadingListener) {
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            // 图片加载失败...
                            String keyForDisk = hashKeyForDisk(url);
                            File ff = new File(DiskCacheDir, keyForDisk);
                            if (ff != null) {
                                String uri = ImageDownloader.Scheme.FILE.wrap(ff
                                        .getAbsolutePath());
                                loader.displayImage(uri, new ImageViewAware(imageView), Options);
                            }
                        }
                    }, imageLoadingProgressListener
            );

		}
	}

	/**
	 * Forwards each callback to the wrapped listener only when it is non-null, so passing null
	 * means the caller gets no callbacks; the anonymous subclasses above override onLoadingFailed
	 * to retry.
	 */
	private static class BaseImageLoadingListener implements ImageLoadingListener {
		private ImageLoadingListener mImageLoadingListener;

		public BaseImageLoadingListener(ImageLoadingListener imageLoadingListener) {
			mImageLoadingListener = imageLoadingListener;
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			if (mImageLoadingListener != null) {
				mImageLoadingListener.onLoadingCancelled(imageUri, view);
			}
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (mImageLoadingListener != null) {
				mImageLoadingListener.onLoadingComplete(imageUri, view, loadedImage);
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			if (mImageLoadingListener != null) {
				mImageLoadingListener.onLoadingFailed(imageUri, view, failReason);
			}
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			if (mImageLoadingListener != null) {
				mImageLoadingListener.onLoadingStarted(imageUri, view);
			}
		}

	}

	public void displayImage(String uri, ImageView imageView,
			ImageLoadingListener imageLoadingListener,
			ImageLoadingProgressListener imageLoadingProgressListener) {
		// Same as the five-argument overload, with options built from resId.
		DisplayImageOptions options = ImageLoaderUtil.getDefaultOptions2(resId);
		displayImage(uri, imageView, options,imageLoadingListener, imageLoadingProgressListener);
	}
}
