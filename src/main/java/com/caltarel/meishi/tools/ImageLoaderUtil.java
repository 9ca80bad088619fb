/*
 * Builds and caches Universal Image Loader DisplayImageOptions presets, and resolves the app's
 * disk cache directory. Each preset getter builds its options on its first call from the arguments
 * given, then returns that same cached object, so the arguments of later calls are ignored. The
 * presets differ in corner rounding and in which placeholder images they set. All of them decode
 * to RGB_565, cache in memory and on disk, reset the view before loading and use EXACTLY scaling.
 * DiskCacheDir is computed once through getDiskCacheDir, which prefers external storage and falls
 * back to the internal cache.
 */
package com.caltarel.meishi.tools;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;

/**
 * 图片缓存初始化类
 * 
 */
public class ImageLoaderUtil {
	/**
	 * Resolved once, when the class is first loaded, from the application instance.
	 * getDiskCacheDir dereferences that context on every branch, so the application object must
	 * exist before any member of this class is used. With an external cache of
	 * /sdcard/Android/data/p/cache, this yields /sdcard/Android/data/p/cache/meishi.
	 */
	public static File DiskCacheDir= getDiskCacheDir(UILApplication.getAppInstance(), "meishi");

	/*
         * 这里需要构建图片加载器的配置信息 <br/>
         * 这个类的对象使用Builder类来进行构建 <br/>
         * 这种方式允许你只设置你需要的选项（能体现建造者模式） <br/>
         * 可用的选项，以构建imageLoaderConfig参数的方式读选项。
	 */
	static DisplayImageOptions options2;

	/**
	 * Square-cornered preset that uses ids for the loading, failure and empty-URI images. RGB_565
	 * stores 2 bytes per pixel with no alpha, half of ARGB_8888. The first call fixes ids: a later
	 * call with another drawable id still gets the options built with the first one.
	 */
	public static DisplayImageOptions getDefaultOptions2(int ids) {
		if (options2 == null) {
			// 这里需要构建图片加载器的配置信息 ，这个类的对象使用Builder类来进行构建
			// 这种方式允许你只设置你需要的选项（能体现建造者模式）可用的选项，以构建imageLoaderConfig参数的方式读选项
			options2 = new DisplayImageOptions.Builder()
					.showImageOnLoading(ids) // 这里是设置了在图片还在加载时，显示的默认图片
					.showImageOnFail(ids)
					// 该图片显示于图片无法加载的时候。
					// 例如你加载的是别人的Url，这时候有时会失效导致图片无法显示，就会使用这种情况下你需要的默认图片
					.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的编码格式
					.showImageForEmptyUri(ids)
					// 在传入要加载图片的链接为空的时候，会显示该图片
					.cacheInMemory(true) // 图片内存缓存开关，如果为true，将图片保存在内存中
					.cacheOnDisk(true)  // 图片硬盘缓存开关，如果为true，将图片保存在硬盘中
					.resetViewBeforeLoading()
					// 加载前先重置控件显示的图片
					.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
					.build();

		}
		return options2;
	}
	static DisplayImageOptions options6;

	/**
	 * Same placeholders and caching as getDefaultOptions2, but drawn through
	 * RoundedBitmapDisplayer with a 10-pixel corner radius.
	 */
	public static DisplayImageOptions getDefaultOptions6(int ids) {
		if (options6 == null) {
			// 这里需要构建图片加载器的配置信息 ，这个类的对象使用Builder类来进行构建
			// 这种方式允许你只设置你需要的选项（能体现建造者模式）可用的选项，以构建imageLoaderConfig参数的方式读选项
			options6 = new DisplayImageOptions.Builder()
					.displayer(new RoundedBitmapDisplayer(10))
					.showImageOnLoading(ids) // 这里是设置了在图片还在加载时，显示的默认图片
					.showImageOnFail(ids)
					// 该图片显示于图片无法加载的时候。
					// 例如你加载的是别人的Url，这时候有时会失效导致图片无法显示，就会使用这种情况下你需要的默认图片
					.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的编码格式
					.showImageOnLoading(ids) // 这里是设置了在图片还在加载时，显示的默认图片
					.showImageOnFail(ids)
					// 该图片显示于图片无法加载的时候。
					// 例如你加载的是别人的Url，这时候有时会失效导致图片无法显示，就会使用这种情况下你需要的默认图片
					.showImageForEmptyUri(ids)
					// 在传入要加载图片的链接为空的时候，会显示该图片
					.cacheInMemory(true) // 图片内存缓存开关，如果为true，将图片保存在内存中
					.cacheOnDisk(true) // 图片硬盘缓存开关，如果为true，将图片保存在硬盘中
					.resetViewBeforeLoading()
					// 加载前先重置控件显示的图片
					.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
					.build();
		}
		return options6;
	}

	static DisplayImageOptions options3;

