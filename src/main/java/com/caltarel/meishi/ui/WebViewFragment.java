/*
 * Hosts a web page inside a fragment, with a progress bar and pull-to-refresh. The URL arrives in
 * the arguments bundle from newInstance and is loaded once the view exists. loadUrl may also be
 * called directly: it rewrites the URL for a signed-in user, builds a fresh helper that drives the
 * web view, and relays the page-finished event to an optional listener. JavaScript calls reaching
 * nativeMethod are passed to that helper.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.view.CustomWebView;
import com.caltarel.meishi.ui.webview.MyWebViewHelper;
import com.caltarel.meishi.widget.plus.df.PlusFrameBaseView;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.net.URLEncoder;

public class WebViewFragment extends ParentFragment {
    private static final String EXTRA_URL = "URL";

    private static final String EXTRA_URL2 = "url";

    private CustomWebView mWebView;
    private PlusFrameBaseView mPlusWebView;
    private ProgressBar mProgressBar;
    private String mUrl;

    private MyWebViewHelper mWebViewHelper;

    private boolean isLogin = false;

    /**
     * Stores the URL under EXTRA_URL, the key onCreateView reads back.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment f = new WebViewFragment();
        Bundle b = new Bundle();
        b.putString(EXTRA_URL, url);

        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Without arguments this throws, mUrl stays null and the later load is skipped.
            mUrl = getArguments().getString(EXTRA_URL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        View view = inflater.inflate(R.layout.fragment_webview,container, false);
        mWebView = (CustomWebView)view.findViewById(R.id.can_content_view);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar1);

        mPlusWebView = (PlusFrameBaseView) view.findViewById(R.id.plus_refresh_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until here so that the views found in onCreateView are already set.
        loadUrl(mUrl);
    }

    public void setNoScrollEnable(boolean disenable){}

    public void loadUrl(String url) {
        // A null or empty URL leaves the page blank and mWebViewHelper unset.
        if (!TextUtils.isEmpty(url)) {
            User user = NewVersionProxy.getInstance().getUserInfo();
            if (user != null && !TextUtils.isEmpty(url)) {
                String mSingUrl = url.replaceFirst("^http://", "https://");
                if (mSingUrl.contains("?")) {
                    mSingUrl = mSingUrl + "&un="
                            + URLEncoder.encode(user.getEmail()) + "&pw=" + user.getPassword();
                } else {
                    mSingUrl = mSingUrl + "?un=" + URLEncoder.encode(user.getEmail()) + "&pw="
                            + user.getPassword();

                }
                url = mSingUrl;
                isLogin = true;
            } else {
                isLogin = false;
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = (isLogin ? "https://" : "http://") + url;
            }
            mUrl = url;
            // The lambda reads mUrl and mWebViewHelper when a refresh happens, so it uses the
            // helper created just below.
            mPlusWebView.setOnPlusRefreshListener(() -> mWebViewHelper.loadurl(mUrl));
            mWebViewHelper = new MyWebViewHelper(this.getActivity(),
                    mWebView, mPlusWebView, "", "",this);
            mWebViewHelper.initWeb(mProgressBar);
            mWebViewHelper.loadurl(mUrl);
            mWebViewHelper.setOnLoadFinishListerner(() -> {
                if (listener != null) {
                    listener.onLoadFinish();
                }
            });
        }
    }

    @JavascriptInterface
    public void nativeMethod(String param) {
        mWebViewHelper.nativeCallback(param);
    }

    /**
     * Read when each load finishes, so it may be set after loadUrl.
     */
    private OnLoadFinishListener listener;
    public void setOnLoadFinishListerner(OnLoadFinishListener listerner) {
        this.listener = listerner;
    }

    public interface OnLoadFinishListener {
        void onLoadFinish();
    }
}
