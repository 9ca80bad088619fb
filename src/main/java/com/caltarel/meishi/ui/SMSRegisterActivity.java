/*
 * Drives a sign-up screen where a user registers with a phone number, an SMS verification code and
 * a password, or signs in with one of three third-party accounts instead. Every tap arrives in
 * onClick, which checks the input and then calls sendSMSCheckCodeReq, toRegister, or a provider
 * auth call whose success feeds login. The SMS path shares isGettingCheckCode and countTimer: the
 * flag blocks a new code request until the 60-second countdown ends or a reply stops it early. A
 * successful registration or login stores the user in UserStatus and in the "config" preferences,
 * sets a result code and finishes.
 */
package com.caltarel.meishi.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.AppManager;
import com.caltarel.meishi.MSAlert;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.PhoneTextWatcher;
import com.caltarel.meishi.netresponse.AuthorizeLoginResult;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.MsjRegsterResult2;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.view.LoginEditText;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * The activity is its own click listener, so every view wired in initEvents goes through the
 * single onClick below, which tells them apart by view id.
 */
public class SMSRegisterActivity extends BaseActivity implements View.OnClickListener {

	private MsjRegsterResult2 msjRegisterResult2;

	private TextView tv_cancel;
	private LoginEditText let_phone;
	private EditText et_phone;
	private EditText et_chcode;
	private EditText et_pwd;
	private ImageView iv_wx_login;
	private ImageView iv_qq_login;
	private ImageView iv_sina_login;
	/**
	 * sp_user and sp_config are both opened on the same "config" file in onCreate, so the
	 * registration and login paths write the same "user" key.
	 */
	private SharedPreferences sp_user;
	private TextView tv_agreement;
	/**
	 * Comes from the "is_send_br" intent extra and defaults to false. Only the registration path
	 * checks it before broadcasting.
	 */
	private boolean is_send_login_success_broadcast;
	private SharedPreferences sp_config;
	private AuthorizeLoginResult authorizeLoginResult;
	private InputMethodManager inputMethodManager;

	private Button btn_regist;
	private ProgressDialog dialog;

	private TextView tv_get_chcode;
	/**
	 * A new timer is made on every code request and the old one is replaced. It stays null until
	 * the first request, which is why every cancel site checks for null.
	 */
	private CountDownTimer countTimer;
	/**
	 * Set from the moment a code is requested until the countdown ends or a reply stops it. While
	 * it is set, taps on the get-code label do nothing.
	 */
	boolean isGettingCheckCode = false;

	/**
	 * Page name given to MobclickAgent for page start and end, and the event id for every click
	 * tracked on this screen.
	 */
	private static final String umengEvent = "SMSRegisterActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		sp_user = getSharedPreferences("config", MODE_PRIVATE);
		is_send_login_success_broadcast = getIntent().getBooleanExtra("is_send_br", false);
		sp_config = getSharedPreferences("config", MODE_PRIVATE);
		// The layout must be set before initViews looks up views. initViews must run before
		// initEvents, which attaches listeners to the fields initViews fills.
		setContentView(R.layout.activity_sms_register);
		initViews();
		initEvents();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops onTick from writing to the label after the screen is gone.
		if(countTimer != null){
			countTimer.cancel();
		}
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(this,umengEvent,"page_show");
		super.onResume();
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if(getCurrentFocus() != null){
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
			finish();
			break;
		}
		// The back key still reaches the base handler after finish(), so its default handling runs
		// as well.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void initViews() {
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		let_phone = (LoginEditText) findViewById(R.id.et_phone);
		et_phone = let_phone.getEditText();
		et_phone.setHint("手机号");
		et_phone.setInputType(InputType.TYPE_CLASS_PHONE);
		et_phone.setSingleLine(true);
		// This 11-character limit pairs with the length < 11 checks in onClick, so a phone number
		// passes only when it is exactly 11 characters after trimming.
		et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
		et_phone.setHintTextColor(Color.parseColor("#999999"));

		LoginEditText let_chcode = (LoginEditText) findViewById(R.id.et_chcode);
		et_chcode = let_chcode.getEditText();
		et_chcode.setHint("验证码");
		et_chcode.setHintTextColor(Color.parseColor("#999999"));
		tv_get_chcode = (TextView) findViewById(R.id.tv_get_chcode);

