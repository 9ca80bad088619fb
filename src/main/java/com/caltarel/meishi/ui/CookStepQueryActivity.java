/*
 * Lets the user write text and post it either as a question about one step of a dish or as a
 * comment on a report, chosen by the intent extras. onCreate reads the extras, rejects incomplete
 * ones, and sets the title and analytics key for the chosen mode. Edits keep the submit label's
 * selected state in step with whether text exists. A submit click checks for text and network,
 * then sendPl or sendReportPl posts the form. Only a response with a positive code closes the
 * screen.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.message.BasicNameValuePair;

public class CookStepQueryActivity extends BaseActivity {
	/**
	 * Holds this same activity, used as the Context inside anonymous listeners.
	 */
	CookStepQueryActivity mContext;
	/**
	 * Analytics key for page and event calls; onCreate swaps it for report mode before onResume
	 * first uses it.
	 */
	String UmengId="CookStepQuery";
	private EditText et_content;
	private TextView tv_title_right;
	private String dish_id,report_id;
	/**
	 * Read with a default of -1, so -1 means the intent carried no step.
	 */
	private int stepNo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cook_step_query);
		mContext=this;
		dish_id = getIntent().getStringExtra("dish_id");
		report_id = getIntent().getStringExtra("report_id");
		stepNo = getIntent().getIntExtra("stepNo", -1);
		// Passes if either a dish_id with a step or a report_id is present. Example: dish_id "5",
		// stepNo -1, no report_id gives (true)&&true, so the screen closes; no dish_id but
		// report_id "9" gives (true)&&false and it continues.
		if((StringUtil.isEmpty(dish_id)||stepNo==-1)&&StringUtil.isEmpty(report_id)){
			Toast.makeText(CookStepQueryActivity.this, "数据格式错误", Toast.LENGTH_SHORT)
			.show();
			finish();
		}
		findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mContext, UmengId, "top_left_back");
				onBackPressed();
			}
		});
		et_content=(EditText) findViewById(R.id.et_content);
		et_content.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Toasts only when a change leaves the length at exactly 140; any other length
				// shows nothing.
				if(s.length()==140){
					Toast.makeText(CookStepQueryActivity.this, "已经超出字数限制", Toast.LENGTH_SHORT)
					.show();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit so the submit label always reflects whether the field is
				// empty.
				isOpenSend();
			}
		});
		TextView tv_title=(TextView) findViewById(R.id.tv_title_middle);
		// A non-empty dish_id means question mode; otherwise report mode, which also switches the
		// analytics key.
		if(!StringUtil.isEmpty(dish_id)){
			tv_title.setText("提问");
		}else{
			tv_title.setText("评论");
			UmengId="ReportComment";
		}
		tv_title_right=(TextView) findViewById(R.id.tv_title_right);
		tv_title_right.setText("提交");
		tv_title_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The empty check comes before the network check; with text and network, dish_id
				// wins over report_id.
				if(StringUtil.isEmpty(et_content.getText().toString())){
					Toast.makeText(CookStepQueryActivity.this, "请输入文字内容", Toast.LENGTH_SHORT)
							.show();
				}else if(isNetWork(mContext)){
					if(!StringUtil.isEmpty(dish_id)){
						MobclickAgent.onEvent(mContext, UmengId, "stepQuery_submit_click");
						sendPl();
					}else if(!StringUtil.isEmpty(report_id)){
						MobclickAgent.onEvent(mContext, UmengId, "reportComment_submit_click");
						sendReportPl();
					}
				}else{
					Toast.makeText(mContext, "网络不通畅，请在有网的地方再提交哦，亲", Toast.LENGTH_SHORT)
					.show();
				}
			}
		});
		Timer timer = new Timer();
		// run() executes on the Timer's own thread after 500 ms and asks for the soft keyboard on
		// et_content.
		timer.schedule(new TimerTask() {
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) et_content
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(et_content, 0);
			}
		}, 500);
	}

	@Override
	protected void onResume() {
		// Paired with onPageEnd in onPause under the same key, so each visible period is recorded
		// once.
		MobclickAgent.onPageStart(UmengId);
		MobclickAgent.onEvent(this, UmengId, "page_show");
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(UmengId);
		super.onPause();
	}
	
	//是否打开发送评论按钮
	public void isOpenSend() {
		if(StringUtil.isEmpty(et_content.getText().toString())){
			tv_title_right.setSelected(false);
		}else{
			tv_title_right.setSelected(true);
		}
	}
	
	/**
	 * Shows loading, builds the form from the shared basic body, and posts it; the user agent
	 * combines the app version name with the inherited deviceId.
	 */
	public void sendPl() {
		showLoading();
		List<BasicNameValuePair> bodydata = UrlHelper.getBasicBody();
		bodydata.add(new BasicNameValuePair("id", dish_id));
		// Sends the int step as text, e.g. 3 becomes "3".
		bodydata.add(new BasicNameValuePair("step", stepNo+""));
		bodydata.add(new BasicNameValuePair("help", "1"));
		String saytext = et_content.getText().toString();
		bodydata.add(new BasicNameValuePair("saytext", saytext));
		String userAgentstr = "model:android;Version:meishij"+StringUtil.getVersionName(this)+";udid:"+deviceId;
		HashMap<String, String> headers = new HashMap<String, String>();
		// When a user is logged in, adds an HTTP Basic Authorization header: the UTF-8 bytes of
		// "email:password", Base64-encoded.
		if(UserStatus.getUserStatus().user!=null){
			try {
				if(UserStatus.getUserStatus().user!=null){
					String email=UserStatus.getUserStatus().user.email;
					String password=UserStatus.getUserStatus().user.password;
					headers.put("Authorization", "Basic " + BASE64Encoder.encode((email+":"+password).getBytes("utf-8"))) ; 
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/pub_pl_new2.php", BaseResult.class, userAgentstr, headers, bodydata,
				new BaseResponseListener(CookStepQueryActivity.this, "") {
			@Override
			public void onBaseResponse(Object arg0) {
				// Success means a non-null result with code above 0. The toast prefers the
				// server's msg, then a fixed success text, then a fallback. Only success closes
				// the screen, so a failed post keeps the typed text for a retry.
				boolean succuess=false;
				closeLoading();
				BaseResult result=(BaseResult)arg0;
				if (result!=null && result.code > 0) {
					succuess=true;
				}
				if(result!=null && !TextUtils.isEmpty(result.msg)){
					Toast.makeText(CookStepQueryActivity.this,result.msg, Toast.LENGTH_SHORT).show();
				}else if(result!=null && result.code > 0){
					Toast.makeText(CookStepQueryActivity.this,"回复成功", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(CookStepQueryActivity.this,"吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				}
				if(succuess)
					CookStepQueryActivity.this.finish();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
				// On a request error, loading is closed and a retry toast shown; the screen stays
				// open.
				closeLoading();
				Toast.makeText(CookStepQueryActivity.this,"提交失败，请重试", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Same flow as sendPl, but the body carries rid and comment and goes to the report-comment
	 * endpoint.
	 */
	public void sendReportPl() {
		showLoading();
		List<BasicNameValuePair> bodydata = UrlHelper.getBasicBody();
		bodydata.add(new BasicNameValuePair("rid", report_id));
		String content = et_content.getText().toString();
		bodydata.add(new BasicNameValuePair("comment", content));
		String userAgentstr = "model:android;Version:meishij"+StringUtil.getVersionName(this)+";udid:"+deviceId;
		HashMap<String, String> headers = new HashMap<String, String>();
		if(UserStatus.getUserStatus().user!=null){
			try {
				if(UserStatus.getUserStatus().user!=null){
					String email=UserStatus.getUserStatus().user.email;
					String password=UserStatus.getUserStatus().user.password;
					headers.put("Authorization", "Basic " + BASE64Encoder.encode((email+":"+password).getBytes("utf-8"))) ; 
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/pub_report_pl.php", BaseResult.class, userAgentstr, headers, bodydata,
				new BaseResponseListener(CookStepQueryActivity.this, "") {
			@Override
			public void onBaseResponse(Object arg0) {
				boolean succuess=false;
				closeLoading();
				BaseResult result=(BaseResult)arg0;
				// Same success rule as in sendPl: a non-null result whose code is above 0.
				if (result!=null && result.code > 0) {
					succuess=true;
				}
				if(result!=null && !TextUtils.isEmpty(result.msg)){
					Toast.makeText(CookStepQueryActivity.this,result.msg, Toast.LENGTH_SHORT).show();
				}else if(result!=null && result.code > 0){
					Toast.makeText(CookStepQueryActivity.this,"评论成功", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(CookStepQueryActivity.this,"吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				}
				if(succuess)
					CookStepQueryActivity.this.finish();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
				// Closes loading before the toast so the user can edit and resubmit.
				closeLoading();
				Toast.makeText(CookStepQueryActivity.this,"提交失败，请重试", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
