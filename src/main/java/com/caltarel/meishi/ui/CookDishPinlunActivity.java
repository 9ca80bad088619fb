/*
 * Activity for composing a comment on a dish: text, a star rating and up to several picked images
 * are collected into one SendResponseMode object, mode, that lives for the whole screen. mode
 * comes from saved instance state, else from the "mode" intent extra (a reopened draft), else is
 * built fresh from the "dish_id" extra. Pressing back writes mode as JSON into a SharedPreferences
 * draft store, but only for a mode that was passed in or restored. Sending copies the current
 * text, rating and time into mode, hands it to the application's upload manager and closes the
 * screen.
 */
package com.caltarel.meishi.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.zz.image.ImagePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CookDishPinlunActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Intent extra key; onCreate reads the same literal to fill mode.recipe_type.
	 */
	public static final String RELEASE_RECIPE_TYPE = "release_recipe_type";
	
	/**
	 * Page name and event id prefix used by the MobclickAgent calls.
	 */
	private static final String UmengId = "CookDishPinlun";
	
	private LinearLayout ll_rate;
	private TextView tv_rate_desc;
	private RatingBar rate;
	
	EditText et_content;
	Dialog dialog;

	private  final int MaxCount = 9;
	int PicCount = 0;
	final int REQUEST_PICK_IMAGE = 2;
	final int REQUEST_CAMERA = 3;
	private ImagePickerView mImagePicker;

	private Uri photoUri;
	
	private Gson gson;
	
	CookDishPinlunActivity mContext;
	TextView tv_title_right;
	TextView tvRelease;

	/**
	 * Draft store: each entry's key is mode.time and its value is mode serialized by Gson.
	 */
	private static SharedPreferences sp_draft;

	boolean is_loading;
	
	/**
	 * Cleared in onCreate when mode had to be created fresh, so back press stores drafts only for
	 * a mode that came from the intent or saved state.
	 */
	boolean isSave=true;
	/**
	 * The comment being composed; fields are copied into it on send, on back press and on state
	 * save.
	 */
	private SendResponseMode mode;
	
    @Override  
    protected void onSaveInstanceState(Bundle outState) {  
        super.onSaveInstanceState(outState);
        
		// Copies the typed text into mode first so the serialized copy under "temp" carries it;
		// onCreate prefers that copy over the intent extra.
		saveData();
        outState.putSerializable("temp", mode);
    }  
  
    private void saveData() {
    	mode.content = et_content.getText().toString();
    }
    
	/**
	 * Set once a rating from 0 to 5 has passed through the rating listener; from then on a rating
	 * of 0 is pushed back to 1.
	 */
	boolean isflag=false;

	@Override
	public void onBackPressed() {
		
		if(isSave)
		{
			String content = et_content.getText().toString();
		
			mode.rate = rate.getRating()+"";
			mode.send_time = System.currentTimeMillis();
			mode.content = content;
			
			SharedPreferences.Editor edit = sp_draft.edit();

			// Keying by mode.time means reopening and backing out of the same draft replaces its
			// entry instead of adding a second one.
			edit.putString(mode.time, gson.toJson(mode));
			
			edit.commit();
		}

		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_cook_dish_pinlun);
		
		gson = new Gson();
		sp_draft = getSharedPreferences("sp_draftbox", Context.MODE_PRIVATE);
		
		mode = (SendResponseMode) getIntent().getSerializableExtra("mode");
		
		mContext = this;
		
		// Saved state wins over the intent extra, so a recreated activity keeps its unsent edits.
		if(savedInstanceState!=null)
		{ 
			SendResponseMode temp_mode = (SendResponseMode)savedInstanceState.getSerializable("temp");
			if(temp_mode!=null)
			{
				mode=temp_mode;
			}
		}
		
		if(mode == null)
		{
			isSave = false;
			mode = new SendResponseMode();
			mode.dish_id = getIntent().getStringExtra("dish_id");
			mode.recipe_type = getIntent().getStringExtra("release_recipe_type");
    		mode.type = SendResponseMode.create_dish_pl;
    		mode.time = System.currentTimeMillis() + "";// 添加至UploadList的标示
    		mode.other_time = mode.time;

    		// Read with a default of 0 when the extra is absent.
    		mode.isHelp = getIntent().getIntExtra("isHelp", 0);
			// Any exception while reading the logged-in user is only printed, leaving user_email
			// and user_psw unset.
			try
			{
				mode.user_email = UserStatus.getUserStatus().user.email;
				mode.user_psw = UserStatus.getUserStatus().user.password;
			}catch(Exception e){
				e.printStackTrace();
			}
    		
		}
		
		// Must run before the restore steps below, since et_content, rate and mImagePicker are
		// assigned there.
		initView();
		if(!TextUtils.isEmpty(mode.content))
        {
        	et_content.setText(mode.content);
        }
		if(!StringUtil.isEmpty(mode.rate))
		{
			// mode.rate is stored as the float text of getRating, e.g. "4.0"; text that fails to
			// parse is ignored and the default set in initView stays.
			try{
				rate.setRating(Float.parseFloat(mode.rate));
			}catch(java.lang.NumberFormatException e){
				
			}
		}
		
		//恢复images
		if(mode.now_path.size()!=0)
		{
			// When now_path has entries they replace src_path and are then emptied; e.g. now_path
			// of 2 and src_path of 5 leaves src_path with those 2 and PicCount at 2.
			mode.src_path.clear();
			mode.src_path.addAll(mode.now_path);
			mode.now_path.clear();
			PicCount = mode.src_path.size();
			mImagePicker.setImagePickedList(mode.src_path);
		}else{
			// PicCount is taken from src_path only for 1 to 9 entries; otherwise it stays 0, yet
			// the picker still receives the whole list.
			if(mode.src_path.size()>0&&mode.src_path.size()<10)
			{
				PicCount = mode.src_path.size();
			}
			mImagePicker.setImagePickedList(mode.src_path);
		}
		// finish does not stop the rest of onCreate, so isOpenSend still runs on the way out.
		if(TextUtils.isEmpty(mode.dish_id))
		{
			Toast.makeText(this,"参数错误",Toast.LENGTH_SHORT).show();
			this.finish();
		}
		
		isOpenSend();
	}

	@SuppressWarnings("deprecation")
	private void initView() {

		LinearLayout ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);

		mImagePicker = (ImagePickerView) findViewById(R.id.recipe_comment_image_picker);
		mImagePicker.setOnImagePickChangedListener(new ImagePickerView.OnImagePickChangedListener()
		{
			@Override
			public void onPickListChanged(List<String> pickedImageList)
			{
				// A null list leaves the current images untouched. Otherwise both lists
				// are rebuilt from the picked paths, keeping only files that decode to a bitmap.
				if (pickedImageList != null)
				{
					mode.src_path.clear();
					mode.uploadImg_infos.clear();
					for (String file : pickedImageList)
					{
						Bitmap bitmap = BitmapHelper.getBitmapByPath(file);
						if (bitmap != null)
						{
							PicCount++;
							mode.src_path.add(file);
							SendImageInfo imageinfo = new SendImageInfo();
							imageinfo.locationUrl = file;
							mode.uploadImg_infos.add(imageinfo);
						}
					}
				}
			}
		});
		ScrollView sv_root = (ScrollView) findViewById(R.id.sv_root);
		// Height is the inherited displayHeight minus the status bar and a 44dp title bar, so the
		// scroll area fills the space under the title.
		sv_root.getLayoutParams().height = displayHeight - UIUtil.getStatusBarHeight(this) - UIUtil.dip2px(this,44);

		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));

		TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		tv_title_middle.setText("发布评论");

		tv_title_right = (TextView) findViewById(R.id.tv_title_right);

		// The title send button stays hidden; tvRelease below is the visible send control, though
		// isOpenSend still updates the hidden one.
		tv_title_right.setVisibility(View.GONE);
		tv_title_right.setText("发布");
		tv_title_right.setOnClickListener(this);

		ll_title_back.setOnClickListener(this);

		tvRelease = (TextView) findViewById(R.id.recipe_comment_release);
		tvRelease.setOnClickListener(this);


		tv_rate_desc = (TextView) findViewById(R.id.tv_rate_desc);
		ll_rate = (LinearLayout) findViewById(R.id.ll_rate);
		rate = (RatingBar) findViewById(R.id.rate);
		rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final float rate_count = rate.getRating();
				MobclickAgent.onEvent(CookDishPinlunActivity.this,UmengId,"Pinglun_rate_click_"+rate_count);
			}
		});

		rate.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ShowToast")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Lifts a zero rating to 1 as the touch starts; returning false lets the RatingBar
				// handle the touch as usual.
				if(rate.getRating() == 0)
				{
					rate.setRating(1);
				}
				return false;
			}
		});

		rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@SuppressLint("ShowToast")
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				// Setting 1 here calls this listener again with 1, which then takes the else
				// branch and shows the label for 1.
				if(rating == 0&&isflag)
				{
					rate.setRating(1);
				}else{
					MobclickAgent.onEvent(mContext,UmengId,"rate_change_"+rating);
					String result="";
					// The cast drops the fraction, so 4.5 shows the label for 4; values outside 0
					// to 5 fall to default and clear the label.
					switch ((int)rating) {
						case 5:
							isflag=true;
							result="人间美味";
							break;
						case 4:
							isflag=true;
							result="很好吃";
							break;
						case 3:
							isflag=true;
							result="味道不错";
							break;
						case 2:
							isflag=true;
							result="感觉一般";
							break;
						case 0:
						case 1:
							isflag=true;
							result="不好吃";
							break;
						default:
							break;
					}
					tv_rate_desc.setText(result);
				}


			}
		});

		//星级默认为3
		rate.setProgress(3);



		et_content = (EditText) findViewById(R.id.et_content);
		et_content.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Warns only when the length is exactly 140; nothing here trims the text.
				if(s.length()==140)
				{
					Toast.makeText(CookDishPinlunActivity.this, "已经超出字数限制", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				isOpenSend();
			}
		});
		isOpenSend();
	}

	/**
	 * Marks the title send button selected only while the text is non-empty; it changes
	 * appearance, not whether clicks are accepted.
	 */
	public void isOpenSend()
	{
		if(StringUtil.isEmpty(et_content.getText().toString()))
		{
			tv_title_right.setSelected(false);
		}else{
			tv_title_right.setSelected(true);
		}
	}

	@Override
	public void onClick(View v) {
		// Both send controls go to sendPilun2, which does its own empty-text check.
		final int id = v.getId();

		if (id == R.id.tv_title_right) {
			MobclickAgent.onEvent(this,UmengId,"sendPinglun_click");
			sendPilun2();

		} else if (id == R.id.ll_title_back) {
			MobclickAgent.onEvent(this,UmengId,"top_left_back");
					// Routing through onBackPressed lets the draft save run.
					this.onBackPressed();

		}else if(id == R.id.recipe_comment_release)
		{
			MobclickAgent.onEvent(this,UmengId,"sendPinglun_click");
			sendPilun2();
		}
	}

	/**
	 * On empty text only a toast is shown and the screen stays open; otherwise mode is queued for
	 * upload and the screen closes without going through onBackPressed, so no draft is written.
	 */
	public void sendPilun2() {

		final String content = et_content.getText().toString();

		if (StringUtil.isEmpty(content)) {

			Toast.makeText(this, "请输入文字内容", Toast.LENGTH_SHORT).show();

		} else 
		{
			mode.rate = rate.getRating()+"";
			mode.send_time = System.currentTimeMillis();
			mode.content = content;
			UILApplication.getAppInstance().manager.addUploadlist(mode);
			Toast.makeText(this, "正在上传中，请稍后，亲", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
	@SuppressLint("ShowToast")
	private void checkNetWork()
	{
		// Only reports a missing network by closing the loading state and showing a toast; it
		// sends nothing.
		if(!isNetWork(CookDishPinlunActivity.this))
		{
			closeLoading();
			Toast.makeText(CookDishPinlunActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Cancels the request tagged by that URL, but only while is_loading is set.
		if(is_loading){
			UILApplication.volleyHttpClient.cancelRequest("http://api.cookbook.example/v6/pub_pl.php");
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Page tracking starts here and ends in onPause, so each visible period is paired.
		MobclickAgent.onPageStart(UmengId); // 统计页面
		MobclickAgent.onEvent(this,UmengId,"page_show");
		super.onResume();
		MobclickAgent.onResume(this); // 统计时长
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(UmengId);
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picker gets every result first; the switch below then handles request codes 2 and 3
		// on its own.
		mImagePicker.onPickResult(requestCode, resultCode, data);
		switch (requestCode) {

		case REQUEST_PICK_IMAGE:// 选择图集的回调

			if (data != null) {

				// Paths come as a serializable list under "fileInfo"; only files that decode to a
				// bitmap are appended, keeping src_path and uploadImg_infos in step.
				ArrayList<String> filelist = (ArrayList<String>) data
						.getSerializableExtra("fileInfo");

				if (filelist != null && filelist.size() > 0) {
					for (String file : filelist) {
						Bitmap bitmap = BitmapHelper.getBitmapByPath(file);
						if (bitmap != null) {
							PicCount++;
							mode.src_path.add(file);
							
							SendImageInfo imageinfo = new SendImageInfo();
							imageinfo.locationUrl = file;
							mode.uploadImg_infos.add(imageinfo);
						}
					}

				}
			}
			break;

		case REQUEST_CAMERA:// 现场拍摄的回调

			// Needs mounted external storage and a non-empty photoUri before looking for the file.
			String sdStatus = Environment.getExternalStorageState();
			if (sdStatus.equals(Environment.MEDIA_MOUNTED)
					&& photoUri != null
					&& !TextUtils.isEmpty(photoUri.toString())) {

				String file = photoUri.toString().replace("file://", "");
				File fi = new File(file);
				if (fi.exists()) {
					PicCount++;
					mode.src_path.add(file);
					
					SendImageInfo imageinfo = new SendImageInfo();
					imageinfo.locationUrl = file;
					mode.uploadImg_infos.add(imageinfo);
				}
			}
			break;

		default:
			break;
		}
	}
}
