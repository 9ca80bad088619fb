/*
 * Lets the user edit text before sharing to the platform picked by the "share_type" extra.
 * onCreate maps that code to a header label, fills the editor from "share_content" and puts the
 * cursor at its end. A missing type shows an error toast and finishes. The back button finishes
 * with the dialog animation, and the share button logs an event and calls shareBiz, which builds a
 * non-cancelable progress dialog.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 
 * 自定义分享内容界面---包括新浪、腾讯微博
 * 
 * 
 */
public class ShareCustomAcitivity extends Activity {

	/**
	 * Event id passed with each analytics event from this screen.
	 */
	String UmengId = "shareCustom";

	// 平台
	public static final int ShareType_SinaWB = 100;
	/**
	 * Codes 100 to 103 select a named header; any other non-negative value gets the generic "分享".
	 */
	public static final int ShareType_TencentWB = 101;
	public static final int ShareType_Douban = 102;
	public static final int ShareType_Renren = 103;

	private TextView shareToText;
	private EditText shareContentEdit;

	/**
	 * -1 means the intent carried no "share_type" extra.
	 */
	private int shareType = -1;// 分享微博的类型

	private String shareCotent;

	ShareCustomAcitivity mContext;

	@Override
	protected void attachBaseContext(Context newBase) {
	    // Wraps the base context so the font library can apply its fonts to views inflated here.
	    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_custom);
		// Keeps the soft keyboard open while editing.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);// 输入框一直显示

		shareContentEdit = (EditText) findViewById(R.id.et_share_content);

		shareToText = (TextView) findViewById(R.id.tv_share_to);

		mContext = ShareCustomAcitivity.this;
		
		setEvent();

		Intent intent = getIntent();
		shareType = intent.getIntExtra("share_type", -1);

		if(shareType==-1){
			Toast toast = Toast.makeText(this, "参数错误！", Toast.LENGTH_SHORT);
			if (!(toast instanceof Toast)) {
				toast.show();
			} else {
				VdsAgent.showToast(toast);
			}
			finish();			
		}else if(shareType==ShareType_SinaWB){
			shareToText.setText("分享到新浪微博");
		}else if(shareType==ShareType_TencentWB){
			shareToText.setText("分享到腾讯微博");
		}else if (shareType==ShareType_Douban) {
			shareToText.setText("分享到豆瓣");
		}else if (shareType==ShareType_Renren) {
			shareToText.setText("分享到人人网");
		}else {
			shareToText.setText("分享");
		}
		
		shareCotent = intent.getStringExtra("share_content");// 初始化分享内容

		shareContentEdit.setText(shareCotent);
		// With null content the cursor goes to 0; otherwise it goes to the end of the text, for
		// example 12 for a 12-character string.
		shareContentEdit.setSelection(shareCotent != null ? shareCotent.length() : 0);
	}

	private void setEvent() {
		//返回按钮事件
		findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(mContext, UmengId, "top_left_back");
				finish();
				overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
			}
		});

		//分享按钮事件
		findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(mContext, UmengId, "share_click");
				shareBiz();
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	/**
	 * 点击分享按钮
	 */
	private void shareBiz() {
		
		ProgressDialog progress;
		// Configured so neither back nor a touch outside can dismiss it.
		progress = new ProgressDialog(ShareCustomAcitivity.this);
		progress.setMessage("正在分享，请稍等...");
		
		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);//不可触摸以外取消
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with onResume so the analytics session covers only the time this screen is
		// visible.
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
