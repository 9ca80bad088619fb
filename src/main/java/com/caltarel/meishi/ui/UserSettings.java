package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.upload.SubmitTask2;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 个人信息: the logged-in user's avatar, nick name, sex and signature, and the way to the account
 * bindings. A tap on the avatar picks one picture (ImgSelectActivity) and uploads it as the new
 * profile photo (SubmitTask2, /v2/modi_userinfo.php); the returned photo is kept in the user info
 * and in the saved login ("config" preferences, key "user").
 */
public class UserSettings extends BaseActivity {

	private static final int REQUEST_PICK_AVATAR = 101;

	private String eventId = "UserInfoPage";
	private ImageView iv_user_avatar;
	private TextView tv_user_name;
	private TextView tv_user_sex;
	private TextView tv_user_signature;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_settings);
		if (!checkLogin()) {
			finish();
			return;
		}
		((TextView) findViewById(R.id.tv_pre_title)).setText(StringUtil.getPreTitle(getIntent()));
		findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(UserSettings.this, eventId, "titleBack");
				finish();
			}
		});
		iv_user_avatar = (ImageView) findViewById(R.id.iv_user_avatar);
		tv_user_name = (TextView) findViewById(R.id.tv_user_name);
		tv_user_sex = (TextView) findViewById(R.id.tv_user_sex);
		tv_user_signature = (TextView) findViewById(R.id.tv_user_signature);
		findViewById(R.id.rl_user_avatar).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(UserSettings.this, eventId, "avatar_click");
				Intent intent = new Intent(UserSettings.this, ImgSelectActivity.class);
				intent.putExtra("PicCount", 0);
				intent.putExtra("MaxCount", 1);
				startActivityForResult(intent, REQUEST_PICK_AVATAR);
			}
		});
		findViewById(R.id.rl_account_bind).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(UserSettings.this, eventId, "account_bind_click");
				Intent intent = new Intent(UserSettings.this, AccountBindActivity.class);
				intent.putExtra("pre_title", "个人信息");
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		showUserInfo();
	}

	private void showUserInfo() {
		UserInfo user = UserStatus.getUserStatus().user;
		if (user == null || tv_user_name == null) {
			return;
		}
		String name = !TextUtils.isEmpty(user.nick_name) ? user.nick_name : user.user_name;
		tv_user_name.setText(name == null ? "" : name);
		tv_user_sex.setText(getSexText(user.sex));
		tv_user_signature.setText(user.signature == null ? "" : user.signature);
		if (!TextUtils.isEmpty(user.photo)) {
			imageLoader.displayImage(user.photo, iv_user_avatar);
		}
	}

	private static String getSexText(String sex) {
		if ("1".equals(sex)) {
			return "男";
		}
		if ("2".equals(sex)) {
			return "女";
		}
		return sex == null || "0".equals(sex) ? "" : sex;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_PICK_AVATAR || resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		@SuppressWarnings("unchecked")
		ArrayList<String> files = (ArrayList<String>) data.getSerializableExtra("fileInfo");
		if (files != null && files.size() > 0 && !TextUtils.isEmpty(files.get(0))) {
			new SubmitTask2(this).execute(files.get(0));
		}
	}

	public void showLoading(String msg) {
		showLoading();
	}

	public void hideLoading() {
		closeLoading();
	}

	/**
	 * Keeps the uploaded photo url as the user's avatar, in memory and in the saved login.
	 */
	public void savePhoto2UserInfo(String photo) {
		UserInfo user = UserStatus.getUserStatus().user;
		if (user == null || TextUtils.isEmpty(photo)) {
			return;
		}
		user.photo = photo;
		user.avatar = photo;
		SharedPreferences sp_config = getSharedPreferences("config", Context.MODE_PRIVATE);
		sp_config.edit().putString("user", new Gson().toJson(user)).apply();
		if (is_active) {
			imageLoader.displayImage(photo, iv_user_avatar);
		}
	}
}
