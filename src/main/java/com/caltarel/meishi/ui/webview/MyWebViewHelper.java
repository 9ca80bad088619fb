/*
 * Wraps one web view for a screen. The constructors only store collaborators; initWeb then
 * installs the settings, page and progress clients, download handler and JavaScript host, and must
 * run before pages load for these to take effect. loadurl remembers the last URL for refresh, and
 * page callbacks drive the progress bar, the enclosing refresh frame and the listener. Calls from
 * the page reach the host, which passes them to nativeCallback to be decoded and dispatched on the
 * main thread; onDestroy tears the view down.
 */
package com.caltarel.meishi.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.view.CustomWebView;
import com.caltarel.meishi.widget.plus.df.PlusFrameBaseView;
import com.google.gson.Gson;

/**
 * Drives one CustomWebView of the app: settings, progress bar, loading of the app's pages (tel:
 * links dial), the "androidWeb" JavaScript bridge whose nativeMethod hands the page's Base64 JSON
 * actions to nativeCallback (share, is_share, or a jump), back/forward/refresh, and the end of
 * the pull-to-refresh of an enclosing PlusFrameBaseView when a page has loaded.
 */
public class MyWebViewHelper {

    /**
     * Name under which the host object (its @JavascriptInterface nativeMethod) is seen by pages.
     */
    public static final String JS_INTERFACE = "androidWeb";

    /**
     * Told when a page finishes loading and, through the default method, when a page asks for
     * sharing to be shown or hidden.
     */
    public interface OnLoadFinishListener {
        void onLoadFinish();

        /**
         * The page asked for (true) or against (false) the share button.
         */
        default void isShare(boolean share) {
        }
    }

    private final Context mContext;
    private final CustomWebView mWebView;
    /**
     * Null when the web view sits in no pull-to-refresh frame; in that case page-finished ends no
     * refresh.
     */
    private final PlusFrameBaseView mPlusFrame;
    /**
     * When empty or null, nativeCallback logs no event through MobclickAgent.
     */
    private final String mUmengId;
    /**
     * Label passed along with jump actions; when empty, a fixed back label is used instead.
     */
    private final String mTitle;
    private final Object mJsHost;
    private ProgressBar mProgressBar;
    private OnLoadFinishListener mLoadFinishListener;
    /**
     * Created on the first share action and reused afterwards.
     */
    private SocialShareHelper mShareHelper;
    /**
     * Last URL given to loadurl; refresh reloads this URL rather than the current page.
     */
    private String mUrl;

    /**
     * For a screen that is itself the JavaScript host (its nativeMethod calls nativeCallback).
     */
    public MyWebViewHelper(Activity activity, CustomWebView webView, String umengId, String title) {
        // The activity serves as both the context and the JavaScript host, with no refresh frame.
        this(activity, webView, null, umengId, title, activity);
    }

    /**
     * For a web view inside a pull-to-refresh frame, with jsHost answering the page's calls.
     */
    public MyWebViewHelper(Context context, CustomWebView webView, PlusFrameBaseView plusFrame,
                           String umengId, String title, Object jsHost) {
        mContext = context;
        mWebView = webView;
        mPlusFrame = plusFrame;
        mUmengId = umengId;
        mTitle = title;
        mJsHost = jsHost;
    }

    public void setOnLoadFinishListerner(OnLoadFinishListener listener) {
        mLoadFinishListener = listener;
    }

    /**
     * The progress bar is stored before the web view check, so it may be null, and every use
     * checks it.
     */
    public void initWeb(final ProgressBar progressBar) {
        mProgressBar = progressBar;
        if (mWebView == null) {
            return;
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Appends a value from DeviceHelper to the default user agent instead of replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + " " + DeviceHelper.getDefaultUserAge());
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer and return true so the web view does not load them;
                // any other URL returns false and loads in place.
                if (url != null && url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
                if (mPlusFrame != null) {
                    mPlusFrame.refreshComplete();
                }
                if (mLoadFinishListener != null) {
                    mLoadFinishListener.onLoadFinish();
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
        // Downloads are handed to whatever app can view the URL instead of being saved here.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        if (mJsHost != null) {
            // Pages reach the host under the name androidWeb, and only the host's methods marked
            // @JavascriptInterface can be called.
            mWebView.addJavascriptInterface(mJsHost, JS_INTERFACE);
        }
    }

    /**
     * Empty URLs are ignored. tel: URLs dial and are not remembered, so refresh keeps the previous
     * page.
     */
    public void loadurl(String url) {
        if (TextUtils.isEmpty(url) || mWebView == null) {
            return;
        }
        if (url.startsWith("tel:")) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return;
        }
        mUrl = url;
        mWebView.loadUrl(url);
    }

