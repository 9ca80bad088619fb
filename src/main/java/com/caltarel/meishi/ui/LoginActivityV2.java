/*
 * Runs a login screen that signs a user in either with an account and password or through a
 * third-party authorization, then hands the outcome back to the calling activity. Password login
 * sends a Basic authorization header to the login endpoint. The third-party buttons first get id,
 * name, avatar and access key from OldVersionProxy.auth, then post them to the vendor callback
 * endpoint. Both success paths follow one sequence: set result 101 with login=success, store the
 * user in UserStatus and the "config" preferences, broadcast the login action, notify
 * OldVersionProxy, then call combind(), whose callback finishes the screen. Registration and
 * password recovery are started for result with request code 200, and onActivityResult relays
 * their outcomes.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.netresponse.AuthorizeLoginResult;
import com.caltarel.meishi.netresponse.MsjLoginResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.view.LoginEditText;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class LoginActivityV2 extends BaseActivity implements View.OnClickListener

{

	/**
	 * Type codes that the int overload of login switches on to choose which UrlHelper body builder
	 * fills the request.
	 */
	public static final int LOGIN_TYPE_SINA = 1;
	public static final int LOGIN_TYPE_QQ = 2;
	public static final int LOGIN_TYPE_RENREN = 3;
	public static final int LOGIN_TYPE_TENCENT = 4;
	public static final int LOGIN_TYPE_WEIXIN = 5;
	public static final int LOGIN_TYPE_DOUBAN = 6;
	public static final int LOGIN_TYPE_MI = 7;
	/**
	 * Index 0 labels account login, and indexes 1 to 6 line up with the type constants of the same
	 * value, so LOGIN_TYPE_NAMES[LOGIN_TYPE_QQ] is the third entry.
	 */
	public static final String[] LOGIN_TYPE_NAMES = {"个人账号", "新浪",
			"QQ", "人人", "腾讯", "微信", "豆瓣"};
	private boolean is_pwd_visible = false;
	/**
	 * Opened in onCreate; both success paths write the logged-in user's JSON into it under the key
	 * "user".
	 */
	private SharedPreferences sp_config;

	private TextView tv_cancel;
	private EditText et_username, et_pwd;
	private Button btn_login;
	private TextView tv_forgot_pwd;
	private TextView tv_reg;
	private InputMethodManager inputMethodManager;
	private ImageView iv_wx_login;
	private ImageView iv_qq_login, iv_xiaomi_login;
	private ImageView iv_sina_login;
	/**
	 * Last parsed response from each login endpoint, assigned in the response callbacks before it
	 * is checked for null.
	 */
	private AuthorizeLoginResult authorizeLoginResult;
	private MsjLoginResult msjLoginResult;
	/**
	 * Page name reported to MobclickAgent for page start and end, and used as the event id for
	 * every click event on this screen, including those from the static jump methods.
	 */
	private final static String umengEvent = "LoginPage";

	/**
	 * Read from the EXTRA_COMBIND_DEVICE intent extra, default false, and passed unchanged to
	 * UserStatus.popCombind after any successful login or registration.
	 */
	private boolean combind = false;
	public static final String EXTRA_COMBIND_DEVICE = "combind_device";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sp_config = getSharedPreferences("config", Activity.MODE_PRIVATE);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		setContentView(R.layout.activity_new_login);

		combind = getIntent().getBooleanExtra(EXTRA_COMBIND_DEVICE, false);

		// initViews must run before initEvents, because initEvents registers listeners on the
		// views it looks up. Both need setContentView first, or findViewById finds nothing.
		initViews();
		initEvents();
	}

	/**
	 * Hands off to UserStatus.popCombind with the combind flag. The callback finishes this
	 * activity whether isSuccess is true or false, so every successful path ends here instead of
	 * calling finish itself.
	 */
	private void combind()
	{
		UserStatus.getUserStatus().popCombind(getActivity(), new UserStatus.LoginCallBack() {
			@Override
			public void onLogin(boolean isSuccess)
			{
				finish();
			}
		}, combind);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 200 is the one jumpForget and jumpRegister both use, so results from
		// registration and password recovery both arrive here and are told apart by resultCode.
		if (requestCode == 200)
		{
			// Registration success: forward result 201 with the child's data, announce the login
			// without the refresh extra, then run the combind step that closes this screen.
			if (resultCode == 201)
			{// 注册

				if (data != null)
				{
					String register_result = data.getStringExtra("register");
					if (register_result != null && "success".equals(register_result))
					{
						setResult(201, data);
						Intent intent = new Intent("com.caltarel.meishi.action.login");
						sendBroadcast(intent);

						combind();
					}
				}
			} else if (resultCode == 101)
			{// 登录

				// A child that has already logged in returns 101. Its data is passed up unchanged,
				// and the broadcast carries refresh=true, as after a direct password login.
				if (data != null)
				{
					String login_result = data.getStringExtra("login");
					if (login_result != null && "success".equals(login_result))
					{
						setResult(101, data);
						Intent intent = new Intent("com.caltarel.meishi.action.login");
						intent.putExtra("refresh", true);
						sendBroadcast(intent);

						combind();
					}
				}
			} else if (resultCode == 401)
			{
				// Result 401 carries the phone number used in a password reset. It fills the
				// username field, and setSelection puts the cursor after the last character, for
				// example at index 11 for an 11-digit number.
				if (data != null)
				{
					String phone_resetpw = data.getStringExtra("phone_resetpw");
					if (phone_resetpw != null)
					{
						et_username.setText(phone_resetpw);
						et_username.setSelection(phone_resetpw.length());
					}
				}
			}
		}
	}

	@Override
	protected void onPause()
	{
		// Paired with onPageStart in onResume, so each visible stretch of the page is recorded as
		// one span under umengEvent.
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		MobclickAgent.onPageStart(umengEvent);
		// A page_show event is counted on every resume, including a return from registration or
		// recovery.
		MobclickAgent.onEvent(this, umengEvent, "page_show");
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
		// Back hides the keyboard if a view has focus, reports RESULT_OK with an empty intent and
		// finishes. This is a different code from the 101 or 201 set on a successful login.
		case KeyEvent.KEYCODE_BACK:
			if (getCurrentFocus() != null)
			{
				// getCurrentFocus()可以获取到当前焦点所属的view
				inputMethodManager.hideSoftInputFromWindow(
						getCurrentFocus().getWindowToken(), 0);
			}

			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void initViews()
	{
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);

		// The layout holds LoginEditText wrappers. The inner EditText is taken out and kept, so
		// onClick can read plain text from it.
		LoginEditText et_username_02 = (LoginEditText) findViewById(R.id.et_username);
		et_username = et_username_02.getEditText();
		et_username.setHint("手机号/邮箱/昵称");
		et_username.setHintTextColor(Color.parseColor("#999999"));

		LoginEditText et_pwd_02 = (LoginEditText) findViewById(R.id.et_pwd);
		// The password wrapper is put into password mode, with its text hidden at start.
		et_pwd_02.setIsPassword(true);
		et_pwd_02.setPwdVisible(false);
		et_pwd = et_pwd_02.getEditText();
		et_pwd.setHint("密码");
		et_pwd.setHintTextColor(Color.parseColor("#999999"));

		btn_login = (Button) findViewById(R.id.btn_login);
		tv_forgot_pwd = (TextView) findViewById(R.id.tv_forgot_pwd);
		tv_reg = (TextView) findViewById(R.id.tv_reg);
		iv_wx_login = (ImageView) findViewById(R.id.iv_wx_login);
		iv_qq_login = (ImageView) findViewById(R.id.iv_qq_login);
		iv_sina_login = (ImageView) findViewById(R.id.iv_sina_login);
		iv_xiaomi_login = (ImageView) findViewById(R.id.iv_xiaomi_login);
	}

	private void initEvents()
	{
		tv_cancel.setOnClickListener(this);
		btn_login.setOnClickListener(this);
		tv_forgot_pwd.setOnClickListener(this);
		tv_reg.setOnClickListener(this);
		iv_wx_login.setOnClickListener(this);
		iv_qq_login.setOnClickListener(this);
		iv_sina_login.setOnClickListener(this);
		iv_xiaomi_login.setOnClickListener(this);
	}

	/**
	 * Starts SMSRegisterActivity with two title extras and logs register_click. Request code 200
	 * routes its outcome to onActivityResult of the activity passed in, which may not be this
	 * screen.
	 */
	public static void jumpForget(Activity content)
	{
		MobclickAgent.onEvent(content, umengEvent, "register_click");
		Intent reg_intent = new Intent(content, SMSRegisterActivity.class);
		reg_intent.putExtra("title", "注册味享家");
		reg_intent.putExtra("pre_title", "登录味享家");
		content.startActivityForResult(reg_intent, 200);
	}

	/**
	 * Starts FindPwdActivity with request code 200 and logs find_pwd. tv_forgot_pwd triggers this,
	 * and a 401 result later brings back the reset phone number.
	 */
	public static void jumpRegister(Activity content)
	{
		MobclickAgent.onEvent(content, umengEvent, "find_pwd");
		Intent forgot_pwd_intent = new Intent(content, FindPwdActivity.class);
		content.startActivityForResult(forgot_pwd_intent, 200);
	}

	@Instrumented
	@Override
	public void onClick(View v)
	{
		// Lets VdsAgent record the click before the id is dispatched.
		VdsAgent.onClick(this, v);
		int id = v.getId();
		if (id == R.id.tv_cancel)
		{
			if (getCurrentFocus() != null)
			{
				// getCurrentFocus()可以获取到当前焦点所属的view
				inputMethodManager.hideSoftInputFromWindow(
						getCurrentFocus().getWindowToken(), 0);
			}
			finish();
		} else if (id == R.id.btn_login)
		{
			MobclickAgent.onEvent(this, umengEvent, "login_click");
			String username = et_username.getEditableText().toString();
			String pwd = et_pwd.getEditableText().toString();
			// Both fields must hold something other than whitespace, but login receives the
			// untrimmed strings, so " ab " is sent with its spaces. A username of only spaces
			// fails the first check and shows the phone-or-email toast.
			if (username != null && !"".equals(username.trim()))
			{
				if (pwd != null && !"".equals(pwd.trim()))
				{
					if (getCurrentFocus() != null)
					{
						// getCurrentFocus()可以获取到当前焦点所属的view
						inputMethodManager.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(), 0);
					}
					// Loading stays on screen until one of the two response callbacks in login
					// calls closeLoading.
					showLoading();
					login(username, pwd);
				} else
				{
					Toast toast = Toast.makeText(LoginActivityV2.this, "密码不能为空!", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast))
                    {
                        toast.show();
                    } else
                    {
                        VdsAgent.showToast(toast);
                    }
				}
			} else
			{
				Toast toast = Toast.makeText(LoginActivityV2.this, "手机号或邮箱不能为空!", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast))
                {
                    toast.show();
                } else
                {
                    VdsAgent.showToast(toast);
                }
			}
		} else if (id == R.id.tv_forgot_pwd)
		{
			jumpRegister(this);
		} else if (id == R.id.tv_reg)
		{
			MobclickAgent.onEvent(this, umengEvent, "register_click");
			if (getCurrentFocus() != null)
			{
				// getCurrentFocus()可以获取到当前焦点所属的view
				inputMethodManager.hideSoftInputFromWindow(
						getCurrentFocus().getWindowToken(), 0);
			}
			jumpForget(this);
		} else if (id == R.id.iv_wx_login)
		{
			MobclickAgent.onEvent(this, umengEvent, "weixin_login_click");
			// The install check comes before loading is shown. The click event is counted even
			// when the app is missing, whereas the QQ branch below counts only after its install
			// check passes.
			if (!UILApplication.isWXAppInstalled())
			{
				Toast toast = Toast.makeText(LoginActivityV2.this, "尚未安装微信", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast))
                {
                    toast.show();
                } else
                {
                    VdsAgent.showToast(toast);
                }
			} else
			{
				showLoading();
				OldVersionProxy.getInstance().auth(getContext(), OldVersionProxy.SHARE_TARGET_WX, new IOldVersionProxy.AuthListener() {
					@Override
					public void onAuth(boolean success, Map<String, String> values)
					{
						// Loading is closed as soon as authorization returns, and the int login
						// overload shows it again for the server call.
						closeLoading();
						if (success)
						{
							// String.valueOf turns a missing id into the text "null" instead of
							// throwing. Name, avatar and accessKey stay null if absent.
							String uid = String.valueOf(values.get("id"));
							String nick_name = values.get("name");
							String pic = values.get("avatar");
							String access_token = values.get("accessKey");
							login(LOGIN_TYPE_WEIXIN, uid, nick_name, pic, access_token);
						} else
						{
							Toast toast = Toast.makeText(LoginActivityV2.this.getContext(), "授权失败", Toast.LENGTH_SHORT);
				            if (!(toast instanceof Toast))
				            {
				                toast.show();
				            } else
				            {
				                VdsAgent.showToast(toast);
				            }
						}
					}
				});
			}
		} else if (id == R.id.iv_qq_login)
		{
			// When isQQAppInstalled is false, a toast is shown and no authorization is started.
			if (!UILApplication.isQQAppInstalled())
			{
				Toast toast = Toast.makeText(LoginActivityV2.this, "你可能尚未安装qq,请选择其他方式登录", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast))
                {
                    toast.show();
                } else
                {
                    VdsAgent.showToast(toast);
                }
			} else
			{
				MobclickAgent.onEvent(this, umengEvent, "qq_login_click");
				showLoading();
				OldVersionProxy.getInstance().auth(getContext(), OldVersionProxy.SHARE_TARGET_QQ, new IOldVersionProxy.AuthListener() {
					@Override
					public void onAuth(boolean success, Map<String, String> values)
					{
						closeLoading();
						if (success)
						{
							String uid = String.valueOf(values.get("id"));
							String nick_name = values.get("name");
							String pic = values.get("avatar");
							String access_token = values.get("accessKey");
							login(LOGIN_TYPE_QQ, uid, nick_name, pic, access_token);
						} else
						{
							Toast toast = Toast.makeText(LoginActivityV2.this.getContext(), "授权失败", Toast.LENGTH_SHORT);
				            if (!(toast instanceof Toast))
				            {
				                toast.show();
				            } else
				            {
				                VdsAgent.showToast(toast);
				            }
						}
					}
				});
			}
		} else if (id == R.id.iv_sina_login)
		{
			// This branch starts authorization without an install check.
			MobclickAgent.onEvent(this, umengEvent, "sina_weibo_login_click");
			showLoading();
			OldVersionProxy.getInstance().auth(getContext(), OldVersionProxy.SHARE_TARGET_SINA, new IOldVersionProxy.AuthListener() {
				@Override
				public void onAuth(boolean success, Map<String, String> values)
				{
					closeLoading();
					if (success)
					{
						String uid = String.valueOf(values.get("id"));
						String nick_name = values.get("name");
						String pic = values.get("avatar");
						String access_token = values.get("accessKey");
						login(LOGIN_TYPE_SINA, uid, nick_name, pic, access_token);
					} else
					{
						Toast toast = Toast.makeText(LoginActivityV2.this.getContext(), "授权失败", Toast.LENGTH_SHORT);
			            if (!(toast instanceof Toast))
			            {
			                toast.show();
			            } else
			            {
			                VdsAgent.showToast(toast);
			            }
					}
				}
			});
		} else if (id == R.id.iv_xiaomi_login)
		{
			// Only exceptions thrown while starting MI authorization are caught here, and they are
			// logged with Log.e.
			try
			{
				MobclickAgent.onEvent(this, umengEvent, "iv_xiaomi_login_click");
				showLoading();
				OldVersionProxy.getInstance().auth(getContext(), OldVersionProxy.LOGIN_TARGET_MI, new IOldVersionProxy.AuthListener() {
					@Override
					public void onAuth(boolean success, Map<String, String> values)
					{
						closeLoading();
						if (success)
						{
							String uid = String.valueOf(values.get("id"));
							String nick_name = values.get("name");
							String pic = values.get("avatar");
							String access_token = values.get("accessKey");
							login(LOGIN_TYPE_MI, uid, nick_name, pic, access_token);
						} else
						{
							Toast toast = Toast.makeText(LoginActivityV2.this.getContext(), "授权失败", Toast.LENGTH_SHORT);
				            if (!(toast instanceof Toast))
				            {
				                toast.show();
				            } else
				            {
				                VdsAgent.showToast(toast);
				            }
						}
					}
				});
			} catch (Exception ex)
			{
				Log.e("xiaomi login error :", ex.toString());
			}
		}
	}

	private void login(String username, String pwd)
	{
		// The server gets the credentials as a Basic header. Username "a" and password "b" become
		// "a:b", which is encoded as UTF-8 and then Base64 as "YTpi", giving "Basic YTpi". The
		// request body comes from UrlHelper.getMsjLoginBody, not from the fields.
		HashMap<String, String> data = new HashMap<String, String>();
		try
		{
			data.put("Authorization", "Basic "
					+ BASE64Encoder.encode((username + ":" + pwd).getBytes("utf-8")));
		} catch (UnsupportedEncodingException e)
		{
			// UTF-8 is a charset every Java platform must support, so this catch is not expected
			// to run. If it did, the request would go out without the header.
			e.printStackTrace();
		}
		UILApplication.volleyHttpClient
				.post("https://api.recipes.example/v6/login.php",
						MsjLoginResult.class, data, UrlHelper.getMsjLoginBody(),
						new BaseResponseListener(this, "") {
							@Override
							public void onBaseResponse(Object response)
							{
								// BaseResponseListener passes the parsed MsjLoginResult. A null
								// result produces the data-format toast and changes no state.
								msjLoginResult = (MsjLoginResult) response;
								if (msjLoginResult != null)
								{
									// On success the device token is sent first, then the message
									// with the returned user_name is shown.
									DeviceHelper.sendDeviceTokenToServer(LoginActivityV2.this);
									Toast toast = Toast.makeText(LoginActivityV2.this, msjLoginResult.user.user_name + " 登录成功", Toast.LENGTH_SHORT);
					                if (!(toast instanceof Toast))
					                {
					                    toast.show();
					                } else
					                {
					                    VdsAgent.showToast(toast);
					                }

									Intent intent = new Intent();
									intent.putExtra("login", "success");
									// Result 101 with login=success is what callers, and
									// onActivityResult of this screen, treat as a completed login.
									setResult(101, intent);

									UserStatus.getUserStatus().user = msjLoginResult.user;
									SharedPreferences.Editor editor = sp_config.edit();
									// commit writes synchronously, so the stored user exists
									// before the broadcast below asks other components to refresh.
									editor.putString("user", msjLoginResult.user_json);
									editor.commit();

									Intent b_intent = new Intent("com.caltarel.meishi.action.login");
									b_intent.putExtra("refresh", true);
									sendBroadcast(b_intent);

									// Clearing the whole "privatemessage" file drops any
									// private-message data left by an earlier account.
									getSharedPreferences("privatemessage", MODE_PRIVATE).edit().clear().commit();

									MobclickAgent.onEventZGLogin(getContext(), msjLoginResult.user);
									// is_address is compared with the string "1". Any other value,
									// for example "0", records that the user has no address.
									OldVersionProxy.getInstance().setHasAddress(msjLoginResult.user.is_address.equals("1"));
									OldVersionProxy.getInstance().onLoginSuccess();

									// combind runs after all the state above is in place, and its
									// callback finishes the screen.
									combind();
								} else
								{
									Toast toast = Toast.makeText(LoginActivityV2.this, "网络不给力,数据格式不正确", Toast.LENGTH_SHORT);
					                if (!(toast instanceof Toast))
					                {
					                    toast.show();
					                } else
					                {
					                    VdsAgent.showToast(toast);
					                }
								}
								// Runs on both branches, so loading ends once any parsed response
								// arrives.
								closeLoading();
							}
						}, new Response.ErrorListener() {

							@Override
							public void onErrorResponse(VolleyError error)
							{
								// Status 401 means rejected credentials. Any other status appears
								// in the message, so 500 gives a toast ending in 500. A null
								// error, or one without networkResponse, gives the
								// network-settings toast.
								if (error != null
										&& error.networkResponse != null)
								{
									switch (error.networkResponse.statusCode)
									{
									case 401:
										Toast toast = Toast.makeText(LoginActivityV2.this, "您的用户名或者密码有误。", Toast.LENGTH_SHORT);
						                if (!(toast instanceof Toast))
						                {
						                    toast.show();
						                } else
						                {
						                    VdsAgent.showToast(toast);
						                }
										break;
									default:
										Toast toast1 = Toast.makeText(LoginActivityV2.this, "网络不给力,错误码：" + error.networkResponse.statusCode, Toast.LENGTH_SHORT);
						                if (!(toast1 instanceof Toast))
						                {
						                    toast1.show();
						                } else
						                {
						                    VdsAgent.showToast(toast1);
						                }
										break;

									}
								} else
								{
									Toast toast = Toast.makeText(LoginActivityV2.this, "网络不给力,请检查您的网络设置", Toast.LENGTH_SHORT);
					                if (!(toast instanceof Toast))
					                {
					                    toast.show();
					                } else
					                {
					                    VdsAgent.showToast(toast);
					                }
								}
								// Closes loading after each error branch as well.
								closeLoading();
							}
						});
	}

	private void login(int login_type, String uid, String nick_name,
			String pic, String access_token)
	{
		// There is no default case, so a type outside the seven constants leaves body null, and it
		// is posted as is.
		List<BasicNameValuePair> body = null;
		switch (login_type)
		{
		case LOGIN_TYPE_SINA:
			body = UrlHelper.getSinaAuthorizeLoginCallbackBody(uid, nick_name,
					pic, access_token);
			break;
		case LOGIN_TYPE_QQ:
			body = UrlHelper.getQQAuthorizeLoginCallbackBody(uid, nick_name,
					pic, access_token);
			break;
		case LOGIN_TYPE_TENCENT:
			body = UrlHelper.getQQMBlogAuthorizeLoginCallbackBody(uid,
					nick_name, pic, access_token);
			break;
		case LOGIN_TYPE_RENREN:
			body = UrlHelper.getRenrenAuthorizeLoginCallbackBody(uid,
					nick_name, pic, access_token);
			break;
		case LOGIN_TYPE_WEIXIN:
			body = UrlHelper.getWeixinAuthorizeLoginCallbackBody(uid,
					nick_name, pic, access_token);
			break;
		case LOGIN_TYPE_DOUBAN:
			body = UrlHelper.getDoubanAuthorizeLoginCallbackBody(uid,
					nick_name, pic, access_token);
			break;
		case LOGIN_TYPE_MI:
			body = UrlHelper.getMIAuthorizeLoginCallbackBody(uid,
					nick_name, pic, access_token);
			break;
		}
		// Loading is shown again here because each authorization callback closed it before calling
		// this method.
		showLoading();
		UILApplication.volleyHttpClient
				.post("https://api.recipes.example/v6/vendor_callback.php",
						AuthorizeLoginResult.class, body,
						new BaseResponseListener(this, "") {
							@Override
							public void onBaseResponse(Object response)
							{
								authorizeLoginResult = (AuthorizeLoginResult) response;
								// Success needs both a parsed result and a non-null user.
								// Otherwise only closeLoading runs, and no message appears.
								if (authorizeLoginResult != null && authorizeLoginResult.user != null)
								{
									Toast toast = Toast.makeText(LoginActivityV2.this, authorizeLoginResult.user.user_name + " 登录成功", Toast.LENGTH_SHORT);
					                if (!(toast instanceof Toast))
					                {
					                    toast.show();
					                } else
					                {
					                    VdsAgent.showToast(toast);
					                }

									Intent intent = new Intent();
									intent.putExtra("login", "success");
									setResult(101, intent);

									// Same state updates as password login, except that no device
									// token is sent and the privatemessage file is not cleared.
									UserStatus.getUserStatus().user = authorizeLoginResult.user;
									SharedPreferences.Editor editor = sp_config.edit();
									editor.putString("user",
											authorizeLoginResult.user_json);
									editor.commit();

									Intent b_intent = new Intent(
											"com.caltarel.meishi.action.login");
									b_intent.putExtra("refresh", true);
									sendBroadcast(b_intent);

									OldVersionProxy.getInstance().setHasAddress(authorizeLoginResult.user.is_address.equals("1"));
									OldVersionProxy.getInstance().onLoginSuccess();


									// Here combind runs before the analytics login event, the
									// reverse of the order in the password path.
									combind();

									MobclickAgent.onEventZGLogin(getContext(), authorizeLoginResult.user);
								}
								closeLoading();
							}
						}, new Response.ErrorListener() {

							@Override
							public void onErrorResponse(VolleyError error)
							{
								// The error toast and closeLoading happen only while is_active is
								// true.
								if (is_active)
								{
									Toast toast = Toast.makeText(LoginActivityV2.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
					                if (!(toast instanceof Toast))
					                {
					                    toast.show();
					                } else
					                {
					                    VdsAgent.showToast(toast);
					                }
									closeLoading();
								}
							}
						});
	}

}
