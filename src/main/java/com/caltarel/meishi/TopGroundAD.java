/*
 * Shows a banner ad in a translucent dialog at the top of the screen: it slides down, stays for a
 * set time, and slides back up, either on its own or when the close text is tapped. One shared
 * instance is used. setAdvInfo copies the ad data, inflates the layout and starts a thread that
 * caches the image file, clearing flag when it ends. showGroundAD then waits on flag in its own
 * thread, loads the cached file into the GIF or image view, and posts show to the handler. The
 * preference top_ground_adv_name holds the last cached file name, so an unchanged image is not
 * fetched again.
 */
package com.caltarel.meishi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ant.liao.GifImageType;
import com.ant.liao.GifView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.mode.TopGroundAdvInfo;
import com.caltarel.meishi.service.ADXXXService;
import com.caltarel.meishi.tools.MiaoZhenThreadpool;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.ui.MyWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 顶部悬浮广告
 * 
 */
public class TopGroundAD {
	/**
	 * Set false when showGroundAD starts; within this class it is set back to true only when a
	 * page change cancels the pending dialog.
	 */
	public static boolean IS_SHOW = true; // 是否可以显示
	/**
	 * Read and cleared by the runnable posted in showGroundAD; if a caller sets it while the image
	 * is loading, the dialog is skipped.
	 */
	public static boolean PAGE_CHANGED = false; // 浮窗显示过程中是否跳转页面
	/**
	 * Set when a tap starts the close animation; the auto-close timer checks it so the slide-up
	 * does not start a second time.
	 */
	public boolean startClose = false; // 是否开始关闭
	public boolean isGif = false; // 是否是gif图片
	private TopGroundAdvInfo info; // 广告信息
	private Context mContext; // 上下文
	private Handler mHandler = new Handler();
	private ImageView iv_adv;
	private GifView gv_adv;
	private FrameLayout fl_adv;
	private RelativeLayout rl_home_adv;
	private TextView tv_close_adv;
	/**
	 * True while the download thread runs; showGroundAD polls it every 100 ms, and the thread's
	 * finally block clears it even when the download throws.
	 */
	private boolean flag = true;
	/**
	 * Cache file chosen by createTmpFile; it is later decoded into a bitmap or passed as a path to
	 * the GIF view.
	 */
	private File tmpFileSaveBytes = null; // 临时文件
	private Bitmap bm;
	byte[] bytes;
	/**
	 * Result of saveHttpStream; false means showGroundAD never shows the ad.
	 */
	private boolean getDataSuccuess = false;
	private String file_name;
	private String file_old_name;
	private View view; // 浮层控件
	private static TopGroundAD topAD;
	/**
	 * Set true by createTmpFile when no name is stored or the stored name differs; while it is
	 * false, the cached file is reused and no request is made.
	 */
	private boolean need_download = false;
	private SharedPreferences sp_config;

	private TopGroundAD() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static TopGroundAD getInstance() {
		if (topAD == null) {
			topAD = new TopGroundAD();
		}
		return topAD;
	}

	/**
	 * 向浮层传递参数，并下载图片
	 * 
	 * @param advInfo
	 */
	public void setAdvInfo(TopGroundAdvInfo advInfo,Application application) {
		// With no network the call returns without touching info, so ad data from an earlier call
		// is kept.
		if (NetHelper.isNetWork(application)) {
			info = new TopGroundAdvInfo();
			info.url = advInfo.url;
			info.img = advInfo.img;
			// info is already replaced at this point, so an empty or null image address makes any
			// later showGroundAD return early.
			if ("".equals(info.img) || info.img == null) {
				return;
			}
			info.click_trackingURL = advInfo.click_trackingURL;
			info.pv_trackingURL = advInfo.pv_trackingURL;
			info.show_page = advInfo.show_page;
			info.show_time = advInfo.show_time;
			info.click_urls = advInfo.click_urls;
			info.imp_urls = advInfo.imp_urls;
			info.jump = advInfo.jump;

			// A Handler created here is bound to the calling thread's Looper, so the runnables
			// posted in showGroundAD and show run on that thread.
			mHandler = new Handler();

			// 加载布局文件 
			view = View.inflate(application, R.layout.dialog_top_ground_adv,null);

			rl_home_adv = (RelativeLayout) view
					.findViewById(R.id.ll_home_adv);
			tv_close_adv = (TextView) view.findViewById(R.id.tv_close_adv);
			fl_adv = (FrameLayout) view.findViewById(R.id.fl_adv);
			gv_adv = (GifView) view.findViewById(R.id.gv_adv);
			iv_adv = (ImageView) view.findViewById(R.id.iv_adv);
			// Chosen by suffix: an address ending in .gif goes to the GifView in COVER mode, and
			// any other goes to the ImageView; isGif later tells showGroundAD which view to fill.
			if (info.img.endsWith(".gif")) { // 是gif图片
				// 加载自定义布局的控件
				gv_adv.setVisibility(View.VISIBLE);
				isGif = true;
				gv_adv.setGifImageType(GifImageType.COVER);
				gv_adv.setScaleType(ImageView.ScaleType.FIT_CENTER);
			} else {
				// 加载自定义布局的控件
				iv_adv.setVisibility(View.VISIBLE);
				isGif = false;
			}
			flag = true;
			new Thread() {
				public void run() {
					try {
						// 获得图片,并存到sd卡中,获取最新图片的名称
						String[] split = info.img.split("/");
						file_name = split[split.length - 1];
						getDataSuccuess = saveHttpStream(info.img);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						flag = false;
					}
				};
			}.start();
		}
	}

