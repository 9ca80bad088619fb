/*
 * Shows a web page for an event link in a CustomWebView with a close button. onCreate reads the
 * URL from the "url" intent extra or uses the default, and rewrites it for a signed-in user. It
 * then wires the views, configures the WebView and loads the page, in that order, because initWeb
 * and loadurl both use myweb, which initView sets. The WebView's resume, pause and destroy calls
 * follow the activity lifecycle, and analytics record the page and its events under one event
 * name.
 */
package com.caltarel.meishi.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.CustomWebView;

import java.net.URLEncoder;

public class HuodongDetailWebPage extends BaseActivity {

    private CustomWebView myweb;
    /**
     * Event name shared by every analytics call here, including page timing and the close click.
     */
    private String umengEvent = "HuodongDetailWebPage";
    private String url = "http://www.cookbook.example";
    private View ll_close;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong_detail_webpage);
        View tab1 = findViewById(R.id.tab1);
        // mutate() gives this view its own drawable state, so the alpha of 160 out of 255 does not
        // change other views that share the same background.
        tab1.getBackground().mutate().setAlpha(160);
        setSwipeBackEnable(false);
        if (getIntent().getStringExtra("url") != null) {
            url = getIntent().getStringExtra("url").trim();
        }
        if (UserStatus.getUserStatus().user != null) {
            url = url.replaceFirst("^http://", "https://");
            if (url.contains("?")) {
                url += "&un=" + URLEncoder.encode(UserStatus.getUserStatus().user.email) + "&pw=" + UserStatus.getUserStatus().user.password;
            } else {
                url += "?un=" + URLEncoder.encode(UserStatus.getUserStatus().user.email) + "&pw=" + UserStatus.getUserStatus().user.password;
            }
        }
        initView();
        initWeb();
        loadurl(myweb, url);
    }


    protected void onResume() {
        MobclickAgent.onPageStart(umengEvent);
        MobclickAgent.onEvent(this, umengEvent);
        super.onResume();
        if (myweb != null) {
            myweb.c_onResume();
        }
    }

    protected void onPause() {
        MobclickAgent.onPageEnd(umengEvent);
        super.onPause();
        if (myweb != null) {
            myweb.c_onPause();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        myweb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings ws = myweb.getSettings();// 设置通过WebSettings对象提供的接口，我们可以进行常用设置
        // 在HTTP请求时使用的 "user-agent "接口
        String ua = myweb.getSettings().getUserAgentString();
        // Appends an app marker and the version name to the default user agent string sent with
        // requests.
        ua += " recipeapp model:android;Version:recipeapp" + StringUtil.getVersionName(this);
        myweb.getSettings().setUserAgentString(ua);
        ws.setJavaScriptEnabled(true); // 打开JavaScript支持
        ws.setAllowFileAccess(true); // 设置允许访问文件数据
        ws.setBuiltInZoomControls(true);// 能兼容电脑的页面放大按钮
        ws.setSupportZoom(false);
        ws.setUseWideViewPort(true);
        ws.setDomStorageEnabled(true);
        myweb.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link whose scheme does not start with "http", other than about:blank, is
                // passed to the system as a view intent; parse or launch failures are only logged.
                if (!url.startsWith("http") && !"about:blank".equals(url)) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the loading indicator at the start of each navigation, and onPageFinished
                // hides it.
                showLoading();
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                closeLoading();
                super.onPageFinished(view, url);
            }


            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the UI thread, where WebView.loadUrl is called.
     */
    private Handler mHandler = new Handler();

    public void loadurl(final WebView view, final String url) {
        new Thread() {
            public void run() {
                // A URL that contains "tel:" anywhere starts a call intent instead of being
                // loaded.
                if (url.contains("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
                    startActivity(intent);
                } else {
                    mHandler.post(new Runnable() {
                        public void run() {
                            view.loadUrl(url);
                        }
                    });
                }
            }
        }.start();
    }

    private void initView() {
        myweb = (CustomWebView) findViewById(R.id.myweb);
        ll_close = findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MobclickAgent.onEvent(HuodongDetailWebPage.this, umengEvent, "close_click");
                finish();
            }
        });
    }

    /**
     * Destroys the WebView before the base teardown, so it is released together with the activity.
     */
    protected void onDestroy() {
        if (myweb != null) {
            myweb.destroy();
        }
        super.onDestroy();
    }

    public void finish() {
        super.finish();
    }


}
