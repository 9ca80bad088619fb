/*
 * Shows a full-screen dialog with a swipeable pager of images given by URL, lets the user delete
 * the current image after a confirmation dialog, and reports on close whether any deletion
 * happened. The dialog, animations and pager are built on the first previewPicture call and reused
 * afterwards; later calls only rebuild the page views and refresh the adapter. Each page is a
 * pre-inflated view from viewArray that the adapter fills from a lock-guarded soft-reference
 * bitmap cache, or through the DownImage loader, which then adds the bitmap to that cache. A
 * delete removes the same index from three parallel lists, so they must stay aligned.
 */
package com.caltarel.meishi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.MD5;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.PicturePreviewViewPager;
import com.caltarel.meishi.view.ZoomImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DeletePicturePreview {
	
	
	/**
	 * The caller's own list object is stored, so confirmed deletions also remove entries from the
	 * list the caller passed in.
	 */
	private List<String> data;
	private Activity mContext;
	private Dialog picDialog;
	onDelPicPreviewCloseListener closeListener;
	
	 /**
	  * Event id passed to MobclickAgent.onEvent when the title bar is toggled.
	  */
	 String UmengID="DeletePicturePreview";
	//顶层view
	private View root_View;
	int count;
	private Animation animation_in;
	private Animation animation_out;
	private RelativeLayout rl_title;
	/**
	 * Parallel to data: index i here must describe the image at index i in data, because deletion
	 * removes the same index from both.
	 */
	private ArrayList<SendImageInfo> uploadImg_infos;
	
	//用于缓存已经加载过的图片bitmap
	private Lock cacheLocker;
	/**
	 * Keyed by image URL; soft references let the garbage collector reclaim bitmaps under memory
	 * pressure, and the map is set to null when the dialog is dismissed.
	 */
	private Map<String, SoftReference<Bitmap>> bitmapCache = new HashMap<String, SoftReference<Bitmap>>();
	
	private	 Dialog okDialog;
	PicturePreviewViewPager vp_picture;
	PagerAdapter adapter;
	/**
	 * Copy of data that the adapter reads for its count and URLs.
	 */
	private List<String> imageUrlArray;
	private DownImage imageLoader ;
	
	/**
	 * One inflated page per image, matched to imageUrlArray by index.
	 */
	private ArrayList<View> viewArray;

	/**
	 * Set once any deletion is confirmed and never reset, so it covers every session since
	 * construction.
	 */
	boolean isDel=false;
	public DeletePicturePreview(Activity context,DownImage imageLoader,onDelPicPreviewCloseListener closeListener){
		mContext = context;
		cacheLocker = new ReentrantLock();
		this.imageLoader=imageLoader;
		this.closeListener=closeListener;
	}
	/**
	 * 显示大图的图片预览
	 */
	public void previewPicture(List<String> imgs,ArrayList<SendImageInfo> uploadImg_infos,int position){
		// A null or empty list returns without showing anything.
		if(imgs==null||imgs.size()<1)return;
		data=imgs;
		this.uploadImg_infos=uploadImg_infos;
		// Only the first call builds the dialog; the else branch reuses it.
		if(picDialog == null){
			animation_in = AnimationUtils.loadAnimation(mContext, R.anim.dailog_title_in);
			// Delays the title animation by 200 ms.
			animation_in.setStartOffset(200);
			animation_in.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					// The title is made visible as the in-animation starts so the animation can be
					// seen.
					rl_title.setVisibility(View.VISIBLE);
				}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			animation_out = AnimationUtils.loadAnimation(mContext, R.anim.dailog_title_out);
			animation_out.setStartOffset(200);
			animation_out.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationEnd(Animation animation) {
					// The title is hidden only after the out-animation ends, and the window then
					// goes back to full screen.
					rl_title.setVisibility(View.GONE);
					full(true);
				}
			});
			
			picDialog = new Dialog(mContext,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			Window window = picDialog.getWindow();
			window.setWindowAnimations(R.style.picture_preview_dialog_style); //设置窗口弹出动画
			root_View = View.inflate(mContext, R.layout.dialog_delete_picture_preview, null);
			root_View.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			picDialog.setContentView(root_View);
			
			picDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// Holding the lock keeps a finishing load callback from putting into the map
					// while it is cleared and nulled.
					cacheLocker.lock();
					if(bitmapCache!=null){
						Set<String> set = bitmapCache.keySet();
						for(String key:set){
							bitmapCache.get(key).clear();
						}
						bitmapCache.clear();
						// After this, instantiateItem and the load callback see null and skip the
						// cache.
						bitmapCache=null;
					}
					cacheLocker.unlock();
					if(closeListener!=null){
						// Reports whether any image was deleted, both when the user closes the
						// dialog and when the last image is deleted.
						closeListener.onClose(isDel);
					}
				}
			});
			
			window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
			//图片
		
			viewArray   = new ArrayList<View>();
			imageUrlArray=new ArrayList<String>();
			// Each URL gets its own page view at the same index.
			for(int i =0;i<data.size();i++){
			
				imageUrlArray.add(data.get(i));
				viewArray.add(getView());
			}
			rl_title = (RelativeLayout) root_View.findViewById(R.id.rl_title);
			// The top margin equals the status bar height, so the title sits below the status bar
			// even though the root view lays out full screen.
			int height = UIUtil.getStatusHeight(mContext);
			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
			param.setMargins(0, height, 0, 0);
			LinearLayout ll_title_back = (LinearLayout) root_View.findViewById(R.id.ll_title_back);
			ImageView iv_pic_comment = (ImageView) root_View.findViewById(R.id.iv_pic_delete);
			iv_pic_comment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showOk();
				}
			});
			final String url = imgs.get(position);
			ll_title_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					picDialog.dismiss();
				}
			});
		
			vp_picture = (PicturePreviewViewPager) root_View.findViewById(R.id.vp_picture);
			// With a single image, touch interception is turned off so the pager cannot be swiped.
			if(imgs.size() == 1){ //若为1张图片，不允许滑动
				vp_picture.setTouchIntercept(false);
			}
			vp_picture.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrollStateChanged(int arg0) {}
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {}
				@Override
				public void onPageSelected(int position) {
					final String url = data.get(position);
				}
			});
			
			adapter = new PictureAdapter();
			vp_picture.setAdapter(adapter);
			vp_picture.setCurrentItem(position);
		}else{
			// Fresh lists replace the old ones; because getItemPosition returns POSITION_NONE,
			// notifyDataSetChanged makes the pager drop and recreate all pages.
			viewArray   = new ArrayList<View>();
			imageUrlArray=new ArrayList<String>();
			for(int i =0;i<data.size();i++){
				imageUrlArray.add(data.get(i));
				viewArray.add(getView());
			}
			// Swiping is enabled again whenever there is more than one image.
			vp_picture.setTouchIntercept(imgs.size() != 1);
			adapter.notifyDataSetChanged();
			vp_picture.setCurrentItem(position);
		}
		// picDialog is a Dialog at this point, so it is shown through VdsAgent.showDialog.
		if(!(picDialog instanceof Dialog)){
			picDialog.show();
			}else{
				VdsAgent.showDialog(picDialog);
			}
		
	}
	
	/**
	 * 把图片保存在本地相册
	 * @param context
	 * @param url
	 * @param bmp
	 */
	private String saveImageToGallery( Context context,String url,Bitmap bmp) {
		// 获取保存目录
		FileOutputStream fos = null;
		String bitPath=null;
		try {
			if (bmp != null) {
				if(bmp.isRecycled()){
					return bitPath;
				}else{
					File appDir = new File(Consts.getRootDir());
					if (!appDir.exists()) {
						appDir.mkdir();
					}
					File dcimFile=new File(Consts.DCIM_PATH);
					String fileName = MD5.toMd5(url.getBytes("utf-8")) + ".jpg";
					File file=null;
					if(dcimFile.exists()){
						file=new File(dcimFile, fileName);
					}else{
						file = new File(appDir, fileName);	
	}
					fos = new FileOutputStream(file);
					// 保存图片
					bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.flush();
					fos.close();
					try {
						MediaStore.Images.Media.insertImage(context.getContentResolver(),file.getAbsolutePath(), fileName, null);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					// 发送广播通知更新相册有新图片
					context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ file.getAbsolutePath())));
					bitPath=file.getAbsolutePath();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(fos!=null){
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitPath;
	}
	
	
	 /**
	  * Hands out the views already stored in viewArray rather than inflating them.
	  */
	 class PictureAdapter extends PagerAdapter {
		
		@Override
		public int getCount() {
			return  imageUrlArray.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			ImageHolder holder = (ImageHolder) view.getTag();
			// Releases the bitmap from the view; the view itself stays in viewArray for reuse.
			holder.imageView.setImageBitmap(null);
			container.removeView(view);
		}
		@Override
		public int getItemPosition(Object object) {
			// Forces every page to be recreated after notifyDataSetChanged, so a deleted image
			// disappears and the later pages shift down one index.
			return POSITION_NONE;
		}
				
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = viewArray.get(position);
			container.addView(view);
			final ImageHolder holder = (ImageHolder) view.getTag();
			final String imageUrl = imageUrlArray.get(position);
			//设置图片
			Bitmap bm = null;
			// The map is null after a dismiss; then bm stays null and the loader is used.
			if(bitmapCache!=null){
				if(bitmapCache.containsKey(imageUrl)){
					SoftReference<Bitmap> bf = bitmapCache.get(imageUrl);
					if(bf!=null){
						bm = bf.get();					
					}
				}
			}
			// A recycled bitmap cannot be drawn, so that case falls through to a reload.
			if(bm != null && !bm.isRecycled()){ //若本地缓存的bitmap不为空，则直接设置
				holder.pb_progress.setVisibility(View.GONE);
				holder.tv_progress.setVisibility(View.GONE);
				holder.imageView.setImageBitmap(bm);
			}else{
				imageLoader.displayImage(imageUrl, holder.imageView, new ImageLoadingListener() {
					@Override
					public void onLoadingCancelled(String imageUri, View view){}
					@Override
					public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
						holder.pb_progress.setVisibility(View.GONE);
						holder.tv_progress.setVisibility(View.GONE);
						// v is the holder's ZoomImageView passed to displayImage.
						ZoomImageView zv = (ZoomImageView) v;
						zv.setImageBitmap(loadedImage);
						
						//缓存图片bitmap
						cacheLocker.lock();
						if(bitmapCache!=null)
						bitmapCache.put(imageUrl, new SoftReference<Bitmap>(loadedImage));
						cacheLocker.unlock();
					}
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						holder.pb_progress.setVisibility(View.GONE);
						holder.tv_progress.setVisibility(View.GONE);
					}
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						holder.pb_progress.setVisibility(View.VISIBLE);
						holder.tv_progress.setVisibility(View.VISIBLE);
					}
				}, new ImageLoadingProgressListener() {
					// Remembers the first total reported so the progress bar maximum is set only
					// once.
					int total = 0;
					@Override
					public void onProgressUpdate(String imageUri, View view, int current, int total) {
						if (this.total==0) {
							holder.pb_progress.setMax(total);
							this.total = total;
						}
						// For example, current 512 of total 2048 gives 0.25, shown as "25%".
						float baiFenBi = ((float) current/ (float) total);
						int result = (int) (baiFenBi * 100);
						holder.tv_progress.setText(result + "%");
						holder.pb_progress.setProgress(current);
					}
				});
			}
			return view;
		}
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}
	
	 /** 图片显示,图集显示的 viewholder */
	 static class ImageHolder{
		ZoomImageView imageView;
		ProgressBar pb_progress;
		TextView tv_progress; 
	}

	/** 获取ImageView view */ 
	private View getView(){
		 View view = View.inflate(mContext, R.layout.item_image, null);
		 final ImageHolder holder = new ImageHolder();
		 holder.imageView =(ZoomImageView) view.findViewById(R.id.iv_image);
		 holder.pb_progress = (ProgressBar) view.findViewById(R.id.pb_load_progress);
		 holder.tv_progress = (TextView) view.findViewById(R.id.tv_progress);
		 // The progress views stay hidden until a load starts.
		 holder.pb_progress.setVisibility(View.GONE);
		 holder.tv_progress.setVisibility(View.GONE);
		 view.setTag(holder);
		 
		 //点击图片切换标题栏的显示与隐藏
		 holder.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap shows a hidden title and leaves full screen first, or starts the
				// out-animation, whose end hides the title and restores full screen.
				if(rl_title.getVisibility() == View.GONE ){
					full(false);
					MobclickAgent.onEvent(mContext, UmengID,"picture_showTitle_click");
					rl_title.startAnimation(animation_in);
				}else{
					MobclickAgent.onEvent(mContext, UmengID,"picture_hideTitle_click");
					rl_title.startAnimation(animation_out);
				}
			}
		});
		 // Limits zoom to 4x.
		 holder.imageView.setMaxZoom(4f);
		 return view;
	}
		
		/**
		 *是否全屏
		 *@param enable 
		 */
		private void full(boolean enable) {
			if (enable) {
				WindowManager.LayoutParams lp = picDialog.getWindow().getAttributes();
				lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
				picDialog.getWindow().setAttributes(lp);
				picDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			} else {
				WindowManager.LayoutParams attr = picDialog.getWindow().getAttributes();
				attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
				picDialog.getWindow().setAttributes(attr);
				picDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			}
		}
		
		/**
		 * Builds the confirmation dialog on first use only; later calls just show it again.
		 */
		public void showOk(){
			if(okDialog==null){
	            //删除确认对话框
	            okDialog = new Dialog(mContext, R.style.mydialog2);
	            View view = View.inflate(mContext, R.layout.dialog_ok, null);
	            Window win = okDialog.getWindow();
	            win.setContentView(view);
	            GradientDrawable dialog_bg = new GradientDrawable();
	            // The rounded white background uses a 4 dp radius, and the dialog is 250 by 150
	            // dp, centred.
	            int radius =UIUtil.dip2px(mContext, 4);
	            dialog_bg.setCornerRadius(radius);
	            dialog_bg.setColor(Color.parseColor("#ffffffff"));
	            WindowManager.LayoutParams lp = win.getAttributes();
	            lp.width = UIUtil.dip2px(mContext, 250);
	            lp.height = UIUtil.dip2px(mContext, 150);
	            lp.gravity =Gravity.CENTER;
	            win.setAttributes(lp);
	            win.setBackgroundDrawable(dialog_bg);
	            TextView tv_cancel=(TextView)view.findViewById(R.id.tv_cancel);
	            tv_cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						okDialog.dismiss();
						
						}
				});
	            TextView tv_sure=(TextView)view.findViewById(R.id.tv_ok);
	            tv_sure.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						isDel=true;
						// Precondition: uploadImg_infos must have an element at this index, or
						// remove throws IndexOutOfBoundsException.
						int currentItem = vp_picture.getCurrentItem();
						imageUrlArray.remove(currentItem);
						data.remove(currentItem);
						uploadImg_infos.remove(currentItem);
						// viewArray keeps its length, so after a delete the view at index i is
						// reused for whichever URL now sits at i.
						adapter.notifyDataSetChanged();
			
						okDialog.dismiss();
						// When the last image is deleted, dismissing the preview runs the dismiss
						// listener, which reports isDel as true.
						if(data.size()==0){
		                    picDialog.dismiss();	
							}
						}
				});

	            okDialog.setCancelable(true);
	            okDialog.setCanceledOnTouchOutside(true);   

			}
	        if(!(okDialog instanceof Dialog)){
	        	okDialog.show();
	        	}else{
	        		VdsAgent.showDialog(okDialog);
	        	}
		}
		/**
		 * Receives isDel, which is true if any deletion was confirmed since this object was
		 * created.
		 */
		public interface onDelPicPreviewCloseListener{
			public void onClose(boolean isDel);
			}
		
}
