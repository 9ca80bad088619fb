/*
 * This screen binds a phone number to the signed-in account in two steps. The send button
 * validates the number, starts a 60-second countdown on itself and posts a code request; a failed
 * or rejected request stops the countdown early so the button can be used again. The submit button
 * validates the number and the code, then posts the binding. On success the returned binding is
 * appended to the in-memory user's bindings and the screen closes. A signed-in user is required
 * both on entry and again at submit.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.BindingUserInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.BindAccountResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.UrlHelper;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定手机 (from the account bindings when no phone is bound): a code is sent to the typed number
 * (/v8/send_reg_mobile_code.php) and "完成" binds the number with that code (/v9/bind_add.php,
 * type phone, act add); the returned binding joins the signed-in user's bindings, which the
 * bindings screen shows on return.
 */
public class BindPhoneActivity extends BaseActivity {

	/**
	 * This is the page name under which the send and bind clicks are reported to analytics.
	 */
	private String UmengID = "BindPhonePage";
	private EditText et_phone;
	private EditText et_code;
	private TextView tv_send;
	/**
	 * The countdown is kept so stopTimer and onDestroy can cancel it before it finishes.
	 */
	private CountDownTimer countTimer;
	/**
	 * This flag is true while a bind request is in flight, so a second tap on submit is ignored.
	 */
	private boolean isloading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_update_bind_phone);
		// Without a signed-in user, the screen asks for a login and closes before any view or
		// listener is set up.
		if (UserStatus.getUserStatus().user == null) {
			checkLogin();
			finish();
			return;
		}
		((TextView) findViewById(R.id.update_bind_phone_title)).setText("绑定手机");
		((TextView) findViewById(R.id.update_bind_phone_tip)).setText("请输入要绑定的手机号");
		((Button) findViewById(R.id.update_bind_phone_submit)).setText("完成");
		et_phone = (EditText) findViewById(R.id.update_bind_phone_number);
		et_code = (EditText) findViewById(R.id.update_bind_phone_code);
		tv_send = (TextView) findViewById(R.id.update_bind_phone_send);
		findViewById(R.id.update_bind_phone_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_send.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(BindPhoneActivity.this, UmengID, "sendCode_click");
				sendCode();
			}
		});
		findViewById(R.id.update_bind_phone_submit).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(BindPhoneActivity.this, UmengID, "bind_click");
				bind();
			}
		});
	}

	/**
	 * The only check is the trimmed length: exactly 11 characters. Any other length shows a toast
	 * and returns null.
	 */
	private String getPhone() {
		String phone = et_phone.getText().toString().trim();
		if (phone.length() != 11) {
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			return null;
		}
		return phone;
	}

	private void sendCode() {
		String phone = getPhone();
		if (phone == null) {
			return;
		}
		// The button is disabled first, so it cannot be tapped again while the countdown runs.
		tv_send.setEnabled(false);
		// This runs 60000 ms with 1000 ms ticks. Each tick shows the whole seconds left by integer
		// division, so 45300 ms shows "45s重新发送".
		countTimer = new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				tv_send.setText(String.format("%ds重新发送", millisUntilFinished / 1000));
			}

			@Override
			public void onFinish() {
				tv_send.setEnabled(true);
				tv_send.setText("获取验证码");
			}
		}.start();
		// The countdown starts before the request is sent. It is stopped only on a network error
		// or when the answer is missing or has a code other than 1.
		UILApplication.volleyHttpClient.post("https://api.recipes.example/v8/send_reg_mobile_code.php", BaseResult.class,
				UrlHelper.getSendMobileCodeBody(phone), new BaseResponseListener(this, "") {
					@Override
					public void onBaseResponse(Object response) {
						// An answer that arrives after the screen has finished is ignored, so the
						// closed screen's views are not touched.
						if (!is_active) {
							return;
						}
						BaseResult rsp = (BaseResult) response;
						// The server message is shown whatever the code is, so it can report
						// either success or failure.
						if (rsp != null && !TextUtils.isEmpty(rsp.msg)) {
							Toast.makeText(BindPhoneActivity.this, rsp.msg, Toast.LENGTH_SHORT).show();
						}
						if (rsp == null || rsp.code != 1) {
							stopTimer();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (is_active) {
							stopTimer();
							Toast.makeText(BindPhoneActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	/**
	 * This restores the same state as onFinish, but at once instead of at the end of the
	 * countdown.
	 */
	private void stopTimer() {
		if (countTimer != null) {
			countTimer.cancel();
		}
		tv_send.setEnabled(true);
		tv_send.setText("获取验证码");
	}

	private void bind() {
		final String phone = getPhone();
		// The number is validated before the in-flight check, so an invalid number still gets its
		// toast while a request is pending.
		if (phone == null || isloading) {
			return;
		}
		String code = et_code.getText().toString().trim();
		if (TextUtils.isEmpty(code)) {
			Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
			return;
		}
		// The user is checked again because the session may have ended after the screen opened;
		// here the screen stays open.
		if (UserStatus.getUserStatus().user == null) {
			checkLogin();
			return;
		}
		isloading = true;
		showLoading();
		// The body is built here and carries the same source and format fields as UrlHelper's
		// basic body. The phone is sent as both userId and nickName, and user_id is the signed-in
		// user's id.
		List<BasicNameValuePair> body = new ArrayList<BasicNameValuePair>();
		body.add(new BasicNameValuePair("source", "android"));
		body.add(new BasicNameValuePair("format", "json"));
		body.add(new BasicNameValuePair("smsCode", code));
		body.add(new BasicNameValuePair("type", AccountBindActivity.BIND_TYPE_PHONE));
		body.add(new BasicNameValuePair("userId", phone));
		body.add(new BasicNameValuePair("nickName", phone));
		body.add(new BasicNameValuePair("avatar", ""));
		body.add(new BasicNameValuePair("user_id", UserStatus.getUserStatus().user.user_id));
		body.add(new BasicNameValuePair("act", "add"));
		UILApplication.volleyHttpClient.post("https://api.recipes.example/v9/bind_add.php", BindAccountResult.class, body,
				new BaseResponseListener(this, "") {
					@Override
					public void onBaseResponse(Object obj) {
						// Both listeners clear the flag and the dialog first, so the user can
						// submit again after any outcome.
						isloading = false;
						closeLoading();
						BindAccountResult result = (BindAccountResult) obj;
						if (result == null) {
							Toast.makeText(BindPhoneActivity.this, "绑定失败，稍后再试吧", Toast.LENGTH_SHORT).show();
							return;
						}
						// Success needs code 1 and a binding item. If the user has no bindings
						// list yet, one is created before the item is appended.
						if (result.code == 1 && result.bindingItem != null) {
							if (UserStatus.getUserStatus().user != null) {
								if (UserStatus.getUserStatus().user.bindingItems == null) {
									UserStatus.getUserStatus().user.bindingItems = new ArrayList<BindingUserInfo>();
								}
								UserStatus.getUserStatus().user.bindingItems.add(result.bindingItem);
							}
							Toast.makeText(BindPhoneActivity.this,
									TextUtils.isEmpty(result.msg) ? "绑定成功" : result.msg, Toast.LENGTH_SHORT).show();
							finish();
						} else {
							Toast.makeText(BindPhoneActivity.this,
									TextUtils.isEmpty(result.msg) ? "绑定失败，稍后再试吧" : result.msg, Toast.LENGTH_SHORT).show();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						isloading = false;
						closeLoading();
						Toast.makeText(BindPhoneActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * Cancelling the countdown here stops the ticks that would otherwise keep updating the button
	 * after the screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		if (countTimer != null) {
			countTimer.cancel();
		}
		super.onDestroy();
	}
}
