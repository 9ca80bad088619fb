/*
 * Collects a short comment or reply from the user and posts it to one of three server endpoints,
 * chosen by the "comment_type" intent extra. onCreate reads the target ids from the intent and
 * sets up the title bar, the comment box and a grid of preset phrases; for replies it prefills the
 * box with an "@name " prefix. Sending starts from the keyboard's send/done action, from onKey on
 * Enter, or on return from the login screen. Each path checks for a logged-in user, trims the
 * text, calls sendComment, sendReply or sendWorksComment and shows a loading indicator. All three
 * network callbacks write sendDishCommentResult, respect is_active, and on code 1 finish with
 * result 301.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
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
import com.caltarel.meishi.adapter.QuickCommentAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.SendDishCommentResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.ToastHelper;
import com.caltarel.meishi.view.ViewOnSizeChange;

import java.util.HashMap;

/**
 * Implements View.OnKeyListener for onKey below; imageLoader, showLoading and closeLoading are
 * inherited, since this class does not declare them.
 */
public class QuickCommentActivity extends BaseActivity implements View.OnKeyListener{

	/**
	 * One of "dish_comment", "dish_reply_comment" or "works_comment"; it decides which intent
	 * extras are read in onCreate and which send method every send path calls.
	 */
	String comment_type;
	String dish_id;
	String reply_comment_id;
	String works_id;
	String reply_works_comment_id;
	String reply_user_name;
	EditText et_comment;
	GridView gridview;
	QuickCommentAdapter adapter;
	ViewOnSizeChange v_middle_space;
	InputMethodManager inputMethodManager;
	/**
	 * True from onCreate until onDestroy; response callbacks check it so they never set a result
	 * or toast for a destroyed screen.
	 */
	boolean is_active;
	/**
	 * Set by every onPause and cleared by the delayed Runnable in onResume after the keyboard has
	 * been forced open.
	 */
	boolean is_logining;
	/**
	 * Set in onRestart and cleared either by handler message -1 or by onActivityResult.
	 */
	boolean is_onRestart;
	ImageView iv_user_icon;
	/**
	 * Holds the last parsed server reply; shared by the callbacks of all three send methods.
	 */
	SendDishCommentResult sendDishCommentResult;

