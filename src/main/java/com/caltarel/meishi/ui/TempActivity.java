package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.caltarel.meishi.listener.JumpHelper;

/**
 * Entry point that opens a dish by id (banner and ad clicks of type 5, dish links inside an
 * article) and shows nothing itself. Extras: dish_id, is_recipe ("0" an article, otherwise a
 * recipe) and pre_title.
 */
public class TempActivity extends BaseActivity {

	private String dish_id;
	private String is_recipe;
	private String pre_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dish_id = getIntent().getStringExtra("dish_id");
		pre_title = getIntent().getStringExtra("pre_title");
		// is_recipe is read as any type and turned into text, so both an int 0 and the string "0"
		// mean an article.
		Object recipe = getIntent().getExtras() == null ? null : getIntent().getExtras().get("is_recipe");
		is_recipe = recipe == null ? null : String.valueOf(recipe);

		if (!TextUtils.isEmpty(dish_id)) {
			if ("0".equals(is_recipe)) {
				JumpHelper.jumpArticleDetail(this, dish_id, null, pre_title);
			} else {
				JumpHelper.jumpCookDetail(this, dish_id, 0, null, pre_title);
			}
		}
		// This finishes in every case, also without a dish_id, so this screen never stays on the
		// back stack.
		finish();
	}
}
