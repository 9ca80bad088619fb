/*
 * Checks a server for a newer app version, downloads the APK on Wi‑Fi with resume support,
 * verifies it by MD5 and offers to install it. When no update exists it can look for downloaded
 * offline data packages that were never imported and unzip them with a progress dialog. Worker
 * threads do the network, hashing and unzip work. They report back through mHandler, which is
 * bound to the thread that built the object and updates the dialog views there. Static flags stop
 * overlapping update checks and data‑package checks across all instances.
 */
package com.caltarel.meishi.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.netresponse.CheckUpdateResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.FileHelper;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.view.RoundProgressBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckUpdate2 {

	/**
	 * Set for the duration of download(), including its failure paths, and cleared in its finally
	 * block.
	 */
	boolean is_downloading;

	/**
	 * Message codes understood by mHandler; FLUSH_DOWNLOAD_PROGRESS has no case there and falls to
	 * the default branch.
	 */
	final int FLUSH_DOWNLOAD_PROGRESS = 100, FLUSH_DOWNLOAD_SUCCESS = 101,
			SHOW_ROUND_PROGRESS = 200, SHOW_CURRENT_IMPORTING_PACKAGE_PAGE = 300;
	/**
	 * Created with the no‑argument Handler constructor, so it runs on the Looper of the thread
	 * that calls the constructor, normally the UI thread.
	 */
	Handler mHandler;
	RoundProgressBar roundProgressBar;
	TextView tv_package_name, tv_count;
	CheckUpdateResult checkUpdateResult;
	/**
	 * Holds "apk_size", the number of bytes of the APK already written to disk, which is the
	 * resume offset for the next download.
	 */
	private SharedPreferences sp_down;
	boolean down_succes = false;
	AlertDialog dlg;
	/**
	 * Update description from the server with "||" turned into line breaks; used as the install
	 * dialog message.
	 */
	String content = "";
	Context mContext;
	/**
	 * Checked before and during the read loop; when true the download stops and the MD5 check is
	 * skipped.
	 */
	boolean cancel;
	static Handler mHandler2 = new Handler();
	/**
	 * Static so that every instance shares one in‑flight check; cleared by the success callback
	 * and by the error listener.
	 */
	static boolean is_checking;
	public static boolean is_checking_data_package;
	Activity act;
	/**
	 * sp maps data package URLs to a status integer, and sp_name_map maps the same URLs to display
	 * names.
	 */
	SharedPreferences sp, sp_name_map;
	private AlertDialog mDialog;
	private Toast makeText;

	@SuppressLint("HandlerLeak")
	public CheckUpdate2(Context context) {
		mHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// Sent by download() after the MD5 matches; msg.obj carries the APK File.
				case FLUSH_DOWNLOAD_SUCCESS:
					File apk_file = (File) msg.obj;
					showUpdateInstall(apk_file);
					break;
				case SHOW_ROUND_PROGRESS:
					if (roundProgressBar != null) {
						int progress = msg.arg1;
						roundProgressBar.setMax(msg.arg2);
						roundProgressBar.setProgress(progress);
					}
					break;
				// msg.obj has the form "index/total@@name", for example "2/3@@name", which sets
				// tv_count to "2/3" and tv_package_name to the name.
				case SHOW_CURRENT_IMPORTING_PACKAGE_PAGE:
					String content = (String) msg.obj;
					if (content != null) {
						String contents[] = content.split("@@");
						if (contents.length > 0) {
							tv_count.setText(contents[0]);
						}
						if (contents.length > 1) {
							tv_package_name.setText(contents[1]);
						}
					}
					// Resets the ring for the next package; this case relies on importDataPackage
					// having assigned roundProgressBar.
					roundProgressBar.setProgress(0);
					break;
				default:
					break;
				}
			};
		};
		mContext = context;

		sp_down = UILApplication.getAppInstance().getSharedPreferences(
				"Down_Size", Context.MODE_PRIVATE);
	}

	private void download_apk(final String apk_url, final String md5) {
		if (apk_url != null) {
			// Runs the download off the calling thread; Looper.prepare gives this worker thread a
			// Looper of its own.
			new Thread() {
				public void run() {
					Looper.prepare();
					download(apk_url, md5);
				};
			}.start();
		}
	}

	/**
	 * Synchronized, so on one instance a second call waits until the running download finishes.
	 */
	private synchronized void download(String apk_url, String md5) {
		is_downloading = true;
		File dir = new File(Consts.getRootDir());
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The local file name is the last path segment of the URL, so a new version with a
		// different file name starts a fresh partial file.
		String filename = apk_url.substring(apk_url.lastIndexOf("/") + 1);
		File apk_file = new File(dir, filename);
		long length = 0;
		try {
			// A missing or empty file means no bytes are valid, so the saved offset is reset to 0
			// before resuming.
			if (!apk_file.exists()) {
				Editor edit = sp_down.edit();
				edit.putLong("apk_size", 0);
				edit.commit();
				apk_file.createNewFile();
			} else {
				if (apk_file.length() == 0) {
					Editor edit = sp_down.edit();
					edit.putLong("apk_size", 0);
					edit.commit();
				}
			}

			URL url = new URL(apk_url);

			length = sp_down.getLong("apk_size", 0);
			long startPosition = length;

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setAllowUserInteraction(true);
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// Asks the server for the remaining bytes only, starting at the saved offset.
			conn.setRequestProperty("Range", "bytes=" + startPosition + "-");

			// Assumes the response length is the remaining part. Example: 300000 bytes saved and
			// 700000 returned gives totalLength 1000000.
			long totalLength = startPosition + conn.getContentLength();

			InputStream is;
			// A positive content length, or an unknown one (-1), means data remains to read.
			// Otherwise the file and offset are reset and the download restarts from zero.
			if (startPosition < totalLength || conn.getContentLength() < 0) {
				is = conn.getInputStream();
				RandomAccessFile fos = new RandomAccessFile(apk_file, "rw");

				// Writes resume exactly where the last run stopped, overwriting anything past the
				// saved offset.
				fos.seek(startPosition);
				byte[] buf = new byte[5 * 1024];
				int i;
				conn.connect();

				StringBuilder sb = new StringBuilder();
				// Data is read only while Wi‑Fi is active; off Wi‑Fi the file keeps its current
				// size and offset.
				if (!cancel && NetHelper.isWifiActive(mContext)) {
					while ((i = is.read(buf)) > 0) {
						if (cancel) {
							break;
						}
						sb.delete(0, sb.length());
						fos.write(buf, 0, i);
						length += i;
						// The offset is committed after every chunk of up to 5 KB, so an
						// interrupted run can continue from the last written chunk.
						Editor edit = sp_down.edit();
						edit.putLong("apk_size", length);
						sb.append("length:").append(
								(int) ((double) length / totalLength * 100));
						edit.commit();
					}
				}
				fos.close();
				is.close();
			} else {
				apk_file.delete();
				Editor edit = sp_down.edit();
				edit.putLong("apk_size", 0);
				edit.commit();
				download(apk_url, md5);
			}
			if (!cancel) {
				String apk_md5 = getFileMD5(apk_file);
				// Only a file whose hash equals the server's md5 is offered for install; the
				// comparison is case‑sensitive against the lower‑case hex from getFileMD5.
				if (apk_md5 != null && apk_md5.equals(md5)) {
					Message msg = Message.obtain();
					msg.obj = apk_file;
					msg.what = FLUSH_DOWNLOAD_SUCCESS;
					mHandler.sendMessage(msg);
				} else {
					// A complete file with a wrong hash is discarded so the next check downloads
					// it again. A partial file is kept so it can resume.
					if (length >= totalLength) {
						apk_file.delete();
						Editor edit = sp_down.edit();
						edit.putLong("apk_size", 0);
						edit.commit();
					}
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(mContext, "下载地址有误", Toast.LENGTH_SHORT)
							.show();
				}
			});
		} catch (IOException e) {
			// On any I/O failure the partial file and offset are dropped, so the next attempt
			// starts from byte 0.
			apk_file.delete();
			Editor edit = sp_down.edit();
			edit.putLong("apk_size", 0);
			edit.commit();
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(mContext, "网络很差，请重试。", Toast.LENGTH_SHORT)
							.show();
				}
			});
			e.printStackTrace();
		} finally {
			is_downloading = false;
		}
	}

	private void showUpdateInstall(final File apk_file) {
		// Dialogs need a live Activity, so a non‑Activity or finishing context shows nothing.
		if (mContext != null && mContext instanceof Activity) {
			Activity act = (Activity) mContext;
			if (act.isFinishing()) {
				return;
			}
		} else {
			return;
		}
		// Prevents stacking several install dialogs; onDismiss clears mDialog so a later call can
		// show one again.
		if (mDialog != null && mDialog.isShowing()) {
			return;
		}
		mDialog = new AlertDialog.Builder(mContext)
        .setTitle("发现版本更新，是否安装更新？").setMessage(content)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						installApk(apk_file);
					}
				}).setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				mDialog = null;
			}
		});
		mDialog.show();
	}

	private void installApk(File apk_file) {
		Intent intent = new Intent();
		// Opens the system package installer for the downloaded file through a file Uri and the
		// APK MIME type.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk_file),
				"application/vnd.android.package-archive");
		mContext.startActivity(intent);
	}

	public void checkUpdate(final boolean show,
			final boolean isCheckDataPackage) {
		// Ignores calls while another check, from any instance, is still waiting for its response.
		if (is_checking) {
			return;
		}
		is_checking = true;

		// Sent as the user agent; it combines the app version name and the device id.
		String userAgent = "Version:meishij" + StringUtil.getVersionName(mContext) + ";udid:"
				+ DeviceHelper.getDeviceId(mContext);
		Map<String, String> data = new HashMap<>();
		try {
			if (UserStatus.getUserStatus().user != null) {
				data.put("Authorization", "Basic "
						+ BASE64Encoder
								.encode((UserStatus.getUserStatus().user.email
										+ ":" + UserStatus.getUserStatus().user.password)
										.getBytes("utf-8")));
			}
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
		}
		UILApplication.volleyHttpClient.post("https://api.recipes.example/android_version.php",
				CheckUpdateResult.class, userAgent, UrlHelper
						.getCheckUpdateBody(StringUtil.getMetaValue(mContext,
								"UMENG_CHANNEL")),
				new BaseResponseListener(mContext, "") {

					@Override
					public void onBaseResponse(Object resData) {
						if (resData != null && resData instanceof CheckUpdateResult) {
							checkUpdateResult = (CheckUpdateResult) resData;

							if (checkUpdateResult.description != null) {
								content = checkUpdateResult.description
										.replace("||", "\n");
							}
							// Only a strictly newer server version starts the install or download
							// path; an equal or older one may show the up‑to‑date toast.
							if (checkVersionName(checkUpdateResult.version)) {
								if (mContext != null
										&& mContext instanceof Activity) {
									act = (Activity) mContext;
								}
								File dir = new File(Consts.getRootDir());
								if (!dir.exists()) {
									dir.mkdirs();
								}

								final String filename = checkUpdateResult.url
										.substring(checkUpdateResult.url
												.lastIndexOf("/") + 1);
								File apk_file = new File(dir, filename);
								// An earlier download with a matching hash is offered directly. A
								// missing or mismatched file is downloaded only on Wi‑Fi.
								if (apk_file.exists()) {
									String apk_md5 = getFileMD5(apk_file);
									if (apk_md5 != null
											&& apk_md5
													.equals(checkUpdateResult.md5)) {
										showUpdateInstall(apk_file);
									} else {
										if (NetHelper.isWifiActive(mContext)) {
											download_apk(checkUpdateResult.url,
													checkUpdateResult.md5);
										}
									}
								} else {
									if (NetHelper.isWifiActive(mContext)) {
										download_apk(checkUpdateResult.url,
												checkUpdateResult.md5);
									}
								}
							} else {
								if (show) {
									Toast.makeText(
											mContext,
											"当前版本（V"
													+ StringUtil
															.getVersionName(mContext)
													+ "）是最新版本，感谢您对美食杰的支持！^^",
											Toast.LENGTH_SHORT).show();
								}
								// The data‑package scan runs only when no update is available.
								if (isCheckDataPackage) {
									checkDataPackage();
								}
							}
							// The flag is cleared here only when the response is a
							// CheckUpdateResult.
							is_checking = false;
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						is_checking = false;
					}
				});
	}

	/**
	 * 检查有没有没导入到数据库的包
	 */
	private void checkDataPackage() {
		// Static guard, so one scan or import prompt at a time across instances. It is cleared
		// when the user picks either button or no packages are found.
		if (is_checking_data_package) {
			return;
		}

		new Thread() {
			@SuppressWarnings("unchecked")
			public void run() {
				Looper.prepare();
				is_checking_data_package = true;
				sp = mContext.getSharedPreferences("data_package",
						Context.MODE_PRIVATE);
				sp_name_map = mContext.getSharedPreferences(
						"data_package_name_map", Context.MODE_PRIVATE);
				Map<String, Integer> all_data_package = (Map<String, Integer>) sp
						.getAll();
				final ArrayList<String> urls_list = new ArrayList<String>();
				for (String key : all_data_package.keySet()) {
					// Status 100 marks a fully downloaded package. The file must also exist under
					// Temp/down to count as waiting for import. After a successful import the
					// status becomes -100.
					if (all_data_package.get(key) == 100) {
						String fileName = StringUtil.getDataUrlName(key);
						File f = new File(Consts.getRootDir() + "Temp/down/"
								+ fileName);
						if (f.exists()) {
							urls_list.add(key);
						}
					}
				}
				if (urls_list.size() > 0) {
					final String content = "发现您有" + urls_list.size()
							+ "个离线数据包未安装，是否现在导入？";
					((Activity) mContext).runOnUiThread(new Runnable() {
						public void run() {
							new AlertDialog.Builder(mContext).setTitle("提示")
									.setMessage(content)
									.setPositiveButton("立即导入",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface di,
														int which) {
													importDataPackage(urls_list);
													is_checking_data_package = false;
												}
											})
									.setNegativeButton("以后再说",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface di,
														int which) {
													is_checking_data_package = false;
												}
											}).show();
						}
					});
				} else {
					is_checking_data_package = false;
				}
			}
		}.start();
	}

	/**
	 * 导入文件包
	 */
	private void importDataPackage(final List<String> list) {
		// The dialog is shown before its window is resized and given the custom layout. It cannot
		// be cancelled, so it stays until the import loop dismisses it.
		dlg = new AlertDialog.Builder(mContext).create();
		dlg.setCancelable(false);
		dlg.show();
		Window window = dlg.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
		View root = View.inflate(mContext, R.layout.dialog_content_add_update_package, null);
		window.setContentView(root);
		roundProgressBar = (RoundProgressBar) root
				.findViewById(R.id.roundProgressBar);
		roundProgressBar.setMax(100);
		tv_package_name = (TextView) root.findViewById(R.id.tv_package_name);
		tv_count = (TextView) root.findViewById(R.id.tv_count);
		tv_count.setText("1/" + list.size());

		new Thread() {
			public void run() {
				Looper.prepare();
				int success_count = 0, failed_count = 0;
				// Packages are unzipped one after another on this worker thread; each result only
				// adds to the success or failure count.
				for (int i = 0; i < list.size(); i++) {
					final int _i = i;
					Message mm = new Message();
					mm.what = SHOW_CURRENT_IMPORTING_PACKAGE_PAGE;
					mm.obj = i + 1 + "/" + list.size() + "@@"
							+ sp_name_map.getString(list.get(i), "");
					mHandler.sendMessage(mm);
					final String _url = list.get(i);
					String fileName = StringUtil.getDataUrlName(_url);
					boolean result = new FileHelper().handleZipFile(mContext,
							fileName, new FileHelper.ZipProgressListener() {
								@Override
								public void onProgressUpdate(int value, int total) {
									if (value > 0) {
										Message m = new Message();
										m.what = SHOW_ROUND_PROGRESS;
										m.arg1 = value;
										m.arg2 = total;
										mHandler.sendMessage(m);
									}
									// On completion of the last package the dialog is closed. A
									// package that reached a positive total is marked -100 so
									// later scans skip it.
									if (value == total) {
										if (_i == list.size() - 1) {
											dlg.dismiss();
										}
										if (value > 0) {
											Editor editor = sp.edit();
											editor.putInt(_url, -100);
											editor.commit();
										}
									}
								}
							});
					if (result) {
						success_count++;
					} else {
						failed_count++;
					}
				}
				final String toastMsg = success_count + " 个包导入成功，"
						+ failed_count + " 个包导入失败。";
				// Posted to mHandler so the summary toast and final dismiss run on the handler's
				// thread.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						dlg.dismiss();
						Toast.makeText(mContext, toastMsg, Toast.LENGTH_SHORT)
								.show();
					}
				});
			};
		}.start();
	}

	/**
	 * Compares dotted versions part by part as integers and returns true only when the server
	 * version is newer. Example: "2.10" against local "2.9" gives 10 > 9, so true; "2.1.1" against
	 * "2.1" ties on the shared parts and the longer one wins, so true.
	 */
	private boolean checkVersionName(String code_s) {
		if (code_s != null) {
			String name = StringUtil.getVersionName(mContext);
			String[] name_code_s = code_s.split("\\.");
			String[] name_code_c = name.split("\\.");
			int n = Math.min(name_code_s.length, name_code_c.length);
			for (int i = 0; i < n; i++) {
				try {
					int code1 = Integer.parseInt(name_code_s[i]);
					int code2 = Integer.parseInt(name_code_c[i]);
					if (code1 > code2) {
						return true;
					} else if (code1 < code2) {
						return false;
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			return name_code_s.length > name_code_c.length;
		}
		return false;
	}

	/**
	 * URL‑encodes v as UTF‑8 and returns the input unchanged if encoding throws.
	 */
	public String encode(String v) {
		try {
			v = URLEncoder.encode(v, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return v;
	}

	/**
	 * Returns the MD5 of the file as 32 lower‑case hex digits, or null if the file is absent or
	 * reading fails.
	 */
	public static String getFileMD5(File f) {
		String s = null;
		if (f.exists() || f.isFile()) {
			MessageDigest digest;

			byte[] buffer = new byte[1024];
			try {
				digest = MessageDigest.getInstance("MD5");
				FileInputStream in = new FileInputStream(f);
				int len;
				while ((len = in.read(buffer, 0, 1024)) != -1) {
					digest.update(buffer, 0, len);
				}
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
				return s;
			}
			// Signum 1 keeps the digest positive; toString drops leading zeros, so the loop pads
			// back to 32 digits. Example: a 31‑digit result gets one "0" in front.
			BigInteger bigInt = new BigInteger(1, digest.digest());
			String md5 = bigInt.toString(16);
			int x = 32 - md5.length();
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < x; i++) {
				sb.append("0");
			}
			sb.append(md5);
			s = sb.toString();
		}
		return s;
	}

}
