/*
 * Lists offline data packages fetched from the server, lets the user download or update them
 * through DownloadService, and imports finished downloads by unzipping them. On start a background
 * thread reads the per-URL progress stored in the "data_package" preferences and builds a dvs
 * summary from it. It then posts that summary to the package-list endpoint or, when offline, falls
 * back to the last cached list. A broadcast receiver turns DownloadService's progress, completion
 * and error broadcasts into row refreshes and prompts, and an import runs on a worker thread that
 * reports through mHandler to a full-screen progress dialog. State is shared with DownloadService
 * through its static lists, counters and current URL, and through static flags here that outlive a
 * single activity instance.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.DownloadDataPackageListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.download.DownloadService;
import com.caltarel.meishi.mode.DownloadingDataPackageInfo;
import com.caltarel.meishi.netresponse.DataPackageResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.FileHelper;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.RoundProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 离线数据包下载
 * 
 */
public class DownloadDataPackageActivity extends BaseActivity implements View.OnClickListener {

	ListView listview;
	/**
	 * Header and footer are spacer rows; initListView sizes them to the title bar and bottom menu
	 * heights, reserving that space at the two ends of the list.
	 */
	View header_listview;
	View footer_listview;
	public ImageView iv_download_all;
	public TextView tv_download_all;

	public ImageView iv_update_all;
	public TextView tv_update_all;

	/**
	 * Progress per download URL: 100 with the zip still in Temp/down means downloaded but not
	 * imported, improtData writes -100 once a package is imported and 0 after a failed import, and
	 * other values between 1 and 99 are partial downloads.
	 */
	SharedPreferences sp;
	/**
	 * Maps each package link, and its update link when is_n is 1, to the package title shown in
	 * the import dialog.
	 */
	SharedPreferences sp_name_map;
	/**
	 * Maps each link to "id:v", the string onCreate sends back to the server inside dvs.
	 */
	SharedPreferences sp_dvs;
	/**
	 * Holds the last package list as JSON under "DownPackageList", so the screen can open without
	 * a network.
	 */
	SharedPreferences sp_config;
	/**
	 * Maps each link to the md5 from the latest package list.
	 */
	SharedPreferences sp_md5;

	/**
	 * Static, so it is shared across instances; onDestroy sets it false, and load and showListView
	 * check it before touching the UI.
	 */
	public static boolean is_active = false;
	DataPackageResult dataPackageResult;
	/**
	 * These flags are static, so a new instance restores the "暂停全部" and "正在更新" button states in
	 * initListView while downloads continue.
	 */
	public static boolean is_downloading_all = false;
	public static boolean is_updating_all = false;
	boolean is_loading;
	int request_id;
	private static final String LABEL_ADS_LIXIANSHUJUBAO = "lixianshujubao";
	/**
	 * Its info_map is keyed by URL; rows are refreshed through flush_item and
	 * notifyDataSetChanged.
	 */
	DownloadDataPackageListAdapter adapter;

	/**
	 * Keeps checkDataPackage from starting a second scan while one is pending.
	 */
	public boolean is_checking_data_package;
	/**
	 * True from the start of an import until checkDataPackage finds nothing left or the user
	 * declines its prompt; while it is true, a completed download does not prompt for import.
	 */
	boolean is_importing;
	/**
	 * This static pair makes checkPackageDownloadState start at most once: checking blocks a
	 * concurrent start, and checked, once set, is never cleared by this class.
	 */
	static boolean is_checking_download_status;
	static boolean is_download_status_checked;

	/**
	 * Import progress dialog, created in importDataPackage and dismissed in improtData.
	 */
	AlertDialog dlg;

	RoundProgressBar roundProgressBar;
	TextView tv_package_name;
	TextView tv_count;
	/**
	 * The two message codes the import worker sends to mHandler.
	 */
	final int SHOW_ROUND_PROGRESS = 200;
	final int SHOW_CURRENT_IMPORTING_PACKAGE_PAGE = 300;

