/*
 * Hosts a web page in a full-screen WebView activity with back, forward, refresh and share
 * controls, and a bottom-sheet dialog for saving taste preferences. onCreate reads intent extras
 * (orientation, analytics id, url, optional ad url), may rewrite the url with account query
 * parameters, builds the views and then hands the WebView to MyWebViewHelper, which does the
 * loading and navigation. Page-load callbacks from the helper drive the share icon, and onResume
 * reloads the page once if a user appears after the activity was created. The url field is shared
 * by onCreate, onResume and onConfigurationChanged, so the last value written is what later
 * reloads use.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.FilterCustomAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.PersonTailorResult;
import com.caltarel.meishi.ui.webview.MyWebViewHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.CustomWebView;
import com.caltarel.meishi.view.NoScrollViewpager;

import java.net.URLEncoder;

public class MyWebView extends BaseActivity implements View.OnClickListener {

	/**
	 * Static, so a value taken from one intent's "umeng" extra stays for later instances that pass
	 * no such extra.
	 */
	private static String UmengId="msj4_msjWeb";
	private String url = "http://www.recipes.example";

	private ImageButton back, forward, refresh;
	private ProgressBar progressBar1;
	private CustomWebView myweb;
	private ImageView share;

	private boolean isLandscape;
	private MyWebViewHelper helper;

	private TextView tv_back;
	private ImageButton bt_back;

	private Gson gson=new Gson();

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mywebview);

		// Boolean.parseBoolean returns false for null or any text other than "true" in any letter
		// case, so a missing extra means portrait.
		String isLandscape_str=getIntent().getStringExtra("isLandscape");
		try{
			isLandscape=Boolean.parseBoolean(isLandscape_str);
		}catch(Exception ex){
			isLandscape=false;
		}
		
		if(isLandscape)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		String umengString=getIntent().getStringExtra("umeng");
		if (!TextUtils.isEmpty(umengString)) {
			UmengId=umengString;
		}
		
		setSwipeBackEnable(false);

		if (getIntent().getStringExtra("url") != null) {
			url = getIntent().getStringExtra("url").trim();

		}


		// Only a user with both a non-empty email and a non-empty password gets the rewritten url;
		// islogin records whether that happened so onResume does not append the parameters again.
		if(UserStatus.getUserStatus().user!=null&&!TextUtils.isEmpty(UserStatus.getUserStatus().user.email)&&!TextUtils.isEmpty(UserStatus.getUserStatus().user.password)){

			url=url.replaceFirst("^http://", "https://");
			// Chooses the separator: a url that already has a query gets "&", otherwise "?" starts
			// one.
			if(url.contains("?"))
				url+="&un="+ URLEncoder.encode(UserStatus.getUserStatus().user.email) +"&pw="+UserStatus.getUserStatus().user.password;
			else
				url+="?un="+ URLEncoder.encode(UserStatus.getUserStatus().user.email) +"&pw="+UserStatus.getUserStatus().user.password;
			islogin=true;
		}else
			islogin=false;

		// Must run before the helper is built and before setListener, since both use the views it
		// looks up.
		initView();

		helper=new MyWebViewHelper(this, myweb,UmengId,"");
		helper.setOnLoadFinishListerner(new MyWebViewHelper.OnLoadFinishListener() {
			@Override
			public void onLoadFinish() {
				isShowShare();
			}

			@Override
			public void isShare(boolean b) {
				if(b)
					share.setVisibility(View.VISIBLE);
				else
					share.setVisibility(View.INVISIBLE);
			}
		});

		setListener();
		// Sets up the WebView before the first loadurl call.
		helper.initWeb(progressBar1);

		// An ad url replaces the field after the account parameters were added, so it is loaded as
		// given and is also what later reloads use.
		if(getIntent().getStringExtra("url_ad")!=null){
			url=getIntent().getStringExtra("url_ad");
		}

		helper.loadurl(url);

		if(UserStatus.getUserStatus().user!=null&&url.startsWith("http://m.recipes.example/bigdata/user.php")){
		}
	}

	/**
	 * Called from page JavaScript, on a WebView thread rather than the UI thread; the JSON is
	 * passed to the helper unchanged.
	 */
	@JavascriptInterface
	public void nativeMethod(String json){
		helper.nativeCallback(json);
	}
	public void toShare(){
		myweb.loadUrl("javascript:share_onclick()");
	}

	public void isShowShare() {
		// Asks the page whether it supports sharing; the helper reports the answer through
		// isShare.
		myweb.loadUrl("javascript:is_show_android_share()");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private void initView() {
		myweb=(CustomWebView) findViewById(R.id.myweb);
		progressBar1=(ProgressBar) findViewById(R.id.progressBar1);

		View ll_title_back=findViewById(R.id.ll_title_back);
		if(ll_title_back!=null){
			ll_title_back.setOnClickListener(this);
		}
		// In landscape the title bar is hidden to give the page the full screen.
		if(isLandscape){
			View title_layout=findViewById(R.id.title_layout);
			if(title_layout!=null)
				title_layout.setVisibility(View.GONE);
		}
		
		tv_back=(TextView) findViewById(R.id.tv_back);
		tv_back.setText(StringUtil.getPreTitle(getIntent()));

		bt_back=(ImageButton)findViewById(R.id.fanhui);
		back =(ImageButton) findViewById(R.id.btn_back);
		forward =(ImageButton) findViewById(R.id.btn_go);
		refresh =(ImageButton) findViewById(R.id.btn_refresh);
		share =(ImageView) findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				toShare();
			}
		});
	}

	private void setListener() {
		back.setOnClickListener(this);
		forward.setOnClickListener(this);
		refresh.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back only returns true when it steps back in WebView history; in the other back cases
		// finish is called and the event still goes on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && "umeng".equals(umeng)) {
			finish();
		} else if(keyCode == KeyEvent.KEYCODE_BACK && myweb != null && myweb.canGoBack()){
			helper.goBack();
			return true;
		}else if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
		}	
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {		
		helper.onDestroy();
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.ll_title_back:
			finish();
			break;
		case R.id.btn_back:
			helper.goBack();
			break;
		case R.id.btn_go:
			helper.goForward();
			break;
		case R.id.btn_refresh:
			helper.refresh();
			break;
		default:
			break;
		}		
	}

	@Override
	protected void onPause() {
		// Ends the analytics page before the activity pauses; onResume starts it again, so each
		// visible period is counted once.
		MobclickAgent.onPageEnd(UmengId);
		super.onPause();
		if(myweb!=null)
			myweb.c_onPause();
	}
	
	boolean islogin=false;
	
	

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(UmengId);
		super.onResume();
		MobclickAgent.onEvent(this, UmengId);
		if(myweb!=null)
			myweb.c_onResume();
		
		// user logged in while this page was open: reload with credentials
		if(UserStatus.getUserStatus().user!=null&&!islogin){
		
		url=url.replaceFirst("^http://", "https://");
		if(url.contains("?"))
			url+="&un="+ URLEncoder.encode(UserStatus.getUserStatus().user.email) +"&pw="+UserStatus.getUserStatus().user.password;
		else
			url+="?un="+ URLEncoder.encode(UserStatus.getUserStatus().user.email) +"&pw="+UserStatus.getUserStatus().user.password;
			
		islogin=true;
		if(helper!=null)
		helper.loadurl(url);
		}
	}
	
	AlertDialog custom_dlg;
	/**
	 * Shows the dialog only while the activity is active and cached PersonTailorJson exists; with
	 * no cache it shows the loading state, and unparsable JSON is ignored so no dialog appears.
	 */
	public void customDailog(boolean isOpenCancel){
			if (!is_active) {
				return;
			}
			
			String json = getSharedPreferences("config", Context.MODE_PRIVATE).getString("PersonTailorJson", "");
			if (!StringUtil.isEmpty(json)) {
				try{
				PersonTailorResult obj=gson.fromJson(json, PersonTailorResult.class);
				
				if (!is_active) {
					return;
				}
				
					custom_dlg = new AlertDialog.Builder(this).create();
					VdsAgent.showDialog(custom_dlg);
					Window window = custom_dlg.getWindow();
	                WindowManager.LayoutParams lp = window.getAttributes(); 
	                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
	                // Fills the screen height minus 90dp and the status bar, e.g. 1920px minus
	                // 270px minus 72px gives 1578px when 90dp converts to 270px.
	                lp.height = displayHeight-UIUtil.dip2px(MyWebView.this, 90)-UIUtil.getStatusHeight(MyWebView.this);
	                lp.gravity=Gravity.BOTTOM;
	                window.setAttributes(lp);
				
				
				
				window.setContentView(R.layout.dialog_list_custom);
				window.setWindowAnimations(R.style.mystyle);
				custom_dlg.setCanceledOnTouchOutside(true);
				
				NoScrollViewpager vp_context = (NoScrollViewpager) window.findViewById(R.id.nvp_context);
				// The adapter receives the pager itself so it can move between pages; isOpenCancel
				// is passed through to it.
				vp_context.setAdapter(new FilterCustomAdapter(this, UmengId,obj.obj,vp_context,isOpenCancel, new FilterCustomAdapter.OnCompleteListener() {

					@Override
					public void OnComplete(String opt1, String opt2, String opt3, String opt4) {
						
						// The four chosen options are sent in a fixed order as region, material,
						// kouwei and gongyi and are loaded in the same WebView, replacing the
						// current page.
						StringBuilder sbUrl = new StringBuilder( "https://m.recipes.example/bigdata/user.php?uid="+UserStatus.getUserStatus().user.user_id);
						
						sbUrl.append("&act=save");
						sbUrl.append("&region=" + opt1);
						sbUrl.append("&material=" + opt2);
						sbUrl.append("&kouwei=" + opt3);
						sbUrl.append("&gongyi=" + opt4);
						
						
						String myurl=sbUrl.toString();
						
						if(UserStatus.getUserStatus().user!=null){
						
						if(myurl.contains("?"))
							myurl+="&un="+ URLEncoder.encode(UserStatus.getUserStatus().user.email) +"&pw="+UserStatus.getUserStatus().user.password;
						else
							myurl+="?un="+ URLEncoder.encode(UserStatus.getUserStatus().user.email) +"&pw="+UserStatus.getUserStatus().user.password;
						}
						
						helper.loadurl(myurl.toString());
						
					}

					@Override
					public void OnCancel() {
						// Cancel only dismisses the dialog; no request is sent.
						customDailogDissmiss();
					
					}
				}));
				} catch (JsonSyntaxException ex) {
					
				}
			}else{
				showLoading();

			}
	}
	
	public void customDailogDissmiss(){
		
		if (custom_dlg != null)
			custom_dlg.dismiss();

	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reloads the stored url, including any parameters already added, whenever the
		// configuration changes.
		helper.loadurl(url);
	};

}
