/*
 * Backs a ListView of offline data packages: each row shows a name, a description, a percent, a
 * progress bar and a status button whose label and color follow the package's DOWNLOAD_STATUS.
 * Progress arrives through flush_item, which posts to mHandler; the handler changes the matching
 * info object and redraws its row only if that row is on screen. Taps on the status button go to
 * DownloadClickListener, which moves the package through its states, sends start or cancel intents
 * to DownloadService, and adjusts the service's shared counters and the activity's "download all"
 * and "update all" controls. Saved progress per link lives in the "data_package"
 * SharedPreferences, and getView reads it to restore rows that progress updates have not yet
 * touched.
 */
package com.caltarel.meishi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.download.DownloadService;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.DownloadingDataPackageInfo;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.DownloadDataPackageActivity;
import com.caltarel.meishi.view.RoundProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 下载离线包列表
public class DownloadDataPackageListAdapter extends BaseAdapter {
	/**
	 * Built once, on the first delete request, and shown again for every later one.
	 */
	AlertDialog.Builder builder;
	AlertDialog dlg;
	RoundProgressBar roundProgressBar;
	/**
	 * Package waiting for the delete confirmation; either dialog button clears it.
	 */
	DownloadingDataPackageInfo tempinfo;
	/**
	 * A copy of the caller's list; a row's adapter position is its index here.
	 */
	ArrayList<DownloadingDataPackageInfo> list = new ArrayList<DownloadingDataPackageInfo>();
	DownloadDataPackageActivity mContext;
	ListView listview;
	/**
	 * The caller's map itself, keyed by download url, so FLUSH_ITEM can find the info object for a
	 * progress report.
	 */
	public HashMap<String, DownloadingDataPackageInfo> info_map;
	/**
	 * Keyed by package link: 100 means fully downloaded, 1 to 99 a partial download, and -100 is
	 * read by getView as installed; -1000 is written during an update and matches none of the
	 * cases getView handles.
	 */
	SharedPreferences sp;
	/**
	 * Red marks states the user can start (download, update, continue), green marks running or
	 * queued states, and gray marks downloaded, installing and done.
	 */
	int color_ff5151, color_44b938, color_999999;

	/**
	 * Values for Message.what, dispatched by mHandler.
	 */
	static final int FLUSH_ITEM = 100;
	static final int SHOW_ROUND_PROGRESS = 200;
	static final int NOTIFY_ADAPTER_DATA_CHANGE = 300;

	DownloadClickListener mDownloadClickListener;

