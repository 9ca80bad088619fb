/*
 * Fetches a list of recommended apps with a POST through the shared Volley client and lets the
 * user download and install entries of type 0. onCreate wires up the list and title bar, then
 * calls load after a short delay. On success load builds the adapter for page 1, closes the
 * loading view and may show a top-ground ad; on failure it closes the screen. Clicking an item
 * installs an APK already saved in the root directory, or, after the user confirms, downloads it
 * on a background thread that sends percent progress to mHandler. cancel_map, keyed by APK URL, is
 * shared between the progress dialog's Cancel button and that thread.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.RecommondSoftListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.RecommendSoftInfo;
import com.caltarel.meishi.netresponse.RecommondSoftListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class RecommendSoftActivity extends BaseActivity {

	/**
	 * Compared with TopGroundAD's configured show page to decide whether this screen displays the
	 * ad.
	 */
	private static final String LABEL_ADS_RUANJIANTUIJIAN = "ruanjiantuijian" ;
	ListView listview;

	boolean is_loading;
	/**
	 * Sent as the "page" request parameter; only page 1 replaces the adapter.
	 */
	int current_page = 1;

	RecommondSoftListAdapter adapter;
	RecommondSoftListResult recommondSoftListResult;
	/**
	 * Cleared in onDestroy so delayed runnables and network callbacks that arrive after the screen
	 * is gone skip their UI work.
	 */
	boolean is_activity_active;
	int request_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend_soft);

		is_activity_active = true;
		initListView();

		// The flag check skips the first load if the activity was destroyed during the 50 ms
		// delay.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (is_activity_active) {
					showLoading();
					load();
				}
			}
		}, 50);
	}

	private void initListView() {
		listview = (ListView) findViewById(R.id.listview);
		listview.setHeaderDividersEnabled(false);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				RecommendSoftInfo info = (RecommendSoftInfo) adapter.getItem(position);

				// Only type 0 entries can be downloaded; clicks on any other type do nothing.
				switch (info.type) {
				case 0:
					MobclickAgent.onEvent(
							RecommendSoftActivity.this,
							"msj4_softwareRec",
							info.name);
					if (!Environment.MEDIA_MOUNTED.equals(Environment
							.getExternalStorageState())) {
						Toast.makeText(RecommendSoftActivity.this, "请检查您的SD卡",
								Toast.LENGTH_SHORT).show();
					} else {
						final String apk_url = info.apk;
						final String soft_id = info.id;

						// The APK is saved under the root directory with the soft id as its file
						// name, so an earlier finished download is installed without asking again.
						File apk_file = new File(Consts.getRootDir(), soft_id);
						if (apk_file.exists()) {
							installApk(apk_file);
						} else {
							new AlertDialog.Builder(RecommendSoftActivity.this)
							.setTitle("是否下载推荐软件？")
							.setMessage(info.desc)
							.setPositiveButton("确认", new DialogInterface.OnClickListener(){
								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									// A true entry means the user has cancelled a download of this
									// URL that the thread has not finished unwinding; the thread's
									// finally block resets it, and until then a new download is
									// refused.
									if (cancel_map.get(apk_url) != null && cancel_map.get(apk_url)) {
										Toast.makeText(RecommendSoftActivity.this, "请稍后重试", Toast.LENGTH_SHORT).show();
									} else {
										// The entry must exist before the thread starts, because
										// the read loop unboxes cancel_map.get(apk_url) on every
										// pass.
										cancel_map.put(apk_url, false);
										showDownloadProgressDialog(apk_url);
										download_apk(apk_url, soft_id);
									}
								}
							})
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).show();
						}
					}
					break;
				default:
					break;
				}
			}
		});

	      include1 = findViewById(R.id.include1);
	      rl_title = (RelativeLayout)findViewById(R.id.rl_title);
	      ll_title_back = (LinearLayout)findViewById(R.id.ll_title_back);
	      tv_back = (TextView)findViewById(R.id.tv_back);
	      tv_title = (TextView)findViewById(R.id.tv_title);
	      tv_back.setText("设置");
	      tv_title.setText("软件推荐");
	      ll_title_back.setOnClickListener(new View.OnClickListener() {
	          @Override
	          public void onClick(View v) {
	              finish();
	          }
	      });
	      include1.setBackgroundColor(StringUtil.getColor("F6F6F6"));
	}

	ProgressDialog progressDialog;
	/**
	 * Message code for download progress; arg1 carries the whole percent.
	 */
	final int FLUSH_DOWNLOAD_PROGRESS = 100;
	private View include1;
	private LinearLayout ll_title_back;
	private TextView tv_back;
	private TextView tv_title;
	private RelativeLayout rl_title;
	
	/**
	 * Created while the activity is constructed on the main thread, so progress posted from the
	 * download thread is applied on the UI thread.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case FLUSH_DOWNLOAD_PROGRESS:
				if (progressDialog != null) {
					progressDialog.setProgress(msg.arg1);
					// Only a finished transfer reaches 100 and closes the dialog here; the error
					// paths dismiss it themselves.
					if (msg.arg1 == 100)
						progressDialog.dismiss();
				}
				break;

			default:
				break;
			}
		}
	};
	/**
	 * Written from the UI thread on confirm and cancel, and read and reset by the download thread.
	 */
	HashMap<String, Boolean> cancel_map = new HashMap<String, Boolean>();

	private void showDownloadProgressDialog(final String apk_url) {
		progressDialog = new ProgressDialog(RecommendSoftActivity.this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("正在下载请稍候……");
		progressDialog.setProgress(100);
		// Back cannot dismiss the dialog, so the Cancel button is the only way to set the cancel
		// flag.
		progressDialog.setCancelable(false);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						cancel_map.put(apk_url, true);
					}
				});
		progressDialog.show();
	}

	private void download_apk(final String apk_url,
			final String soft_id) {
		new Thread() {
			@Override
			public void run() {
				File dir = new File(Consts.getRootDir());
				if (!dir.exists())
					dir.mkdirs();

				File apk_file = new File(dir, soft_id);
				// Checked again on the worker thread, so a file that appeared after the click is
				// installed rather than downloaded again.
				if (apk_file.exists()) {
					installApk(apk_file);
				} else {
					try {
						URL url = new URL(apk_url.replaceFirst("^http://", "https://"));
						HttpURLConnection conn = (HttpURLConnection) url
								.openConnection();
						InputStream is = conn.getInputStream();
						int totalLength = conn.getContentLength();
						int length = 0;

						FileOutputStream fos = new FileOutputStream(apk_file);
						byte[] buf = new byte[1024];
						int ch = -1;
						int tempint = 0;

						conn.connect();

						// The flag is checked before every read, so a cancel stops the transfer
						// within one 1024-byte chunk.
						while (!cancel_map.get(apk_url)
								&& (ch = is.read(buf)) > 0) {
							fos.write(buf, 0, ch);
							length += ch;

							// A message is sent only when the whole percent changes. For example,
							// with totalLength 20480, three chunks give length 3072, which is 15.0
							// and so 15. That gives about one message per percent rather than one
							// per chunk.
							if (tempint != (int) ((length * 1.0 / totalLength * 1.0) * 100)) {
								tempint = (int) ((length * 1.0 / totalLength * 1.0) * 100);
								Message msg = new Message();
								msg.what = FLUSH_DOWNLOAD_PROGRESS;
								msg.arg1 = tempint;
								mHandler.sendMessage(msg);
							}
							fos.flush();
						}

						conn.disconnect();
						fos.close();
						is.close();
						// A cancelled transfer leaves a partial file, which is deleted so a later
						// click will not install it.
						if (!cancel_map.get(apk_url)) {
							installApk(apk_file);
						} else {
							apk_file.delete();
						}
					} catch (MalformedURLException e) {
						e.printStackTrace();
						apk_file.delete();
						// Toasts must be shown from the UI thread
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(RecommendSoftActivity.this,
										"下载地址有误", Toast.LENGTH_SHORT).show();
							}
						});
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
					} catch (IOException e) {
						apk_file.delete();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(RecommendSoftActivity.this, "网络很差，请重试。",
										Toast.LENGTH_SHORT).show();
							}
						});
						e.printStackTrace();
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
					} finally {
						// The flag is reset in every outcome so the same URL can be downloaded
						// again.
						cancel_map.put(apk_url, false);
					}
				}
			}
		}.start();
	}

	private void installApk(File apk_file) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk_file),
				"application/vnd.android.package-archive");
		startActivity(intent);
	}

	private void load() {
		is_loading = true;

		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("st", "n2");
		data.put("page", String.valueOf(current_page));
		UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/softs.php",RecommondSoftListResult.class, data,
				new BaseResponseListener(this, "") {
					public void onBaseResponse(Object response) {
						recommondSoftListResult =  (RecommondSoftListResult) response;

						if (is_activity_active) {
							if (recommondSoftListResult != null && recommondSoftListResult.obj!=null) {
								// Results for pages other than 1 are stored in
								// recommondSoftListResult but are not added to the list.
								if (current_page == 1) {
									adapter = new RecommondSoftListAdapter(RecommendSoftActivity.this,recommondSoftListResult.obj);
									listview.setAdapter(adapter);
								}
							}

							// After 300 ms, the loading view is closed and the ad may be shown,
							// but only if the screen is still active.
							mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									closeLoading();
									showTopGroundAdv() ;
								}
							}, 300);
						}
						// Cleared whether or not the activity is still active, so the loading
						// state never stays stuck on.
						is_loading = false;
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						is_loading = false;
						// A failed request closes the whole screen after the loading view is
						// dismissed.
						if (is_activity_active)
							mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									closeLoading();
									finish();
								}
							}, 300);
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		is_activity_active = false;
	}

	@Override
	protected void onPause() {
		// Paired with onPageStart in onResume so the analytics tool records time spent on this
		// page.
		MobclickAgent.onPageEnd("msj4_softwareRec");
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("msj4_softwareRec");
		MobclickAgent.onEvent(this, "msj4_softwareRec");
		super.onResume();
	}


	public void showTopGroundAdv() {
		// Both conditions are needed: the ad's configured page must match this screen's label, and
		// the global IS_SHOW switch must be on.
		if (LABEL_ADS_RUANJIANTUIJIAN.equals(TopGroundAD
				.getInstance().getShowPage())) {
			if (TopGroundAD.IS_SHOW) {
				TopGroundAD.getInstance().showGroundAD(RecommendSoftActivity.this ,"msj4_softwareRec");
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back finishes the activity, and the key event is still passed on to the superclass.
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		}
		return super.onKeyDown(keyCode, event);
	};

}
