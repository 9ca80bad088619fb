/*
 * Shows a long dish image as a vertical list of strips and lets the user share it or save it to
 * the gallery. onCreate reads the title and image URLs from the intent, wires the buttons, then
 * DownImg fetches the preview image and setImg scales it to screen width, cuts it into Rect strips
 * and hands them to PicAdapter, which decodes each strip on demand. Share buttons go through
 * longPicShare to downLoadLongPic, which makes sure the full share image is cached before share
 * builds the parameter map. Both download paths share the "config" preferences, where a true flag
 * keyed by image URL marks a file on disk as completely downloaded.
 */
package com.caltarel.meishi.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.MD5;
import com.caltarel.meishi.download.StartImageHelper;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美食长图大图预览
 * 
 */
@SuppressLint("NewApi")
public class CookDetailSharePreview extends BaseActivity {

	private ListView lv_pic_content;
	private Bitmap bitmap;
	private ImageView iv_dish_per;

	private LinearLayout ll_cook_share_weixin;
	private LinearLayout ll_cook_share_weixin_quan;
	private LinearLayout ll_cook_share_xinalng;
	private LinearLayout ll_cook_share_qq;
	private LinearLayout ll_cook_save_longpic;

	public String UmengId = "CookDetailSharePreview";

	private SharedPreferences sp_config;

	private String dish_name;
	private String share_long_img;
	private String share_long_img_pre; // 长图预览图
	private String newsphoto;

	CookDetailSharePreview mContext;

	/** 长图下载与本地缓存 */
	StartImageHelper startImageHelper;

	/**
	 * Strips in scaled-bitmap coordinates, appended by setImg and getBitmapFromLocal; PicAdapter
	 * copies it when built, so strips appended later by a save do not reach the displayed list.
	 */
	List<Rect> rect_list = new ArrayList<Rect>();

	/**
	 * Kept as a float so the strip count division is done in floating point before the cast.
	 */
	float maxRectHeight = 3000; // 分割最大高度

	PicAdapter adapter;

	BitmapRegionDecoder bitmapRegionDecoder;

