/*
 * Forwards a recipe request: when the launching intent carries a non-empty dish_id, it finishes
 * itself and starts the recipe detail screen by class name through OldVersionProxy. It passes the
 * id and a flag that is true only when from_home_like equals "1". An empty or missing dish_id does
 * neither.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.caltarel.meishi.zz.OldVersionProxy;

public class CookDetailActivity extends BaseActivity {
	public static String RECIPE_TYPE = "recipe_type";
	public static String RECIPE_TYPE_PUSH = "recipe_type_push";
	private String dish_id;
	String pre_title;
	String from_home_like;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		dish_id = this.getIntent().getStringExtra("dish_id");

		pre_title = this.getIntent().getStringExtra("pre_title");
		from_home_like = this.getIntent().getStringExtra("from_home_like");
		
		if(!TextUtils.isEmpty(dish_id)){
			this.finish();
			Bundle b = new Bundle();
			b.putString("id", dish_id);
			b.putBoolean("from_home_like", !TextUtils.isEmpty(from_home_like) && from_home_like.equals("1"));
			OldVersionProxy.getInstance().startActivity(this, "com.caltarel.meishi.ui.recipe.RecipeDetailActivity", b);
		}
	}
}
