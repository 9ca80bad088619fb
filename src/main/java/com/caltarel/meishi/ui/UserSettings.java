/*
 * Profile editing screen. onCreate leaves at once if checkLogin fails. Otherwise showUserInfo
 * copies the shared UserStatus user into the views and into the birthday, province and city
 * fields. Those fields hold the edit in progress: the two dialogs change them, and save() sends
 * them together with the name and signature text. Only a successful response writes them back into
 * the shared UserInfo, which saveUser then persists. The avatar path runs separately, through
 * onActivityResult and SubmitTask2, and savePhoto2UserInfo stores a new photo url the same way as
 * save().
 */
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.ModifyUserInfoResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.upload.SubmitTask2;
import com.caltarel.meishi.widget.dialog.BirthdaySelectDialog;
import com.caltarel.meishi.widget.dialog.PlaceSelectDialog;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * 个人信息: the logged-in user's avatar, nick name, sex and signature, and the way to the account
 * bindings. A tap on the avatar picks one picture (ImgSelectActivity) and uploads it as the new
 * profile photo (SubmitTask2, /v2/modi_userinfo.php); the returned photo is kept in the user info
 * and in the saved login ("config" preferences, key "user"). Nick name and signature are edited in
 * place, birthday and region through their bottom sheets (BirthdaySelectDialog, PlaceSelectDialog,
 * which needs a ParentActivity); "保存" sends them to /v2/modi_userinfo.php and keeps them the same way.
 */
public class UserSettings extends ParentActivity {

	/**
	 * Matched in onActivityResult to recognise the avatar picker's result.
	 */
	private static final int REQUEST_PICK_AVATAR = 101;

