/*
 * This screen shows one ingredient's detail page, built in code from a single server answer.
 * onCreate reads the id and title from the intent and starts the request. The answer is kept in
 * result, and showData fills the fixed views, then rebuilds the content column section by section.
 * Related recipe rows open the recipe detail, passing the current title along. An empty id closes
 * the screen without any request.
 */
package com.caltarel.meishi.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.mode.MaterialMsgInfo;
import com.caltarel.meishi.mode.NutritionElementInfo;
import com.caltarel.meishi.netresponse.MaterialDetailResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 食材百科: one ingredient (extras id, title, pre_title; keywords and filter_type as the
 * callers send them) from /v6/shicai_detail.php (MaterialDetailResult): picture, heat, effects,
 * the sayings, how to choose, keep, eat and the health notes, the nutrition values and the
 * related recipes (a tap opens the recipe).
 */
public class MaterialDetailActivity extends BaseActivity {

	/**
	 * This is the analytics event id for taps on related recipes.
	 */
	private String eventId = "MaterialDetailPage";
	private String id;
	private String title;
	/**
	 * The field is set only by a successful answer. showData and addRecipes both read it, so they
	 * run only after it is set.
	 */
	private MaterialDetailResult result;
	private TextView tv_title_middle;
	private LinearLayout ll_material_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_material_detail);
		id = getIntent().getStringExtra("id");
		title = getIntent().getStringExtra("title");
		((TextView) findViewById(R.id.tv_pre_title)).setText(StringUtil.getPreTitle(getIntent()));
		tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		tv_title_middle.setText(title == null ? "" : title);
		findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ll_material_content = (LinearLayout) findViewById(R.id.ll_material_content);
		// The title and back button are already set up at this point, but with no id the screen
		// finishes without sending a request.
		if (TextUtils.isEmpty(id)) {
			finish();
			return;
		}
		showLoading();
		loadData();
	}

	private void loadData() {
		// This request map carries only id and format, with no source field.
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("id", id);
		data.put("format", "json");
		UILApplication.volleyHttpClient.post(Consts.URL_MATERIALDETAIL5, MaterialDetailResult.class, data,
				new BaseResponseListener(this, "") {
					@Override
					public void onBaseResponse(Object response) {
						// The dialog is closed before the is_active check, so it is dismissed even
						// when the screen has already finished.
						closeLoading();
						if (!is_active) {
							return;
						}
						// instanceof also rejects a null answer, which then gets the same toast as
						// a wrong type.
						if (response instanceof MaterialDetailResult) {
							result = (MaterialDetailResult) response;
							showData();
						} else {
							Toast.makeText(MaterialDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						closeLoading();
						if (is_active) {
							Toast.makeText(MaterialDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	private void showData() {
		// A non-empty server title replaces the intent title. The recipe rows later pass this
		// title on when a recipe is opened.
		if (!TextUtils.isEmpty(result.title)) {
			title = result.title;
			tv_title_middle.setText(title);
		}
		ImageView iv = (ImageView) findViewById(R.id.iv_material_img);
		// The large image is preferred, and img_small is used when it is empty. When both are
		// empty, the image view is hidden.
		String img = !TextUtils.isEmpty(result.img) ? result.img : result.img_small;
		if (!TextUtils.isEmpty(img)) {
			imageLoader.displayImage(img, iv);
		} else {
			iv.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.tv_material_title)).setText(title == null ? "" : title);

		TextView tv_heat = (TextView) findViewById(R.id.tv_material_heat);
		// The heat line is shown when either value is present. For example, heat "42" with
		// heat_word "较低热量" gives "热量：42大卡/100克 较低热量" in #a0e65c, because that word matches neither
		// named band.
		if (!TextUtils.isEmpty(result.heat) || !TextUtils.isEmpty(result.heat_word)) {
			StringBuilder heat = new StringBuilder("热量：");
			if (!TextUtils.isEmpty(result.heat)) {
				heat.append(result.heat).append("大卡/100克 ");
			}
			if (!TextUtils.isEmpty(result.heat_word)) {
				heat.append(result.heat_word);
			}
			tv_heat.setText(heat.toString());
			tv_heat.setTextColor(Color.parseColor("#" + heatColor(result.heat_word)));
		} else {
			tv_heat.setVisibility(View.GONE);
		}
		TextView tv_gongxiao = (TextView) findViewById(R.id.tv_material_gongxiao);
		if (result.gongxiao != null && result.gongxiao.size() > 0) {
			// The effects are joined with "、", so ["补钙","养胃"] is shown as "功效：补钙、养胃".
			tv_gongxiao.setText("功效：" + TextUtils.join("、", result.gongxiao));
		} else {
			tv_gongxiao.setVisibility(View.GONE);
		}

		// Clearing the column first keeps sections from being doubled if showData runs again. The
		// sections are then appended in this fixed order, ending with nutrition and recipes.
		ll_material_content.removeAllViews();
		addMsgSection("相关说法", result.flag);
		addMsgSection("如何选购", result.choose);
		addMsgSection("保存方法", result.store);
		addMsgSection("如何食用", result.eat);
		addMsgSection("健康提示", result.health);
		addNutrition(result.yyxx);
		addRecipes(result.rel_news);
	}

	/** The colour of the heat wording, as the nutrition chart of the older parser picks it. */
	private static String heatColor(String heatWord) {
		// Only the two exact words pick red or amber. Any other word, including null, gives green.
		if ("较高热量".equals(heatWord)) {
			return "ff5151";
		} else if ("中等热量".equals(heatWord)) {
			return "ffc000";
		}
		return "a0e65c";
	}

	/**
	 * Each call appends a full-width text row to the content column, with its top margin converted
	 * from dp. The row is returned so a caller can attach a click listener.
	 */
	private TextView addText(String text, float sp, String color, int topDp) {
		TextView tv = new TextView(this);
		tv.setText(text);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
		tv.setTextColor(Color.parseColor(color));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = UIUtil.dip2px(this, topDp);
		ll_material_content.addView(tv, lp);
		return tv;
	}

	/**
	 * An empty or null list adds nothing, not even the heading. Null entries are skipped, and each
	 * entry adds only the title, description and image it actually has.
	 */
	private void addMsgSection(String name, List<MaterialMsgInfo> infos) {
		if (infos == null || infos.size() == 0) {
			return;
		}
		addText(name, 17, "#333333", 20);
		for (MaterialMsgInfo info : infos) {
			if (info == null) {
				continue;
			}
			if (!TextUtils.isEmpty(info.title)) {
				addText(info.title, 15, "#333333", 8);
			}
			if (!TextUtils.isEmpty(info.desc)) {
				addText(info.desc, 14, "#666666", 4);
			}
			if (!TextUtils.isEmpty(info.img)) {
				ImageView iv = new ImageView(this);
				iv.setAdjustViewBounds(true);
				iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.topMargin = UIUtil.dip2px(this, 6);
				ll_material_content.addView(iv, lp);
				imageLoader.displayImage(info.img, iv);
			}
		}
	}

	private void addNutrition(List<NutritionElementInfo> yyxx) {
		if (yyxx == null || yyxx.size() == 0) {
			return;
		}
		addText("营养信息", 17, "#333333", 20);
		for (NutritionElementInfo info : yyxx) {
			if (info == null) {
				continue;
			}
			StringBuilder sb = new StringBuilder();
			// A null title or value becomes empty text. For example, "蛋白质", "1.2克" and day need
			// "65克" give "蛋白质：1.2克（每日需要 65克）".
			sb.append(info.title == null ? "" : info.title).append("：").append(info.val == null ? "" : info.val);
			if (!TextUtils.isEmpty(info.day_need)) {
				sb.append("（每日需要 ").append(info.day_need).append("）");
			}
			addText(sb.toString(), 14, "#666666", 4);
		}
	}

	private void addRecipes(List<DishInfo> recipes) {
		if (recipes == null || recipes.size() == 0) {
			return;
		}
		// The total is wrapped in full-width brackets only when it is present, so "86" gives
		// "相关食谱（86）".
		String total = TextUtils.isEmpty(result.rel_news_total) ? "" : "（" + result.rel_news_total + "）";
		addText("相关食谱" + total, 17, "#333333", 20);
		for (int i = 0; i < recipes.size(); i++) {
			final DishInfo dish = recipes.get(i);
			if (dish == null) {
				continue;
			}
			// The index is the position in the list, with null entries counted, so the event names
			// match list positions.
			final int index = i;
			TextView tv = addText(dish.title == null ? "" : dish.title, 15, "#333333", 10);
			tv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					MobclickAgent.onEvent(MaterialDetailActivity.this, eventId, "recipe_click_" + index);
					// The recipe opens with the dish id and the current page title; the two other
					// arguments are fixed as 0 and null.
					JumpHelper.jumpCookDetail(MaterialDetailActivity.this, dish.id, 0, null, title);
				}
			});
		}
	}
}
