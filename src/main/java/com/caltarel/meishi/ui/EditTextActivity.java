/*
 * Lets the caller edit one text value and hands it back as an activity result. onCreate fills the
 * box from the "remark" extra, applies the optional "hint" and "maxLength" extras, and wires the
 * title bar. The back button returns RESULT_CANCELED with no data. The right-hand "完成" button
 * returns RESULT_OK with the edited text under "remark" and logs a submit event. onResume and
 * onPause bracket page tracking under umengEvent, and finish hides the soft keyboard before
 * closing.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.tools.StringUtil;

public class EditTextActivity extends BaseActivity {

	EditText et_remark;
	String hint;
	/**
	 * -1 means no length limit; it is also the default when the caller sends no "maxLength" extra.
	 */
	int maxLength = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_edit_text);
		
		et_remark = (EditText) findViewById(R.id.et_remark);

		String remark = getIntent().getStringExtra("remark");
		if (remark != null) {
			et_remark.setText(remark);
		}

		hint = getIntent().getStringExtra("hint");
		maxLength = getIntent().getIntExtra("maxLength", -1);
		
		if (!TextUtils.isEmpty(hint)) {
			et_remark.setHint(hint);
		}
		// For example, maxLength 20 installs a LengthFilter, so typed or pasted text is cut off at
		// 20 characters. setFilters replaces any filters already on the field.
		if (maxLength != -1) {
			et_remark.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					maxLength) });
		}

		View ll_title_back = findViewById(R.id.ll_title_back);
		ll_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
		});

		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
		
		TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		String title = getIntent().getStringExtra("title");
		if (!TextUtils.isEmpty(title)) {
			tv_title_middle.setText(title);
		} else {
			// An empty or missing title clears the middle text instead of leaving whatever the
			// layout shows.
			tv_title_middle.setText("");
		}
		TextView tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		
		// 设置title右边的文字的颜色和内容
		tv_title_right.setTextColor(Color.parseColor("#FF5151"));
		tv_title_right.setText("完成");
		tv_title_right.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				Intent data = new Intent();
				data.putExtra("remark", et_remark.getText().toString());
				setResult(RESULT_OK, data);
				MobclickAgent.onEvent(EditTextActivity.this, umengEvent, "submit_data");
				finish();
			}
		});

		et_remark.requestFocus();
	}
	/**
	 * This is an instance initializer, so it is set when the activity is constructed, before
	 * onCreate, onResume or the submit click read it.
	 */
	String umengEvent = "ms_signature";

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(this, umengEvent, "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}
	
	@Override
	public void finish() {
		// et_remark is assigned in onCreate, so finish relies on onCreate having run to get the
		// window token.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0); // 隐藏键盘
		super.finish();
	}
}
