/*
 * Tracks in the static flag hasAddress whether the logged-in user has a receiving address. The
 * flag is taken first from the cached user record and then from the server's address list.
 * notifyAddress sets the flag at once from is_address, then posts an asynchronous request whose
 * success handler may overwrite it, so readers see the earlier value until the reply arrives.
 */
package com.caltarel.meishi;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.netresponse.ReceiveAddressListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class AddressStatus {
	public static boolean hasAddress = false;
	
	public static void notifyAddress(){
		try {
			// Any exception, such as a missing user, is printed and leaves hasAddress unchanged.
			hasAddress = UserStatus.getUserStatus().user.is_address.equals("1");
		} catch (Exception e) {
			e.printStackTrace();
		}
		final Context context = UILApplication.getAppInstance();
		String api_address_list_url = "https://api.recipes.example/v6/address_list.php?format=json";
		String userAgent = "Version:recipeapp" + StringUtil.getVersionName(context ) + ";udid:" + BaseActivity.deviceId;
		
		HashMap<String, String> headers = new HashMap<String, String>();
		try {
			if (UserStatus.getUserStatus().user != null) {
				// Builds a Basic auth header from the cached email and password encoded as UTF-8.
				// With no user, the request is sent without this header.
				headers.put("Authorization", "Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
			}		
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}  
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>(); 
		params.add(new BasicNameValuePair("page", "pagenum"));
		
		UILApplication.volleyHttpClient.post(api_address_list_url, ReceiveAddressListResult.class, userAgent, headers, params,
				new BaseResponseListener(context, "") {
					@Override
					public void onBaseResponse(Object response) {
						ReceiveAddressListResult netResult = (ReceiveAddressListResult)response;							
						// Only a reply with code 1 and a list changes the flag, setting it true
						// when the list has at least one entry. The error listener does nothing,
						// so a failed request leaves the earlier value.
						if (netResult != null && netResult.code == 1 && netResult.obj != null) {
							hasAddress = netResult.obj.size()>0;
						}	
					}
						
		}, new Response.ErrorListener() {
	        @Override
	        public void onErrorResponse(VolleyError error) {
	        }
	    });
	}
	
}
