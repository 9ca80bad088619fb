/*
 * Handles an incoming link: it posts the intent's data string to a server endpoint as the kvs
 * field and routes by the reply before finishing. A reply whose object carries a property map is
 * sent through ClassClickListener. An empty reply, or no network, sends the user home through
 * OldVersionProxy, and a request error just closes. Every path ends in finish(), so onDestroy
 * always cancels the loading indicator shown for the request.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.MainLoadingHelper;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.netresponse.SSOResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 百度uri处理
 */
public class UriBaiduActivity extends Activity {
	public MainLoadingHelper helper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helper = new MainLoadingHelper(this);

		String urlStr = getIntent().getDataString();
		load(urlStr);
	}
	private void load(String urlStr) {
		if (NetHelper.isNetWork(UILApplication.getAppInstance())) {
			helper.showMainLoading();

			List<BasicNameValuePair> bodydata = UrlHelper.getBasicBody();
			String udid = DeviceHelper.getDeviceId(this);
			// Built by hand here, and unlike the WebView agent it adds the device id.
			String userAgent = "model:android;Version:meishij" + StringUtil.getVersionName(this) + ";" + "udid:" + udid;

			HashMap<String, String> header = new HashMap<String, String>();
			// When logged in, sends HTTP Basic credentials: the UTF-8 bytes of email:password,
			// Base64-encoded after "Basic ".
			if (UserStatus.getUserStatus().user != null) {
				try {
					if (UserStatus.getUserStatus().user != null)
						header.put("Authorization", "Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			// Carries the raw link, which is null when the intent has no data.
			bodydata.add(new BasicNameValuePair("kvs",urlStr));
			UILApplication.volleyHttpClient.post("http://api.foodsite.example/v6/sso.php", SSOResult.class, userAgent, header, bodydata, new BaseResponseListener(UriBaiduActivity.this, "") {

				@Override
				public void onBaseResponse(Object response) {
					SSOResult baseResult = (SSOResult) response;
					if(baseResult!=null && baseResult.obj!=null && baseResult.obj.property != null) {
						// Adds a url_link entry, with key and value the same, to the property map
						// before dispatch.
						baseResult.obj.property.put("url_link", "url_link");
						new ClassClickListener(UriBaiduActivity.this, "", baseResult.obj,"baiduUri","baiduUri_click","",null).onClick(null);
					} else {
						OldVersionProxy.getInstance().jumpHome(UriBaiduActivity.this);
					}
					// Runs after either branch, so this activity never stays on screen behind the
					// destination.
					UriBaiduActivity.this.finish();
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					finish();
				}
			});
		} else {
			OldVersionProxy.getInstance().jumpHome(UriBaiduActivity.this);
			finish();

		}

	}
	@Override
	protected void onDestroy() {
		helper.cancelMainLoading();
		super.onDestroy();
	}
}
