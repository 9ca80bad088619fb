/*
 * Opens the recipe search screen by setting its layout and adds no other behavior.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;

import com.caltarel.meishi.R;

public class RecipesSearchActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recipes_search);
	}
	

}
