/*
 * Lets the user write a text comment on one of three kinds of content, chosen by the integer
 * "type" intent extra, and posts it to a matching server endpoint. onCreate reads the ids for that
 * type from the intent and closes the screen when the required ones are missing. initView then
 * sets up the title, hint, quoted reply text and a text watcher that toggles the send button's
 * selected state. Tapping send checks the text and the network, shows a loading indicator and
 * starts a background thread. That thread builds an HttpRequestWraper2 with the stored user's
 * email and password and uploads the form. The response is parsed with Gson into a PinlunResult
 * and passed to handler, which hides the loading indicator, toasts the server message and finishes
 * the activity when its code is positive.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.PinlunResult;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.upload.HttpRequestWraper2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleasePinLunActivity extends BaseActivity implements
		View.OnClickListener {
	
	/**
	 * Values of the "type" intent extra; onCreate, initView and onClick switch on them to pick the
	 * intent fields, texts and endpoint.
	 */
	public static final int shaidan = 11;// 晒单
	public static final int huati = 22;// 话题
	public static final int zuopin = 33;// 作品

	/**
	 * The send threads put Success in Message.arg1 along with the parsed PinlunResult in obj.
	 */
	public static final int Success = 222;
	public static final int Error = 111;

	/**
	 * Read once in onCreate; it is 0 when the extra is absent, which matches no case, so nothing
	 * is loaded and tapping send does nothing.
	 */
	private int type;// 11：晒单评论，22：话题评论，33：作品评论

	 List<String> picPaths = new ArrayList<String>();

	private String itemId;
	private String oid;
	private String cid; // 作品id
	private String rid;// 回复作品评论
	private String gid;  //话题
	private String tid;
	private String reply_post_id;
	private String other_content;
	private String other_user;

	/**
	 * Assigned on the worker thread for each send; a later send overwrites it.
	 */
	private HttpRequestWraper2 wraper;

	private EditText et_content;
	/**
	 * Copy of the edit text taken on the UI thread when send is tapped, then read by the worker
	 * thread to fill the form.
	 */
	private String content;
	private TextView tv_title_right;

	/**
	 * Created on the thread that builds the activity, so handleMessage runs there and may touch
	 * views; every message first hides the loading indicator shown before the send thread started.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			closeLoading();
			// Dispatches on arg1; a message whose arg1 was left unset lands in case 0.
			switch (msg.arg1) {
			case 0:
				Toast.makeText(ReleasePinLunActivity.this, "吃得太撑，稍后再试吧",
						Toast.LENGTH_SHORT).show();
				break;

			case Error:
				Toast.makeText(ReleasePinLunActivity.this, "评论失败",
						Toast.LENGTH_SHORT).show();
				break;
			case Success:
				switch (type) {
				default:
					break;
				}
				PinlunResult data = (PinlunResult) msg.obj;
				Toast.makeText(ReleasePinLunActivity.this, data.msg,
						Toast.LENGTH_SHORT).show();
				// A positive code closes the screen; any other code leaves it open with the typed
				// text still in the field.
				if (data.code > 0) {
					ReleasePinLunActivity.this.finish();
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_pinlun);
		// A missing extra yields 0, which no case below handles.
		type = this.getIntent().getIntExtra("type", 0);
		switch (type) {
		case shaidan:
			getshaidanData();
			break;
		case zuopin:
			getzuopinData();
			break;
		case huati:
			getHuatiData();
			break;
		default:
			break;
		}
		initView();
	}

	private void getshaidanData() {
		umeng = "PinglunShangPin";
		itemId = getIntent().getStringExtra("i");
		oid = getIntent().getStringExtra("oid");
		// The check fails only when both ids are empty; either one alone is enough.
		if (TextUtils.isEmpty(itemId) && TextUtils.isEmpty(oid)) {
			Toast.makeText(ReleasePinLunActivity.this, "数据传递错误", Toast.LENGTH_LONG)
					.show();
			// finish() does not end onCreate, so initView still runs afterwards.
			this.finish();
		}
	}

	private void getzuopinData() {
		umeng = "PinglunZuoPin";
		cid = getIntent().getStringExtra("cid");
		// Optional; Sendzuopin adds it to the form only when it is non-empty.
		rid = getIntent().getStringExtra("rid"); // 回复
		other_user = getIntent().getStringExtra("other_user");
		other_content = getIntent().getStringExtra("other_content");
		if (TextUtils.isEmpty(cid)) {
			Toast.makeText(ReleasePinLunActivity.this, "数据传递错误", Toast.LENGTH_LONG)
					.show();
			this.finish();
		}
	}
	
	private void getHuatiData() {
		umeng = "PinglunHuaTi";
		gid = getIntent().getStringExtra("gid");
		tid = getIntent().getStringExtra("tid");
		reply_post_id = getIntent().getStringExtra("reply_post_id");
		other_user = getIntent().getStringExtra("other_user");
		other_content = getIntent().getStringExtra("other_content");
		// gid and tid are required; reply_post_id and the quoted user and content are optional.
		if (type == 0 || TextUtils.isEmpty(gid)
				|| TextUtils.isEmpty(tid)) {
			Toast.makeText(ReleasePinLunActivity.this, "数据传递错误", Toast.LENGTH_LONG)
					.show();
			this.finish();
		}
	}

	private void initView() {
		TextView tv_title_middle, tv_other_content;
		LinearLayout ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);

		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));

		tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		tv_title_right.setOnClickListener(this);
		tv_other_content = (TextView)findViewById(R.id.tv_other_content);
		tv_other_content.setVisibility(View.GONE);
		
		et_content = (EditText) findViewById(R.id.et_content);
		 // Focus is requested so the field is ready for typing as soon as the screen opens.
		 et_content.setFocusable(true);
	     et_content.setFocusableInTouchMode(true);
	     et_content.requestFocus();
	     et_content.performClick();
	     
		et_content.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The toast fires only when the length equals 140 exactly; nothing here truncates
				// the text.
				if (s.length() == 140) {
					Toast.makeText(ReleasePinLunActivity.this, "已经超出字数限制",
							Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit so the send button's selected state tracks whether the
				// field is empty.
				isOpenSend();
			}
		});
		tv_title_right.setText("发送");
		tv_title_right.setOnClickListener(this);
		ll_title_back.setOnClickListener(this);
		switch (type) {
		case huati:
			tv_title_middle.setText("评论话题");
			// Reply mode needs both the quoted user and the content; with either one missing, the
			// plain comment title and hint are used.
			if (!TextUtils.isEmpty(other_user)
					&& !TextUtils.isEmpty(other_content)) {
				tv_title_middle.setText("回复评论");
				et_content.setHint("在此输入你的回复");
				tv_other_content.setText(other_user + ":" + other_content);
				tv_other_content.setVisibility(View.VISIBLE);
			} else {
				et_content.setHint("在此输入你的评论");
			}
			break;

		case zuopin:
			tv_title_middle.setText("评论作品");
			if (!TextUtils.isEmpty(other_user)
					&& !TextUtils.isEmpty(other_content)) {
				tv_title_middle.setText("回复评论");
				tv_other_content.setText(other_user + ":"
						+ other_content);
				tv_other_content.setVisibility(View.VISIBLE);
			} else {
				tv_other_content.setVisibility(View.GONE);
			}
			et_content.setHint("在此输入你的评论");
			break;
		default:
			break;
		}
		// Called once after setup so the button's selected state matches the field's starting
		// content.
		isOpenSend();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_title_back) {
			MobclickAgent.onEvent(ReleasePinLunActivity.this, umeng,
					"cancel_Pinglun_click");
			this.finish();

		} else if (id == R.id.tv_title_right) {
			MobclickAgent.onEvent(ReleasePinLunActivity.this, umeng,
					"Send_Pinglun_click");
			// The send button stays clickable when unselected; each send method checks for empty
			// text itself.
			switch (type) {
			case shaidan:
				Sendshaidan();
				break;
			case huati:
				Sendhuati();
				break;
			case zuopin:
				Sendzuopin();
				break;
			default:
				break;
			}
		}
	}

	private void Sendshaidan() {
		content = et_content.getText().toString();
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(ReleasePinLunActivity.this, "请输入内容",
					Toast.LENGTH_SHORT).show();

		} else if (isNetWork(ReleasePinLunActivity.this) == false) {
			Toast.makeText(ReleasePinLunActivity.this, "吃得太撑，稍后再试吧",
					Toast.LENGTH_SHORT).show();
		} else {
			// Shown before the thread starts; handler closes it when a result message arrives.
			showLoading();
			new Thread() {
				public void run() {
					// Network work runs off the UI thread; this form sends the text under the key
					// word, while the other two types use the key content.
					Map<String, String> param = new HashMap<String, String>();
					param.put("i", itemId);
					param.put("oid", oid);
					param.put("word", content);
					try {
						// No files are attached; the list is passed to the request empty.
						List<HttpRequestWraper2.FormFile> picFileList = new ArrayList<HttpRequestWraper2.FormFile>();

						wraper = new HttpRequestWraper2(
								ReleasePinLunActivity.this,
								UserStatus.getUserStatus().user.email,
								UserStatus.getUserStatus().user.password,
								"https://api.recipes.example/v6/pub_shaidan.php?format=json",
								param, picFileList);

						if (picPaths.size() > 0) {
							for (int i = 0; i < picPaths.size(); i++) {
							}
						}

					} catch (Exception e) {
						// A failure while building the request ends the thread here, so upload is
						// not called on a null or earlier wraper.
						e.printStackTrace();
						handler.sendEmptyMessage(Error);
						return;
					}

					// Reached only when the constructor above succeeded, so wraper holds the
					// request built for this send.
					try {
						
						// The listener receives the raw response text, parses it into a
						// PinlunResult and posts Success, or posts Error when parsing fails or
						// yields null.
						wraper.upload(new HttpRequestWraper2.ResultListener() {
							@Override
							public void Result(String result) {
								Gson gson = new Gson();
								PinlunResult data = null;
								try {
									data = gson.fromJson(result,
											PinlunResult.class);
								} catch (JsonSyntaxException e) {
									handler.sendEmptyMessage(Error);
								}

								// Gson returns null for an empty body, so an empty response is
								// treated as a failure too.
								if (data == null) {
									handler.sendEmptyMessage(Error);
								} else {
									// arg1 carries the outcome and obj the parsed result, which
									// handleMessage casts back to PinlunResult.
									Message msg = Message.obtain();
									msg.arg1 = Success;
									msg.obj = data;
									handler.sendMessage(msg);
								}
							}
						});

					} catch (IOException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(Error);
					}
				}
			}.start();
		}
	}

	private void Sendzuopin() {
		content = et_content.getText().toString();
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(ReleasePinLunActivity.this, "请输入内容",
					Toast.LENGTH_SHORT).show();
		} else if (isNetWork(ReleasePinLunActivity.this) == false) {
			Toast.makeText(ReleasePinLunActivity.this, "吃得太撑，稍后再试吧",
					Toast.LENGTH_SHORT).show();
		} else {
			showLoading();
			new Thread() {
				public void run() {
					Map<String, String> param = new HashMap<String, String>();
					// rid is added only when non-empty, so a plain comment leaves out the key
					// instead of sending null.
					if (!TextUtils.isEmpty(rid)) {
						param.put("rid", rid);
					}
					param.put("cid", cid);
					param.put("content", content);
					// Building and uploading share one try here, so only an IOException from
					// either step is caught.
					try {
						List<HttpRequestWraper2.FormFile> picFileList = new ArrayList<HttpRequestWraper2.FormFile>();

						wraper = new HttpRequestWraper2(
								ReleasePinLunActivity.this,
								UserStatus.getUserStatus().user.email,
								UserStatus.getUserStatus().user.password,
								"https://api.recipes.example/v6/post_comment_cook_my.php?format=json",
								param, picFileList);

						wraper.upload(new HttpRequestWraper2.ResultListener() {
							@Override
							public void Result(String result) {
								Gson gson = new Gson();
								PinlunResult data = null;
								try {
									data = gson.fromJson(result,
											PinlunResult.class);
								} catch (JsonSyntaxException e) {
									handler.sendEmptyMessage(Error);
								}

								if (data == null) {
									handler.sendEmptyMessage(Error);
								} else {
									Message msg = Message.obtain();
									msg.arg1 = Success;
									msg.obj = data;
									handler.sendMessage(msg);
								}
							}
						});

					} catch (IOException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(Error);
					}
				}
			}.start();
		}
	}

	
	private void Sendhuati() {
		content = et_content.getText().toString();
		// Uses StringUtil.isEmpty rather than TextUtils like the other two paths; isOpenSend uses
		// the same helper.
		if (StringUtil.isEmpty(content)) {
			Toast.makeText(ReleasePinLunActivity.this, "请输入文字内容",
					Toast.LENGTH_SHORT).show();
		} else if (isNetWork(ReleasePinLunActivity.this) == false) {
			Toast.makeText(ReleasePinLunActivity.this, "吃得太撑，稍后再试吧",
					Toast.LENGTH_SHORT).show();
		} else {
			showLoading();
			new Thread() {
				public void run() {
					Map<String, String> param = new HashMap<String, String>();
					param.put("gid", gid);
					param.put("tid", tid);
					// reply_post_id is put even when the extra was absent, so the map may hold
					// null for this key.
					param.put("reply_post_id", reply_post_id);
					param.put("content", content);
					try {
						List<HttpRequestWraper2.FormFile> picFileList = new ArrayList<HttpRequestWraper2.FormFile>();

						wraper = new HttpRequestWraper2(
								ReleasePinLunActivity.this,
								UserStatus.getUserStatus().user.email,
								UserStatus.getUserStatus().user.password,
								"https://api.recipes.example/v6/post_comment.php?format=json",
								param, picFileList);

						wraper.upload(new HttpRequestWraper2.ResultListener() {
							@Override
							public void Result(String result) {
								Gson gson = new Gson();
								PinlunResult data = null;
								try {
									data = gson.fromJson(result,
											PinlunResult.class);
								} catch (JsonSyntaxException e) {
									handler.sendEmptyMessage(Error);
								}

								if (data == null) {
									handler.sendEmptyMessage(Error);
								} else {
									Message msg = Message.obtain();
									msg.arg1 = Success;
									msg.obj = data;
									handler.sendMessage(msg);
								}
							}
						});

					} catch (IOException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(Error);
					}
				}
			}.start();
		}
	}

	/**
	 * Only the selected state changes; the view keeps its click listener, so this is a visual cue,
	 * not a lock.
	 */
	public void isOpenSend() {
		if (StringUtil.isEmpty(et_content.getText().toString())) {
			tv_title_right.setSelected(false);
		} else {
			tv_title_right.setSelected(true);
		}
	}

	/**
	 * Analytics page name, set by the get*Data method for the current type; stays empty when the
	 * type matches none.
	 */
	String umeng = "";

	@Override
	protected void onResume() {
		// onPageStart here and onPageEnd in onPause mark each visible period under the same name.
		MobclickAgent.onPageStart(umeng); // 统计页面
		MobclickAgent.onEvent(ReleasePinLunActivity.this, umeng, "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(umeng);

		super.onPause();
	}

	ArrayList<RelativeLayout> rl_pic = new ArrayList<RelativeLayout>();

}
