/*
 * Lets a user reset a forgotten password in one of two ways: by phone, using an SMS check code and
 * a new password, or by email. The tab button switches between the two input panels and stores the
 * choice in mTab, and the confirm button uses mTab to pick the SMS or the email path. Requesting a
 * check code starts a 60-second countdown on the code label. isGettingCheckCode and countTimer are
 * shared by the click handler, the timer and the request callbacks, and every failed request
 * resets both. A successful SMS reset sets result code 401, puts the phone number in the
 * "phone_resetpw" extra and finishes; a successful email request just finishes.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.PhoneTextWatcher;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.GetPasswordResult;
import com.caltarel.meishi.netresponse.MsjRegsterResult2;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.view.CustomTabButton;
import com.caltarel.meishi.view.LoginEditText;

public class FindPwdActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Used as the page name for MobclickAgent page start and end, and as the event id for every
	 * MobclickAgent.onEvent call here.
	 */
	private static final String umengEvent = "FindPwdActivity";
	private InputMethodManager inputMethodManager;

	private TextView tv_cancel;

	private CustomTabButton tab_button;

	/**
	 * 0 means the phone tab and any other value means the email tab; only selectTab writes it.
	 */
	private int mTab = 0;
	private View ll_findby_phone;
	private LoginEditText let_phone;
	private EditText et_phone;
	private TextView tv_get_chcode;
	private EditText et_chcode;
	private EditText et_pwd;

	private View ll_findby_email;
	private EditText et_email;

	private Button btn_comfirm;

	/**
	 * Blocks a second code request while a countdown is running. sendSMSCheckCodeReq sets it; the
	 * timer's onFinish, a non-success response and a network error clear it.
	 */
	private boolean isGettingCheckCode = false;
	/**
	 * A new timer is created for each code request. onDestroy cancels it so ticks stop touching
	 * views after the activity is torn down.
	 */
	private CountDownTimer countTimer;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		setContentView(R.layout.activity_find_pwd);
		initViews();
		initEvents();
		// Opens on the phone tab, which also schedules focus and the keyboard for the phone field.
		selectTab(0);
	}

	@Override
	protected void onDestroy() {
		if (countTimer != null) {
			countTimer.cancel();
		}
		countTimer = null;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(this, umengEvent, "page_show");
		super.onResume();
	}


	@Override
	public void finish() {
		// Every exit goes through here, including cancel and both success paths, so the keyboard
		// is hidden before the screen closes.
		if (getCurrentFocus() != null) {
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
		super.finish();
	}

	private void initViews() {
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);

		tab_button = (CustomTabButton) findViewById(R.id.tab_button);
		tab_button.setRadius(UIUtil.dip2px(this, 2));
		tab_button.setTabText("手机", 12, "邮箱", 12);
		tab_button.setSelectColor(Color.parseColor("#ff4c39"));
		tab_button.setUnselectColor(Color.parseColor("#ffffff"));

		ll_findby_phone = findViewById(R.id.ll_findby_phone);
		let_phone = (LoginEditText) findViewById(R.id.et_phone);
		et_phone = let_phone.getEditText();
		et_phone.setInputType(InputType.TYPE_CLASS_PHONE);
		et_phone.setSingleLine(true);
		// Caps input at 11 characters; onClick also rejects a trimmed number shorter than 11, so
		// only exactly 11 characters get through.
		et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
		et_phone.setHintTextColor(Color.parseColor("#999999"));
		et_phone.setHint("手机号");

		tv_get_chcode = (TextView) findViewById(R.id.tv_get_chcode);

		LoginEditText et_chcode_wrapper = (LoginEditText) findViewById(R.id.et_chcode);
		et_chcode = et_chcode_wrapper.getEditText();
		et_chcode.setHintTextColor(Color.parseColor("#999999"));
		et_chcode.setHint("验证码");

		LoginEditText et_pwd_wrapper = (LoginEditText) findViewById(R.id.et_pwd);
		et_pwd_wrapper.setIsPassword(true);
		et_pwd_wrapper.setPwdVisible(false);
		et_pwd = et_pwd_wrapper.getEditText();
		et_pwd.setHintTextColor(Color.parseColor("#999999"));
		et_pwd.setHint("密码 6-20位字母数字组合");

		ll_findby_email = findViewById(R.id.ll_findby_email);
		LoginEditText et_email_wrapper = (LoginEditText) findViewById(R.id.et_email);
		et_email = et_email_wrapper.getEditText();
		et_email.setHintTextColor(Color.parseColor("#999999"));
		et_email.setHint("邮箱");

		btn_comfirm = (Button) findViewById(R.id.btn_comfirm);
	}

	private void initEvents() {
		et_phone.addTextChangedListener(new PhoneTextWatcher(et_phone));
		tv_cancel.setOnClickListener(this);
		tab_button.setOnTabClickListener(new CustomTabButton.OnTabClickListener() {
			@Override
			public void onTabClick(int index) {
				selectTab(index);
			}
		});
		tv_get_chcode.setOnClickListener(this);
		btn_comfirm.setOnClickListener(this);
	}

	private void selectTab(int tabIndex) {
		mTab = tabIndex;
		if (tabIndex == 0) {//手机号
			MobclickAgent.onEvent(FindPwdActivity.this, umengEvent, "findby_sms_click");
			ll_findby_phone.setVisibility(View.VISIBLE);
			ll_findby_email.setVisibility(View.GONE);
			btn_comfirm.setText("重设密码");

			// Auto-focus is skipped when the phone field is not enabled.
			if (et_phone.isEnabled()) {
				// The focus request and keyboard are posted 400 ms later on the view's queue, so
				// they run after the visibility changes above have been applied.
				et_phone.postDelayed(new Runnable() {
					@Override
					public void run() {
						et_phone.requestFocus();
						inputMethodManager.showSoftInput(et_phone, 0);
					}
				}, 400);
			}
		} else {//邮箱
			MobclickAgent.onEvent(FindPwdActivity.this, umengEvent, "findby_email_click");
			ll_findby_email.setVisibility(View.VISIBLE);
			ll_findby_phone.setVisibility(View.GONE);
			btn_comfirm.setText("发送");

			et_email.postDelayed(new Runnable() {
				@Override
				public void run() {
					et_email.requestFocus();
					inputMethodManager.showSoftInput(et_email, 0);
				}
			}, 400);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_cancel) {
			//取消
			if (getCurrentFocus() != null) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
			finish();
		} else if (id == R.id.tv_get_chcode) {
			//获取验证码
			if (!NetHelper.isNetWork(this)) {
				Toast.makeText(this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				return;
			}

			if (isGettingCheckCode) {
				return;
			}

			MobclickAgent.onEvent(FindPwdActivity.this, umengEvent, "send_check_code");

			// For example, "1381234" passes the empty check, but its trimmed length of 7 fails the
			// next check. The untrimmed text is what gets sent.
			String mobile = et_phone.getText().toString();
			if (mobile == null || "".equals(mobile.trim())) {
				Toast.makeText(this, "手机号不能为空!", Toast.LENGTH_SHORT).show();
				return;
			}

			if (mobile.trim().length() < 11) {
				Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
				return;
			}

			sendSMSCheckCodeReq(mobile);
		} else if (id == R.id.btn_comfirm) {
			//确认
			if (mTab == 0) {
				MobclickAgent.onEvent(FindPwdActivity.this, umengEvent, "findby_sms_comfirm");
				findbySMS();
			} else {
				MobclickAgent.onEvent(FindPwdActivity.this, umengEvent, "findby_email_comfirm");
				findbyEmail();
			}
		}
	}

	private void sendSMSCheckCodeReq(final String mobile) {
		isGettingCheckCode = true;
		// setDisable(false) is called on the phone wrapper while counting; every path that ends
		// the countdown calls setDisable(true).
		let_phone.setDisable(false);

		// Runs 60000 ms with 1000 ms ticks. Integer division shows whole seconds:
		// millisUntilFinished 59990 becomes 59, shown as "59s重新发送".
		countTimer = new CountDownTimer(60000, 1000) {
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

		// The request is queued before countTimer.start() runs below, and Volley delivers
		// callbacks later on the main thread. So the timer is always running before either
		// callback can cancel it.
		UILApplication.volleyHttpClient.post("https://api.appserver.example/v8/send_resetpw_mobile_code.php", BaseResult.class, UrlHelper.getSendMobileCodeBody(mobile), new BaseResponseListener(this, "") {
			@Override
			public void onBaseResponse(Object baseResult) {
				BaseResult result = (BaseResult) baseResult;

				// Only code 1 keeps the countdown going. Code -4, any other code and a null result
				// all reset the timer, the guard flag and the label in the same way.
				boolean shouldStopTimer = true;
				if (result != null && result.code == 1) {
					shouldStopTimer = false;
				} else if (result != null && result.code == -4) {
					shouldStopTimer = true;
				} else {
					shouldStopTimer = true;
				}
				String toastText;
				// The server's msg is shown when present; otherwise the generic fallback text is
				// used.
				if (result == null || TextUtils.isEmpty(result.msg)) {
					toastText = "吃得太撑，稍后再试吧";
				} else {
					toastText = result.msg;
				}

				Toast.makeText(FindPwdActivity.this, toastText, Toast.LENGTH_SHORT).show();
				if (shouldStopTimer) {
					if (countTimer != null) {
						countTimer.cancel();
					}
					isGettingCheckCode = false;
					tv_get_chcode.setText("获取验证码");
					let_phone.setDisable(true);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// While is_active is false the error is ignored, and the running countdown's
				// onFinish restores the state later.
				if (!is_active)
					return;
				Toast.makeText(FindPwdActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();

				if (countTimer != null) {
					countTimer.cancel();
				}
				isGettingCheckCode = false;
				tv_get_chcode.setText("获取验证码");
				let_phone.setDisable(true);
			}
		});

		countTimer.start();
	}

	private void findbySMS() {
		if (getCurrentFocus() != null) {
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}

		// Only the password is validated here; the phone number and code are sent as typed.
		String mobile = et_phone.getText().toString();
		String code = et_chcode.getText().toString();
		String newpwd = et_pwd.getText().toString();
		if (newpwd == null || "".equals(newpwd.trim())) {
			Toast.makeText(this, "密码不能为空!", Toast.LENGTH_SHORT).show();
			return;
		}
		// Length is checked on the trimmed text. For example, "abc12" (5) and a 21-character value
		// are rejected, but the untrimmed text is what gets sent.
		if (newpwd.trim().length() < 6 || newpwd.trim().length() > 20) {
			Toast.makeText(this, "密码长度为6~20!", Toast.LENGTH_SHORT).show();
			return;
		}

		// Paired with closeLoading in both callbacks of toResetPwd, except an error that arrives
		// while is_active is false.
		showLoading();
		toResetPwd(mobile, code, newpwd);
	}

	private void toResetPwd(final String mobile, final String code, String newpwd) {
		UILApplication.volleyHttpClient.post("https://api.appserver.example/v3/mobile_reset_pw.php", MsjRegsterResult2.class, UrlHelper.getMobileResetPwBody(mobile, code, newpwd), new BaseResponseListener(this, "") {
			@Override
			public void onBaseResponse(Object baseResult) {
				closeLoading();
				BaseResult result = (BaseResult) baseResult;
				// Success here is code 2, not the code 1 used by the SMS request. The caller
				// receives result code 401 and the number under "phone_resetpw".
				if (result != null && result.code == 2) {
					Toast.makeText(FindPwdActivity.this, "设置密码成功!", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent();
					intent.putExtra("phone_resetpw", mobile);
					setResult(401, intent);
					finish();
				} else {
					String toastText;
					if (result == null || TextUtils.isEmpty(result.msg)) {
						toastText = "吃得太撑，稍后再试吧";
					} else {
						toastText = result.msg;
					}
					Toast.makeText(FindPwdActivity.this, toastText, Toast.LENGTH_SHORT).show();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (!is_active)
					return;
				closeLoading();
				// The error toast here uses different text from the other handlers.
				Toast.makeText(FindPwdActivity.this, "网络不格力", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void findbyEmail() {
		// Trimming happens before the empty check, so a value made only of spaces is treated as
		// empty.
		String email = et_email.getEditableText().toString();
		if (email != null) {
			email = email.trim();
		}
		if (email == null || "".equals(email)) {
			Toast.makeText(this, "请输入您的邮箱地址", Toast.LENGTH_SHORT).show();
			return;
		}

		// Stops repeat sends until one of the callbacks makes the button clickable again.
		btn_comfirm.setClickable(false);
		send(email);
	}

	/**
	 * Holds the latest email response; it is assigned and read only inside the success callback.
	 */
	private GetPasswordResult getPassWordResult;

	private void send(String email) {
		UILApplication.volleyHttpClient.post("https://api.appserver.example/v2/forgot_pw.php", GetPasswordResult.class, UrlHelper.getPasswordBody(email), new BaseResponseListener(this, "") {
			@Override
			public void onBaseResponse(Object baseResult) {
				btn_comfirm.setClickable(true);
				getPassWordResult = (GetPasswordResult) baseResult;
				if (getPassWordResult != null) {
					// The server message is shown whatever the code; only code 1 closes the
					// screen, so other codes leave the user on the email tab to retry.
					Toast.makeText(FindPwdActivity.this, getPassWordResult.msg, Toast.LENGTH_SHORT).show();
					if (getPassWordResult.code == 1) {
						finish();
					}
				} else {
					Toast.makeText(FindPwdActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// This error handler, unlike the other two, runs its work without checking
				// is_active.
				btn_comfirm.setClickable(true);
				Toast.makeText(FindPwdActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		});
	}

}