	public DownloadDataPackageListAdapter(ListView listview,
			DownloadDataPackageActivity context,
			List<DownloadingDataPackageInfo> list,
			HashMap<String, DownloadingDataPackageInfo> info_map) {
		mContext = context;
		this.list.addAll(list);
		this.listview = listview;
		this.info_map = info_map;
		sp = mContext.getSharedPreferences("data_package",
				Context.MODE_PRIVATE);
		color_ff5151 = StringUtil.getColor("ff5151");
		color_44b938 = StringUtil.getColor("44b938");
		color_999999 = StringUtil.getColor("999999");
		mDownloadClickListener = new DownloadClickListener();
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the adapter, so
	 * messages from flush_item are handled on that thread and can touch views.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case FLUSH_ITEM:
				final String url = (String) msg.obj;
				// Progress for an unknown url, or with no map, is dropped.
				if (url == null || info_map == null) {
					break;
				}
				DownloadingDataPackageInfo info = info_map.get(url);
				if (info != null) {
					// For a package with an update, the first progress report stores -1000 and
					// removes the old download and its _0 to _4 part files. Once the main file is
					// gone, later reports skip the deletion.
					if(info.is_n==1){
						SharedPreferences.Editor editor = sp.edit();
						editor.putInt(info.link, -1000);
						editor.commit();
						String fileName = StringUtil.getDataUrlName(info.link);
						File file = new File(Consts.getRootDir() + "Temp/down/"
								+ fileName);
						// Deletion runs on a new thread to keep file I/O off the handler thread.
						// The thread checks each file again because it runs later than this check.
						if (file.exists()) {
							// remove the downloaded file and its part files in the background
							new Thread() {
								public void run() {
									String fileName = StringUtil.getDataUrlName(info.link);
									File file = new File(Consts.getRootDir() + "Temp/down/"
											+ fileName);							
									if (file.exists()) {
										file.delete();
									}
									File f_temp_0 = new File(Consts.getRootDir()
											+ "Temp/down/" + fileName + "_0");
									if (f_temp_0.exists()) {
										f_temp_0.delete();
									}
									File f_temp_1 = new File(Consts.getRootDir()
											+ "Temp/down/" + fileName + "_1");
									if (f_temp_1.exists()) {
										f_temp_1.delete();
									}
									File f_temp_2 = new File(Consts.getRootDir()
											+ "Temp/down/" + fileName + "_2");
									if (f_temp_2.exists()) {
										f_temp_2.delete();
									}
									File f_temp_3 = new File(Consts.getRootDir()
											+ "Temp/down/" + fileName + "_3");
									if (f_temp_3.exists()) {
										f_temp_3.delete();
									}
									File f_temp_4 = new File(Consts.getRootDir()
											+ "Temp/down/" + fileName + "_4");
									if (f_temp_4.exists()) {
										f_temp_4.delete();
									}
								};
							}.start();
						}						
					}					
					// Reaching 100 marks the package downloaded; a first report for a queued
					// package turns it into downloading. Paused and other states keep their
					// status.
					info.downloaded_percent = msg.arg1;
					if (info.downloaded_percent == 100) {
						info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_DOWNLOADED;
					} else if (info.DOWNLOAD_STATUS == DownloadingDataPackageInfo.STATUS_WAIT) {
						info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_DOWNLOADING;
					}
					// The +1 expects one ListView row ahead of the adapter's items, so item 0 sits
					// at list position 1. Example: first visible 3, last visible 9, item 4 gives
					// index 5 and child 5 - 3 = 2.
					int index = list.indexOf(info) + 1;
					int index_first_item = listview
							.getFirstVisiblePosition();
					int index_last_item = listview.getLastVisiblePosition();
					// Off-screen rows are not touched; getView draws them from the updated info
					// when they scroll in.
					if (index >= index_first_item && index <= index_last_item) {
						ViewHolder holder = (ViewHolder) listview.getChildAt(
								index - index_first_item).getTag();
						if (holder != null) {
							holder.tv_package_name.setText(info.title);
							holder.tv_package_size.setText(info.description);
							holder.tv_percent.setText(info.downloaded_percent
									+ "%");
							holder.progress_download
									.setProgress(info.downloaded_percent);
							// Same labels and colors as getView, except that DONE reads "完成" here,
							// while getView shows "查看" and the delete icon.
							switch (info.DOWNLOAD_STATUS) {
							case DownloadingDataPackageInfo.STATUS_UNDOWNLOAD:
								holder.tv_download_status.setText("下载");
								if(info.is_n == 1){
									holder.tv_download_status.setText("更新");
								}
								holder.tv_download_status
										.setTextColor(color_ff5151);
								break;
							case DownloadingDataPackageInfo.STATUS_DOWNLOADING:
								holder.tv_download_status.setText("暂停");
								holder.tv_download_status
										.setTextColor(color_44b938);
								break;
							case DownloadingDataPackageInfo.STATUS_PAUSE:
								holder.tv_download_status.setText("继续");
								holder.tv_download_status
										.setTextColor(color_ff5151);
								break;
							case DownloadingDataPackageInfo.STATUS_WAIT:
								holder.tv_download_status.setText("取消");
								holder.tv_download_status
										.setTextColor(color_44b938);
								break;
							case DownloadingDataPackageInfo.STATUS_DOWNLOADED:
								holder.tv_download_status.setText("安装");
								holder.tv_download_status
										.setTextColor(color_999999);
								break;
							case DownloadingDataPackageInfo.STATUS_INSTALLING:
								holder.tv_download_status.setText("安装中");
								holder.tv_download_status
										.setTextColor(color_999999);
								break;
							case DownloadingDataPackageInfo.STATUS_DONE:
								holder.tv_download_status.setText("完成");
								holder.tv_download_status.setTextColor(color_999999);
								break;
							}
						}
					}
				}
				break;
			// arg1 carries the progress and arg2 the maximum; the maximum is set first.
			case SHOW_ROUND_PROGRESS:
				if (roundProgressBar != null) {
					int progress = msg.arg1;
					int max = msg.arg2;
					roundProgressBar.setMax(max);
					roundProgressBar.setProgress(progress);
				}
				break;
			// Redraws every visible row from the info objects.
			case NOTIFY_ADAPTER_DATA_CHANGE:
				notifyDataSetChanged();
				break;
			}
		}
	};

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * May be called from any thread; the work is done on mHandler's thread. A progress of 100
	 * switches the package to downloaded.
	 */
	public void flush_item(String url, int progress) {
		Message msg = new Message();
		msg.obj = url;
		msg.arg1 = progress;
		msg.what = FLUSH_ITEM;
		mHandler.sendMessage(msg);
	}

	/**
	 * The tag set in getView holds the row's package.
	 */
	View.OnClickListener deleteClick = new View.OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			DownloadingDataPackageInfo info = (DownloadingDataPackageInfo) v
					.getTag();
			if (info != null) {
				showDeleteDialog(info);
			}
		}
	};

	/**
	 * Cached in each row view's tag so recycled rows skip findViewById; mHandler reads the same
	 * holder for in-place updates.
	 */
	class ViewHolder {
		TextView tv_package_name;
		TextView tv_package_size;
		TextView tv_download_status;
		TextView tv_percent;
		ImageView iv_download_del;
		ProgressBar progress_download;
	}

	void start() {

	}

	/**
	 * DownloadService receives url, md5 and size as extras; downloadPause sends the same service
	 * an intent with canceled=true instead.
	 */
	public void downloadPackage(String linkurl, String size, String md5) {
		Intent service = new Intent(mContext, DownloadService.class);
		String url = linkurl;
		service.putExtra("url", url);
		service.putExtra("md5", md5);
		service.putExtra("size", size);
		mContext.startService(service);
	}

	public void downloadPause(String linkurl, String size) {
		Intent service = new Intent(mContext, DownloadService.class);
		String url = linkurl;
		service.putExtra("url", url);
		service.putExtra("size", size);
		service.putExtra("canceled", true);
		mContext.startService(service);
	}

	/**
	 * Rows are recycled, so every view property set for one status is set again for all statuses.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext,
					R.layout.item_download_data_package, null);
			holder.tv_package_name = (TextView) convertView
					.findViewById(R.id.tv_package_name);
			holder.tv_package_size = (TextView) convertView
					.findViewById(R.id.tv_package_size);
			holder.tv_download_status = (TextView) convertView
					.findViewById(R.id.tv_download_status);
			holder.tv_percent = (TextView) convertView
					.findViewById(R.id.tv_percent);
			holder.iv_download_del = (ImageView) convertView
					.findViewById(R.id.iv_download_del);
			holder.progress_download = (ProgressBar) convertView
					.findViewById(R.id.progress_download);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Hidden by default because a recycled row may still show the icon from a DONE package;
		// only the DONE case shows it.
		holder.iv_download_del.setVisibility(View.GONE);
		final DownloadingDataPackageInfo info = list.get(position);
		// The tags tie the views to this row's package, because the two listeners are shared by
		// all rows.
		holder.iv_download_del.setTag(info);
		holder.iv_download_del.setOnClickListener(deleteClick);
		holder.tv_download_status.setTag(info);
		holder.tv_download_status.setOnClickListener(mDownloadClickListener);

		// Saved state is restored only while the info still reads 0%. Once a progress report or an
		// earlier pass has set a percent, the in-memory state wins.
		if (info.link != null && info.downloaded_percent == 0) {
			// The url the service is fetching right now always shows as downloading, whatever was
			// saved.
			if (!info.link.equals(DownloadService.current_url)) {
				int savedPercent = sp.getInt(info.link, 0);				
				
				// A saved 100 counts only if the file is still under Temp/down; if it is missing,
				// the status is left unchanged.
				if (savedPercent == 100) {
					if (info.link != null) {
						String fileName = StringUtil.getDataUrlName(info.link);
						File file = new File(Consts.getRootDir()
								+ "Temp/down/" + fileName);
						if (file.exists()) {
							info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_DOWNLOADED;
							info.downloaded_percent = 100;
						}
					}
				} else if (savedPercent == -100) {					
					if (info.DOWNLOAD_STATUS == DownloadingDataPackageInfo.STATUS_UNDOWNLOAD) {
						info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_DONE;
						info.downloaded_percent = 100;
						if(info.is_n == 1){
							info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_UNDOWNLOAD;
							info.downloaded_percent = 0;
						}						
					}
				} else if (savedPercent > 0 && savedPercent < 100) {
					if (info.DOWNLOAD_STATUS == DownloadingDataPackageInfo.STATUS_UNDOWNLOAD) {
						info.DOWNLOAD_STATUS = !DownloadService.wait_queue
								.contains(info.link) ? DownloadingDataPackageInfo.STATUS_PAUSE : DownloadingDataPackageInfo.STATUS_WAIT;
						info.downloaded_percent = savedPercent;
						if(!DownloadService.wait_queue
								.contains(info.link)){
							if(info.is_n == 1){
								info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_UNDOWNLOAD;
								info.downloaded_percent = 0;
							}						
						}
					}
				} else if (savedPercent == 0) {
					if (DownloadService.wait_queue.contains(info.link)) {
						info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_WAIT;
					}
				}
			} else {
				info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_DOWNLOADING;
			}
		}
		
		// title
		holder.tv_package_name.setText(info.title);
		holder.tv_package_size.setText(info.description);
		holder.tv_percent.setText(info.downloaded_percent + "%");
		holder.progress_download.setProgress(info.downloaded_percent);

		switch (info.DOWNLOAD_STATUS) {
		case DownloadingDataPackageInfo.STATUS_UNDOWNLOAD:
			holder.tv_download_status.setText("下载");
			if(info.is_n == 1){
				holder.tv_download_status.setText("更新");
			}
			holder.tv_download_status.setTextColor(color_ff5151);
			break;
		case DownloadingDataPackageInfo.STATUS_DOWNLOADING:
			holder.tv_download_status.setText("暂停");
			holder.tv_download_status.setTextColor(color_44b938);
			break;
		case DownloadingDataPackageInfo.STATUS_PAUSE:
			holder.tv_download_status.setText("继续");
			holder.tv_download_status.setTextColor(color_ff5151);
			break;
		case DownloadingDataPackageInfo.STATUS_WAIT:
			holder.tv_download_status.setText("取消");
			holder.tv_download_status.setTextColor(color_44b938);
			break;
		case DownloadingDataPackageInfo.STATUS_DOWNLOADED:
			holder.tv_download_status.setText("安装");
			holder.tv_download_status.setTextColor(color_999999);
			break;
		case DownloadingDataPackageInfo.STATUS_INSTALLING:
			holder.tv_download_status.setText("安装中");
			holder.tv_download_status.setTextColor(color_999999);
			break;
		// Only finished packages get the delete icon.
		case DownloadingDataPackageInfo.STATUS_DONE:
			holder.iv_download_del.setVisibility(View.VISIBLE);
			holder.tv_download_status.setText("查看");
			holder.tv_download_status.setTextColor(color_999999);
			break;
		}
		return convertView;
	}

	/**
	 * The builder's listeners read tempinfo rather than capturing info, so one builder serves
	 * every package. Confirming resets the package and saves 0 for its link, so getView does not
	 * restore the old state.
	 */
	public void showDeleteDialog(DownloadingDataPackageInfo info) {
		tempinfo = info;
		if (null == builder) {
			builder = new AlertDialog.Builder(mContext)
					.setMessage("你确定删除该离线包吗？")
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(DialogInterface dialog,
										int which) {
									VdsAgent.onClick(this, dialog, which);

									tempinfo = null;
								}
							})
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(DialogInterface dialog,
										int which) {
									VdsAgent.onClick(this, dialog, which);

									if (tempinfo != null) {
										tempinfo.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_UNDOWNLOAD;
										tempinfo.downloaded_percent = 0;
										SharedPreferences.Editor editor = sp.edit();
										editor.putInt(tempinfo.link, 0);
										editor.commit();
										notifyDataSetChanged();	
										tempinfo = null;
									}
								}
							});
		}
		builder.show();
	}

	/**
	 * Each tap acts on the tapped package's current status and then redraws the list. Packages
	 * with is_n 1 use update_link for service calls; the others use link.
	 */
	class DownloadClickListener implements View.OnClickListener {

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);

			DownloadingDataPackageInfo info = (DownloadingDataPackageInfo) v
					.getTag();
			if (info == null) {
				return;
			}
			switch (info.DOWNLOAD_STATUS) {
			// Queues the package only when external storage is mounted; otherwise it shows a
			// toast. The download event is logged in both cases.
			case DownloadingDataPackageInfo.STATUS_UNDOWNLOAD: {
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_WAIT;
					if(info.is_n == 1){
						downloadPackage(info.update_link, info.size, info.md5);
						MobclickAgent.onEvent(mContext, "msj4_packagePage",
								"update");
					}else{
						downloadPackage(info.link, info.size, info.md5);
					}					
				} else {
					Toast.makeText(mContext, "请检查您的SD卡是否可用", Toast.LENGTH_SHORT).show();
				}
				MobclickAgent.onEvent(mContext, "msj4_packagePage", "download_"
						+ info.title);
				break;
			}
			// Pausing sends a cancel intent and lowers the matching counter in DownloadService,
			// never below 0.
			case DownloadingDataPackageInfo.STATUS_DOWNLOADING: {
				info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_PAUSE;
				if(info.is_n == 1){
					downloadPause(info.update_link, info.size);
					if (DownloadService.list_update.contains(info.update_link)) {
						if (DownloadService.update_download_count > 0) {
							DownloadService.update_download_count--;
						}
					}
				}else{
					downloadPause(info.link, info.size);
					if (DownloadService.list_uninstall.contains(info.link)) {
						if (DownloadService.uninstall_download_count > 0) {
							DownloadService.uninstall_download_count--;
						}
					}
				}				
				MobclickAgent.onEvent(mContext, "msj4_packagePage", "pause_"
						+ info.title);
				// Example: update_download_count 1, uninstall_download_count 0; pausing that
				// update brings both to 0, so the activity's "下载全部" control returns to its idle
				// text and icon.
				if (mContext.is_downloading_all) {
					if (DownloadService.uninstall_download_count == 0
							&& DownloadService.update_download_count == 0) {
						mContext.is_downloading_all = false;
						mContext.tv_download_all.setText("下载全部");
						mContext.tv_download_all
								.setTextColor(mContext.getResources().getColor(
										R.color.tab_name_main_normal));
						mContext.iv_download_all
								.setImageResource(R.drawable.download_icon);
					}
				}
				// The update-all control returns to idle once no update downloads are counted.
				if (mContext.is_updating_all) {
					if (DownloadService.update_download_count == 0) {
						mContext.is_updating_all = false;
						mContext.tv_update_all.setText("更新全部");
						mContext.tv_update_all
								.setTextColor(mContext.getResources().getColor(
										R.color.tab_name_main_normal));
						mContext.iv_update_all
								.setImageResource(R.drawable.refresh_icon);
					}
				}
				break;
			}
			// Resuming queues the package again, with the same storage check as a new download.
			case DownloadingDataPackageInfo.STATUS_PAUSE: {
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_WAIT;
					if(info.is_n == 1){
						downloadPackage(info.update_link, info.size, info.md5);
					}else{
						downloadPackage(info.link, info.size, info.md5);
					}
				} else {
					Toast.makeText(mContext, "请检查您的SD卡是否可用", Toast.LENGTH_SHORT).show();
				}
				MobclickAgent.onEvent(mContext, "msj4_packagePage", "continue");
				break;
			}
			// Cancelling a queued package goes back to undownloaded if nothing has arrived yet,
			// else to paused. This happens only when the link was removed from the queue or the
			// queue is empty; the counters and activity controls are then adjusted as for a pause.
			case DownloadingDataPackageInfo.STATUS_WAIT: {
				boolean r_remove = DownloadService.wait_queue.remove(info.link);
				if (r_remove || DownloadService.wait_queue.size() == 0) {
					if (info.downloaded_percent == 0) {
						info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_UNDOWNLOAD;
					} else {
						info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_PAUSE;
					}
					if(info.is_n == 1){
						if (DownloadService.list_update.contains(info.update_link)) {
							if (DownloadService.update_download_count > 0) {
								DownloadService.update_download_count--;
							}
						}
					}else{
						if (DownloadService.list_uninstall.contains(info.link)) {
							if (DownloadService.uninstall_download_count > 0) {
								DownloadService.uninstall_download_count--;
							}
						}
					}				
					if (mContext.is_downloading_all) {
						if (DownloadService.uninstall_download_count == 0
								&& DownloadService.update_download_count == 0) {
							mContext.is_downloading_all = false;
							mContext.tv_download_all.setText("下载全部");
							mContext.tv_download_all.setTextColor(mContext
									.getResources().getColor(
											R.color.tab_name_main_normal));
							mContext.iv_download_all
									.setImageResource(R.drawable.download_icon);
						}
					}
					if (mContext.is_updating_all) {
						if (DownloadService.update_download_count == 0) {
							mContext.is_updating_all = false;
							mContext.tv_update_all.setText("更新全部");
							mContext.tv_update_all.setTextColor(mContext
									.getResources().getColor(
											R.color.tab_name_main_normal));
							mContext.iv_update_all
									.setImageResource(R.drawable.refresh_icon);
						}
					}
				}
				MobclickAgent.onEvent(mContext, "msj4_packagePage", "cancel");
				break;
			}
			// Import runs only when the service is idle, with no queued urls and no current url;
			// otherwise the method returns without redrawing.
			case DownloadingDataPackageInfo.STATUS_DOWNLOADED: {
				if (DownloadService.wait_queue.size() == 0
						&& DownloadService.current_url == null) {
					info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_INSTALLING;
					if(info.is_n == 1){
						if (info.update_link != null){
							ArrayList<String> urls = new ArrayList<String>();
							urls.add(info.update_link);
							mContext.importDataPackage(urls, true);
							MobclickAgent.onEvent(mContext, "msj4_packagePage",
									"import");
						}
					}else{
						if (info.link != null){
							ArrayList<String> urls = new ArrayList<String>();
							urls.add(info.link);
							mContext.importDataPackage(urls, true);
							MobclickAgent.onEvent(mContext, "msj4_packagePage",
									"import");
						}
					}					
				} else {
					return;
				}
				break;
			}
			// A finished package opens its content through ClassClickListener using info.jump.
			case DownloadingDataPackageInfo.STATUS_DONE: {
				new ClassClickListener(mContext, "离线包", info.jump, "", "", "",
						null).onClick(null);
				break;
			}
			}
			// Redraws all rows so the new status label and color show.
			notifyDataSetChanged();
		}

	}

}
