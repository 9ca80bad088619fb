/*
 * Collects a topic's text and pictures into a SendResponseMode and hands it to UploadManager. The
 * mode comes from the intent when a draft is resent, and otherwise it is built from the extras.
 * paths and infos grow together, one SendImageInfo per picture path, and showImages redraws the
 * thumbnails from paths. Picked images arrive through onActivityResult, capped at MAX_COUNT, and
 * send fills in the remaining mode fields, including the user's credentials and timestamps, before
 * queuing the mode.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.caltarel.meishi.DeletePicturePreview;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.upload.UploadManager;

import java.util.ArrayList;

/**
 * 发布话题: text and up to nine pictures for one topic group (extras gid as int, cid, order), or a
 * draft to send again (extra "mode", a SendResponseMode of type 22). "发布" hands the topic to the
 * upload queue (UploadManager: pictures to topic_img_upload.php, then create_topic2.php), which
 * keeps it in the draft box until it is sent, and returns RESULT_OK. With no gid (the publish menus)
 * the topic goes to the app's default circle 23, the one TopicCommunityActivity falls back to.
 */
public class ReleaseTopicActivity extends BaseActivity {

	/**
	 * Request code for the image picker, checked in onActivityResult.
	 */
	private static final int REQUEST_PICK = 1;
	/**
	 * One cap used by the add button, by the picker extras and when merging picked files.
	 */
	private static final int MAX_COUNT = 9;

	private String UmengID = "ReleaseTopicPage";
	private EditText et_topic_content;
	private LinearLayout ll_topic_imgs;
	private SendResponseMode mode;
	private ArrayList<String> paths = new ArrayList<String>();
	private ArrayList<SendImageInfo> infos = new ArrayList<SendImageInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_topic);
		if (!checkLogin()) {
			finish();
			return;
		}
		// A passed mode (a draft being resent) keeps its fields; only a missing mode is built from
		// the extras.
		mode = (SendResponseMode) getIntent().getSerializableExtra("mode");
		if (mode == null) {
			mode = new SendResponseMode();
			mode.type = SendResponseMode.create_topic;
			mode.gid = String.valueOf(getIntent().getIntExtra("gid", 23));
			// cid is read as an extra of any type and turned into text, so an int and a String
			// both work; a missing cid gives null.
			Object cid = getIntent().getExtras() == null ? null : getIntent().getExtras().get("cid");
			mode.cid = cid == null ? null : String.valueOf(cid);
			mode.order = getIntent().getStringExtra("order");
		}
		et_topic_content = (EditText) findViewById(R.id.et_topic_content);
		ll_topic_imgs = (LinearLayout) findViewById(R.id.ll_topic_imgs);
		if (!TextUtils.isEmpty(mode.content)) {
			et_topic_content.setText(mode.content);
		}
		if (mode.src_path != null) {
			paths.addAll(mode.src_path);
			// Draft pictures take their saved SendImageInfo by position, and any beyond that list
			// get a fresh info holding only the local path; for example, 3 paths and 2 infos give
			// a new info for the third.
			for (int i = 0; i < paths.size(); i++) {
				infos.add(mode.uploadImg_infos != null && i < mode.uploadImg_infos.size()
						? mode.uploadImg_infos.get(i) : newInfo(paths.get(i)));
			}
		}
		showImages();
		findViewById(R.id.tv_topic_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.tv_topic_add_img).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With nine pictures the picker is not opened.
				if (paths.size() >= MAX_COUNT) {
					Toast.makeText(ReleaseTopicActivity.this, "最多添加" + MAX_COUNT + "张图片", Toast.LENGTH_SHORT).show();
					return;
				}
				MobclickAgent.onEvent(ReleaseTopicActivity.this, UmengID, "add_img_click");
				Intent intent = new Intent(ReleaseTopicActivity.this, ImgSelectActivity.class);
				// Passes the current picture count and the cap to the picker.
				intent.putExtra("PicCount", paths.size());
				intent.putExtra("MaxCount", MAX_COUNT);
				startActivityForResult(intent, REQUEST_PICK);
			}
		});
		findViewById(R.id.tv_topic_send).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(ReleaseTopicActivity.this, UmengID, "send_click");
				send();
			}
		});
	}

	private static SendImageInfo newInfo(String path) {
		SendImageInfo info = new SendImageInfo();
		info.locationUrl = path;
		return info;
	}

	private void showImages() {
		// Rebuilds every thumbnail, so the index each listener captures matches the picture's
		// position in paths.
		ll_topic_imgs.removeAllViews();
		// 72 dp squares with an 8 dp gap, converted to pixels for this screen.
		int size = UIUtil.dip2px(this, 72);
		for (int i = 0; i < paths.size(); i++) {
			final int index = i;
			ImageView iv = new ImageView(this);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.rightMargin = UIUtil.dip2px(this, 8);
			ll_topic_imgs.addView(iv, lp);
			imageLoader.displayImage(paths.get(i), iv);
			iv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					new DeletePicturePreview(ReleaseTopicActivity.this, imageLoader,
							new DeletePicturePreview.onDelPicPreviewCloseListener() {
								@Override
								public void onClose(boolean isDel) {
									// The row is redrawn only after a delete.
									if (isDel) {
										showImages();
									}
								}
							}).previewPicture(paths, infos, index);
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {
			@SuppressWarnings("unchecked")
			ArrayList<String> files = (ArrayList<String>) data.getSerializableExtra("fileInfo");
			if (files != null) {
				for (String f : files) {
					// Empty and duplicate paths are skipped, and adding stops at nine; for
					// example, 7 existing pictures and 4 new picks keep the first 2 new ones.
					if (!TextUtils.isEmpty(f) && !paths.contains(f) && paths.size() < MAX_COUNT) {
						paths.add(f);
						infos.add(newInfo(f));
					}
				}
				showImages();
			}
		}
	}

	private void send() {
		String content = et_topic_content.getText().toString().trim();
		// Needs either text or at least one picture.
		if (TextUtils.isEmpty(content) && paths.isEmpty()) {
			Toast.makeText(this, "说点什么或添加图片吧", Toast.LENGTH_SHORT).show();
			return;
		}
		// If there is no user at this point, checkLogin is called and nothing is sent.
		if (UserStatus.getUserStatus().user == null) {
			checkLogin();
			return;
		}
		mode.content = content;
		// Fresh list copies, so later changes to this screen's lists do not reach the queued mode.
		mode.src_path = new ArrayList<String>(paths);
		mode.now_path = new ArrayList<String>();
		mode.uploadImg_infos = new ArrayList<SendImageInfo>(infos);
		// A draft keeps its first time, and only a new topic gets one; send_time is renewed on
		// every send.
		if (TextUtils.isEmpty(mode.time)) {
			mode.time = String.valueOf(System.currentTimeMillis());
		}
		mode.send_time = System.currentTimeMillis();
		mode.user_email = UserStatus.getUserStatus().user.email;
		mode.user_psw = UserStatus.getUserStatus().user.password;
		// Queued for upload; this screen does not wait for the outcome.
		UploadManager.getManager().addUploadlist(mode);
		Toast.makeText(this, "正在发布...", Toast.LENGTH_SHORT).show();
		Intent data = new Intent();
		// The filled mode is also returned, so the caller gets what was queued.
		data.putExtra("mode", mode);
		setResult(Activity.RESULT_OK, data);
		finish();
	}
}
