/*
 * Shows the store's recommendation page in a web view with pull-to-refresh. When the app has a
 * signed-in user, the page address is switched to https and gets the user's login details appended
 * before loading. The helper created in onViewCreated handles loading, refreshing and callbacks
 * from the page's JavaScript.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.view.CustomWebView;
import com.caltarel.meishi.ui.webview.MyWebViewHelper;
import com.caltarel.meishi.widget.plus.df.PlusFrameBaseView;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.net.URLEncoder;

public class StoreRecommendFragment extends ParentFragment {
    public static StoreRecommendFragment newInstance() {
        return new StoreRecommendFragment();
    }

    private CustomWebView myweb;
    private ProgressBar mProgressBar;
    private MyWebViewHelper helper;
    private PlusFrameBaseView mPlusWebView;
    private TextView mTvTest;
    private String url = "http://shop.example/mobile/index.php?act=index&op=recommend";

    boolean islogin = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_store_recommend, null);
        mPlusWebView = (PlusFrameBaseView) view.findViewById(R.id.plus_refresh_view);
        // The lambda reads helper only when a refresh fires, so it depends on onViewCreated having
        // assigned it; each refresh reloads the current url, including any login parameters added
        // there.
        mPlusWebView.setOnRefreshListener(() -> helper.loadurl(url));
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        User user = NewVersionProxy.getInstance().getUserInfo();


        if(user != null) {
            url = url.replaceFirst("^http://", "https://");
            // The default address already has a query, so this branch applies, giving
            // "...op=recommend&un=<encoded email>&pw=<password>".
            if(url.contains("?")){
                url += "&un=" + URLEncoder.encode(user.getEmail()) + "&pw=" + user.getPassword();
            }else{
                url += "?un=" + URLEncoder.encode(user.getEmail()) + "&pw=" + user.getPassword();
            }
            islogin = true;
        } else {
            islogin = false;
        }


        myweb = (CustomWebView) view.findViewById(R.id.can_content_view);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        // The helper gets both the web view and the refresh frame, and initWeb receives the
        // progress bar before the first loadurl.
        helper = new MyWebViewHelper(getContext(), myweb,mPlusWebView,"","",this);
        helper.initWeb(mProgressBar);
        helper.loadurl(url);
    }


    // Called from the page's JavaScript; forwards the data to the web view helper
    @JavascriptInterface
    public void nativeMethod(String data) {
        // helper is assigned in onViewCreated, so calls that arrive before then have no helper to
        // forward to.
        helper.nativeCallback(data);

    }


}