	/**
	 * Given to v_middle_space in onCreate so that view can post to it; it also runs the keyboard
	 * Runnable that onResume posts with a delay.
	 */
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case -1:
				// For what -1, is_onRestart is cleared whenever either flag is set; is_logining is
				// left alone here.
				if(is_logining||is_onRestart){
					is_onRestart = false;
				}
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quickcomment);
		is_active = true;
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		comment_type = getIntent().getStringExtra("comment_type");
		if(comment_type==null||"".equals(comment_type)){
			finish();
		}
		// Each type needs its own id extra; a missing or empty id leads to finish() or an early
		// return before the views are set up.
		if("dish_comment".equals(comment_type)){
			//个人菜谱 菜谱评论
			dish_id = getIntent().getStringExtra("dish_id");
			if(dish_id==null||"".equals(dish_id)){
				finish();
			}
		}else if("dish_reply_comment".equals(comment_type)){
			//个人菜谱 评论回复
			reply_comment_id = getIntent().getStringExtra("reply_comment_id");
			if(reply_comment_id==null||"".equals(reply_comment_id)){
				return;
			}
			reply_user_name = getIntent().getStringExtra("reply_user_name");
		}else if("works_comment".equals(comment_type)){
			works_id = getIntent().getStringExtra("works_id");
			if(works_id==null||"".equals(works_id)){
				finish();
			}
			// "rid" is optional: when present the works comment is posted as a reply to that
			// comment and the box gets the "@name " prefix.
			reply_works_comment_id = getIntent().getStringExtra("rid");
			reply_user_name = getIntent().getStringExtra("reply_user_name");
		}


		// A non-empty "pre_title" replaces the back label so it names the screen the user came
		// from.
		String pre_title = getIntent().getStringExtra("pre_title");
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		if(!TextUtils.isEmpty(pre_title)){
			tv_back.setText(pre_title);
		}
		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("评论");
		View ll_title_back = findViewById(R.id.ll_title_back);
		ll_title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});

		// v_middle_space receives mHandler so it can send the what -1 message handled above.
		v_middle_space = (ViewOnSizeChange) findViewById(R.id.v_middle_space);
		v_middle_space.setHandler(mHandler);

		initSendDishCommentView();

		gridview = (GridView) findViewById(R.id.gridview);
		// Works comments use their own phrase array; both dish types share quick_comment_words.
		if("works_comment".equals(comment_type)){
			adapter = new QuickCommentAdapter(this,getResources().getStringArray(R.array.works_quick_comment_words));
		}else{
			adapter = new QuickCommentAdapter(this,getResources().getStringArray(R.array.quick_comment_words));
		}
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				String content = et_comment.getEditableText().toString();
				// A blank box gets the phrase appended as is; otherwise it goes in at the cursor
				// with a leading space, so box "abc" with the cursor at 3 and phrase "xy" becomes
				// "abc xy".
				if(content==null||"".equals(content.trim())){
					et_comment.append(adapter.data[position]);
				}else{
					Editable editable = et_comment.getText();
					editable.insert(et_comment.getSelectionStart()," "+adapter.data[position]);
				}
			}
		});

		iv_user_icon = (ImageView) findViewById(R.id.iv_user_icon);
		if(UserStatus.getUserStatus().user!=null){
			imageLoader.displayImage(UserStatus.getUserStatus().user.photo_40,iv_user_icon);
		}
	}

	private void initSendDishCommentView(){

		et_comment = (EditText) findViewById(R.id.et_comment);
		et_comment.addTextChangedListener(new TextWatcher() {

			// deleted makes the prefix removal happen at most once; start and count are taken from
			// beforeTextChanged because afterTextChanged does not receive them.
			boolean deleted;
			int start;
			int count;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				this.start = start;
				this.count = count;
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Removes the leading "@name " prefix once the user edits inside it
				if(reply_user_name!=null&&(reply_comment_id!=null||reply_works_comment_id!=null)){
					// The +2 covers the "@" and the trailing space, so name "Lee" gives 5 for
					// "@Lee ".
					int name_length = reply_user_name.length()+2;

					// Fires only when characters are removed or replaced (count > 0) starting
					// inside the prefix. For "@Lee hi", a backspace at the space gives start 4,
					// count 1; 4+1 <= 5, so delete(0, 4) turns "@Leehi" into "hi". deleted is set
					// before s.delete because delete re-enters this watcher.
					if(!this.deleted && this.count > 0 && start < name_length){
						if(start + count <= name_length){
							this.deleted = true;
							s.delete(0, name_length-count);
						}else{
							this.deleted = true;
							s.delete(0, start);
						}
					}
				}
			}
		});

		et_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// Only send and done are handled; any other action returns false so the default
				// editor handling still runs.
				if(actionId==EditorInfo.IME_ACTION_SEND || actionId==EditorInfo.IME_ACTION_DONE){

					//检查是否登录
					if (UserStatus.getUserStatus().user==null) {
						// With no logged-in user, nothing is sent; confirming opens
						// LoginActivityV2 with request code 100, which onActivityResult uses to
						// send once the user returns.
						AlertDialog.Builder builder = new AlertDialog.Builder(QuickCommentActivity.this).setTitle("提示")
								.setMessage("请登录后再进行此项操作")
								.setPositiveButton("确认",
										new DialogInterface.OnClickListener() {
											@Override
											@Instrumented
											public void onClick(DialogInterface dialog, int which) {
												VdsAgent.onClick(this, dialog, which);
												Intent intent = new Intent(QuickCommentActivity.this,LoginActivityV2.class);
												startActivityForResult(intent, 100);
											}
										}).setNegativeButton("取消",
										new DialogInterface.OnClickListener() {

											@Override
											@Instrumented
											public void onClick(DialogInterface dialog,
																int which) {
												VdsAgent.onClick(this, dialog, which);
											}
										});
						if(builder instanceof AlertDialog.Builder){
							VdsAgent.showAlertDialogBuilder(builder);
						}else{
							builder.show();
						}
						return true;
					}

					// Text is trimmed before the length check, so whitespace alone gets the
					// "请输入内容。" toast and no request.
					String content = et_comment.getEditableText()
							.toString();
					if (content == null) {
						ToastHelper.showToast(QuickCommentActivity.this,"请输入内容。");
					} else {
						content = content.trim();
						if (content.length() > 0) {
							if ("dish_comment".equals(comment_type)) {
								sendComment(dish_id, content);
							} else if ("dish_reply_comment".equals(comment_type)) {
								sendReply(reply_comment_id, content);
							}else if("works_comment".equals(comment_type)){
								sendWorksComment(content);
							}
							// Every send method's success and error callbacks call closeLoading,
							// which ends this indicator.
							showLoading();
						}else{
							ToastHelper.showToast(QuickCommentActivity.this,"请输入内容。");
						}
					}
					return true;
				}
				return false;
			}
		});
		// The prefix is only added for dish replies with a name, and for works comments when both
		// "rid" and a name are present; the cursor is put after it so typed text follows the
		// prefix.
		if("dish_reply_comment".equals(comment_type)&&reply_user_name!=null&&!"".equals(reply_user_name)){
			String aName = "@" + reply_user_name+" ";
			et_comment.setText(aName);
			// 指定光标位置中
			et_comment.setSelection(aName.length());
		}
		if("works_comment".equals(comment_type)&&reply_works_comment_id!=null&&!"".equals(reply_works_comment_id)&&reply_user_name!=null&&!"".equals(reply_user_name)){
			String aName = "@" + reply_user_name+" ";
			et_comment.setText(aName);
			// 指定光标位置中
			et_comment.setSelection(aName.length());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared here so responses arriving after destruction skip setResult, finish and the
		// toast.
		is_active = false;
	}

	@Override
	protected void onPause() {
		// MobclickAgent page tracking is paired: onPageEnd here, onPageStart in onResume, with the
		// same page name.
		MobclickAgent.onPageEnd("msj4_quickComment");
		super.onPause();
		// Every pause sets this, so the next onResume reopens the keyboard, for example after the
		// login screen closes.
		is_logining = true;
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("msj4_quickComment");
		super.onResume();
		if(is_logining){
			// The 60 ms delay via mHandler lets the window regain focus before showSoftInput with
			// SHOW_FORCED opens the keyboard.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					inputMethodManager.showSoftInput(et_comment, InputMethodManager.SHOW_FORCED);
					is_logining = false;
				}
			},60);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onRestart() {
		// Set before super.onRestart so the flag is already true during the rest of the restart
		// sequence.
		is_onRestart = true;
		super.onRestart();
	}

	private void sendComment(String dish_id,String content){
		// Form fields for a dish comment: "id" carries the dish id and "saytext" the trimmed text.
		HashMap<String,String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("id", dish_id);
		data.put("saytext", content);

		// The Volley response is parsed into SendDishCommentResult and passed to onBaseResponse;
		// network failures go to the ErrorListener.
		UILApplication.volleyHttpClient.post("http://api.meishi.cc/v2/pub_pl.php", SendDishCommentResult.class, data,
				new BaseResponseListener(this,""){

					@Override
					public void onBaseResponse(Object response) {
						sendDishCommentResult = (SendDishCommentResult) response;
						if(sendDishCommentResult!=null&&is_active){
							switch(sendDishCommentResult.code){
								// Code 1 means success: result 301 with "send_result"="success"
								// goes back to the caller and the screen closes. The server's msg
								// is shown as a toast for every code, failures included.
								case 1:
									Intent intent = new Intent();
									intent.putExtra("send_result", "success");
									setResult(301, intent);
									finish();
									break;
								default:
									break;
							}
							Toast toast =  Toast.makeText(QuickCommentActivity.this, sendDishCommentResult.msg, Toast.LENGTH_SHORT);
							if(toast instanceof Toast){
								VdsAgent.showToast(toast);
							}else{
								toast.show();
							}
						}
						// Reached whether or not the response was usable, so the loading indicator
						// never stays up after a reply.
						closeLoading();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// A network failure only shows a fixed toast and closes loading; the text
						// stays in the box for another try.
						Toast toast = Toast.makeText(QuickCommentActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
						if(toast instanceof Toast){
							VdsAgent.showToast(toast);
						}else{
							toast.show();
						}
						closeLoading();
					}
				}
		);
	}

	private void sendReply(String comment_id,String content){
		HashMap<String,String> data = new HashMap<String, String>();
		data.put("format", "json");
		// A dish reply posts to its own endpoint and sends the target comment id as "plid" instead
		// of "id".
		data.put("plid", comment_id);
		data.put("saytext", content);

		UILApplication.volleyHttpClient.post("http://api.meishi.cc/v2/reply_pl.php", SendDishCommentResult.class, data,
				new BaseResponseListener(this,""){

					@Override
					public void onBaseResponse(Object response) {
						sendDishCommentResult = (SendDishCommentResult) response;
						if(sendDishCommentResult!=null&&is_active){
							switch(sendDishCommentResult.code){
								case 1:
									Intent intent = new Intent();
									intent.putExtra("send_result", "success");
									setResult(301, intent);
									finish();
									break;
								default:
									break;
							}
							Toast toast = Toast.makeText(QuickCommentActivity.this, sendDishCommentResult.msg, Toast.LENGTH_SHORT);
							if(toast instanceof Toast){
								VdsAgent.showToast(toast);
							}else{
								toast.show();
							}
						}
						closeLoading();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast toast = Toast.makeText(QuickCommentActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
						if(toast instanceof Toast){
							VdsAgent.showToast(toast);
						}else{
							toast.show();
						}
						closeLoading();
					}
				}
		);
	}

	private void sendWorksComment(String content){
		HashMap<String,String> data = new HashMap<String, String>();
		data.put("format", "json");
		// Works comments send the works id as "cmid" and the text under "content"; "rid" is added
		// only when replying to a comment.
		data.put("cmid", works_id);
		if(reply_works_comment_id!=null&&!"".equals(reply_works_comment_id)){
			data.put("rid", reply_works_comment_id);
		}
		data.put("content", content);

		UILApplication.volleyHttpClient.post("http://api.meishi.cc/v2/pub_cook_pl.php", SendDishCommentResult.class, data,
				new BaseResponseListener(this,""){

					@Override
					public void onBaseResponse(Object response) {
						sendDishCommentResult = (SendDishCommentResult) response;
						if(sendDishCommentResult!=null&&is_active){
							switch(sendDishCommentResult.code){
								case 1:
									Intent intent = new Intent();
									intent.putExtra("send_result", "success");
									setResult(301, intent);
									finish();
									break;
								default:
									break;
							}
							Toast toast = Toast.makeText(QuickCommentActivity.this, sendDishCommentResult.msg, Toast.LENGTH_SHORT);
							if(toast instanceof Toast){
								VdsAgent.showToast(toast);
							}else{
								toast.show();
							}
						}
						closeLoading();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast toast = Toast.makeText(QuickCommentActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
						if(toast instanceof Toast){
							VdsAgent.showToast(toast);
						}else{
							toast.show();
						}
						closeLoading();
					}
				}
		);
	}

	/**
	 * Toggled on every Enter event received by onKey; since a key press delivers both a down and
	 * an up event with KEYCODE_ENTER, only every other call sends, so one press sends once.
	 */
	boolean is_enter_called;

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER) {//这里监听的是电脑键盘的回车键
			if(!is_enter_called){
				//检查是否登录
				if (UserStatus.getUserStatus().user==null) {
					AlertDialog.Builder builder = new AlertDialog.Builder(QuickCommentActivity.this).setTitle("提示")
							.setMessage("请登录后再进行此项操作")
							.setPositiveButton("确认",
									new DialogInterface.OnClickListener() {
										@Override
										@Instrumented
										public void onClick(DialogInterface dialog, int which) {
											VdsAgent.onClick(this, dialog, which);
											Intent intent = new Intent(QuickCommentActivity.this,LoginActivityV2.class);
											startActivityForResult(intent, 100);
										}
									}).setNegativeButton("取消",
									new DialogInterface.OnClickListener() {

										@Override
										@Instrumented
										public void onClick(DialogInterface dialog,
															int which) {
											VdsAgent.onClick(this, dialog, which);
										}
									});
					if(builder instanceof AlertDialog.Builder){
						VdsAgent.showAlertDialogBuilder(builder);
					}else{
						builder.show();
					}
					// The login prompt path also flips the flag here, and again at the end of
					// onKey, so the two flips cancel out for this call.
					is_enter_called = !is_enter_called;
					return true;
				}

				String content = et_comment.getEditableText()
						.toString();
				int lent=content.length();
				String aName = "@" + reply_user_name;
				if (content == null) {
					Toast toast =Toast.makeText(QuickCommentActivity.this,"请输入内容。",Toast.LENGTH_SHORT);
					if(toast instanceof Toast){
						VdsAgent.showToast(toast);
					}else{
						toast.show();
					}
				} else {
					content = content.trim();
					if (content.length() > 0) {
						// Every "@name" occurrence in the trimmed text is removed, so "@Lee nice"
						// is sent as " nice" for reply_user_name "Lee".
						content=content.replace(aName, "");
					if ("dish_comment".equals(comment_type)) {
							sendComment(dish_id, content);
						} else if ("dish_reply_comment".equals(comment_type)) {
							sendReply(reply_comment_id, content);
						}else if("works_comment".equals(comment_type)){
							sendWorksComment(content);
						}
						showLoading();
					}else{
						Toast toast = Toast.makeText(QuickCommentActivity.this,"请输入内容。",Toast.LENGTH_SHORT);
						if(toast instanceof Toast){
							VdsAgent.showToast(toast);
						}else{
							toast.show();
						}
					}
				}
			}
			is_enter_called = !is_enter_called;
			return true;
		} else
			return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returned result ends the restart state, so a later what -1 message does not need to
		// clear it.
		is_onRestart = false;
		// Runs only for the login request (100) when the returned code is not RESULT_OK and a user
		// is now logged in; it refreshes the avatar and then sends the box text the same way onKey
		// does.
		if(requestCode == 100&&resultCode!=RESULT_OK&&UserStatus.getUserStatus().user!=null){
			imageLoader.displayImage(UserStatus.getUserStatus().user.photo_40,iv_user_icon);
			String content = et_comment.getEditableText()
					.toString();
			int lent=content.length();
			String aName = "@" + reply_user_name;
			if (content == null) {
				Toast toast = Toast.makeText(QuickCommentActivity.this,"请输入内容。",Toast.LENGTH_SHORT);
				if(toast instanceof Toast){
					VdsAgent.showToast(toast);
				}else{
					toast.show();
				}
			} else {
				content = content.trim();
				if (content.length() > 0) {
					content=content.replace(aName, "");
					if ("dish_comment".equals(comment_type)) {
						sendComment(dish_id, content);
					} else if ("dish_reply_comment".equals(comment_type)) {
						sendReply(reply_comment_id, content);
					}else if("works_comment".equals(comment_type)){
						sendWorksComment(content);
					}
					showLoading();
				}else{
					Toast toast = Toast.makeText(QuickCommentActivity.this,"请输入内容。",Toast.LENGTH_SHORT);
					if(toast instanceof Toast){
						VdsAgent.showToast(toast);
					}else{
						toast.show();
					}
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back finishes the screen without a result, then the key still goes to
			// super.onKeyDown.
			finish();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

}
