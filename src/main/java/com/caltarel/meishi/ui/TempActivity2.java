/*
 * Acts as a pass-through screen: it reads a serialized ClickInfo "jump" and a "pre_title" string
 * from its Intent, remaps four old page class names, then starts the named class by reflection.
 * pre_title and each String, Integer or Boolean entry of jump.property are copied into the new
 * Intent as extras. Any exception shows a toast, and the finally block closes this activity.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.tools.Logger;

import java.util.Set;

/*
 * 根据传入的跳转信息打开对应页面，并把附带参数放入 Intent
 */
public class TempActivity2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If the extra is absent, jump is null; the first class_name check inside the try then
		// throws and ends in the toast.
		ClickInfo jump = (ClickInfo) getIntent()
				.getSerializableExtra("jump");
		String pre_title = getIntent().getStringExtra("pre_title");

		try {

			// 旧页面类名映射到新页面
			if (jump.class_name.equals("com.caltarel.meishi.ui.GoodsDetailActivity")) {
				jump.class_name = "com.caltarel.meishi.ui.store.StoreGoodsDetailActivity";
			}

			if (jump.class_name.equals("com.caltarel.meishi.ui.OrderDetailActivity")) {
				jump.class_name = "com.caltarel.meishi.ui.store.StoreOrderDetailActivity";
			}

			if (jump.class_name.equals("com.caltarel.meishi.ui.MyOrdersActivity")) {
				jump.class_name = "com.caltarel.meishi.ui.store.StoreOrdersListActivity";
			}

			if (jump.class_name
					.equals("com.caltarel.meishi.ui.CookDetailActivity")) {
				jump.class_name = "com.caltarel.meishi.ui.recipe.RecipeDetailActivity";
			}

			// A name with no matching class makes Class.forName throw, which is caught below.
			@SuppressWarnings("rawtypes")
			Class mClass = Class.forName(jump.class_name);
			Intent intent = new Intent(TempActivity2.this, mClass);

			intent.putExtra("pre_title", pre_title);
			if (jump.property != null) {
				Set<String> set = jump.property.keySet();
				for (String key : set) {
					// Null values and other types fail every instanceof test, so that key is only
					// logged and never added.
					if (jump.property.get(key) instanceof String)
						intent.putExtra(key, (String) jump.property.get(key));
					else if (jump.property.get(key) instanceof Integer)
						intent.putExtra(key, (Integer) jump.property.get(key));
					else if (jump.property.get(key) instanceof Boolean)
						intent.putExtra(key, (Boolean) jump.property.get(key));
					else 
						Logger.e("TempActivity2","服务器返回数据类型出错");
					
					
				}
			}
			startActivity(intent);
			this.overridePendingTransition(R.anim.anim_slide_in_right000,
					R.anim.anim_no_slide000);

		} catch (Exception e) {
			// 跳转错误提示

			Toast.makeText(this, "没有这个页面", Toast.LENGTH_SHORT).show();
		} finally {
			// Runs on success and failure alike, so this screen never stays behind the opened
			// page.
			finish();
		}
	}
}