	/**
	 * Created without an explicit Looper, so it binds to the thread that builds the activity, the
	 * main thread; the import worker posts here so dialog views are touched only on that thread.
	 */
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case SHOW_ROUND_PROGRESS: {
				if (roundProgressBar != null) {
					// arg1 is the current count and arg2 the total; the max is reset on every
					// message, so 30 of 120 draws a quarter-full ring.
					int progress = msg.arg1;
					roundProgressBar.setMax(msg.arg2);
					roundProgressBar.setProgress(progress);
				}
				break;
			}
			case SHOW_CURRENT_IMPORTING_PACKAGE_PAGE: {
				String content = (String) msg.obj;
				if (content != null) {

					// obj has the form "2/5@@Title": the part before @@ goes to tv_count and the
					// part after it to tv_package_name.
					String[] contents = content.split("@@");
					if (contents.length > 0) {
						// 当前进度
						tv_count.setText(contents[0]);

					}
					if (contents.length > 1) {
						tv_package_name.setText(contents[1]);
					}
				}
				// Each new package restarts the ring at zero.
				roundProgressBar.setProgress(0);
				break;
			}
			default:
				break;
			}
		}

	};

	/**
	 * Finds a package's info by download URL; showListView stores both link and update_link for
	 * the same entry, so broadcasts for either URL resolve.
	 */
	HashMap<String, DownloadingDataPackageInfo> UrlInfo = new HashMap<String, DownloadingDataPackageInfo>();
	boolean isDownError = false;

	/**
	 * Counts for the current import run, reset at its start and read by the closing toast.
	 */
	int success_count = 0;
	int failed_count = 0;

	Gson gson = new Gson();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_download_data_package);

		sp_config = this.getSharedPreferences("config", Context.MODE_PRIVATE);
		is_active = true;

		sp = this.getSharedPreferences("data_package", MODE_PRIVATE);
		this.sp_name_map = this.getSharedPreferences("data_package_name_map", MODE_PRIVATE);
		sp_dvs = this.getSharedPreferences("data_package_dvs", MODE_PRIVATE);
		sp_md5 = this.getSharedPreferences("data_package_md5", MODE_PRIVATE);

		// Registered here and unregistered in onDestroy; its three actions come from
		// DownloadService.
		myReceiver = new MyReceiver();
		// 注册广播接收
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.caltarel.meishi.action.download.progress");
		filter.addAction("com.caltarel.meishi.action.downloaded_data_package_install");
		filter.addAction("com.caltarel.meishi.action.downloaded_data_package_error");
		this.registerReceiver(myReceiver, filter);

		initListView();

		// 获取本地已下载未导入离线数据包信息
		new Thread() {
			@Override
			public void run() {
				// Values are ints keyed by download URL; the loop builds a semicolon-separated dvs
				// list of "id:v:code" entries.
				Map<String, Integer> all_data_package = (Map<String, Integer>) sp.getAll();
				StringBuilder sb = new StringBuilder();

				for (String key : all_data_package.keySet()) {
					int progress = all_data_package.get(key);
					// A finished download whose zip still exists gets code 4; for example, a key
					// ending "name=a.zip" with an sp_dvs value of "12:3" gives "12:3:4".
					if (progress == 100) {
						if (key != null) {
							// The file name is the text after the last '=' in the URL.
							String fileName = key.substring(key.lastIndexOf("=") + 1);
							File f = new File(Consts.getRootDir() + "Temp/down/" + fileName);
							if (f.exists()) {
								String dv = sp_dvs.getString(key, null);
								if (dv != null) {
									sb.append(dv + ":4");
									sb.append(";");
								}
							}
						}
					} else if (progress == -100) {
						// Imported packages report code 5.
						if (key != null) {
							String dv = sp_dvs.getString(key, null);
							if (dv != null) {
								sb.append(dv + ":5");
								sb.append(";");
							}
						}
					} else if (progress > 0 && progress < 100) {
						// Partial downloads report code 3, except the URL DownloadService is
						// fetching at that moment.
						if (key != null && !key.equals(DownloadService.current_url)) {
							String dv = sp_dvs.getString(key, null);
							if (dv != null) {
								sb.append(dv + ":3");
								sb.append(";");
							}
						}
					}
				}
				// Drops the trailing ';', so two entries read "12:3:4;15:1:5"; with no entries the
				// string stays empty.
				if (sb.length() > 0)
					sb.deleteCharAt(sb.length() - 1);

				final String _dvs = sb.toString();
				// The network check, the loading view and the list must run on the UI thread.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (NetHelper.isNetWork(DownloadDataPackageActivity.this)) {
							DownloadDataPackageActivity.this.showLoading();
							load(_dvs);
						} else {
							// Offline path: reuse the list cached by load; a parse failure or an
							// empty cache closes the screen after a toast.
							String json = sp_config.getString("DownPackageList", null);
							if (!StringUtil.isEmpty(json)) {
								try {
									dataPackageResult = gson.fromJson(json, DataPackageResult.class);
									showListView();
								} catch (JsonSyntaxException e) {
									Toast toast = Toast.makeText(DownloadDataPackageActivity.this, "数据出错，请联网后重试!", Toast.LENGTH_SHORT);
									if (!(toast instanceof Toast)) {
										toast.show();
									} else {
										VdsAgent.showToast(toast);
									}
									finish();
								}
							} else {
								Toast toast = Toast.makeText(DownloadDataPackageActivity.this, "没有数据，请联网后重试!", Toast.LENGTH_SHORT);
								if (!(toast instanceof Toast)) {
									toast.show();
								} else {
									VdsAgent.showToast(toast);
								}
								finish();
							}
						}
					}
				});

			}
		}.start();
	}

	private void initListView() {
		View rl_title = findViewById(R.id.rl_title);
		// Measured up front, so getMeasuredHeight below has a value before the first layout pass.
		UIUtil.measureView(rl_title);
		rl_title.setBackgroundResource(R.color.title_max_bg);
		TextView tv_title = (TextView) rl_title.findViewById(R.id.tv_title);
		LinearLayout ll_title_back = (LinearLayout) rl_title.findViewById(R.id.ll_title_back);
		TextView tv_back = (TextView) rl_title.findViewById(R.id.tv_back);
		tv_title.setText("数据包下载");

		tv_back.setText(StringUtil.getPreTitle(getIntent()));

		ll_title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});

		listview = (ListView) findViewById(R.id.listview);
		header_listview = View.inflate(this, R.layout.header_title_space, null);
		footer_listview = View.inflate(this, R.layout.footer_common_loading, null);

		View v_title_space = header_listview.findViewById(R.id.v_title_space);
		// 标题栏占位
		ViewGroup.LayoutParams params = v_title_space.getLayoutParams();
		// The header spacer takes the title bar's height.
		params.height = rl_title.getMeasuredHeight();
		listview.addHeaderView(header_listview);

		ll_bottom_menu = findViewById(R.id.ll_bottom_menu);
		UIUtil.measureView(ll_bottom_menu);
		View tv_more_loading = footer_listview.findViewById(R.id.tv_more_loading);
		ViewGroup.LayoutParams params_more_loading = tv_more_loading.getLayoutParams();
		// The footer spacer takes the bottom menu's height and stays invisible, so it only
		// reserves space.
		params_more_loading.height = ll_bottom_menu.getMeasuredHeight();
		footer_listview.setVisibility(View.INVISIBLE);
		listview.addFooterView(footer_listview);

		ll_download_all = findViewById(R.id.ll_download_all);
		ll_download_all.setOnClickListener(this);

		tv_download_all = (TextView) findViewById(R.id.tv_download_all);
		iv_download_all = (ImageView) findViewById(R.id.iv_download_all);

		// Restores the download-all button from the static flag, so reopening the screen mid-batch
		// shows "暂停全部".
		if (is_downloading_all) {
			tv_download_all.setText("暂停全部");
			tv_download_all.setTextColor(getResources().getColor(R.color.tab_name_main_selected));
			iv_download_all.setImageResource(R.drawable.downloaded_icon);

		} else {
			tv_download_all.setText("下载全部");
			tv_download_all.setTextColor(getResources().getColor(R.color.tab_name_main_normal));
			iv_download_all.setImageResource(R.drawable.download_icon);
		}

		ll_update_all = findViewById(R.id.ll_update_all);
		ll_update_all.setOnClickListener(this);

		tv_update_all = (TextView) findViewById(R.id.tv_update_all);
		iv_update_all = (ImageView) findViewById(R.id.iv_update_all);

		if (is_updating_all) {
			tv_update_all.setText("正在更新");
			tv_update_all.setTextColor(getResources().getColor(R.color.tab_name_main_selected));
			iv_update_all.setImageResource(R.drawable.refreshed_icon);
		} else {
			tv_update_all.setText("更新全部");
			tv_update_all.setTextColor(getResources().getColor(R.color.tab_name_main_normal));
			iv_update_all.setImageResource(R.drawable.refresh_icon);
		}
	}

	/**
	 * Runs only with data and an active activity. It fills UrlInfo and the md5 map, sets the
	 * adapter, stores titles and "id:v" on a worker thread, and starts the download-state check.
	 */
	private void showListView() {
		if (dataPackageResult.data != null && is_active) {
			// 获取当前列表下载的url
			for (DownloadingDataPackageInfo i : dataPackageResult.data) {
				UrlInfo.put(i.link, i);
				if (i.is_n == 1) {
					UrlInfo.put(i.update_link, i);
				}
				SharedPreferences.Editor edit = sp_md5.edit();
				edit.putString(i.link, i.md5);
				edit.commit();
			}
			adapter = new DownloadDataPackageListAdapter(listview, this, dataPackageResult.data,
					dataPackageResult.info_map);
			listview.setAdapter(adapter);

			// 保存数据包名字，id和版本
			new Thread() {
				@Override
				public void run() {
					// These maps let the next onCreate turn stored URLs into dvs entries and let
					// improtData find package titles.
					for (int i = 0; i < dataPackageResult.data.size(); i++) {
						DownloadingDataPackageInfo info = dataPackageResult.data.get(i);
						SharedPreferences.Editor editor = sp_name_map.edit();
						editor.putString(info.link, info.title);
						if (info.is_n == 1) {
							editor.putString(info.update_link, info.title);
						}
						editor.commit();
						SharedPreferences.Editor ed = sp_dvs.edit();
						ed.putString(info.link, info.id + ":" + info.v);
						ed.commit();
					}
				}
			}.start();

			// 检查已下载待安装数据包列表
			if (!is_download_status_checked && !is_checking_download_status) {
				// The flag is set before the thread starts, so a second showListView call cannot
				// launch another check.
				is_checking_download_status = true;
				new Thread() {
					@Override
					public void run() {

						checkPackageDownloadState();
						is_checking_download_status = false;
						is_download_status_checked = true;
					}
				}.start();
			}
			// The bottom menu appears only once a list is available.
			ll_bottom_menu.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 检查下载状态
	 */
	private void checkPackageDownloadState() {
		// Rebuilds DownloadService.list_uninstall and list_update from stored progress, skipping
		// the URL currently downloading. For example, a link at 40 with is_n 1 goes into both
		// lists, a link at -100 with is_n 1 puts only its update_link into list_update, and a link
		// at 100 goes into neither.
		if (dataPackageResult.data != null) {
			// 获取本地已下载数据包
			DownloadService.list_update.clear();
			// Both lists are cleared first, so each run starts from scratch.
			DownloadService.list_uninstall.clear();
			for (DownloadingDataPackageInfo info : dataPackageResult.data) {
				if (info.link != null && !info.link.equals(DownloadService.current_url)) {
					// A missing entry defaults to 0, so a package never downloaded counts as not
					// downloaded.
					int downloadState = sp.getInt(info.link, 0);
					if (downloadState >= 0 && downloadState < 100) {
						// 需要更新
						if (info.is_n == 1) {
							DownloadService.list_update.add(info.update_link);
						}
						DownloadService.list_uninstall.add(info.link);
					} else if (downloadState == -100) {
						// 需要更新
						if (info.is_n == 1) {
							DownloadService.list_update.add(info.update_link);
						}
					}
				}
			}
		}
	}

	/**
	 * Posts format=json plus dvs to the package-list endpoint. On success it caches the JSON for
	 * offline starts, renders the list, and after 300 ms hides the loading view and may show the
	 * top ad. On failure it hides loading and closes the screen after the same delay.
	 */
	private void load(String dvs) {
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		if (dvs != null)
			data.put("dvs", dvs);
		// Lets onDestroy cancel the request while it is still in flight.
		is_loading = true;
		UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/packlist.php", DataPackageResult.class, data,
				new BaseResponseListener(this, "") {
					@Override
					public void onBaseResponse(Object response) {
						dataPackageResult = (DataPackageResult) response;
						if (dataPackageResult != null) {
							SharedPreferences.Editor edit = sp_config.edit();
							edit.putString("DownPackageList", gson.toJson(dataPackageResult));
							edit.commit();

							showListView();
						}
						is_loading = false;

						// Skipped once the activity is destroyed, so a late response does not
						// touch its views.
						if (DownloadDataPackageActivity.is_active)
							DownloadDataPackageActivity.this.mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									DownloadDataPackageActivity.this.closeLoading();
									showTopGroundAdv();
								}
							}, 300);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						is_loading = false;
						if (DownloadDataPackageActivity.is_active)
							DownloadDataPackageActivity.this.mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									DownloadDataPackageActivity.this.closeLoading();
									finish();
								}
							}, 300);

					}

				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared first, so callbacks that arrive during teardown see the screen as inactive.
		is_active = false;

		if (is_loading) {
			// The cancel uses the same URL string as the post in load.
			UILApplication.volleyHttpClient.cancelRequest("http://api.cookbook.example/v6/packlist.php");
		}

		if (myReceiver != null)
			this.unregisterReceiver(myReceiver);
	}

	@Override
	protected void onPause() {
		// Page end here pairs with the page start in onResume.
		MobclickAgent.onPageEnd("msj4_packagePage");
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("msj4_packagePage");
		MobclickAgent.onEvent(this, "msj4_packagePage", "page_show");
		super.onResume();
	}

	public void showTopGroundAdv() {
		// Shows the top-ground ad only when its configured page is this screen's label and showing
		// is enabled.
		if (LABEL_ADS_LIXIANSHUJUBAO.equals(TopGroundAD.getInstance().getShowPage()) && TopGroundAD.IS_SHOW) {
			TopGroundAD.getInstance().showGroundAD(this, "msj4_packagePage");
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	MyReceiver myReceiver;

	/**
	 * Runs on the main thread, so it updates views directly.
	 */
	class MyReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(final Context context, final Intent intent) {

			if ("com.caltarel.meishi.action.download.progress".equals(intent.getAction())) {
				String url = intent.getStringExtra("url");
				// A missing progress extra reads as 0.
				int progress = intent.getIntExtra("progress", 0);

				DownloadingDataPackageInfo info = UrlInfo.get(url);
				if (info != null)
					info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_DOWNLOADING;
				if (adapter != null)
					adapter.flush_item(url, progress);

			} else if ("com.caltarel.meishi.action.downloaded_data_package_install".equals(intent.getAction())) {
				// A batch has finished once its DownloadService counter reaches 0; the matching
				// button then reverts to its idle label and icon.
				if (is_downloading_all && DownloadService.uninstall_download_count == 0) {
					is_downloading_all = false;
					tv_download_all.setText("下载全部");
					tv_download_all.setTextColor(getResources().getColor(R.color.tab_name_main_normal));
					iv_download_all.setImageResource(R.drawable.download_icon);
				}
				if (is_updating_all && DownloadService.update_download_count == 0) {
					is_updating_all = false;
					tv_update_all.setText("更新全部");
					tv_update_all.setTextColor(getResources().getColor(R.color.tab_name_main_normal));
					iv_update_all.setImageResource(R.drawable.refresh_icon);
				}

				// No prompt appears while an import is already running.
				if (!is_importing) {
					String url = intent.getStringExtra("url");
					String size = intent.getStringExtra("size");

					AlertDialog.Builder buidler = new AlertDialog.Builder(DownloadDataPackageActivity.this)
							.setTitle("提示").setMessage("数据包下载完成，是否立即开始导入？")
							.setPositiveButton("立即导入", new DialogInterface.OnClickListener() {

								@Override
								@Instrumented
								public void onClick(DialogInterface dialog, int which) {
									VdsAgent.onClick(this, dialog, which);
									// The import works on a copy taken before list_downloaded is
									// cleared, so later additions to the shared list do not change
									// this run.
									ArrayList<String> list = new ArrayList<>();
									list.addAll(DownloadService.list_downloaded);
									DownloadService.list_downloaded.clear();
									importDataPackage(list, false);
								}
							}).setNegativeButton("以后再说", new DialogInterface.OnClickListener() {

								@Override
								@Instrumented
								public void onClick(DialogInterface dialog, int which) {
									VdsAgent.onClick(this, dialog, which);
									// Declining clears the list, but stored progress stays at 100.
									DownloadService.list_downloaded.clear();
								}
							});
					if (!(buidler instanceof AlertDialog.Builder)) {
						buidler.show();
					} else {
						VdsAgent.showAlertDialogBuilder(buidler);
					}
				}

			} else if ("com.caltarel.meishi.action.downloaded_data_package_error".equals(intent.getAction())) {
				// Kept final so the retry button can resend the same url, size and md5.
				final String url = intent.getStringExtra("url");
				final String size = intent.getStringExtra("size");
				final String md5 = intent.getStringExtra("md5");

				DownloadingDataPackageInfo info = UrlInfo.get(url);
				if (info != null)
					info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_DOWNLOADING;
				if (adapter != null)
					// 刷新图标状态
					adapter.flush_item(url, 0);

				// During a download-all or update-all run only a toast appears; otherwise a dialog
				// offers to retry.
				if (!is_downloading_all && !is_updating_all) {
					AlertDialog.Builder buidler = new AlertDialog.Builder(DownloadDataPackageActivity.this)
							.setTitle("提示").setMessage("下载失败，是否重新下载")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(DialogInterface dialog, int which) {
									VdsAgent.onClick(this, dialog, which);
									DownloadService.list_downloaded.clear();
									downloadPackage(url, size, md5);
								}
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(DialogInterface dialog, int which) {
									VdsAgent.onClick(this, dialog, which);
									DownloadService.list_downloaded.clear();
									dialog.dismiss();
								}
							});
					if (!(buidler instanceof AlertDialog.Builder)) {
						buidler.show();
					} else {
						VdsAgent.showAlertDialogBuilder(buidler);
					}
				} else {
					Toast toast = Toast.makeText(DownloadDataPackageActivity.this, "下载出错", Toast.LENGTH_SHORT);
					if (!(toast instanceof Toast)) {
						toast.show();
					} else {
						VdsAgent.showToast(toast);
					}
				}
			}
		}
	}

	/**
	 * 下载数据包
	 */
	public void downloadPackage(String url, String size, String md5) {
		// Hands the request to DownloadService; progress, completion and errors come back as the
		// broadcasts MyReceiver handles.
		Intent mIntent = new Intent(DownloadDataPackageActivity.this, DownloadService.class);
		mIntent.putExtra("url", url);
		mIntent.putExtra("size", size);
		mIntent.putExtra("md5", md5);
		startService(mIntent);
	}

	/**
	 * 暂停下载
	 */
	public void downloadPause(String url, String size) {
		// The same service is called with canceled set to true to pause the URL.
		Intent mIntent = new Intent(DownloadDataPackageActivity.this, DownloadService.class);
		mIntent.putExtra("url", url);
		mIntent.putExtra("size", size);
		mIntent.putExtra("canceled", true);
		startService(mIntent);
	}

	/**
	 * Shows a non-cancelable full-screen progress dialog and unzips the URLs in list on a worker
	 * thread. A call with isFromList true is ignored while an import runs; calls with false, as
	 * from the prompts in this class, always start a run.
	 */
	public void importDataPackage(final List<String> list, boolean isFromList) {
		if ((is_importing && isFromList)) {
			return;
		}

		is_importing = true;

		success_count = 0;
		failed_count = 0;

		dlg = new AlertDialog.Builder(DownloadDataPackageActivity.this).create();

		dlg.setCancelable(false);

		if (!(dlg instanceof AlertDialog)) {
			dlg.show();
		} else {
			VdsAgent.showDialog(dlg);
		}

		// The window's content view is replaced after show(), because AlertDialog sets up its own
		// content when first shown.
		Window window = dlg.getWindow();

		WindowManager.LayoutParams params = window.getAttributes();
		// Full width and height, so the progress layout covers the screen.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		// 设置要显示的视图
		window.setContentView(R.layout.dialog_content_add_update_package);

		roundProgressBar = (RoundProgressBar) window.findViewById(R.id.roundProgressBar);
		roundProgressBar.setMax(100);
		tv_package_name = (TextView) window.findViewById(R.id.tv_package_name);
		tv_count = (TextView) window.findViewById(R.id.tv_count);
		// Shows "1/N" before the worker's first message arrives.
		tv_count.setText("1" + "/" + list.size());
		new Thread() {
			@Override
			public void run() {
				// Prepares a Looper on the worker thread, so a Handler created during the import
				// can be constructed there.
				Looper.prepare();
				improtData(list);
			}
		}.start();
	}

	public void improtData(final List<String> list) {
		success_count = 0;
		failed_count = 0;
		for (int i = 0; i < list.size(); i++) {
			// Final copies that the unzip listener can capture.
			final int index = i;
			final String url = list.get(i);
			String fileName = url.substring(url.lastIndexOf("name=") + "name=".length());

			final File file = new File(Consts.getRootDir() + "Temp/down/", fileName);

			Message msg = new Message();
			msg.what = SHOW_CURRENT_IMPORTING_PACKAGE_PAGE;
			msg.obj = (i + 1) + "/" + list.size() + "@@" + sp_name_map.getString(list.get(i), "");
			mHandler.sendMessage(msg);

			FileHelper fh = new FileHelper();

			boolean isok = fh.handleZipFile(this, fileName, new FileHelper.ZipProgressListener() {
				@Override
				public void onProgressUpdate(int current_progress, int total_progress) {

					// Zero progress is not forwarded to the ring.
					if (current_progress > 0) {
						Message msg = new Message();
						msg.what = SHOW_ROUND_PROGRESS;
						msg.arg1 = current_progress;
						msg.arg2 = total_progress;
						mHandler.sendMessage(msg);
					}

					// This package has finished unzipping; on the last package the dialog also
					// closes here, before the final dismiss below.
					if (current_progress == total_progress) {
						if (index == list.size() - 1) {
							dlg.dismiss();
						}

						// Marks the URL imported with -100, so later scans skip it; when both
						// progress values are 0 the mark is not written.
						if (current_progress > 0) {
							SharedPreferences.Editor editor = sp.edit();
							editor.putInt(url, -100);
							editor.commit();
						}
						if (adapter != null && adapter.info_map != null) {
							DownloadingDataPackageInfo info = adapter.info_map.get(url);
							if (info != null) {
								info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_DONE;
								// notifyDataSetChanged must run on the UI thread, not on this
								// worker.
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										adapter.notifyDataSetChanged();
									}
								});
							}
						}

					}
				}

			});
			if (isok) {
				success_count++;
				if (adapter != null && adapter.info_map != null) {
					DownloadingDataPackageInfo info = adapter.info_map.get(url);
					if (info != null) {
						info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_DONE;
					}
				}
			} else {
				failed_count++;
				// 状态重置
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt(url, 0);
				editor.commit();

				if (file != null && file.exists())
					file.delete();

				if (adapter != null && adapter.info_map != null) {
					DownloadingDataPackageInfo info = adapter.info_map.get(url);

					adapter.info_map.put(url, info);
					if (info != null) {
						info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_UNDOWNLOAD;
					}
					// The row is redrawn at zero progress.
					adapter.flush_item(url, 0);

				}
			}
			DownloadDataPackageActivity.this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					adapter.notifyDataSetChanged();
				}
			});
		}
		// This dismiss also covers runs where no completion callback fired.
		dlg.dismiss();
		list.clear();
		// Rescans, so packages that reached 100 during the import are offered next; when none
		// remain, the scan also clears is_importing.
		checkDataPackage();

		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The counts are read when this toast runs, after the loop has finished.
				Toast toast = Toast.makeText(DownloadDataPackageActivity.this, success_count + " 个包导入成功，" + failed_count
						+ " 个包导入失败。", Toast.LENGTH_SHORT);
				if (!(toast instanceof Toast)) {
					toast.show();
				} else {
					VdsAgent.showToast(toast);
				}
			}
		});

	}

	/**
	 * 检查本地数据包是否导入
	 */
	private void checkDataPackage() {
		// Skipped while another scan is pending. The worker collects URLs at progress 100 whose
		// zip is still in Temp/down and, if the activity is active, asks whether to import them.
		// The flag stays set until the user answers, and is_importing is cleared only when nothing
		// is found or the user declines.
		if (!is_checking_data_package)
			new Thread() {
				@Override
				public void run() {
					is_checking_data_package = true;
					Map<String, Integer> all_data_package = (Map<String, Integer>) sp.getAll();

					final ArrayList<String> urls_list = new ArrayList<String>();
					for (String key : all_data_package.keySet()) {
						int progress = all_data_package.get(key);
						if (progress == 100) {
							// As in onCreate, the file name is the text after the last '='.
							String fileName = key.substring(key.lastIndexOf("=") + 1);
							File f = new File(Consts.getRootDir() + "Temp/down/" + fileName);
							if (f.exists()) {
								urls_list.add(key);
							}
						}
					}

					if (urls_list.size() > 0) {
						final String content = "发现您有" + urls_list.size() + "个离线数据包未安装，是否现在导入？";

						if (is_active)
							DownloadDataPackageActivity.this.runOnUiThread(new Runnable() {

								@Override
								public void run() {

									AlertDialog.Builder buidler = new AlertDialog.Builder(DownloadDataPackageActivity.this)
											.setTitle("提示").setMessage(content)
											.setPositiveButton("立即导入", new DialogInterface.OnClickListener() {

												@Override
												@Instrumented
												public void onClick(DialogInterface dialog, int which) {
													VdsAgent.onClick(this, dialog, which);
													// Clearing the flag before the import lets the
													// rescan at the end of improtData run.
													is_checking_data_package = false;
													importDataPackage(urls_list, false);
												}
											}).setNegativeButton("以后再说", new DialogInterface.OnClickListener() {

												@Override
												@Instrumented
												public void onClick(DialogInterface dialog, int which) {
													VdsAgent.onClick(this, dialog, which);
													is_checking_data_package = false;
													is_importing = false;
												}
											});
									if (!(buidler instanceof AlertDialog.Builder)) {
										buidler.show();
									} else {
										VdsAgent.showAlertDialogBuilder(buidler);
									}
								}
							});
					} else {
						is_checking_data_package = false;
						is_importing = false;

					}
				}
			}.start();
	}

	/**
	 * Bottom menu container and its two buttons, found in initListView.
	 */
	View ll_bottom_menu;
	View ll_download_all;
	View ll_update_all;

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Handles the two bottom buttons: download-all toggles between starting and stopping a
		// batch, while update-all can only start one.
		int id = v.getId();
		if (id == R.id.ll_download_all) {
			// Acts only when DownloadService.list_uninstall has entries; with none, "已全部下载"
			// appears once the state check has finished.
			if (DownloadService.list_uninstall.size() > 0) {
				if (!is_downloading_all) {
					// 开始下载
					MobclickAgent.onEvent(DownloadDataPackageActivity.this, "msj4_packagePage", "downloadAll");

					// Each URL is sent to DownloadService and its row is marked as waiting.
					for (String url : DownloadService.list_uninstall) {
						DownloadingDataPackageInfo dataInfo = UrlInfo.get(url);
						downloadPackage(url, dataInfo.size, dataInfo.md5);
						if (adapter != null && adapter.info_map != null) {
							DownloadingDataPackageInfo info = adapter.info_map.get(url);
							if (info != null) {
								info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_WAIT;
							}
						}
					}

					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}

					tv_download_all.setText("暂停全部");
					tv_download_all.setTextColor(getResources().getColor(R.color.tab_name_main_selected));
					iv_download_all.setImageResource(R.drawable.downloaded_icon);

				} else {
					// 停止下载

					MobclickAgent.onEvent(DownloadDataPackageActivity.this, "msj4_packagePage", "stopAll");

					// Stopping downloads also ends an update-all run that still has downloads
					// counted.
					if (DownloadService.update_download_count > 0 && is_updating_all) {
						is_updating_all = false;
						tv_update_all.setText("更新全部");
						tv_update_all.setTextColor(getResources().getColor(R.color.tab_name_main_normal));
						iv_update_all.setImageResource(R.drawable.refresh_icon);
					}
					// Both counters are zeroed, the current download is shown paused,
					// DownloadService.canceled is raised, and every waiting URL is reset to not
					// downloaded before wait_queue is emptied.
					DownloadService.update_download_count = 0;
					DownloadService.uninstall_download_count = 0;

					String current_downloading_url = DownloadService.current_url;
					if (adapter != null && adapter.info_map != null) {
						DownloadingDataPackageInfo info = adapter.info_map.get(current_downloading_url);

						if (info != null) {
							info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_PAUSE;
						}
					}

					DownloadService.canceled = true;
					// 获取所有等待状态，将所有等待状态更改为未下载
					for (String url : DownloadService.wait_queue) {

						if (adapter != null && adapter.info_map != null) {
							DownloadingDataPackageInfo info = adapter.info_map.get(url);
							if (info != null) {
								info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_UNDOWNLOAD;
							}
						}
					}
					// 将等待队列清空
					DownloadService.wait_queue.clear();

					if (adapter != null)
						adapter.notifyDataSetChanged();

					tv_download_all.setText("下载全部");
					tv_download_all.setTextColor(getResources().getColor(R.color.tab_name_main_normal));
					iv_download_all.setImageResource(R.drawable.download_icon);
				}

				// The flag flips after either branch: a start sets it true and a stop sets it
				// false.
				is_downloading_all = is_downloading_all ? false : true;
			} else if (is_download_status_checked) {
				Toast toast = Toast.makeText(this, "已全部下载", Toast.LENGTH_SHORT);
				if (!(toast instanceof Toast)) {
					toast.show();
				} else {
					VdsAgent.showToast(toast);
				}
			}
		} else if (id == R.id.ll_update_all) {
			// The event is logged on every tap, even when there is nothing to update.
			MobclickAgent.onEvent(DownloadDataPackageActivity.this, "msj4_packagePage", "updateAll");
			if (DownloadService.list_update.size() > 0) {
				// There is no stop branch here; a second tap while updating does nothing, and
				// is_updating_all is cleared only by the completion broadcast or by stop-all.
				if (!is_updating_all) {
					is_updating_all = true;
					for (String url : DownloadService.list_update) {
						DownloadingDataPackageInfo dataInfo = UrlInfo.get(url);
						downloadPackage(url, dataInfo.size, dataInfo.md5);
						if (adapter != null && adapter.info_map != null) {
							DownloadingDataPackageInfo info = adapter.info_map.get(url);
							if (info != null) {
								info.DOWNLOAD_STATUS = DownloadingDataPackageInfo.STATUS_WAIT;
							}
						}
					}
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}

					tv_update_all.setText("正在更新");
					tv_update_all.setTextColor(getResources().getColor(R.color.tab_name_main_selected));
					iv_update_all.setImageResource(R.drawable.refreshed_icon);

				}
			} else {
				Toast toast = Toast.makeText(this, "暂无更新", Toast.LENGTH_SHORT);
				if (!(toast instanceof Toast)) {
					toast.show();
				} else {
					VdsAgent.showToast(toast);
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			// Back finishes the activity, and super still receives the key event afterwards.
			case KeyEvent.KEYCODE_BACK:
				finish();
				break;
			default:
				break;
		}

		return super.onKeyDown(keyCode, event);
	};
}
