/*
 * Once created, the screen asks the server for the effect a single time, with a loading view up
 * until the answer or the error comes back. The field result is set only by a successful answer,
 * and both showData and the row click listener read it. A click that comes before the answer lands
 * therefore does nothing. A failed or unexpected answer leaves the screen showing only the title
 * from the extras, plus a toast.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.ShiliaoAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ShiliaoTypesInfo;
import com.caltarel.meishi.netresponse.ShiliaoResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;

import java.util.HashMap;

/**
 * 食疗: one food-therapy effect (extras cid and title) with its picture, description and the
 * kinds of dishes and ingredients for it (/v6/shiliao.php, ShiliaoResult). Spacer rows
 * (item_type 0) separate the groups; a kind row opens the recipe search for the effect and kind.
 */
public class ShiliaoActivity extends BaseActivity {

	private String eventId = "ShiliaoPage";
	private String cid;
	private String title;
	private ListView lv_shiliao;
	private View header;
	private TextView tv_title_middle;
	private ShiliaoResult result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shiliao);
		cid = getIntent().getStringExtra("cid");
		title = getIntent().getStringExtra("title");
		((TextView) findViewById(R.id.tv_pre_title)).setText(StringUtil.getPreTitle(getIntent()));
		tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		// With no title extra, the middle title falls back to the fixed label until showData can
		// put in the server's title.
		tv_title_middle.setText(title == null ? "食疗" : title);
		findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		lv_shiliao = (ListView) findViewById(R.id.lv_shiliao);
		header = View.inflate(this, R.layout.header_shiliao, null);
		// The header is added unselectable. Because it still takes position 0, row positions from
		// the click listener are one ahead of the indices in result.list.
		lv_shiliao.addHeaderView(header, null, false);
		lv_shiliao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Example: with one header, a click at position 3 maps to result.list index 2. A
				// click on the header itself maps to -1, which the check below rejects.
				int index = position - lv_shiliao.getHeaderViewsCount();
				if (result == null || result.list == null || index < 0 || index >= result.list.size()) {
					return;
				}
				ShiliaoTypesInfo info = result.list.get(index);
				// Only rows with item_type 1 lead anywhere; spacer rows and any other type are
				// ignored.
				if (info.item_type != 1) {
					return;
				}
				MobclickAgent.onEvent(ShiliaoActivity.this, eventId, "type_click_" + index);
				// The server's title wins over the extra. Example: effect "X" and kind t "Y" give
				// the query "X Y". When both titles are missing, the query is just "Y".
				String effect = !TextUtils.isEmpty(result.title) ? result.title : title;
				RecipeHelper.jumpRecipeSearchResultActivity(ShiliaoActivity.this,
						effect == null ? info.t : effect + " " + info.t, cid, info.st);
			}
		});
		showLoading();
		loadData();
	}

	private void loadData() {
		HashMap<String, String> data = new HashMap<String, String>();
		// The cid is sent only when the extra was given, so the request can go out with no
		// parameters at all.
		if (cid != null) {
			data.put("cid", cid);
		}
		UILApplication.volleyHttpClient.post(Consts.URL_LANMU_GONGXIAO_SHILIAO, ShiliaoResult.class, data,
				new BaseResponseListener(this, "") {
					@Override
					public void onBaseResponse(Object response) {
						closeLoading();
						// closeLoading runs before this check, so the loading view is closed even
						// for a screen that is no longer active. Only the toast and showData are
						// skipped.
						if (!is_active) {
							return;
						}
						if (response instanceof ShiliaoResult) {
							result = (ShiliaoResult) response;
							showData();
						} else {
							Toast.makeText(ShiliaoActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						closeLoading();
						if (is_active) {
							Toast.makeText(ShiliaoActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	private void showData() {
		ImageView iv_header = (ImageView) header.findViewById(R.id.iv_shiliao_header);
		// With no header image URL, the image view is hidden, so no empty space is left for it.
		if (!TextUtils.isEmpty(result.header_img)) {
			imageLoader.displayImage(result.header_img, iv_header);
		} else {
			iv_header.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(result.title)) {
			tv_title_middle.setText(result.title);
		}
		((TextView) header.findViewById(R.id.tv_shiliao_title)).setText(
				result.title != null ? result.title : (title == null ? "" : title));
		((TextView) header.findViewById(R.id.tv_shiliao_description)).setText(
				result.description == null ? "" : result.description);
		// The adapter is set only when the answer has a list; without one, the list keeps whatever
		// it had.
		if (result.list != null) {
			lv_shiliao.setAdapter(new ShiliaoAdapter(this, result.list));
		}
	}
}
