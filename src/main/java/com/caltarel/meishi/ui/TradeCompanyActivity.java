/*
 * Shows a web page in a CustomWebView and links it to the app's own screens. onCreate reads the
 * url and title extras and switches to https when a user is logged in. It then builds the views,
 * configures the WebView and loads the page. The page calls native code through the "androidWeb"
 * object (nativeMethod, gopageGoodsDetail and the reminder methods), and native code drives the
 * page by loading javascript: URLs. initView must run before initWeb, because the web clients use
 * progressBar1, mShare and tv_title_middle.
 */
package com.caltarel.meishi.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.caltarel.meishi.R;
import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.MallAlarmCache;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.WebAction;
import com.caltarel.meishi.tools.MyWebViewUtils;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.CustomWebView;

import java.net.URLEncoder;

public class TradeCompanyActivity extends BaseActivity {
	/**
	 * Page loaded when the launching Intent carries no "url" extra.
	 */
	private String url = "http://www.foodsite.example";
	private ProgressBar progressBar1;
	private android.widget.ImageView mShare;

	private CustomWebView myweb;
	private SocialShareHelper shareHelper;
	private TextView tv_title_middle;
	/**
	 * Tag passed to MobclickAgent for page start, page end and every bridge event.
	 */
	private String umengEvent = "TradeCompanyPage";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trade_company);
		this.setSwipeBackEnable(false);
		// A missing extra keeps the default; a present one is trimmed of surrounding spaces.
		if(getIntent().getStringExtra("url") != null) {
			url = getIntent().getStringExtra("url").trim();
		}
		String params = "from=android";
		if(UserStatus.getUserStatus().user != null){
			url = url.replaceFirst("^http://", "https://");
			 // The email is URL-encoded, while the password is appended as it is.
			 params = "from=android"
					+ "&un="+URLEncoder.encode(UserStatus.getUserStatus().user.email)+"&pw="+UserStatus.getUserStatus().user.password;
			
		}
		// initWeb needs myweb from initView, and loadurl needs the configured settings and
		// clients.
		initView();
		initWeb();
		loadurl(url, params);
	}
	private void initView(){
		mShare = (ImageView) findViewById(R.id.share);
		mShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toShare();
			}
		});
		progressBar1 = (ProgressBar) this.findViewById(R.id.progressBar1);
		myweb = (CustomWebView) this.findViewById(R.id.myweb);
		View ll_title_back = this.findViewById(R.id.ll_title_back);
		ll_title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView tv_pre_title = (TextView) this.findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
		tv_title_middle = (TextView) this.findViewById(R.id.tv_title_middle);
		String title = getIntent().getStringExtra("title");
		// A null or empty title clears the text; onReceivedTitle later replaces it with the page's
		// own title.
		if(!TextUtils.isEmpty(title)){
			tv_title_middle.setText(title);
		} else{
			tv_title_middle.setText("");
		}
		View tv_title_right = this.findViewById(R.id.tv_title_right);
		// INVISIBLE rather than GONE, so the right slot still takes up layout space and the middle
		// title stays centred.
		tv_title_right.setVisibility(View.INVISIBLE);
	}
	

	/**
	 * 初始化webView
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initWeb() {
		myweb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

		WebSettings ws = myweb.getSettings();
		String er = "";

		// Appends an app marker and version to the stock agent, so the served page can tell it
		// runs inside this app.
		er = ws.getUserAgentString() + " meishij model:android;Version:meishij" + StringUtil.getVersionName(this) + ";";
		ws.setUserAgentString(er);

		ws.setJavaScriptEnabled(true);// 设置支持Javascript
		ws.setAllowFileAccess(true);// 允许访问文件
		ws.setBuiltInZoomControls(true);// 设置显示缩放按钮
		ws.setSupportZoom(true);// 支持缩放
		ws.setUseWideViewPort(true);// 调整到适合webview的大小
		ws.setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}


		// Pages opened from file URLs can reach neither other file URLs nor other origins.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			ws.setAllowUniversalAccessFromFileURLs(false);
			ws.setAllowFileAccessFromFileURLs(false);
		}

		// Online, normal HTTP caching applies; offline, only cached copies load, and uncached
		// pages fail.
		if (NetHelper.isNetWork(this))
			ws.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓冲
		else
			ws.setCacheMode(WebSettings.LOAD_CACHE_ONLY);

		myweb.setWebViewClient(new WebViewClient() {
			// 非http(s)链接交给系统处理
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links that are not http(s), such as tel: or market: links, go to the system as
				// ACTION_VIEW; about:blank stays in the WebView. An error from startActivity, such
				// as no app handling the scheme, is caught and logged.
				if (!url.startsWith("http://") && !url.startsWith("https://") && !"about:blank".equals(url)) {
					try {
						Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// The WebView still applies its default decision, even after a non-http link has
				// been handed to the system.
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressBar1.setVisibility(View.VISIBLE);
				// The share button is hidden on each new page and shows again only when the page
				// answers with an "is_share" action.
				mShare.setVisibility(View.INVISIBLE);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar1.setVisibility(View.GONE);
				// Asks the page whether sharing applies; the page's answer arrives later through
				// nativeMethod.
				isShowShare();
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Any certificate error cancels the load, with no prompt to continue.
				handler.cancel();
			}
		});

		myweb.setWebChromeClient(new WebChromeClient(){

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// WebView progress runs from 0 to 100 and maps straight onto the bar.
				progressBar1.setProgress(newProgress);
			}
			@Override
			public void onReceivedTitle(WebView view, String title) {
				if(tv_title_middle != null) {
					tv_title_middle.setText(title);
				}
			}

		});

		// 点击下载apk时调系统浏览器
		myweb.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				// Downloads open in whatever app handles VIEW for the URL; here a failing
				// startActivity is not caught.
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		// Exposes every @JavascriptInterface method of this activity to page scripts as
		// window.androidWeb.
		myweb.addJavascriptInterface(this, "androidWeb");

	}

	public void loadurl(String url, String params) {

			// Matches "tel:" anywhere in the URL, not only as a prefix, and dials through
			// ACTION_CALL.
			if (url.contains("tel:")) {
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
				startActivity(intent);
			}else {


				MyWebViewUtils.loadUrl(url, myweb);
			}

	}

	@JavascriptInterface
	public void gopageGoodsDetail(String goods_id,String goods_title) {
		// Bridge methods run on the WebView's JavaScript bridge thread, not the UI thread; this
		// one starts an activity only and touches no views.
		MobclickAgent.onEvent(this, umengEvent, "gopageGoodsDetail_call");
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		intent.putExtra("id", goods_id);
		intent.putExtra("pre_title",  "返回");
		intent.putExtra("sourceContent",  "buy_shangjia");
		intent.putExtra("title", goods_title);
		intent.putExtra("goodsSource",  "");
		startActivity(intent);
	}

	@JavascriptInterface
	public int getHassetRemind(String goods_id, long start_time) {
		// Returns an int rather than a boolean for the page script: 1 when an alarm exists for
		// this goods_id and start_time, otherwise 0.
		int has_set = 0;
		boolean isSetAlarm = MallAlarmCache.getInstance().isSetAlarm(getApplicationContext(), goods_id, start_time);
		if (isSetAlarm) {
			has_set = 1;
			return has_set;
		}
		return has_set;
	}

	@JavascriptInterface
	public void setRemind(String goods_id,int remind,long time,String goods_title) {

		// remind is the state the page shows: 1 means a reminder is set, so it is cancelled; any
		// other value sets a new one.
		if(remind == 1){//取消提醒
			MobclickAgent.onEvent(this, umengEvent, "setRemind(cancel)_call");
			MallAlarmCache.getInstance().cancelAlarm(getApplicationContext(), goods_id, time);
		}else{//设置提醒
			MobclickAgent.onEvent(this, umengEvent, "setRemind_call");
			MallAlarmCache.getInstance().setAlarm(getApplicationContext(), goods_id,goods_title,time);
		}
	}
	public void toShare() {
		// share_onclick is defined by the loaded page, which is expected to answer with a "share"
		// action through nativeMethod.
		myweb.loadUrl("javascript:share_onclick()");
	}

	public void isShowShare() {
		myweb.loadUrl("javascript:is_show_android_share()");
	}

	/**
	 * js中调用的java方法,按action分发
	 */
	@JavascriptInterface
	public void nativeMethod(final String encodedParam) {
		// The work moves to the UI thread, because branches touch views and show toasts while the
		// bridge calls in on its own thread.
		final Activity activity = TradeCompanyActivity.this;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Gson gson = new Gson();
				// A null or empty payload only shows a toast; nothing is dispatched.
				if (TextUtils.isEmpty(encodedParam)) {
					Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();

				}else {
					// The payload is Base64 text holding JSON; the decoded bytes become a String
					// in the platform default charset.
					byte[] decode = Base64.decode(encodedParam, Base64.DEFAULT);
					String param = new String(decode);
					// act picks the branch. Each branch reads only its own fields: for example,
					// "recipe_detail" uses i and recipe_type, while "share" uses t, w, p and h.
					WebAction wa = gson.fromJson(param, WebAction.class);
					if ("share".equals(wa.act)) {
						// Created on the first share and reused after that.
						if (shareHelper == null)
							shareHelper = new SocialShareHelper(activity);
						shareHelper.showShareMenuDialog(wa.t, wa.w, wa.p, wa.h);
					} else if ("is_share".equals(wa.act)) {
						mShare.setVisibility(View.VISIBLE);
					} else if ("shicai_detail".equals(wa.act)) {// 食材详情
						Intent intent = new Intent(activity, MaterialDetailActivity.class);
						intent.putExtra("id", wa.i);
						intent.putExtra("title", wa.t);
						intent.putExtra("pre_title",  "返回");
						activity.startActivity(intent);

					} else if ("recipe_detail".equals(wa.act)) {
						Intent intent = new Intent(activity, CookDetailActivity.class);
						intent.putExtra("dish_id", wa.i);
						intent.putExtra(CookDetailActivity.RECIPE_TYPE, wa.recipe_type);
						intent.putExtra("pre_title",  "返回");
						activity.startActivity(intent);

					} else if ("wenzhang_detail".equals(wa.act)) {
						Intent intent = new Intent(activity, ArticleDetailActivity.class);
						intent.putExtra("dish_id", wa.i);
						intent.putExtra("pre_title",  "返回");
						activity.startActivity(intent);
					} else if ("goods_detail".equals(wa.act)) {
						Intent intent = new Intent(activity, GoodsDetailActivity.class);
						intent.putExtra("id", wa.i);
						intent.putExtra("sourceContent", wa.goods_source);
						intent.putExtra("title", wa.t);
						intent.putExtra("pre_title",  "返回");
						intent.putExtra("is_tips", false);
						activity.startActivity(intent);
					} else if ("up_recipe".equals(wa.act)) {
						Intent intent = new Intent(activity, DishReleaseOneActivity.class);
						intent.putExtra("hid", wa.i);
						intent.putExtra("pre_title",  "返回");
						activity.startActivity(intent);
					} else if("freeapply_goods".equals(wa.act)){
						Intent intent = new Intent(activity, FreeApplyActivity.class);
						intent.putExtra("id", wa.i);
						intent.putExtra("pre_title",  "返回");
						activity.startActivity(intent);
					} else if("report_comment".equals(wa.act)){
						Intent intent = new Intent(activity, CookStepQueryActivity.class);
						intent.putExtra("report_id", wa.i);
						intent.putExtra("pre_title",  "返回");
						activity.startActivity(intent);
					} else if(wa.jump != null){
						new ClassClickListener(activity,"返回",wa.jump, "", "", "",null).onClick(null);
					}
				} 

			}
		});
	}

	/**
	 * 监听返回事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the web history; only when nothing is left does it close the activity.
		boolean noBack = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (myweb != null && myweb.canGoBack()) {
				goBack();
				noBack = true;
			}
		}
		if (keyCode == KeyEvent.KEYCODE_BACK && !noBack) {
			finish();
		}
		// The key is consumed after a web back step; otherwise it goes to the base class after
		// finish().
		return noBack ? true : super.onKeyDown(keyCode, event);
	}

	/**
	 * 后退
	 */
	private void goBack() {
		// Checked again because goBack can be called on its own; the toast shows only when no
		// history remains.
		if (myweb != null && myweb.canGoBack()) {
			myweb.goBack(); // goBack()表示返回WebView的上一页面
		} else {
			Toast.makeText(this, "不能再后退了", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onDestroy() {
		if (myweb != null) {
			myweb.stopLoading();
			// Swaps in trivial markup after stopping, so the old page is gone before the view is
			// destroyed.
			myweb.loadData("<a></a>", "text/html", "utf-8");
			myweb.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// The page end is recorded before the base pause, pairing with onPageStart in onResume.
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
		if (myweb != null)
			myweb.c_onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(umengEvent);
		// A "page_show" event is logged each time the screen resumes, not only when it is first
		// created.
		MobclickAgent.onEvent(TradeCompanyActivity.this, umengEvent, "page_show");
		super.onResume();
		if (myweb != null)
			myweb.c_onResume();
	}

}
