/*
 * Requests a one-off sign-in URL for the current user from a server, then either loads it into a
 * given WebView or opens CreditActivity with it. The isAutoLoginUrl flag lets only one request run
 * at a time. It is cleared when a reply or error is handled, or when the progress dialog is
 * dismissed, so callbacks that arrive after a dismissal do nothing. jumpDuibaMall installs a
 * static listener on CreditActivity that calls back into loadAutoLoginUrl when the page asks for a
 * login, reusing this instance's state.
 */
package com.caltarel.meishi.duiba;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.OnceToast;

import java.util.HashMap;

/**
 * @ClassName: DuibaLoginUtils
 * @Description: 获取兑吧免登URL接口带自动URL登录
 */
public final class DuibaLoginUtils {

	private Context       mContext;
	private ProgressDialog pDialog;
	/**
	 * True while a request is in flight; both callbacks check it before acting.
	 */
	private boolean        isAutoLoginUrl = false;

	private void showPDialog(String msg) {
		if (pDialog == null) {
			pDialog = new ProgressDialog(mContext);
			pDialog.setCancelable(true);
			pDialog.setCanceledOnTouchOutside(false);
			// The dialog is cancelable, so backing out of it clears the flag and the pending reply
			// is then ignored.
			pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					if(isAutoLoginUrl){
						isAutoLoginUrl = false;
					}
				}
			});
		}else{
			pDialog.dismiss();
		}
		pDialog.setMessage(msg);
		if (pDialog instanceof ProgressDialog) {
			VdsAgent.showDialog(pDialog);
		} else {
			pDialog.show();
		}
	}

	/**
	 * @Title: closePDialog 
	 * @Description: 关闭Dialog窗体
	 */
	private void closePDialog() {
		if (pDialog != null) {
			pDialog.dismiss();
		}
	}

	/**
	 * @Title: loadAutoLoginUrl 
	 * @Description: 调用API拼接自动登录的URL
	 */
	public void loadAutoLoginUrl(final Context context, final WebView webView,final String url) {
		
		// A second call during a pending request returns at once without sending another.
		if(isAutoLoginUrl){
			return ;
		}else{
			isAutoLoginUrl = true;
		}
		
		//获取Context
		if (context != null && this.mContext != context) {
			// An explicit context wins over the WebView's; whenever the context changes, the old
			// dialog is dropped so the next one is built on the new context.
			this.mContext = context;
			pDialog = null;
		} else if (webView != null && this.mContext != webView.getContext()) {
			this.mContext	= webView.getContext();
			pDialog = null;
		}
		
		showPDialog("正在自动登录...");

		HashMap<String, String> params = new HashMap<String, String>();
		String LoginUrl = "http://api.foodapp.example/duiba/login.php?user_id=%s";
		// Without a redirect only user_id is filled in; otherwise the redirect is Uri-encoded, so
		// a b becomes a%20b, before being added as a second parameter.
		if(url==null){
			LoginUrl = String.format(LoginUrl,UserStatus.getUserStatus().user.user_id);
		}else{
			LoginUrl = LoginUrl+"&redirect=%s";
			LoginUrl = String.format(LoginUrl,UserStatus.getUserStatus().user.user_id,Uri.encode(url));
		}
		
		// params is empty; all arguments travel in the query string.
		UILApplication.volleyHttpClient.post(LoginUrl, AutoLoginUrlResult.class, params, new BaseResponseListener(mContext, "") {
			@Override
			public void onBaseResponse(Object response) {

				if(isAutoLoginUrl){
					closePDialog();

					AutoLoginUrlResult netResult = (AutoLoginUrlResult) response;
					String autoLoginURL = "";
					if (netResult != null) {
						if (netResult.obj != null) {
							autoLoginURL = netResult.obj.url;
						}
					}

					// When a WebView was passed, the sign-in page is loaded into it; otherwise
					// CreditActivity is started with the URL.
					if (webView != null) {
						if (TextUtils.isEmpty(autoLoginURL)) {
							OnceToast.showToast(webView.getContext(), "登录失败，请重试");
						} else {
							webView.loadUrl(autoLoginURL);
						}
					} else {
						if (TextUtils.isEmpty(autoLoginURL)) {
							OnceToast.showToast(DuibaLoginUtils.this.mContext, "吃得太撑，稍后再试吧");
						} else {
							jumpDuibaMall(autoLoginURL);
						}
					}
					isAutoLoginUrl = false;
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(isAutoLoginUrl){
					closePDialog();
					// The toast text depends on whether a WebView was passed, matching the success
					// branch.
					if (webView != null) {
						OnceToast.showToast(DuibaLoginUtils.this.mContext, "登录失败，请重试");
					} else {
						OnceToast.showToast(DuibaLoginUtils.this.mContext, "吃得太撑，稍后再试吧");
					}
					isAutoLoginUrl = false;
				}
			}
		});
	}

	/**
	 * @Title: jumpDuibaMall
	 * @Description: 跳转到兑吧商城
	 */
	private void jumpDuibaMall(String autoLoginURL) {
		Intent intent = new Intent();
		intent.setClass(mContext, CreditActivity.class);
		intent.putExtra("url", autoLoginURL);
		mContext.startActivity(intent);

		// The listener is a static field, so each call replaces the one set before and keeps this
		// instance, and its mContext, reachable from CreditActivity.
		CreditActivity.creditsListener = new CreditActivity.CreditsListener() {
			
			@Override
			public void onShareClick(WebView mWebView, String url, String thumbnail, String title, String desc) {
				String content = title + "(来自好味厨房)" + url;
				SocialShareHelper shareMenuHelper = new SocialShareHelper(mWebView.getContext(), title, content, thumbnail, url);
				shareMenuHelper.showShareMenuDialog();
			}

			@Override
			public void onLoginClick(WebView mWebView, String redirect) {
				if(UserStatus.getUserStatus().isLogin()){
					// Passing null as context makes loadAutoLoginUrl take the context from
					// mWebView; nothing happens when the user is not signed in.
					loadAutoLoginUrl(null, mWebView,redirect);
				}
			}

			@Override
			public void onLocalRefresh(WebView mWebView, String url) { }

			@Override
			public void onCopyCode(WebView mWebView, String code) {
				ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);  
				cmb.setText(code);
				Toast toast = Toast.makeText(mWebView.getContext(), "已复制，券码为："+code, Toast.LENGTH_SHORT);
				if(toast instanceof Toast){
					VdsAgent.showToast(toast);
				}else{
					toast.show();
				}
			}
		};
	}
}
