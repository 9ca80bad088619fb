/*
 * Shows and changes which outside accounts (phone, sina, weixin, qq) are linked to the logged-in
 * user, reading the binding records held in UserStatus. Each time the screen resumes,
 * initBindingStatus sorts those records into one cached field per site and redraws the four status
 * rows. Tapping a row opens a phone screen, or runs the platform auth or deauth through
 * OldVersionProxy. The auth and unbind paths then call bindingAccount, which posts one request at
 * a time. On success it updates both the cached field and the shared UserStatus list before
 * redrawing.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.MSAlert;
import com.caltarel.meishi.MSAlert.OnButtonClickListener;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.BindingUserInfo;
import com.caltarel.meishi.netresponse.BindAccountResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.zz.IOldVersionProxy.AuthListener;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class AccountBindActivity extends BaseActivity {

	/**
	 * Clickable rows, one per site; all four share the ll_click listener, which tells them apart
	 * by view id.
	 */
	private LinearLayout ll_bind_phone,ll_bind_sina,
	ll_bind_weixin,ll_bind_qq; 
	AccountBindActivity mContext;
	/**
	 * Status labels beside each row; their selected state is toggled along with the text so the
	 * layout can style bound and unbound rows differently.
	 */
	private TextView  tv_bind_phone,tv_bind_weixin,tv_bind_sina,tv_bind_qq; 
	/**
	 * Latest known binding record per site, or null when none has been seen; each is filled from
	 * UserStatus or from a successful add response, and nulled after a successful unbind.
	 */
	public BindingUserInfo sinaInfo,weixinInfo,qqInfo,phoneInfo;
	/**
	 * These values are compared with BindingUserInfo.site_name and sent as the request's "type",
	 * so they must match what the server returns.
	 */
	public static final String BIND_TYPE_SINA = "sina";
	public static final String BIND_TYPE_WEIXIN = "weixin";
	public static final String BIND_TYPE_QQ = "qq";
	public static final String BIND_TYPE_PHONE = "phone";
	/**
	 * Page and event key used for every MobclickAgent call on this screen.
	 */
	String UmengID = "AccountBind";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_bind);
		// Kept so the anonymous listeners below can show toasts and alerts against this activity.
		mContext = this;
		initView();
	}

	private void initView() {
		findViewById(R.id.tv_title_right).setVisibility(View.GONE);
		TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		// The smaller title text is taken from the launching Intent through StringUtil.
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
		tv_title.setText("账号绑定");
		findViewById(R.id.ll_title_back).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MobclickAgent.onEvent(mContext, UmengID, "cancel_binding");
						onBackPressed();
					}
				});
		ll_bind_phone = (LinearLayout) findViewById(R.id.ll_bind_phone);
		ll_bind_sina = (LinearLayout) findViewById(R.id.ll_bind_sina);
		ll_bind_weixin = (LinearLayout) findViewById(R.id.ll_bind_weixin);
		ll_bind_qq = (LinearLayout) findViewById(R.id.ll_bind_qq);
		ll_bind_phone.setOnClickListener(ll_click);
		ll_bind_sina.setOnClickListener(ll_click);
		ll_bind_weixin.setOnClickListener(ll_click);
		ll_bind_qq.setOnClickListener(ll_click);
		tv_bind_phone = (TextView) findViewById(R.id.tv_bind_phone_content);
		tv_bind_sina = (TextView) findViewById(R.id.tv_bind_sina_content);
		tv_bind_weixin = (TextView) findViewById(R.id.tv_bind_weixin_content);
		tv_bind_qq = (TextView) findViewById(R.id.tv_bind_qq_content);

	}

	/**
	 * Refreshes the four per-site fields from the user's bindingItems and redraws the labels. A
	 * field is only overwritten when a matching item exists, so it keeps its old value otherwise.
	 * If two items share a site, the later one in the list wins.
	 */
	private void initBindingStatus() {
		// A null or empty list skips the scan; the label logic below still runs on whatever the
		// fields already hold.
		if(UserStatus.getUserStatus().user.bindingItems!=null&&UserStatus.getUserStatus().user.bindingItems.size()>0){
			for (BindingUserInfo info :UserStatus.getUserStatus().user.bindingItems){
				if(BIND_TYPE_SINA.equals(info.site_name)){sinaInfo = info;}
				else if(BIND_TYPE_WEIXIN.equals(info.site_name)){weixinInfo = info;}
				else if(BIND_TYPE_QQ.equals(info.site_name)){qqInfo= info;}
				else if(BIND_TYPE_PHONE.equals(info.site_name)){phoneInfo=info;}
			}
		}
		// A site counts as bound only when a record exists and its isBinding is the string "1"; a
		// record with any other value is shown as unbound.
		if(weixinInfo!=null&&("1").equals(weixinInfo.isBinding)){
			tv_bind_weixin.setSelected(true);
			tv_bind_weixin.setText("已绑定");
		}else{
			tv_bind_weixin.setSelected(false);
			tv_bind_weixin.setText("未绑定");
		}
		if(qqInfo!=null&&("1").equals(qqInfo.isBinding)){
			tv_bind_qq.setText("已绑定");
			tv_bind_qq.setSelected(true);
		}else{
			tv_bind_qq.setSelected(false);
			tv_bind_qq.setText("未绑定");
		}
		if(sinaInfo!=null&&("1").equals(sinaInfo.isBinding)){
			tv_bind_sina.setSelected(true);
			tv_bind_sina.setText("已绑定");
		}else{
			tv_bind_sina.setSelected(false);
			tv_bind_sina.setText("未绑定");
		}
		// Unlike the other rows, a bound phone shows the account's user_name instead of the bound
		// label.
		if(phoneInfo!=null&&("1").equals(phoneInfo.isBinding)){
			tv_bind_phone.setText(phoneInfo.userInfo.user_name);
			tv_bind_phone.setSelected(true);
		}else{
			tv_bind_phone.setSelected(false);
			tv_bind_phone.setText("未绑定");
		}	}

	/**
	 * Handles all four rows: a bound site leads to change or unbind, an unbound one to binding.
	 * The phone row opens another screen; the others talk to the server through bindingAccount.
	 */
	View.OnClickListener ll_click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.ll_bind_phone) {
					// A bound phone number is passed in a Bundle to UpdateBindPhoneFirstActivity,
					// started by class name through OldVersionProxy. Otherwise BindPhoneActivity
					// handles the binding, and onResume redraws the row when the user comes back.
					if(phoneInfo!=null&&"1".equals(phoneInfo.isBinding)){//绑定过了，
					Bundle b = new Bundle();
					b.putString("phone",phoneInfo.userInfo.user_name);
					OldVersionProxy.getInstance().startActivity(getContext(),
							"com.caltarel.meishi.ui.user.UpdateBindPhoneFirstActivity",b);//修改
				}else {
					MobclickAgent.onEvent(mContext, UmengID,"phoneBinding_click");
					Intent i = new Intent(mContext, BindPhoneActivity.class);
					startActivity(i);//绑定
				}
			} else if (id == R.id.ll_bind_sina) {
					if(sinaInfo!=null&&("1").equals(sinaInfo.isBinding)){//已经绑定
						// Unbinding needs a confirmation; the work runs only when the alert
						// reports button 1.
						MSAlert.showAlert2(mContext, "提示",
								"确定解绑新浪微博账号？", "取消", "确定",
								new OnButtonClickListener() {
									@Override
									public void onButtonClick(int buttonShow) {
										if (buttonShow == 1) {
											MobclickAgent.onEvent(mContext, UmengID,"sinaUnBinding_click");
											// The deauth callback is empty, so the server unbind
											// request below is sent at once, without waiting for
											// the local deauth result, and with an empty avatar
											// and token.
											OldVersionProxy.getInstance().deauth(getContext(),
													OldVersionProxy.SHARE_TARGET_SINA,
													new AuthListener() {
														@Override
														public void onAuth(boolean isSuccess,
																		   Map<String, String> params) {

														}
													});
											bindingAccount(BIND_TYPE_SINA, sinaInfo.userInfo.user_id, sinaInfo.userInfo.user_name,
													"", "","del");

										}
									}
								});
					}else{
						// The spinner covers the auth step; on success the auth result's id, name,
						// avatar and accessKey entries become the add request's fields.
						showLoading();
						OldVersionProxy.getInstance().auth(AccountBindActivity.this.getContext(),
								OldVersionProxy.SHARE_TARGET_SINA, new AuthListener() {
									@Override
									public void onAuth(boolean isSuccess, Map<String, String> params) {
										closeLoading();
										if (isSuccess) {
											bindingAccount(BIND_TYPE_SINA, params.get("id"), params.get("name"),
													params.get("avatar"), params.get("accessKey"),"add");
										} else {
											Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
										}
									}

								});
					}
			} else if (id == R.id.ll_bind_weixin) {
					// Without the weixin app installed, the row only shows a toast and neither
					// binds nor unbinds.
					if(!UILApplication.isWXAppInstalled()){
						Toast.makeText(mContext,"尚未安装微信",Toast.LENGTH_SHORT).show();
						return;
					}
					if(weixinInfo!=null&& ("1").equals(weixinInfo.isBinding)){
						MSAlert.showAlert2(mContext, "提示",
								"确定解绑微信账号？", "取消", "确定",
								new OnButtonClickListener() {
									@Override
									public void onButtonClick(int buttonShow) {
										if (buttonShow == 1) {
											MobclickAgent.onEvent(mContext, UmengID,"weixinUnBinding_click");
											OldVersionProxy.getInstance().deauth(getContext(),
													OldVersionProxy.SHARE_TARGET_WX,
													new AuthListener() {
														@Override
														public void onAuth(boolean isSuccess,
																		   Map<String, String> params) {

														}
													});
											bindingAccount(BIND_TYPE_WEIXIN, weixinInfo.userInfo.user_id,weixinInfo.userInfo.user_name,
													"", "","del");

										}
									}
								});
					}else{
					MobclickAgent.onEvent(mContext, UmengID,"weixinBinding_click");
					showLoading();
					OldVersionProxy.getInstance().auth(AccountBindActivity.this.getContext(),
							OldVersionProxy.SHARE_TARGET_WX, new AuthListener() {
								@Override
								public void onAuth(final boolean isSuccess, Map<String, String> params) {
									closeLoading();
									if (isSuccess) {
										bindingAccount(BIND_TYPE_WEIXIN, params.get("id"), params.get("name"),
												params.get("avatar"), params.get("accessKey"),"add");
									} else {
										Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
									}
								}
							});
				}
			} else if (id == R.id.ll_bind_qq) {
					// Same install check as weixin, for the QQ app.
					if(!UILApplication.isQQAppInstalled()){
						Toast.makeText(mContext,"尚未安装QQ",Toast.LENGTH_SHORT).show();
						return;
					}
					if(qqInfo!=null&&"1".equals(qqInfo.isBinding)){
						MSAlert.showAlert2(mContext, "提示",
								"确定解绑QQ账号？", "取消", "确定",
								new OnButtonClickListener() {
									@Override
									public void onButtonClick(int buttonShow) {
										if (buttonShow == 1) {
											MobclickAgent.onEvent(mContext, UmengID,"qqUnBinding_click");
											OldVersionProxy.getInstance().deauth(getContext(),
													OldVersionProxy.SHARE_TARGET_QQ,
													new AuthListener() {
														@Override
														public void onAuth(boolean isSuccess,
																		   Map<String, String> params) {

														}
													});
											bindingAccount(BIND_TYPE_QQ, qqInfo.userInfo.user_id,qqInfo.userInfo.user_name,
													"", "","del");

										}
									}
								});
					}else{
					MobclickAgent.onEvent(mContext, UmengID,"qqBinding_click");
					OldVersionProxy.getInstance().auth(AccountBindActivity.this.getContext(),
							OldVersionProxy.SHARE_TARGET_QQ,new AuthListener() {
								@Override
								public void onAuth(final boolean isSuccess, Map<String, String> params) {
									closeLoading();
									if (isSuccess) {
										//已授权,绑定账号
										bindingAccount(BIND_TYPE_QQ, params.get("id"), params.get("name"),
												params.get("avatar"), params.get("accessKey"),"add");
									} else {
										Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
									}

								}
							});
				}
			}
		}
	};

	@Override
	protected void onResume() {
		// Redraws the status on every resume, which also covers coming back from the phone binding
		// screens.
		initBindingStatus();
		MobclickAgent.onPageStart(UmengID);
		super.onResume();
		MobclickAgent.onEvent(this, UmengID);
	}

	/**
	 * True while a bind or unbind request is in flight; bindingAccount ignores further calls until
	 * the response or error listener clears it.
	 */
	boolean isloading = false;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Posts one add or del request for a site, then updates local state from the reply. The type
	 * argument is a BIND_TYPE_ value, uid and nick_name are the account on that site, and act is
	 * "add" or "del". A call made while another is pending returns at once without a request or a
	 * toast.
	 */
	private void bindingAccount(final String type, final String uid, final String nick_name, final String pic, final String access_token,final String act){
		if(isloading){
			return;
		}
		isloading = true;
		showLoading();

		List<BasicNameValuePair> bodyParams = new ArrayList<BasicNameValuePair>();
		bodyParams.add(new BasicNameValuePair("source", "android"));
		bodyParams.add(new BasicNameValuePair("format", "json"));
		bodyParams.add(new BasicNameValuePair("type", type));
		bodyParams.add(new BasicNameValuePair("userId", uid));
		// A null or empty nickname is sent as an empty string.
		bodyParams.add(new BasicNameValuePair("nickName", TextUtils.isEmpty(nick_name)?"":nick_name));
		bodyParams.add(new BasicNameValuePair("avatar", pic));
		bodyParams.add(new BasicNameValuePair("accessToken", access_token));
		// The app's own user id, separate from the site account id sent as "userId" above.
		bodyParams.add(new BasicNameValuePair("user_id", UserStatus.getUserStatus().user.user_id));
		bodyParams.add(new BasicNameValuePair("act", act));


		// The client parses the reply into BindAccountResult and hands it to onBaseResponse.
		UILApplication.volleyHttpClient.post("https://api.recipes.example/v9/bind_add.php", BindAccountResult.class, bodyParams,
				new BaseResponseListener(this, "") {
					@Override
					public void onBaseResponse(Object obj) {
						// The flag is cleared first, so any outcome below lets the next tap send a
						// new request.
						isloading = false;
						closeLoading();
						BindAccountResult mGroupResult = (BindAccountResult) obj;
						if (mGroupResult != null) {// 数据解析成功
							// For "add", success needs code 1 and a non-null bindingItem. Then the
							// item replaces the site's cached field and is appended to the shared
							// list so other screens see it. Any other reply only shows the
							// server's msg.
							if("add".equals(act)){
								if(mGroupResult.code==1 && mGroupResult.bindingItem!=null){
									Toast.makeText(mContext, mGroupResult.msg, Toast.LENGTH_SHORT).show();
									if(BIND_TYPE_SINA.equals(type)){
										sinaInfo = mGroupResult.bindingItem;
									}else if(BIND_TYPE_WEIXIN.equals(type)){
										weixinInfo = mGroupResult.bindingItem;

									}else if(BIND_TYPE_QQ.equals(type)){
										qqInfo = mGroupResult.bindingItem;

									}else if(BIND_TYPE_PHONE.equals(type)){
										phoneInfo = mGroupResult.bindingItem;

									}
									// The append does not drop an older item for the same site.
									// For example, an old qq item with isBinding "0" stays in the
									// list before the new one. The redraw still shows bound,
									// because the later item wins the scan.
									UserStatus.getUserStatus().user.bindingItems.add(mGroupResult.bindingItem);
									initBindingStatus();
								}else {
									Toast.makeText(mContext, mGroupResult.msg, Toast.LENGTH_SHORT).show();
								}
							}else if("del".equals(act)){
								// For "del" with code 1, the cached record is removed from the
								// shared list and the field nulled. That order matters: nulling
								// the field first would leave the stale item in the list for the
								// next initBindingStatus to pick up again.
								if(mGroupResult.code==1){
									Toast.makeText(mContext, mGroupResult.msg, Toast.LENGTH_SHORT).show();
									if(BIND_TYPE_SINA.equals(type)){
										UserStatus.getUserStatus().user.bindingItems.remove(sinaInfo);
										sinaInfo = null;
									}else if(BIND_TYPE_WEIXIN.equals(type)){
										UserStatus.getUserStatus().user.bindingItems.remove(weixinInfo);
										weixinInfo = null;


									}else if(BIND_TYPE_QQ.equals(type)){
										UserStatus.getUserStatus().user.bindingItems.remove(qqInfo);
										qqInfo = null;

									}else if(BIND_TYPE_PHONE.equals(type)){

									}
									initBindingStatus();

								}else {
									Toast.makeText(mContext, mGroupResult.msg, Toast.LENGTH_SHORT).show();
								}
							}

						} else {
							// 解析失败
							Toast.makeText(mContext, "绑定失败，稍后再试吧", Toast.LENGTH_SHORT).show();
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Network or server errors also clear the flag and the spinner, so the
						// user can retry.
						isloading = false;
						Toast.makeText(mContext,"吃得太撑，稍后再试吧",Toast.LENGTH_SHORT).show();
						closeLoading();
					}
				});
	}

	@Override
	protected void onPause() {
		// Ends the page timing begun by onPageStart in onResume.
		MobclickAgent.onPageEnd(UmengID);
		super.onPause();
	}
}