		LoginEditText let_pwd = (LoginEditText) findViewById(R.id.et_pwd);
		let_pwd.setIsPassword(true);
		let_pwd.setPwdVisible(false);
		et_pwd = let_pwd.getEditText();
		et_pwd.setHint("密码 6-20位字母数字组合");
		et_pwd.setHintTextColor(Color.parseColor("#999999"));

		btn_regist = (Button) findViewById(R.id.btn_regist);

		tv_agreement = (TextView) findViewById(R.id.tv_agreement);
		String msg = "我已阅读并且同意小厨房用户使用协议";
		SpannableStringBuilder style = new SpannableStringBuilder(msg);
		// Span ends are exclusive: characters 0 to 6 are dark grey, characters 8 to the end are
		// red, and character 7 keeps the view's default color.
		style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4c39")), 8, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_agreement.setText(style);

		iv_wx_login = (ImageView) findViewById(R.id.iv_wx_login);
		iv_qq_login = (ImageView) findViewById(R.id.iv_qq_login);
		iv_sina_login = (ImageView) findViewById(R.id.iv_sina_login);
	}

	private void initEvents() {
		et_phone.addTextChangedListener(new PhoneTextWatcher(et_phone));
		tv_cancel.setOnClickListener(this);
		tv_get_chcode.setOnClickListener(this);
		btn_regist.setOnClickListener(this);
		iv_wx_login.setOnClickListener(this);
		iv_qq_login.setOnClickListener(this);
		iv_sina_login.setOnClickListener(this);
		tv_agreement.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_cancel) {
			if(getCurrentFocus() != null)
			{
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
			finish();
		} else if (id == R.id.tv_get_chcode) {
			// The network check runs before the in-progress flag is read, so without a connection
			// every tap shows this toast, even during a countdown.
			if(!NetHelper.isNetWork(this)){
				Toast.makeText(this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				return;
			}
			if(!isGettingCheckCode){
				MobclickAgent.onEvent(this, umengEvent, "send_check_code");
				String phone = et_phone.getText().toString();
				if(phone == null
						|| "".equals(phone.trim())) {
					Toast.makeText(this, "手机号不能为空!", Toast.LENGTH_SHORT).show();
					return;
				}
				// Example: "1381234" trims to 7 characters and is rejected. An 11-digit number
				// goes on to sendSMSCheckCodeReq as the untrimmed text.
				if(phone.trim().length() < 11){
					Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
				}else{
					sendSMSCheckCodeReq(phone);
				}
			}
		} else if (id == R.id.btn_regist) {
			MobclickAgent.onEvent(this, umengEvent, "sms_regist_click");
			if(!NetHelper.isNetWork(this)){
				Toast.makeText(this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				return;
			}
			String phone = et_phone.getText().toString();

			if(phone == null
					|| "".equals(phone.trim())) {
				Toast.makeText(this, "手机号不能为空!", Toast.LENGTH_SHORT).show();
				return;
			}
			if(phone.trim().length() < 11){
				Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
				return;
			}
			// Fields are checked in the order phone, code, password, and the first failure shows
			// its toast and returns. The trims are used only for checking; toRegister receives the
			// untrimmed strings.
			String checkCode = et_chcode.getText().toString();
			if(checkCode == null
					|| "".equals(checkCode.trim())) {
				Toast.makeText(this, "验证码不能为空!", Toast.LENGTH_SHORT).show();
				return;
			}
			String pwd = et_pwd.getText().toString();
			if(pwd == null
					|| "".equals(pwd.trim())) {
				Toast.makeText(this, "密码不能为空!", Toast.LENGTH_SHORT).show();
				return;
			}
			// Length is counted after trimming, so "  abc12 " counts 5 and is rejected, while
			// "abc123" counts 6 and passes.
			int pwdLen = pwd.trim().length();
			if( pwdLen < 6 || pwdLen > 20){
				Toast.makeText(this, "密码长度为6~20!", Toast.LENGTH_SHORT).show();
				return;
			}
			if(getCurrentFocus() != null)
			{
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
			// The dialog cannot be cancelled by the user. Only the two toRegister callbacks
			// dismiss it.
			dialog = ProgressDialog.show(this, "提示", "     正在注册     ", true, false);
			dialog.show();
			toRegister(phone,checkCode,pwd);
		} else if (id == R.id.iv_wx_login) {
			MobclickAgent.onEvent(this, umengEvent, "weixin_login_click");
			if(!UILApplication.isWXAppInstalled()){
				Toast.makeText(this, "尚未安装微信", Toast.LENGTH_SHORT).show();
			}else{
				// showLoading is matched by closeLoading at the top of the auth callback, which
				// runs before the success branch decides whether to call login.
				showLoading();
				OldVersionProxy.getInstance().auth(getContext(), OldVersionProxy.SHARE_TARGET_WX, new IOldVersionProxy.AuthListener() {
					@Override
					public void onAuth(boolean success, Map<String, String> values) {
						closeLoading();
						if (success) {
							// String.valueOf turns a missing "id" entry into the text "null". The
							// other values are passed on exactly as the map holds them.
							String uid = String.valueOf(values.get("id"));
							String nick_name = values.get("name");

							String pic = values.get("avatar");
							login(LoginActivityV2.LOGIN_TYPE_WEIXIN,uid,nick_name,pic,values.get("accessKey"));
						} else {
							Toast.makeText(getContext(),"授权失败", Toast.LENGTH_SHORT).show();
						}
					}
				});

			}
		} else if (id == R.id.iv_qq_login) {
			if(!UILApplication.isQQAppInstalled()){
				Toast.makeText(this, "你可能尚未安装qq,请选择其他方式登录", Toast.LENGTH_SHORT).show();

			}else{
				// Unlike the first provider, this click event is recorded only after the app is
				// found to be installed.
				MobclickAgent.onEvent(this,umengEvent,"qq_login_click");
				showLoading();
				OldVersionProxy.getInstance().auth(getContext(), OldVersionProxy.SHARE_TARGET_QQ, new IOldVersionProxy.AuthListener() {
					@Override
					public void onAuth(boolean success, Map<String, String> values) {
						closeLoading();
						if (success) {
							String uid = String.valueOf(values.get("id"));
							String nick_name = values.get("name");
							String pic = values.get("avatar");

							login(LoginActivityV2.LOGIN_TYPE_QQ,uid,nick_name,pic,values.get("accessKey"));
						} else {
							Toast.makeText(getContext(),"授权失败", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		} else if (id == R.id.iv_sina_login) {
			MobclickAgent.onEvent(this, umengEvent, "sina_weibo_login_click");
			// This provider has no installed-app check, so the auth call starts straight away.
			showLoading();
			OldVersionProxy.getInstance().auth(getContext(), OldVersionProxy.SHARE_TARGET_SINA, new IOldVersionProxy.AuthListener() {
				@Override
				public void onAuth(boolean success, Map<String, String> values) {
					closeLoading();
					if (success) {
						String uid = String.valueOf(values.get("id"));
						String nick_name = values.get("name");
						String pic = values.get("avatar");
						login(LoginActivityV2.LOGIN_TYPE_SINA,uid,nick_name,pic,values.get("accessKey"));
					} else {
						Toast.makeText(getContext(),"授权失败", Toast.LENGTH_SHORT).show();
					}
				}
			});
		} else if (id == R.id.tv_agreement) {
			// MyWebView gets the agreement address through the "url" extra.
			Intent intent = new Intent(this,MyWebView.class);
			intent.putExtra("url", "http://api.recipes.example/v5/user_agreement.php");
			startActivity(intent);
		}
	}

	private void sendSMSCheckCodeReq(String phoneNo){
		isGettingCheckCode = true;
		// setDisable(false) is called when the countdown starts and setDisable(true) on every path
		// that ends it. Each stop path also clears the flag and resets the label, so these steps
		// must change together.
		let_phone.setDisable(false);
		// Runs for 60 seconds with one-second ticks. onTick shows the whole seconds left: 42,300
		// ms remaining is shown as "42s重新发送".
		countTimer = new CountDownTimer(60 * 1000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				tv_get_chcode.setText(String.format("%ds重新发送", millisUntilFinished / 1000));
			}

			@Override
			public void onFinish() {
				isGettingCheckCode = false;
				tv_get_chcode.setText("获取验证码");
				let_phone.setDisable(true);
			}
		};
		// countTimer is assigned before the request so both reply handlers can cancel it. start()
		// is called only after the request has been handed to the client.
		UILApplication.volleyHttpClient.post("https://api.recipes.example/v8/send_reg_mobile_code.php", BaseResult.class, UrlHelper.getSendMobileCodeBody(phoneNo), new BaseResponseListener(this, "") {
			@Override
			public void onBaseResponse(Object response) {
				// Handlers act only while is_active holds. Otherwise the reply is dropped and the
				// countdown keeps running to its end.
				if(is_active) {
					BaseResult rsp = (BaseResult)response;
					// A null response leaves sms_code at -100, which reaches the default branch
					// and so stops the countdown.
					int sms_code = -100;
					if(rsp != null){
						sms_code = rsp.code;
					}
					boolean is_stop_timer = true;
					// Only code 1 keeps the countdown running. Code -4 and every other code reach
					// the stop block below, so the -4 alert appears with the countdown already
					// reset.
					switch (sms_code) {
						case 1:
							is_stop_timer = false;
							break;
						case -4:
							MSAlert.showAlert(SMSRegisterActivity.this, "手机号已被注册哦","取消","登录",new MSAlert.OnButtonClickListener() {
								@Override
								public void onButtonClick(int which) {
									// Button 0 resets the countdown state again, using a label
									// text different from the other reset paths. Button 1 closes
									// any open LoginActivityV2 through AppManager, opens a new one
									// and closes this screen.
									if(which == 0){
										if(countTimer != null){
											countTimer.cancel();
										}
										isGettingCheckCode = false;
										tv_get_chcode.setText("发送验证码");
										let_phone.setDisable(true);
									}else if(which == 1){
										AppManager.getAppManager().finishActivity(LoginActivityV2.class);
										Intent intent = new Intent(SMSRegisterActivity.this,LoginActivityV2.class);
										startActivity(intent);
										finish();
									}
								}
							});
							break;
						default:
							break;
					}
					// Every reply shows a toast, success included. It uses the server's msg when
					// that is non-empty and the fallback text otherwise.
					String msg = "吃得太撑，稍后再试吧";
					if(rsp != null && !TextUtils.isEmpty(rsp.msg)){
						msg = rsp.msg;
					}
					Toast.makeText(SMSRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
					if(is_stop_timer){
						if(countTimer != null){
							countTimer.cancel();
						}
						isGettingCheckCode = false;
						tv_get_chcode.setText("获取验证码");
						let_phone.setDisable(true);
					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(is_active) {
					Toast.makeText(SMSRegisterActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
					// Same reset as the stop block above, so a failed send lets the user ask again
					// at once.
					if(countTimer != null){
						countTimer.cancel();
					}
					isGettingCheckCode = false;
					tv_get_chcode.setText("获取验证码");
					let_phone.setDisable(true);
				}
			}
		});
		countTimer.start();
	}

	/**
	 * Sends the phone, code and password, and handles the reply while the dialog from onClick is
	 * showing. Only code 1 counts as success; any other code, or a null body, shows the server
	 * message or the fallback text.
	 */
	private void toRegister(String bind_mobile ,String captcha, String pwd) {
		UILApplication.volleyHttpClient.post("https://api.recipes.example/r.php", MsjRegsterResult2.class, UrlHelper.getMobileRegisterBody(bind_mobile, captcha, pwd),
				new BaseResponseListener(SMSRegisterActivity.this, "") {
					@Override
					public void onBaseResponse(Object response) {
						if(is_active) {
							if (dialog != null) {
								dialog.dismiss();
							}
							msjRegisterResult2 = (MsjRegsterResult2) response;
							if (msjRegisterResult2 != null
									&& msjRegisterResult2.code == 1) {
								Toast.makeText(SMSRegisterActivity.this, "注册成功!", Toast.LENGTH_SHORT).show();
								Intent intent = new Intent();
								intent.putExtra("register", "success");
								// A caller that started this screen for a result gets code 201
								// with "register" set to "success". The lines after finish() still
								// run, because finish only schedules the close.
								setResult(201, intent);
								finish();
								UserStatus.getUserStatus().user = msjRegisterResult2.obj;
								// Stores the raw user_json under "user" in the "config" file.
								// commit writes synchronously, so the value is saved before the
								// broadcast below.
								SharedPreferences.Editor editor = sp_user.edit();
								editor.putString("user", msjRegisterResult2.user_json);
								editor.commit();
								// Only when the caller asked through "is_send_br" are receivers of
								// the login action told, and the "privatemessage" preferences
								// emptied.
								if (is_send_login_success_broadcast) {
									Intent login_intent = new Intent("com.caltarel.meishi.action.login");
									sendBroadcast(login_intent);
									getSharedPreferences("privatemessage",MODE_PRIVATE).edit().clear().commit();
								}
							} else {
								String msg = "吃得太撑，稍后再试吧";
								if(msjRegisterResult2 != null && !TextUtils.isEmpty(msjRegisterResult2.msg)){
									msg = msjRegisterResult2.msg;
								}
								Toast.makeText(SMSRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
							}
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if(is_active) {
							Toast.makeText(SMSRegisterActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
							if (dialog != null) {
								dialog.dismiss();
							}
						}
					}
				});
	}

	/**
	 * Picks the request-body builder by login_type and posts the provider's id, name, avatar and
	 * token. A login_type outside the six cases leaves body null. The buttons in onClick pass only
	 * LOGIN_TYPE_WEIXIN, LOGIN_TYPE_QQ and LOGIN_TYPE_SINA.
	 */
	private void login(int login_type, String uid, String nick_name, String pic ,String access_token) {
		List<BasicNameValuePair> body = null;
		// 1 Sina, 2 QQ, 3 Renren, 4 QQ microblog, 5 Weixin, 6 Douban
		switch (login_type) {
		case LoginActivityV2.LOGIN_TYPE_SINA:
			body = UrlHelper.getSinaAuthorizeLoginCallbackBody(uid, nick_name, pic, access_token);
			break;
		case LoginActivityV2.LOGIN_TYPE_QQ:
			body = UrlHelper.getQQAuthorizeLoginCallbackBody(uid, nick_name, pic, access_token);
			break;
		case LoginActivityV2.LOGIN_TYPE_RENREN:
			body = UrlHelper.getRenrenAuthorizeLoginCallbackBody(uid, nick_name, pic, access_token);
			break;
		case LoginActivityV2.LOGIN_TYPE_TENCENT:
			body = UrlHelper.getQQMBlogAuthorizeLoginCallbackBody(uid, nick_name, pic, access_token);
			break;
		case LoginActivityV2.LOGIN_TYPE_WEIXIN:
			body = UrlHelper.getWeixinAuthorizeLoginCallbackBody(uid, nick_name, pic, access_token);
			break;
		case LoginActivityV2.LOGIN_TYPE_DOUBAN:
			body = UrlHelper.getDoubanAuthorizeLoginCallbackBody(uid, nick_name, pic, access_token);
			break;
		}
		UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/vendor_callback.php", AuthorizeLoginResult.class, body, new BaseResponseListener(this, "") {
			@Override
			public void onBaseResponse(Object response) {
				if(is_active) {
					authorizeLoginResult = (AuthorizeLoginResult) response;
					if (authorizeLoginResult != null && authorizeLoginResult.user != null) {
						// Only a result that carries user takes the success path, so the toast can
						// read user_name.
						Toast.makeText(SMSRegisterActivity.this, authorizeLoginResult.user.user_name + " 登录成功", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent();
						intent.putExtra("login", "success");
						// Result code 101 with "login" set to "success" sets this apart from the
						// 201 registration result. The broadcast below always carries refresh=true
						// and is sent whether or not is_send_br was given.
						setResult(101, intent);
						finish();
						UserStatus.getUserStatus().user = authorizeLoginResult.user;
						// sp_config points to the same "config" file as sp_user, so this
						// overwrites any user stored by a registration.
						SharedPreferences.Editor editor = sp_config.edit();
						editor.putString("user", authorizeLoginResult.user_json);
						editor.commit();
						Intent b_intent = new Intent("com.caltarel.meishi.action.login");
						b_intent.putExtra("refresh", true);
						sendBroadcast(b_intent);
					}
					// closeLoading runs on both outcomes. A response without a user ends silently:
					// no toast is shown and the screen stays open.
					closeLoading();
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(is_active) {
					Toast.makeText(SMSRegisterActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
					closeLoading();
				}
			}
		});
	}

}