	/**
	 * Returns null until setAdvInfo has stored ad data; after that it returns a fixed tag.
	 */
	public String getShowPage() {
		if (info == null) {
			return null;
		}
		return "xxxx";
	}
	
	/**
	 * 显示浮层
	 */
	public void showGroundAD(final Context context,final String umengEvent) {
		// Needs data prepared by setAdvInfo first; otherwise nothing happens.
		if (null == info || "".equals(info.img) || info.img == null) {
			return;
		}
		IS_SHOW = false;
		mContext = context;
		startClose = false;
		new Thread() {
			public void run() {
				// 如果图片没下载好，再等100毫秒
				while (flag) {
					if (mContext == null) {
						break;
					}
					try {
						sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if (mContext == null) {
					return;
				}
				// Only a successful download or a reused cached file leads to display; on failure
				// the thread just ends and IS_SHOW stays false.
				if (getDataSuccuess) {
					if (isGif) {
						gv_adv.setLoopAnimation(); // 动画次数为无限次
						gv_adv.setGifImage(tmpFileSaveBytes.getAbsolutePath());// 设置图片加载路径
					} else {
						// 更新ui
						InputStream is = null;
						try {
							is =  new FileInputStream(tmpFileSaveBytes);
					        if (is != null) {
					            BitmapFactory.Options options = new BitmapFactory.Options(); 
					            // RGB_565 uses two bytes per pixel instead of four; for example, a
					            // 720×200 banner takes 288,000 bytes instead of 576,000.
					            options.inPreferredConfig = Bitmap.Config.RGB_565;  
					            options.inPurgeable = true;   
					            options.inJustDecodeBounds = false;
					            options.inInputShareable = true;
						        byte[] data;
						        // Reads the whole file into memory and then decodes it from the
						        // byte array.
						        data = getBytes(is);
						        bm = BitmapFactory.decodeByteArray(data, 0, data.length, options); 
					        }
						     
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							if (is != null) {
								try {
									is.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
						if (iv_adv != null && bm != null) {
							iv_adv.setImageBitmap(bm);
						}
						
					}
					// Network is checked again at display time, and the event name falls back to
					// "unknown" when none is given.
					if (NetHelper.isNetWork(context)) {
						if (fl_adv != null) {
							String umeng = umengEvent;
							if (umengEvent == null) {
								umeng = "unknown";
							}
							MobclickAgent.onEvent(context, umeng, info.show_page);
							// Moves the dialog work onto the handler's thread after 100 ms, which
							// gives a page change a last chance to cancel it.
							mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									if (PAGE_CHANGED) { // 浮窗显示的过程中跳转到其他页面
										PAGE_CHANGED = false;
										IS_SHOW = true;
									} else {
										show(info.url,
												info.click_trackingURL, info.jump);
									}
								}
							}, 100);
						}
					}
				}
			};
		}.start();
	}

	/**
	 * Copies the stream into a byte array in 1024-byte chunks until read returns -1; the caller
	 * closes the input stream.
	 */
	public static byte[] getBytes(InputStream is) throws IOException {
	    ByteArrayOutputStream outstream = new ByteArrayOutputStream();
	    byte[] buffer = new byte[1024];
	    int len = 0;
	    while((len = is.read(buffer))!=-1){
	     outstream.write(buffer, 0, len);
	    }
	    outstream.close();
	 
	    return outstream.toByteArray();
	}
	
	/**
	 * 根据地址获得InputStream，并保存到sd卡中
	 * @param url	地址
	 * @return	返回是否下载成功
	 */
	private boolean saveHttpStream(String url) {
		boolean saveSuccuess = false;
		OutputStream outStream = null;
		InputStream inStream = null;
		HttpURLConnection conn = null;

		try {
			// Picks the cache file and decides whether to download; any exception here counts as a
			// failed download.
			createTmpFile();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// When the stored name matches, the cached file is reported as a success and no connection
		// is opened.
		if (!need_download) {
			return true;
		}
		try {
			URL url2 = new URL(url);
			conn = (HttpURLConnection) url2.openConnection();
			// Allows six seconds to connect and thirty to read; any status other than 200 counts
			// as a failure.
			conn.setConnectTimeout(6*1000);
			conn.setReadTimeout(30*1000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return false;
			inStream = conn.getInputStream();
			outStream = new FileOutputStream(tmpFileSaveBytes);

			byte[] buffer = new byte[1024];
			int len;
			while ((len = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
				outStream.flush();
			}
			saveSuccuess = true;
			// The name is stored only after the whole body is written, so an interrupted download
			// leaves the old name and is fetched again next time.
			sp_config.edit().putString("top_ground_adv_name", file_name).commit();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
		return saveSuccuess;
	}
	
	/**
	 * 新建临时文件，图片名称变化时删除旧文件
	 */
	private void createTmpFile() {
		// Compares file_name with the name stored by the last successful download. No stored name
		// means download; a different name means delete the old file, then download; the same name
		// means reuse the file. The file goes under Consts.getRootDir() when external storage is
		// mounted, and in the app's files directory otherwise.
		sp_config = UILApplication.getAppInstance().getSharedPreferences("config",
				Context.MODE_PRIVATE);
		file_old_name = sp_config.getString("top_ground_adv_name",null);
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			if (file_old_name == null || "".equals(file_old_name)) {
				need_download = true;
				tmpFileSaveBytes = new File(Consts.getRootDir() + file_name);
			} else {
				// For example, if a.png is stored and b.png is new, a.png is deleted and b.png is
				// marked for download.
				if (!file_name.equals(file_old_name)) {
					tmpFileSaveBytes = new File(Consts.getRootDir()
							+ file_old_name);
					tmpFileSaveBytes.delete();
					tmpFileSaveBytes = new File(Consts.getRootDir() + file_name);
					need_download = true;
				} else {
					tmpFileSaveBytes = new File(Consts.getRootDir() + file_name);
				}
			}
		} else {
			String filePath = UILApplication.getAppInstance().getApplicationContext().getFilesDir()
					.getAbsolutePath();
			if (file_old_name == null || "".equals(file_old_name)) {
				need_download = true;
				tmpFileSaveBytes = new File(filePath + "/" + file_name);
			} else {
				if (!file_name.equals(file_old_name)) {
					tmpFileSaveBytes = new File(filePath + "/" + file_old_name);
					tmpFileSaveBytes.delete();
					tmpFileSaveBytes = new File(filePath + "/" + file_name);
					need_download = true;
				} else {
					tmpFileSaveBytes = new File(filePath + "/" + file_name);
				}
			}
		}
	}
	
	/**
	 * Builds a non-cancelable translucent dialog around the inflated view, full width and
	 * ll_home_adv_height tall at the top of the screen. It then wires the click and close handlers
	 * and slides the banner in.
	 */
	@SuppressWarnings("deprecation")
	public void show(final String url, final String click_trackingURL, final ClickInfo jump) {

		// Goes ahead unless mContext is an Activity that is already finishing.
		if (mContext == null || !(mContext instanceof Activity&&((Activity) mContext).isFinishing())) {
			// 创建dialog
			Dialog dialog; 	
			// 设置显示在dialog中
			dialog = new Dialog(mContext,R.style.dialog_translucent);
			dialog.setContentView(view);  
			dialog.setCancelable(false);
			// The impression is reported when the dialog actually appears: an event, plus imp_urls
			// handed to ADXXXService.
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {
					MobclickAgent.onEvent(mContext, "TopGroundAd",
							"top_ground_show");
					ADXXXService.addUrl(mContext,info.imp_urls);
				}
			});
			Window window = dialog.getWindow();  
	   		WindowManager.LayoutParams lp = window.getAttributes();  
	   		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
	   		Resources resources = mContext.getResources();
			final int height = (int) resources.getDimension(R.dimen.ll_home_adv_height);
	   		lp.height = height;
	   		lp.gravity = Gravity.TOP; 
	   		window.setAttributes(lp);  
			if (!(dialog instanceof Dialog)) {
				dialog.show();
			} else {
				VdsAgent.showDialog(dialog);
			}
			// 设置监听事件
			fl_adv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// A jump target takes priority and is handled by ClassClickListener; only
					// without one does a non-empty url open MyWebView, after click_urls are
					// reported.
					if (jump != null) {
						new ClassClickListener(mContext, "", jump, "", "",
								click_trackingURL, null).onClick(null);;
					} else if (!TextUtils.isEmpty(url)) {
						ADXXXService.addUrl(mContext,info.click_urls);
						MobclickAgent.onEvent(mContext, "TopGroundAd",
								"top_ground_click_"+mContext.getClass().getName());
						Intent app_inner_browser_intent = new Intent(mContext,
								MyWebView.class);
						app_inner_browser_intent.putExtra("title", "");
						app_inner_browser_intent.putExtra("pre_title", "返回");
						app_inner_browser_intent.putExtra("url", url);
						mContext.startActivity(app_inner_browser_intent);
					}
					if (click_trackingURL != null
							&& !"".equals(click_trackingURL)) {
						Runnable command = new Runnable() {
							HttpURLConnection connection = null;
							
							public void run() {
								try {
								}finally {
									if (connection != null)
										connection.disconnect();
								}
							};
						};
						// 将任务提交到线程池中，让线程池中的线程来执行
						MiaoZhenThreadpool.getInstance().submit(command);
					}
				}
			});
			// 设置事件
			tv_close_adv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// 点击关闭动画
					TranslateAnimation translate = new TranslateAnimation(
							1.0f, 1.0f, 0.0f, -height);
					translate.setDuration(1000);
					translate.setFillAfter(true);
					translate.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation arg0) {
							// Blocks a second tap and tells the auto-close timer not to start its
							// own slide.
							tv_close_adv.setClickable(false);
							startClose = true;
						}

						@Override
						public void onAnimationRepeat(Animation arg0) {

						}

						@Override
						public void onAnimationEnd(Animation arg0) {
							// Hides the banner, stops the GIF, drops the view references,
							// dismisses the dialog and recycles the bitmap; the cleared fields are
							// filled again only by the next setAdvInfo.
							rl_home_adv.setVisibility(View.INVISIBLE);// 隐藏当前的View
							fl_adv.setClickable(false);
							rl_home_adv = null;
							if (gv_adv != null && isGif) {
								gv_adv.destroy();
							}
							gv_adv = null;
							iv_adv = null;
							fl_adv = null;
							tv_close_adv = null;
							dialog.dismiss();
							if (bm != null) {
								bm.recycle();
							}
						}
					});
					rl_home_adv.startAnimation(translate);
				}
			});
			// 第一次进来显示动画
			TranslateAnimation translate = new TranslateAnimation(
					1.0f, 1.0f, -height, 0.0f);
			translate.setDuration(1000);
			translate.setFillAfter(true);
			translate.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation arg0) {
					rl_home_adv.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {

				}

				@Override
				public void onAnimationEnd(Animation arg0) {
					// 规定时间内没点击关闭按钮，则自动关闭
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// 自动关闭动画
							if (!startClose) {
								TranslateAnimation translate = new TranslateAnimation(
										1.0f, 1.0f, 0.0f, -height);
								translate.setDuration(1000);
								translate.setFillAfter(true);
								translate
										.setAnimationListener(new Animation.AnimationListener() {

											@Override
											public void onAnimationStart(
													Animation arg0) {
												// Checked for null because a close by tap may
												// already have cleared the field.
												if (tv_close_adv != null) {
													tv_close_adv
															.setClickable(false);													
												}
											}

											@Override
											public void onAnimationRepeat(
													Animation arg0) {

											}

											@Override
											public void onAnimationEnd(
													Animation arg0) {
												// Same teardown as the close by tap: hide, release
												// the views and bitmap, and dismiss the dialog.
												rl_home_adv
														.setVisibility(View.INVISIBLE);// 隐藏当前的View
												fl_adv.setClickable(false);;
												rl_home_adv = null;
												if (gv_adv != null && isGif) {
													gv_adv.destroy();
												}
												gv_adv = null;
												iv_adv = null;
												fl_adv = null;
												tv_close_adv = null;
												dialog.dismiss();
												if (bm != null) {
													bm.recycle();
												}
											}
										});
								rl_home_adv.startAnimation(translate);
							}
						}
					}, info.show_time * 1000);
				}
			});
			// Starts the entry slide; the auto-close timer begins only when this animation ends.
			rl_home_adv.startAnimation(translate);// 应用上面创建的translate
		}
	}
	

}