	/**
	 * Rounds corners by 1 pixel and sets only the failure and empty-URI images, with no loading
	 * image. Because resetViewBeforeLoading still clears the view, it stays blank until the bitmap
	 * arrives.
	 */
	public static DisplayImageOptions getDefaultOptions3(int ids) {
		if (options3 == null) {
			options3 = new DisplayImageOptions.Builder()
					.displayer(new RoundedBitmapDisplayer(1))
					.showImageOnFail(ids)

					.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的编码格式
					.showImageForEmptyUri(ids)

					.cacheInMemory(true)
					.cacheOnDisk(true)
					.resetViewBeforeLoading()
					.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
					.build();

		}
		return options3;
	}

	static DisplayImageOptions options5;

	/**
	 * Same builder settings as getDefaultOptions2, in another order, but cached in its own field,
	 * so each can carry a different first ids.
	 */
	public static DisplayImageOptions getDefaultOptions5(int ids) {
		if (options5 == null) {
			options5 = new DisplayImageOptions.Builder()
					.showImageOnFail(ids)
					// 该图片显示于图片无法加载的时候。
					// 例如你加载的是别人的Url，这时候有时会失效导致图片无法显示，就会使用这种情况下你需要的默认图片
					.showImageForEmptyUri(ids)

					.showImageOnLoading(ids)
					.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的编码格式
					.showImageForEmptyUri(ids)
					// 在传入要加载图片的链接为空的时候，会显示该图片
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.resetViewBeforeLoading()
					.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
					.build();

		}
		return options5;
	}

	static DisplayImageOptions options4;

	/**
	 * Uses showStubImage, the older builder name for the loading image; otherwise matches
	 * getDefaultOptions2 and is cached separately in options4.
	 */
	public static DisplayImageOptions getDefaultOptions4(int ids) {
		if (options4 == null) {
			// 这里需要构建图片加载器的配置信息 ，这个类的对象使用Builder类来进行构建
			// 这种方式允许你只设置你需要的选项（能体现建造者模式）可用的选项，以构建imageLoaderConfig参数的方式读选项
			options4 = new DisplayImageOptions.Builder()
					.showStubImage(ids) // 这里是设置了在图片还在加载时，显示的默认图片
					.showImageOnFail(ids)
					// 该图片显示于图片无法加载的时候。
					// 例如你加载的是别人的Url，这时候有时会失效导致图片无法显示，就会使用这种情况下你需要的默认图片
					.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的编码格式
					.showImageForEmptyUri(ids)
					// 在传入要加载图片的链接为空的时候，会显示该图片
					.cacheInMemory(true) // 图片内存缓存开关，如果为true，将图片保存在内存中
					.cacheOnDisk(true)  // 图片硬盘缓存开关，如果为true，将图片保存在硬盘中
					.resetViewBeforeLoading()
					// 加载前先重置控件显示的图片
					.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
					.build();

		}
		return options4;
	}

	static DisplayImageOptions Roundoptions;

	/**
	 * Same placeholders as getDefaultOptions4, with a 3-pixel corner radius, cached in
	 * Roundoptions.
	 */
	public static DisplayImageOptions getRoundOptions(int ids) {
		if (Roundoptions == null) {
			Roundoptions = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的编码格式
					.displayer(new RoundedBitmapDisplayer(3))
					// 圆角显示
					.showStubImage(ids) // 在图片还在加载时，显示的默认图片
					.showImageOnFail(ids) // 该图片显示于图片无法加载的时候
					.showImageForEmptyUri(ids) // 在传入要加载图片的链接为空的时候，会显示该图片
					.cacheInMemory(true) // 图片内存缓存开关，如果为true，将图片保存在内存中
					.cacheOnDisk(true)
					.resetViewBeforeLoading()
					.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
					.build(); // 这个类的对象使用Builder类来进行构建

		}
		return Roundoptions;
	}

	static DisplayImageOptions Roundoptions2;

	/**
	 * The corner radius comes from UIUtil.dip2px(context, 5.0F), using the context of the first
	 * call only. The result is stored in Roundoptions2, which getRoundOptions4 also fills, so
	 * whichever of the two runs first decides the options both return.
	 */
	public static DisplayImageOptions getRoundOptions2(Context context, int ids) {
		if (Roundoptions2 == null) {
			Roundoptions2 = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的编码格式
					.displayer(new RoundedBitmapDisplayer(
							UIUtil.dip2px(context, 5.0F)))
					// 圆角显示
					.showStubImage(ids) // 在图片还在加载时，显示的默认图片
					.showImageOnFail(ids).showImageForEmptyUri(ids) // 在传入要加载图片的链接为空的时候，会显示该图片
					.cacheInMemory(true) // 图片内存缓存开关，如果为true，将图片保存在内存中
					.cacheOnDisk(true).resetViewBeforeLoading()
					.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
					.build(); // 这个类的对象使用Builder类来进行构建

		}
		return Roundoptions2;
	}

