/*
 * Collects the last step of publishing a cooking work: one picked image, text content, and a
 * choice from the activity list fetched from the server. onCreate either builds a fresh
 * SendResponseMode from the intent's dish and activity ids plus the logged-in user's credentials,
 * or resumes a passed-in draft and restores its image. That one mode object is filled as the user
 * edits: the picker listener keeps its path list, and the list response marks which activities are
 * joined. sendTopic validates the mode and hands it to the app's upload manager. Going back offers
 * to save the mode as JSON in the draft preferences, keyed by its time, or to drop it and delete
 * its image file.
 */
package com.caltarel.meishi.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.CookHuodongAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.HuodongInfo;
import com.caltarel.meishi.netresponse.HuoDongResult;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DialogHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.VideoHelper;
import com.caltarel.meishi.zz.dialog.MessageDialog;
import com.caltarel.meishi.zz.image.ImagePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseLastActivity extends BaseActivity implements View.OnClickListener{

	private TextView tv_pre_title;//加载文字
	private TextView tv_title_middle;//头部中间文字
	private TextView tv_title_right;//头部右键文字
	
	private LinearLayout ll_huodongs;
	private ListView lv_houdong;
	private CookHuodongAdapter adapter;
	private CheckBox cb_sync_tencent,cb_sync_douban;
	
	/**
	 * Last successful activity-list response; onBackPressed and sendTopic read the isjoin flags
	 * from it, so it stays null until the request succeeds.
	 */
	private HuoDongResult result;
	
	/**
	 * Work being built; its time field is also its key in the sp_draftbox preferences.
	 */
	private SendResponseMode mode;
	
	private String dish_id;//菜的id
	private String huodong_id;//活动id
	
	private String content;
	
	public static final int type_pic = 1;
	public static final int type_video = 2;
	
	private MessageDialog builder;
	private ProgressDialog dialog_loading;//加载菊花图
	
	private ImagePickerView imagePicker;
	private VideoHelper helper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_last);
		// A non-null mode in the intent means a draft is being resumed; otherwise the dish and
		// activity ids seed a new one.
		mode = (SendResponseMode) getIntent().getSerializableExtra("mode");
		dish_id = getIntent().getStringExtra("dish_id");
		huodong_id = getIntent().getStringExtra("huodong_id");
		gson = new Gson();
		sp_draft = getSharedPreferences("sp_draftbox", MODE_PRIVATE);
		// initView must run before the branch below, because the resume path uses imagePicker,
		// which is assigned there.
		initView();
		// 未开始作品步骤
		if(mode == null){
			mode = new SendResponseMode();
			// The creation timestamp, as a string, becomes the draft key; other_time starts equal
			// to it.
			mode.time = System.currentTimeMillis() + "";
			mode.other_time = mode.time;
			mode.huodong_ids = huodong_id;
			mode.recipe_id = dish_id;
			mode.user_email = UserStatus.getUserStatus().user.email;
			mode.user_psw = UserStatus.getUserStatus().user.password;
			mode.type = SendResponseMode.create_cook_my;
			mode.cook_type = SendResponseMode.cook_img;
		}else{// 已经开始作品,则返回最后一步
			mode.step = SendResponseMode.step_LastActivity;
			imagePicker.setImagePickedList(mode.now_path);
		}
		imagePicker.setOnImagePickChangedListener(new ImagePickerView.OnImagePickChangedListener() {
			@Override
			public void onPickListChanged(List<String> pickedImageList) {
				// Only the first picked path is kept, which matches the picker's max count of 1.
				// Clearing first means removing the image leaves now_path empty, and sendTopic
				// then rejects the send.
				mode.now_path.clear();
				if(pickedImageList != null && pickedImageList.size() > 0){
					mode.now_path.add(pickedImageList.get(0));
				}
			}
		});
		LoadHuodong();
	}
	
	// 活动列表加载
		private void LoadHuodong() {
			showLoading();
			Map<String, String> params = new HashMap<String, String>();
			params.put("type", "2");
			UILApplication.volleyHttpClient.post("http://api.cookbook.example/v9/current_huodong.php?format=json", HuoDongResult.class,
					params, new BaseResponseListener(ReleaseLastActivity.this, "") {
						@Override
						public void onBaseResponse(Object arg0) {
							closeLoading();
							result = (HuoDongResult) arg0;
							if(result != null && 1 == result.code){
								if(result.huodongs != null){
									ll_huodongs.setVisibility(View.VISIBLE);
									if(result.huodongs != null && result.huodongs.size() > 0 && !TextUtils.isEmpty(mode.huodong_ids)){
										String[] ids = mode.huodong_ids.split(";");
										for(int i = 0 ; i < result.huodongs.size() ; i ++){
											HuodongInfo hi = result.huodongs.get(i);
											for(int ii = 0 ; ii < ids.length ; ii ++){
												if(hi.hid.equals(ids[ii])){
													hi.isjoin = true;
												}
											}
										}
									}
									adapter.change(result.huodongs);
								}else{
									ll_huodongs.setVisibility(View.INVISIBLE);
								}
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError arg0) {
							closeLoading();
							ll_huodongs.setVisibility(View.INVISIBLE);
						}
					});
		}

	private void initView() {
		View ll_title_back = findViewById(R.id.ll_title_back);
		ll_title_back.setOnClickListener(this);
		tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		
		ll_huodongs = (LinearLayout) findViewById(R.id.ll_huodongs);
		// Hidden until the activity list arrives.
		ll_huodongs.setVisibility(View.INVISIBLE);
		
		tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		tv_title_middle.setText("发布作品");
		tv_title_middle.setTextColor(0xFF000000);
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		tv_title_right.setText("发布");
		tv_title_right.setOnClickListener(this);
		
		imagePicker = (ImagePickerView) findViewById(R.id.release_work_image_picker);
		imagePicker.setMaxCount(1);// 作品只取第一张图
		et_content = (EditText) findViewById(R.id.et_content);
		// mode is non-null here only for a resumed draft, since a fresh mode is created after
		// initView returns.
		if(mode != null && !TextUtils.isEmpty(mode.content)){
			et_content.setText(mode.content);
		}
		lv_houdong = (ListView) findViewById(R.id.lv_houdong);
		adapter = new CookHuodongAdapter(this,new ArrayList<HuodongInfo>());
		lv_houdong.setAdapter(adapter);
	}

	Gson gson;
	private EditText et_content;
	private SharedPreferences sp_draft;

	@Override
	@Instrumented
	public void onClick(View view) {
		// Reports the click to the analytics agent, then routes it by view id.
		VdsAgent.onClick(this, view);
		OnClick(view);
	}

	public void OnClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_title_back) {
			MobclickAgent.onEvent(this, "ReleaseLast", "top_left_back");
			onBackPressed();
		} else if (id == R.id.tv_title_right) {
			sendTopic();
		}
	}
	
	@Override
	public void onBackPressed() {
		if(mode != null){
			mode.content = et_content.getText().toString();
		}
		// Rebuilds huodong_ids from the joined flags, appending a separator after every entry. For
		// example, three activities with only hid 7 joined give ";7;", which trims to ";7".
		StringBuilder sb = new StringBuilder();
		if(result != null && result.huodongs != null && result.huodongs.size() > 0){
			for(int i = 0 ; i < result.huodongs.size() ; i ++){
				HuodongInfo temp = result.huodongs.get(i);
				if(temp.isjoin){
					sb.append(temp.hid);
				}
				sb.append(";");
			}
		}
		// Only overwrites when the builder holds more than one character, so with no loaded list
		// the incoming ids are kept.
		if(sb.length() > 1){
			mode.huodong_ids = sb.substring(0,sb.length() - 1);
		}
		mode.isBackPressed = true;// 点击返回键
		// 没有内容也没有图片时直接退出
		if (TextUtils.isEmpty(mode.content)&& (mode.now_path == null || mode.now_path.size() == 0)){
			finish();
			return;
		}
		// The dialog is built once and reused on later back presses.
		if(builder == null){
			builder = new MessageDialog(this);
			builder.setMessage("是否保存到草稿箱").setNegativeButton("否", new DialogInterface.OnClickListener() {
	            @Override
	            @Instrumented
	            public void onClick(DialogInterface dialog, int which) {
	            	VdsAgent.onClick(this, dialog, which);
	            	MobclickAgent.onEvent(ReleaseLastActivity.this, "pictures", "cancel_work_click");
	        		SharedPreferences.Editor editor = sp_draft.edit();
	        		// Discarding removes the stored draft under its time key and deletes the
	        		// picked image files from disk.
	        		editor.remove(mode.time);
	        		editor.commit();
	        		if (mode.now_path != null && mode.now_path.size() > 0) {
	        			for (String path : mode.now_path) {
	        				File file = new File(path);
	        				if (file.exists()) {
	        					file.delete();
	        				}
	        			}
	        		}
	        		// Asks the media scanner to rescan the external storage root after the
	        		// deletion.
	        		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	        		String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath();
	        		File tempFile = new File(targetPath);
	        		Uri uri = Uri.fromFile(tempFile);
	        		intent.setData(uri);
	        		sendBroadcast(intent);
	        		finish();
	            }
	        }).setPositiveButton("是", new DialogInterface.OnClickListener() {
	            @Override
	            @Instrumented
	            public void onClick(DialogInterface dialog, int which) {
	            	VdsAgent.onClick(this, dialog, which);
	            	MobclickAgent.onEvent(ReleaseLastActivity.this, "pictures", "save_work_click");
	        		SharedPreferences.Editor editor = sp_draft.edit();
	        		// Removing before putting replaces any earlier draft with the same key; the
	        		// whole mode is stored as JSON.
	        		editor.remove(mode.time);
	        		editor.putString(mode.time, gson.toJson(mode));
	        		editor.commit();
	        		finish();
	            }
	        });
		}
		builder.show();
	}

	private void sendTopic() {
		// An image is required before anything else is checked.
		if(mode.now_path.size() == 0){
			Toast toast = Toast.makeText(this, "请添加作品图", Toast.LENGTH_SHORT);
			if (!(toast instanceof Toast)) {
				toast.show();
			} else {
				VdsAgent.showToast(toast);
			}
			return;
		}
		content = et_content.getText().toString();
		if(StringUtil.isEmpty(content)){
			Toast toast = Toast.makeText(this, "请输入内容",Toast.LENGTH_SHORT);
			if (!(toast instanceof Toast)) {
				toast.show();
			} else {
				VdsAgent.showToast(toast);
			}
			return;
		}
		MobclickAgent.onEvent(this, "ReleaseLast", "upload_work_click");
		// Keeps the incoming ids so a selection that no longer appears in the list can be detected
		// below.
		String tempId = mode.huodong_ids;
		mode.content = content;
		mode.send_time = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder();
		// Here a separator follows only joined entries, e.g. joined hids 5 and 9 give "5;9;",
		// which trims to "5;9".
		if(result != null && result.huodongs != null && result.huodongs.size() > 0){
			for(int i = 0 ; i < result.huodongs.size() ; i ++){
				HuodongInfo temp = result.huodongs.get(i);
				if(temp.isjoin){
					sb.append(temp.hid);
					sb.append(";");
				}
			}
		}
		// With nothing joined the builder is empty, substring(0, -1) throws, and the catch sets
		// the ids to "".
		try {
			mode.huodong_ids = sb.substring(0,sb.length() - 1);
		} catch (Exception e) {
			mode.huodong_ids = "";
		}
		// 带入的活动已不在当前选中的活动里
		if(TextUtils.isEmpty(mode.recipe_id) && !TextUtils.isEmpty(tempId) && TextUtils.isEmpty(mode.huodong_ids)){
			Toast toast = Toast.makeText(this, "您之前参加的活动已过期，请选择你新的活动参加", Toast.LENGTH_SHORT);
			if (!(toast instanceof Toast)) {
				toast.show();
			} else {
				VdsAgent.showToast(toast);
			}
			return;
		}
		// Without a recipe id, at least one activity must be joined.
		if(TextUtils.isEmpty(mode.recipe_id) && TextUtils.isEmpty(mode.huodong_ids)){
			Toast toast = Toast.makeText(this, "请选择你需要参加的活动", Toast.LENGTH_SHORT);
			if (!(toast instanceof Toast)) {
				toast.show();
			} else {
				VdsAgent.showToast(toast);
			}
			return;
		}
		// If several are joined, the last joined entry's title wins.
		for(int i = 0 ; i < adapter.getCount() ; i ++){
			if(adapter.getList().get(i).isjoin){
				mode.huodong_title = adapter.getList().get(i).title;
			}
		}
		// The mode goes to the upload manager first; the detail screen below only receives it as a
		// Serializable extra.
		UILApplication.getAppInstance().manager.addUploadlist(mode);
		Intent data = new Intent();
		data.putExtra("ok_mode", mode);
		// With a network, the work detail screen opens with the mode under "local_video"; in
		// either case this screen finishes.
		if(isNetWork(this)){
			Intent intent = new Intent(this, HuodongWorkDetailActivity.class);
			// Reads the mode back out of the result intent; this local shadows the field.
			SendResponseMode mode = (SendResponseMode) data.getSerializableExtra("ok_mode");
			intent.putExtra("local_video", mode);
			startActivity(intent);
			finish();
		}
		finish();
	}
	
	public void showLoading(String content){
		// Keeps the dialog so hideLoading can dismiss it later.
		dialog_loading = DialogHelper.showCommonProgressDialog(this, content);
	}
	public void hideLoading(){
		if(dialog_loading != null) dialog_loading.dismiss();
	}
	
	private Bitmap getVideoThumbnail(String location, int width, int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(location, kind);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is forwarded to the picker, which is the only consumer of results
		// on this screen.
		imagePicker.onPickResult(requestCode, resultCode, data);
	}
	
	public void HideKey() {
		if(et_content != null){
			InputMethodManager iM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the soft keyboard using the content field's window token, if the field exists.
			iM.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
			
		}
	}

	@Override
	protected void onResume() {
		// Page tracking starts here and ends in onPause, so each visible stretch is timed.
		MobclickAgent.onPageStart("ReleaseLast");
		MobclickAgent.onEvent(this, "ReleaseLast", "page_show");
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("ReleaseLast");
		super.onPause();
	}
}