	/**
	 * Raw pixel size from the most recent bounds-only decode, overwritten by each setImg or
	 * getBitmapFromLocal call.
	 */
	int imgH, imgW;
	/**
	 * Target row width in pixels; setImg and PicAdapter both scale to it, so it must be set before
	 * DownImg runs.
	 */
	int width;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSwipeBackEnable(false);
		setContentView(R.layout.activity_cook_detail_share_preview);
		sp_config = getSharedPreferences("config", Context.MODE_PRIVATE);
		mContext = this;
		dish_name = getIntent().getStringExtra("pre_title");
		share_long_img = getIntent().getStringExtra("share_long_img");
		share_long_img_pre = getIntent().getStringExtra("share_long_img_pre");
		newsphoto = getIntent().getStringExtra("newsphoto");
		width = displayWidth;
		// initView2 must come before DownImg because, when the preview is already cached, DownImg
		// calls setImg at once and setImg sets the adapter on lv_pic_content.
		initView2();
		DownImg();
	}

	/**
	 * Runs on the UI thread, either directly from DownImg or through runOnUiThread, because it
	 * ends by setting the list adapter and closing the loading view.
	 */
	private void setImg(String path) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
		// outHeight.
		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, newOpts);
		imgW = newOpts.outWidth;
		imgH = newOpts.outHeight;

		// This first value is always overwritten below; the scale is width/imgW, so the image is
		// shrunk or enlarged to the screen width. Example: width 1080 and imgW 750 give
		// 1080/750 = 1.44.
		float scaleWidth = ((float) width) / imgW + 1;
		if (imgW > width) {
			scaleWidth = ((float) width) / imgW;
		} else {
			scaleWidth = ((float) width) / imgW;
		}
		// Example: imgH 9000 times 1.44 gives a newHeight of 12960, and scaleHeight works out to
		// 12960/9000, so the aspect ratio is kept apart from integer truncation.
		int newHeight = (int) (imgH * scaleWidth + 0);
		float scaleHeight = ((float) newHeight) / imgH;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap anglebm = BitmapHelper.readBitMap(new File(path));
		// 尺寸无效时使用默认值
		if (imgW <= 0) {
			imgW = DeviceHelper.getScreenWidth();
		}
		if (imgH <= 0) {
			imgH = 1;
		}
		// Applies the matrix to the whole source region with filtering, producing a copy whose
		// width matches the screen width.
		Bitmap bitmap = Bitmap.createBitmap(anglebm, 0, 0, imgW, imgH, matrix, true);
		int newH = bitmap.getHeight();
		int newW = bitmap.getWidth();

		// createBitmap can hand back the source itself when no transform is needed, so the source
		// is recycled only when a new bitmap was made.
		if (bitmap != anglebm) {
			anglebm.recycle();
		}
		// The bitmap is split into equal strips no taller than maxRectHeight. Example: newH 12960
		// gives 12960/3000 = 4, plus 1, so 5 strips of 2592 px each.
		int rect_count = (int) (newH / maxRectHeight) + 1;
		for (int i = 0; i < rect_count; i++) {
			// Integer division makes each strip start exactly where the previous one ends and
			// makes the last one end at newH. Example: newH 10001 and rect_count 4 give bounds 0,
			// 2500, 5000, 7500, 10001.
			rect_list.add(new Rect(0, i * newH / rect_count, newW, (i + 1) * newH / rect_count));
		}
		adapter = new PicAdapter(rect_list, bitmap);
		lv_pic_content.setAdapter(adapter);
		closeLoading();
	}

	/**
	 * Repeats setImg's scaling but returns the scaled bitmap to the save handler instead of
	 * feeding the adapter; it also appends another set of strips to rect_list.
	 */
	private Bitmap getBitmapFromLocal(String path) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, newOpts);
		imgW = newOpts.outWidth;
		imgH = newOpts.outHeight;

		float scaleWidth = ((float) width) / imgW + 1;
		if (imgW > width) {
			scaleWidth = ((float) width) / imgW;
		} else {
			scaleWidth = ((float) width) / imgW;
		}
		int newHeight = (int) (imgH * scaleWidth + 0);
		float scaleHeight = ((float) newHeight) / imgH;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap anglebm = BitmapHelper.readBitMap(new File(path));
		Bitmap bitmap = Bitmap.createBitmap(anglebm, 0, 0, imgW, imgH, matrix, true);
		int newH = bitmap.getHeight();
		int newW = bitmap.getWidth();

		if (bitmap != anglebm) {
			anglebm.recycle();
		}
		int rect_count = (int) (newH / maxRectHeight) + 1;
		for (int i = 0; i < rect_count; i++) {
			rect_list.add(new Rect(0, i * newH / rect_count, newW, (i + 1) * newH / rect_count));
		}
		return bitmap;
	}

	@Override
	protected void onDestroy() {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
		super.onDestroy();
	}

	/**
	 * 下载预览长图（已缓存则直接使用本地文件），然后分段显示
	 */
	private void DownImg() {

		// The preference flag is written only after a successful download, so a file that exists
		// without the flag is taken to be partial and is deleted before downloading again.
		if (StringUtil.isEmpty(share_long_img_pre)) {
			Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
		}
		showLoading();
		startImageHelper = new StartImageHelper(this);
		boolean isDown = sp_config.getBoolean(share_long_img_pre, false);
		final File picFile = startImageHelper.getImagePathToFile(share_long_img_pre);
		if (isDown && picFile.exists()) {
			String localPath = startImageHelper.getImagePathToString(share_long_img_pre);
			setImg(localPath);
		} else {
			if (!isDown && picFile.exists()) {
				picFile.delete();
			}
			// The download runs off the UI thread; both outcomes are posted back with
			// runOnUiThread because they touch views and show toasts.
			new Thread() {
				@Override
				public void run() {
					boolean image = startImageHelper.downloadStartImage(share_long_img_pre);
					if (image) {
						mContext.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								SharedPreferences.Editor edit = sp_config.edit();
								// commit writes the flag synchronously, so it is stored before
								// setImg reads the file.
								edit.putBoolean(share_long_img_pre, true);
								edit.commit();
								String localPath = startImageHelper.getImagePathToString(share_long_img_pre);
								setImg(localPath);
							}
						});
					} else {
						mContext.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								closeLoading();
								// A failed download can leave a partial file; deleting it keeps
								// the next attempt from starting on a stale file.
								if (picFile.exists()) {
									picFile.delete();
								}
								Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
							}
						});
					}
				}
			}.start();
		}
	}

	private void initView2() {
		View ll_title_back = findViewById(R.id.ll_title_back);
		ll_title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mContext, UmengId, "top_left_back");
				onBackPressed();
			}
		});
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setText(StringUtil.getPreTitle(getIntent()));

		ll_cook_share_weixin = (LinearLayout) findViewById(R.id.ll_cook_share_weixin);
		ll_cook_share_weixin_quan = (LinearLayout) findViewById(R.id.ll_cook_share_weixin_quan);
		ll_cook_share_xinalng = (LinearLayout) findViewById(R.id.ll_cook_share_xinalng);
		ll_cook_share_qq = (LinearLayout) findViewById(R.id.ll_cook_share_qq);
		// All four share buttons use one listener, which tells the targets apart by view id.
		ll_cook_share_weixin.setOnClickListener(longPicShare);
		ll_cook_share_weixin_quan.setOnClickListener(longPicShare);
		ll_cook_share_xinalng.setOnClickListener(longPicShare);
		ll_cook_share_qq.setOnClickListener(longPicShare);

		lv_pic_content = (ListView) findViewById(R.id.lv_pic_content);
		ll_cook_save_longpic = (LinearLayout) findViewById(R.id.ll_cook_save_longpic);
		ll_cook_save_longpic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mContext, UmengId, "save_longpic_click");
				try {
					// Saves from the cached preview file, not the share image, and decodes and
					// scales it on the UI thread. The file name is still derived from
					// share_long_img. Any exception, such as a missing preview file, ends in the
					// failure toast.
					String localPath = startImageHelper.getImagePathToString(share_long_img_pre);
					Bitmap bmp = getBitmapFromLocal(localPath);
					String path = saveImageToGallery(mContext, share_long_img, bmp);
					if (!TextUtils.isEmpty(path)) {
						Toast.makeText(mContext, "已成功保存图片到相册," + path, Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(mContext, "保存图片失败", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(mContext, "保存图片失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Returns the saved file's absolute path, or null when bmp is null or recycled or when any
	 * step throws. The name is the MD5 of the URL's UTF-8 bytes plus ".jpg", so saving the same
	 * URL again overwrites the same file. Consts.DCIM_PATH is used only when it already exists;
	 * otherwise the root directory is used.
	 */
	private String saveImageToGallery(Context context, String url, Bitmap bmp) {
		// 首先保存图片
		FileOutputStream fos = null;
		String savePath = null;
		try {
			if (bmp == null || bmp.isRecycled())
				return savePath;
			File appDir = new File(Consts.getRootDir());
			if (!appDir.exists()) {
				// mkdir creates only the last directory level, not missing parents.
				appDir.mkdir();
			}
			File dcimAppDir = new File(Consts.DCIM_PATH);
			String fileName = MD5.toMd5(url.getBytes("utf-8")) + ".jpg";
			File file;
			if (dcimAppDir.exists()){
				file = new File(dcimAppDir, fileName);
			}else{
				file = new File(appDir, fileName);
			}
		
			fos = new FileOutputStream(file);
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			// 其次把文件插入到系统图库
			fos.flush();
			// The stream is closed before insertImage reads the file, so the JPEG is complete on
			// disk. The close in finally then runs a second time, which FileOutputStream permits.
			fos.close();
			try {
				// insertImage adds a copy to the media store. If that step fails with
				// FileNotFoundException it is only logged, and the path is still returned after
				// the scan broadcast.
				MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// 最后通知图库更新
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return savePath;
	}

	/**
	 * BitmapRegionDecoder needs an encoded stream, so the bitmap is re-encoded as JPEG at quality
	 * 100 into memory, and the whole encoded image is held as a byte array.
	 */
	private InputStream Bitmap2Is(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return new ByteArrayInputStream(baos.toByteArray());
	}

	/**
	 * Each row is one Rect strip. Its bitmap is decoded from the region decoder when the row is
	 * shown and is held only through a WeakReference, so the garbage collector can reclaim strips
	 * that are off screen and they are decoded again when needed.
	 */
	public class PicAdapter extends BaseAdapter {
		List<WeakReference<Bitmap>> bmList;
		List<Rect> list = new ArrayList<Rect>();
		BitmapRegionDecoder bitmapRegionDecoder;

		public PicAdapter(List<Rect> rect_list, Bitmap bm) {
			try {
				// The decoder reads the scaled bitmap, so the Rects from setImg address it
				// directly.
				this.bitmapRegionDecoder = BitmapRegionDecoder.newInstance(Bitmap2Is(bm), false);
				if (rect_list != null) {
					list.addAll(rect_list);
				}
				bmList = new ArrayList<WeakReference<Bitmap>>();
			} catch (IOException e) {
			}
		}

		/**
		 * Replaces the strips in the adapter's own list; the decoded bitmaps in bmList are left as
		 * they are, indexed by position.
		 */
		public void change(List<Rect> bm_list) {
			list.clear();
			if (bm_list != null) {
				list.addAll(bm_list);
			}
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Bitmap objBmap = null;
			Rect rect_item = list.get(position);
			// bmList is indexed by row position; a reference the collector has cleared is refilled
			// by decoding the same Rect again.
			if (bmList.size() > position) {
				WeakReference<Bitmap> weakReference = bmList.get(position);
				objBmap = weakReference.get();
				if (objBmap == null) {
					objBmap = bitmapRegionDecoder.decodeRegion(rect_item, null);
					bmList.set(position, new WeakReference<Bitmap>(objBmap));
				}
			} else {
				objBmap = bitmapRegionDecoder.decodeRegion(rect_item, null);
				bmList.add(position, new WeakReference<Bitmap>(objBmap));
			}
			// The row height keeps the strip's aspect ratio at full screen width. Example: a
			// 1080×2592 strip on a 1080 screen gives 1080*2592/1080 = 2592.
			int heightFollwidth = width * rect_item.height() / rect_item.width();
			// A recycled row view is reused; a new ImageView is created only when the list offers
			// none.
			if (convertView == null) {
				convertView = new ImageView(mContext);
			}
			if (convertView.getLayoutParams() == null) {
				convertView.setLayoutParams(new AbsListView.LayoutParams(width, heightFollwidth));
			} else {
				// Reused views get their height reset, since strips can differ by a pixel in
				// height.
				convertView.getLayoutParams().height = heightFollwidth;
			}
			((ImageView) convertView).setImageBitmap(objBmap);
			return convertView;
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		// The page start here pairs with onPageEnd in onPause.
		MobclickAgent.onPageStart(UmengId);
		MobclickAgent.onEvent(this, UmengId, "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(UmengId);
		super.onPause();
	}

	/**
	 * Uses the same cache protocol as DownImg, but for the URL it is given, and then passes the
	 * clicked view id on to share. It replaces the startImageHelper field with a new instance.
	 */
	public void downLoadLongPic(final String uri, final int id) {
		if (StringUtil.isEmpty(uri)) {
			Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
		}
		showLoading();
		startImageHelper = new StartImageHelper(this);
		boolean isDown = sp_config.getBoolean(uri, false);
		final File picFile = startImageHelper.getImagePathToFile(uri);
		// When the file is already cached, sharing starts straight away on the calling UI thread.
		if (isDown && picFile.exists()) {
			closeLoading();
			share(uri, id);
		} else {
			if (!isDown && picFile.exists()) {
				picFile.delete();
			}
			new Thread() {
				@Override
				public void run() {
					boolean image = startImageHelper.downloadStartImage(uri);
					if (image) {
						mContext.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								closeLoading();
								SharedPreferences.Editor edit = sp_config.edit();
								edit.putBoolean(uri, true);
								edit.commit();
								share(uri, id);
							}
						});
					} else {
						mContext.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								closeLoading();
								if (picFile.exists()) {
									picFile.delete();
								}
								Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
							}
						});
					}
				}
			}.start();
		}
	}

	/**
	 * Maps the clicked view id to a share target and builds the parameter map with the keys type,
	 * title, content, file and href. Only the Sina target gets content, the dish name and link;
	 * the others send an empty string. If no id matches, s_target stays 0.
	 */
	public void share(String uri, int id) {
		String local_file_uri = startImageHelper.getImagePathToString(uri);
		if (StringUtil.isEmpty(share_long_img)) {
			Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
		} else {
			Map<String, Object> maps = new HashMap<String, Object>();
			// 分享目标：1 QQ，2 微信，3 朋友圈，4 新浪微博
			int s_target = 0;

			if (id == R.id.ll_cook_share_weixin) {
				MobclickAgent.onEvent(mContext, UmengId, "weixin_share_longpic_click");
				s_target = OldVersionProxy.SHARE_TARGET_WX;
			} else if (id == R.id.ll_cook_share_weixin_quan) {
				MobclickAgent.onEvent(mContext, UmengId, "weixinquan_share_longpic_click");
				s_target = OldVersionProxy.SHARE_TARGET_WC;
			} else if (id == R.id.ll_cook_share_xinalng) {
				MobclickAgent.onEvent(mContext, UmengId, "sina_share_longpic_click");
				s_target = OldVersionProxy.SHARE_TARGET_SINA;
				maps.put("content", dish_name + " " + share_long_img);
			} else if (id == R.id.ll_cook_share_qq) {
				MobclickAgent.onEvent(mContext, UmengId, "qq_share_longpic_click");
				s_target = OldVersionProxy.SHARE_TARGET_QQ;
				// Returns before any share call when QQ is not installed, so only the toast is
				// shown.
				if (!UILApplication.isQQAppInstalled()) {
					Toast.makeText(mContext, "未检测到QQ客户端，请安装后再试", Toast.LENGTH_SHORT).show();
					return;
				}
			}

			maps.put("type", OldVersionProxy.SHARE_TYPE_IMAGE);
			maps.put("title", "");
			if (!maps.containsKey("content"))
				maps.put("content", "");
			maps.put("file", local_file_uri);
			maps.put("href", "");

			// s_target is reassigned above, so the listener cannot capture it; t is an effectively
			// final copy that the anonymous class can capture.
			int t = s_target;
			OldVersionProxy.getInstance().share(getContext(), s_target, maps, new IOldVersionProxy.ShareListener() {
				@Override
				public void onShare(boolean success, String msg) {
					if (success) {
						// Only the WX, WC and QQ targets log a completion event; a Sina success
						// only shows the toast.
						switch (t) {
						case OldVersionProxy.SHARE_TARGET_WX:
							MobclickAgent.onEvent(getContext(), umeng, "moreShare_weiXing_complete");
							break;
						case OldVersionProxy.SHARE_TARGET_WC:
							MobclickAgent.onEvent(getContext(), umeng, "moreShare_weiXingFriend_complete");
							break;
						case OldVersionProxy.SHARE_TARGET_QQ:
							MobclickAgent.onEvent(getContext(), umeng, "moreShare_qq_complete");
							break;
						}
						Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();
					} else {
						// Falls back to a fixed message when the share reports failure without a
						// message.
						Toast.makeText(mContext, TextUtils.isEmpty(msg) ? "吃得太撑，稍后再试吧" : msg, Toast.LENGTH_SHORT).show();
					}

				}
			}, "");
		}
	}

	/**
	 * 下载长图后分享到所点击的平台
	 */
	View.OnClickListener longPicShare = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Always shares share_long_img, not the preview image, and passes the id so share can
			// pick the target.
			int id = v.getId();
			downLoadLongPic(share_long_img, id);
		}
	};
}
