/*
 * Forwards an incoming link to CookDetailActivity, passing the path's first segment as the dish id
 * and any second segment, then closes itself.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UriActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri uri = getIntent().getData();
		String path = uri.getPath();
		// The leading slash yields an empty first element, so "/12/ab" splits to ["", "12", "ab"].
		String[] split = path.split("/");
		Intent intent = new Intent(this, CookDetailActivity.class);
		intent.putExtra("dish_id", split[1]);
		if (split.length > 2){
			intent.putExtra("umevent", split[2]);
		}
		intent.putExtra("pre_title", "返回");
		intent.putExtra("isFlag", true);
		startActivity(intent);
		finish();
	}
}
