/*
 * Displays a rules page from a fixed web address in a custom web view, under a title bar whose
 * back button logs an analytics event and finishes the activity. A loading indicator is shown
 * before the load starts and is closed by the web view client when the page finishes or fails. A
 * failure also shows a short network toast. Resume, pause and destroy are forwarded to the web
 * view, and resume and pause mark page start and end for analytics.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.view.CustomWebView;

public class IntegralRuleActivity extends BaseActivity {

	private CustomWebView wv_integral_rule;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral_rule);
		((TextView)findViewById(R.id.tv_title)).setText("活动规则");
		findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(IntegralRuleActivity.this,"IntegralRulePage", "top_left_back");
				finish();
			}
		});
		showLoading();
		wv_integral_rule = (CustomWebView)findViewById(R.id.wv_integral_rule);
		wv_integral_rule.loadUrl("http://api.cookbook.example/v5/try_rules.php");

		wv_integral_rule.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				closeLoading();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				closeLoading();
				Toast toast = Toast.makeText(IntegralRuleActivity.this, "网络不给力!", Toast.LENGTH_SHORT);
				// For any non-null toast the instanceof test holds, so the toast is shown through
				// VdsAgent.showToast.
				if (!(toast instanceof Toast)) {
					toast.show();
				} else {
					VdsAgent.showToast(toast);
				}
			}
		});

	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("IntegralRulePage");
		MobclickAgent.onEvent(this,"IntegralRulePage");
		super.onResume();
		if(wv_integral_rule!=null){
			// Forwards the resume to the web view through c_onResume; onPause does the same with
			// c_onPause.
			wv_integral_rule.c_onResume();
		}
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("IntegralRulePage");
		super.onPause();
		if(wv_integral_rule!=null){
			wv_integral_rule.c_onPause();
		}
	}

	@Override
	protected void onDestroy() {
		if(wv_integral_rule!=null){
			wv_integral_rule.destroy();
		}

		super.onDestroy();
	}
}
