/*
 * Shows nutrition details passed in as a JSON string in the "yyxx" extra. Gson parses that string
 * into a NutritionInfo. A header shows the calorie count, a calorie-level badge and a row of
 * benefit tags, and a list adapter shows the content entries. The screen closes at once when the
 * extra is empty. Screen metrics are read first, because the header image size and the tag row
 * width are both based on the display width.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.NutritionDetailAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.NutritionInfo;
import com.caltarel.meishi.tools.UIUtil;

public class NutritionDetailActivity extends Activity {
	NutritionDetailActivity mContext;
	/**
	 * Values read from the default display in onCreate. The width is used for the square header
	 * image and for the tag row width.
	 */
	public int displayWidth,displayHeight,density;
	View header_nutritiondetail ,footer_nutritiondetail ,rl_title;
	ListView lv_nutritiondetail;

	RelativeLayout ll_title;
	int alpha_title ;
	int down_alpha;
	int first_y;
	boolean is_first_y_init;
	int up_alpha ;

	@Override
	public void onBackPressed() {
		// Leaves with fade animations. The close button also goes through here, so both exits look
		// the same.
		finish();
		overridePendingTransition(R.anim.my_alpha_in, R.anim.my_alpha_out);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nutritiondetail);

		mContext = this;

		String title = getIntent().getStringExtra("title");
		getIntent().getStringExtra("url_head_pic");
		getIntent().getIntExtra("url_head_pic_width",1);
		getIntent().getIntExtra("url_head_pic_height", 0);

		String yyxx = getIntent().getStringExtra("yyxx");

		// With no JSON there is nothing to show, and the return skips all view setup.
		if(TextUtils.isEmpty(yyxx)){
			finish();
			return;
		}

		WindowManager mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		displayWidth = dm.widthPixels;
		displayHeight = dm.heightPixels;
		density = dm.densityDpi;

		rl_title = findViewById(R.id.rl_title);

		Gson gson = new Gson();
		// Fields that are missing from the JSON stay at their defaults. The code below reads
		// CLevel, CNum, gongxiao and CContent.
		NutritionInfo nInfo = gson.fromJson(yyxx,NutritionInfo.class);

		lv_nutritiondetail = (ListView) findViewById(R.id.lv_nutritiondetail);
		header_nutritiondetail = View.inflate(this, R.layout.header_activity_nutritiondetail, null);
		footer_nutritiondetail = View.inflate(this, R.layout.footer_activity_nutritiondetail, null);
		lv_nutritiondetail.addHeaderView(header_nutritiondetail);
		lv_nutritiondetail.addFooterView(footer_nutritiondetail);

		tv_title = (TextView) header_nutritiondetail.findViewById(R.id.tv_title);
		tv_title_name = (TextView) findViewById(R.id.tv_title_name);

		findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				MobclickAgent.onEvent(mContext,"msj4_yyxx","top_left_back");
				onBackPressed();
			}
		});

		ll_title = (RelativeLayout) findViewById(R.id.title);
		ImageView iv_head_pic = (ImageView) header_nutritiondetail.findViewById(R.id.iv_head_pic);

		TextView tv_cnum = (TextView) header_nutritiondetail.findViewById(R.id.tv_cnum);
		// Sets the header picture's height to the display width, which makes it square at full
		// width.
		iv_head_pic.getLayoutParams().height = displayWidth;

		tv_title.setText(title);
		tv_title_name.setText(title);

		tv_cnum.setText(nInfo.CNum+"大卡");

		ImageView iv_c_level = (ImageView) header_nutritiondetail.findViewById(R.id.iv_c_level);
		TextView tv_c_level = (TextView) header_nutritiondetail.findViewById(R.id.tv_c_level);
		LinearLayout ll_c_gongxiao = (LinearLayout) header_nutritiondetail.findViewById(R.id.ll_c_gongxiao);
		LinearLayout ll_c_level = (LinearLayout) header_nutritiondetail.findViewById(R.id.ll_c_level);
		// Only these three exact level strings show the badge, each with its own icon. Any other
		// value, including null, hides the whole level row.
		if("较高热量".equals(nInfo.CLevel)){
			ll_c_level.setVisibility(View.VISIBLE);
			tv_c_level.setTextColor(Color.parseColor("#333333"));
			tv_cnum.setTextColor(Color.parseColor("#333333"));
			tv_c_level.setText(nInfo.CLevel);
			iv_c_level.setBackgroundResource(R.drawable.yyxx_icon_high);
		}else if("中等热量".equals(nInfo.CLevel)){
			ll_c_level.setVisibility(View.VISIBLE);
			tv_c_level.setText(nInfo.CLevel);
			tv_c_level.setTextColor(Color.parseColor("#333333"));
			tv_cnum.setTextColor(Color.parseColor("#333333"));
			iv_c_level.setBackgroundResource(R.drawable.yyxx_icon_mid);
		}else if("较低热量".equals(nInfo.CLevel)){
			ll_c_level.setVisibility(View.VISIBLE);
			tv_c_level.setText(nInfo.CLevel);
			tv_cnum.setTextColor(Color.parseColor("#333333"));
			tv_c_level.setTextColor(Color.parseColor("#333333"));
			iv_c_level.setBackgroundResource(R.drawable.yyxx_icon_low);
		}else{
			ll_c_level.setVisibility(View.GONE);
		}

		if(nInfo.gongxiao!=null && nInfo.gongxiao.size()>0){

			// The space available for tags is the display width minus 32dp. Each tag then takes
			// its text width plus 24dp out of lastWith.
			int row_w = displayWidth - UIUtil.dip2px(this,32);
			lastWith = row_w;

			for(String gongxiao : nInfo.gongxiao){
				// Only one row is ever created, because lastRow is set here and never reset, so
				// every tag goes into the same row.
				if(lastRow ==null){
					lastRow = (LinearLayout) View.inflate(this, R.layout.item_material_row, null);
					ll_c_gongxiao.addView(lastRow );
				}

				View tag_view = View.inflate(this, R.layout.item_material_tag, null);
				TextView tv = (TextView) tag_view.findViewById(R.id.tv);
				tv.setText(gongxiao);

				Measure(tv);
				int tag_w = tv.getMeasuredWidth() + UIUtil.dip2px(this,24);

				lastWith -= tag_w;

				// A tag is added only while the running width stays at or above zero. For example,
				// with a 984px row and tags 300, 400 and 350px wide, the remaining width goes 684,
				// then 284, then -66. The third tag is dropped, and every later tag is dropped
				// too, because lastWith only goes down.
				if(lastWith >= 0 ){
					lastRow.addView(tag_view);
					((LinearLayout.LayoutParams)tag_view.getLayoutParams()).rightMargin =UIUtil.dip2px(this, 4);
				}
			}
		}

		NutritionDetailAdapter adapter = new NutritionDetailAdapter(this,nInfo.CContent);
		lv_nutritiondetail.setAdapter(adapter);
	}

	private float init_size;
	private float last_size;
	private TextView tv_title;
	private TextView tv_title_name;
	/**
	 * Layout state for the tag loop in onCreate: the single tag row and the width still free in
	 * it.
	 */
	LinearLayout lastRow = null;
	int lastWith = 0;

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("msj4_yyxx");
		MobclickAgent.onEvent(this,"msj4_yyxx" , "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("msj4_yyxx");
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Measures with UNSPECIFIED in both directions, so the view reports the natural size of its
	 * text with no parent limit. The tag loop needs this width before the tag is added to any row.
	 */
	public void Measure(View v){
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		//调用measure()完成之后v的长和宽就有值了
		v.measure(w, h);

	}

}