	/**
	 * Analytics event id shared by every click reported on this page.
	 */
	private String eventId = "UserInfoPage";
	private ImageView iv_user_avatar;
	private TextView tv_user_name;
	private TextView tv_user_sex;
	private TextView tv_user_signature;
	private TextView tv_user_birthday;
	private TextView tv_user_region;
	private DownImage imageLoader = new DownImage();
	/**
	 * Pending birthday and region. They are seeded from the user info and changed by the dialogs,
	 * and they reach the user info only after a successful save.
	 */
	private String birthday;
	private String province;
	private String city;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_settings);
		// Returning here leaves every view field null; showUserInfo checks tv_user_name for that
		// case.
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
		tv_user_birthday = (TextView) findViewById(R.id.tv_user_birthday);
		tv_user_region = (TextView) findViewById(R.id.tv_user_region);
		showUserInfo();
		findViewById(R.id.rl_user_birthday).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showBirthdayDialog();
			}
		});
		findViewById(R.id.rl_user_region).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PlaceSelectDialog dialog = new PlaceSelectDialog(UserSettings.this);
				// A null province keeps both old values. A province with a null city sets the
				// province and clears the city, so the region shows the province alone.
				dialog.setOnConfirmListener((p, c, d) -> {
					province = p == null ? province : p.getName();
					city = p == null ? city : c == null ? null : c.getName();
					showRegion();
				});
				dialog.show();
			}
		});
		findViewById(R.id.tv_title_save).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(UserSettings.this, eventId, "save_click");
				save();
			}
		});
		findViewById(R.id.rl_user_avatar).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(UserSettings.this, eventId, "avatar_click");
				Intent intent = new Intent(UserSettings.this, ImgSelectActivity.class);
				// Asks ImgSelectActivity for a single picture, with none chosen yet.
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

	private void showUserInfo() {
		UserInfo user = UserStatus.getUserStatus().user;
		// Nothing is shown when no user is logged in or the views were never looked up.
		if (user == null || tv_user_name == null) {
			return;
		}
		// Prefers the nick name and falls back to the user name; if both are null the field is
		// left blank.
		String name = !TextUtils.isEmpty(user.nick_name) ? user.nick_name : user.user_name;
		tv_user_name.setText(name == null ? "" : name);
		tv_user_sex.setText(getSexText(user.sex));
		tv_user_signature.setText(user.signature == null ? "" : user.signature);
		birthday = user.birthday;
		province = user.location_p;
		city = user.location;
		tv_user_birthday.setText(birthday == null ? "" : birthday);
		showRegion();
		if (!TextUtils.isEmpty(user.photo)) {
			imageLoader.displayImage(user.photo, iv_user_avatar);
		}
	}

	/**
	 * Maps "1" to 男 and "2" to 女. Null and "0" give an empty string, and any other value is shown
	 * as is, for example "3" stays "3".
	 */
	private static String getSexText(String sex) {
		if ("1".equals(sex)) {
			return "男";
		}
		if ("2".equals(sex)) {
			return "女";
		}
		return sex == null || "0".equals(sex) ? "" : sex;
	}

	private void showRegion() {
		String p = province == null ? "" : province;
		// A city equal to the province is hidden: province 北京 with city 北京 shows "北京". trim drops
		// the trailing space left by an empty city.
		String c = city == null || city.equals(p) ? "" : city;
		tv_user_region.setText((p + " " + c).trim());
	}

	private void showBirthdayDialog() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		BirthdaySelectDialog dialog = new BirthdaySelectDialog(this);
		Calendar calendar = Calendar.getInstance();
		try {
			// The same yyyy-MM-dd format is used by the confirm listener, so the chosen date is
			// written back as a string such as 1990-05-03.
			calendar.setTime(format.parse(birthday));
		} catch (Exception e) {
			// no birthday yet: the wheels start at today
		}
		dialog.setBirthday(calendar);
		dialog.setOnConfirmListener(c -> {
			birthday = format.format(c.getTime());
			tv_user_birthday.setText(birthday);
		});
		dialog.show();
	}

	/**
	 * Sends nick name, signature, birthday and region; on success keeps them in the user info and
	 * the saved login and tells the mine tab (update.user_name).
	 */
	private void save() {
		// Name and signature come from the on-screen text, so edits made in place are sent; a
		// blank name stops the save before any request.
		final String nick = tv_user_name.getText().toString().trim();
		final String sign = tv_user_signature.getText().toString().trim();
		if (TextUtils.isEmpty(nick)) {
			showToast("昵称不能为空");
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("format", "json");
		params.put("nick_name", nick);
		params.put("signature", sign);
		if (!TextUtils.isEmpty(birthday)) {
			params.put("birthday", birthday);
		}
		// The region is sent only when a province is set; a null city is then sent as an empty
		// string.
		if (!TextUtils.isEmpty(province)) {
			params.put("province", province);
			params.put("city", city == null ? "" : city);
		}
		showLoading();
		UILApplication.volleyHttpClient.post(Consts.URL_MODIFY_USERINFO, ModifyUserInfoResult.class, params, new BaseResponseListener(this, "") {
			@Override
			public void onBaseResponse(Object response) {
				hideLoading();
				ModifyUserInfoResult result = (ModifyUserInfoResult) response;
				// Only code 1 counts as success; otherwise the server's msg is shown, or a generic
				// text when the response or msg is empty.
				if (result == null || result.code != 1) {
					showToast(result == null || TextUtils.isEmpty(result.msg) ? "吃得太撑，稍后再试吧" : result.msg);
					return;
				}
				UserInfo user = UserStatus.getUserStatus().user;
				if (user != null) {
					user.nick_name = nick;
					// user_name is overwritten with the nick name as well, which matches the name
					// fallback in showUserInfo.
					user.user_name = nick;
					user.signature = sign;
					user.birthday = birthday;
					user.location_p = province;
					user.location = city;
					saveUser(user);
				}
				// Tells other screens that the user name changed.
				sendBroadcast(new Intent(Consts.ACTION_UPDATE_USER_NAME));
				showToast(TextUtils.isEmpty(result.msg) ? "修改成功" : result.msg);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideLoading();
				showToast("吃得太撑，稍后再试吧");
			}
		});
	}

	private void saveUser(UserInfo user) {
		SharedPreferences sp_config = getSharedPreferences("config", Context.MODE_PRIVATE);
		// Replaces the whole saved login with the current user as JSON; apply writes it
		// asynchronously.
		sp_config.edit().putString("user", new Gson().toJson(user)).apply();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores other request codes, cancelled picks and results without data.
		if (requestCode != REQUEST_PICK_AVATAR || resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		@SuppressWarnings("unchecked")
		ArrayList<String> files = (ArrayList<String>) data.getSerializableExtra("fileInfo");
		// Only the first returned path is uploaded, and only if it is non-empty.
		if (files != null && files.size() > 0 && !TextUtils.isEmpty(files.get(0))) {
			new SubmitTask2(this).execute(files.get(0));
		}
	}

	/**
	 * Accepts a message so it can be called from outside this class, but shows the plain loading
	 * state without it.
	 */
	public void showLoading(String msg) {
		showLoading();
	}

	/**
	 * Keeps the uploaded photo url as the user's avatar, in memory and in the saved login.
	 */
	public void savePhoto2UserInfo(String photo) {
		UserInfo user = UserStatus.getUserStatus().user;
		// A blank url or a logged-out user leaves everything unchanged.
		if (user == null || TextUtils.isEmpty(photo)) {
			return;
		}
		user.photo = photo;
		user.avatar = photo;
		saveUser(user);
		sendBroadcast(new Intent(Consts.ACTION_UPDATE_HEAD));
		// The saved data and the broadcast are still applied while the activity is finishing; only
		// the image load is skipped.
		if (!isFinishing()) {
			imageLoader.displayImage(photo, iv_user_avatar);
		}
	}
}