    /**
     * With a remembered URL this loads that URL again, for example returning from a followed link
     * to the first page; only when none is remembered does it reload the current page.
     */
    public void refresh() {
        if (mWebView != null) {
            if (mUrl != null) {
                mWebView.loadUrl(mUrl);
            } else {
                mWebView.reload();
            }
        }
    }

    public void goBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            Toast.makeText(mContext, "不能再后退了", Toast.LENGTH_SHORT).show();
        }
    }

    public void goForward() {
        if (mWebView != null && mWebView.canGoForward()) {
            mWebView.goForward();
        } else {
            Toast.makeText(mContext, "不能再前进了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles one action of the page: param is Base64 of a JSON WebAction. "share" opens the share
     * menu, "is_share"/"no_share" tell the listener, and an action with a jump opens its target.
     * Runs on the main thread.
     */
    public void nativeCallback(final String param) {
        // Resolved on the calling thread, which for calls from the page's JavaScript is not the
        // main thread.
        final Activity activity = findActivity(mContext);
        Runnable action = () -> {
            if (TextUtils.isEmpty(param)) {
                Toast.makeText(mContext, "参数错误", Toast.LENGTH_SHORT).show();
                return;
            }
            WebAction wa;
            try {
                // The Base64 text decodes to bytes read as UTF-8, then Gson maps the JSON; bad
                // Base64 and bad JSON both land in the catch and show the error toast.
                String json = new String(Base64.decode(param, Base64.DEFAULT), "utf-8");
                wa = new Gson().fromJson(json, WebAction.class);
            } catch (Exception e) {
                Toast.makeText(mContext, "参数错误", Toast.LENGTH_SHORT).show();
                return;
            }
            // Gson returns null for empty JSON text, and that case is dropped silently.
            if (wa == null) {
                return;
            }
            // The action name is logged as the event label before dispatch, even for actions that
            // nothing handles.
            if (!TextUtils.isEmpty(mUmengId) && wa.act != null) {
                MobclickAgent.onEvent(mContext, mUmengId, wa.act);
            }
            if ("share".equals(wa.act)) {
                if (activity != null) {
                    if (mShareHelper == null) {
                        mShareHelper = new SocialShareHelper(activity);
                    }
                    mShareHelper.showShareMenuDialog(wa.t, wa.w, wa.p, wa.h);
                }
            } else if ("is_share".equals(wa.act)) {
                if (mLoadFinishListener != null) {
                    mLoadFinishListener.isShare(true);
                }
            } else if ("no_share".equals(wa.act)) {
                if (mLoadFinishListener != null) {
                    mLoadFinishListener.isShare(false);
                }
            } else if (wa.jump != null) {
                new ClassClickListener(mContext, TextUtils.isEmpty(mTitle) ? "返回" : mTitle, wa.jump,
                        mUmengId, wa.act, "", null).onClick(null);
            }
        };
        // runOnUiThread runs the action at once when already on the main thread; with neither an
        // Activity nor a web view, the action is dropped.
        if (activity != null) {
            activity.runOnUiThread(action);
        } else if (mWebView != null) {
            mWebView.post(action);
        }
    }

    /**
     * Stops loading and removes the interface before destroy, so the host is no longer reachable
     * from the page.
     */
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeJavascriptInterface(JS_INTERFACE);
            mWebView.destroy();
        }
    }

    /**
     * A context other than an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity; failures
     * such as no app for the intent are only printed.
     */
    private void startActivity(Intent intent) {
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unwraps ContextWrapper layers (for example a theme wrapper around an Activity) until an
     * Activity turns up. An Application context unwraps to a base context that is not a wrapper,
     * which yields null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