	/**
	 * Uses the fixed placeholder R.drawable.loading_common_img and a caller-given pixel radius.
	 * Because it checks and fills Roundoptions2, after getRoundOptions2 has run it returns that
	 * preset unchanged; its rounds value applies only if it is called first.
	 */
	public static DisplayImageOptions getRoundOptions4(int rounds) {
		if (Roundoptions2 == null) {
			Roundoptions2 = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的编码格式
					.displayer(new RoundedBitmapDisplayer(rounds))
					// 圆角显示
					.showStubImage(R.drawable.loading_common_img) // 在图片还在加载时，显示的默认图片
					.showImageOnFail(R.drawable.loading_common_img)
					.showImageForEmptyUri(R.drawable.loading_common_img) // 在传入要加载图片的链接为空的时候，会显示该图片
					.cacheInMemory(true) // 图片内存缓存开关，如果为true，将图片保存在内存中
					.cacheOnDisk(true).resetViewBeforeLoading()
					.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
					.build(); // 这个类的对象使用Builder类来进行构建

		}
		return Roundoptions2;
	}

	static DisplayImageOptions Roundoptions3;

	/**
	 * A 100-pixel corner radius: on a 200×200 image the corners meet and it is drawn as a circle,
	 * while larger images keep straight edges between rounded corners.
	 */
	public static DisplayImageOptions getRoundOptions3(int ids) {
		if (Roundoptions3 == null) {
			Roundoptions3 = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的编码格式
					.displayer(new RoundedBitmapDisplayer(100))
					// 圆角显示
					.showStubImage(ids) // 在图片还在加载时，显示的默认图片
					.showImageOnFail(ids) // 该图片显示于图片无法加载的时候
					.showImageForEmptyUri(ids) // 在传入要加载图片的链接为空的时候，会显示该图片
					.cacheInMemory(true) // 图片内存缓存开关，如果为true，将图片保存在内存中
					.cacheOnDisk(true).resetViewBeforeLoading()
					.imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
					.build(); // 这个类的对象使用Builder类来进行构建

		}
		return Roundoptions3;
	}

	/**
     * 判断是否有SDK2.2
	 * 
	 * @return
	 */
	public static boolean hasFroyo() {
		// API level 8 or higher; getExternalCacheDir relies on this before calling
		// Context.getExternalCacheDir.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
	}

	/**
	 * 判断是否有SDK2.3
	 * 
	 * @return
	 */
	public static boolean hasGingerbread() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}

	/**
	 * 判断是否有SDK3.0
	 * 
	 * @return
	 */
	public static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/**
	 * 判断是否有SDK3.1
	 * 
	 * @return
	 */
	public static boolean hasHoneycombMR1() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
	}

	/**
	 * 判断是否有SDK4.1
	 * 
	 * @return
	 */
	public static boolean hasJellyBean() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}

	/**
	 * 严格模式，目前不做任何处理
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void enableStrictMode() {
	}

	/**
	 * 获取缓存目录：外部存储可用时使用外部缓存目录，否则使用应用内部缓存目录
	 */
	public static File getDiskCacheDir(Context context, String uniqueName) {
		final String cachePath;

		// External storage is chosen when it is mounted, or when it is built in and not removable.
		// Only removable, unmounted storage sends the path to the internal cache.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()) || !isExternalStorageRemovable()) {
			cachePath = getExternalCacheDir(context).getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}

		// Appends uniqueName under the chosen root; the directory is only named here, not created.
		return new File(cachePath + File.separator + uniqueName);
	}

	/**
     *  * 判断外部存储可移动 <br/>
     *  * 内置存储类似不可移动
	 * 
	 * @return
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static boolean isExternalStorageRemovable() {
		if (hasGingerbread()) {
			return Environment.isExternalStorageRemovable();
		}
		// Before API 9 the platform cannot report removability, so storage counts as removable and
		// getDiskCacheDir then goes by mount state alone.
		return true;
	}

	/**
	  *  * 获取外部缓存目录路径 <br/>
         * API8以后直接使用系统提供的，否则拼出外部存储上的缓存路径
	 * * 在android/data/文件夹里面创建
	 * 
	 * @param context
	 * @return
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	public static File getExternalCacheDir(Context context) {
		if (hasFroyo()) {
			File dir = context.getExternalCacheDir();
			// Context.getExternalCacheDir returns null when shared storage is unavailable, so that
			// case falls through to the hand-built path.
			if (dir != null) {
				return dir;
			}
		}

		// Builds the per-app cache path; for package p this gives <external
		// storage>/Android/data/p/cache/.
		final String cacheDir = "/Android/data/" + context.getPackageName()
				+ "/cache/";
		return new File(Environment.getExternalStorageDirectory().getPath()
				+ cacheDir);
	}

}
