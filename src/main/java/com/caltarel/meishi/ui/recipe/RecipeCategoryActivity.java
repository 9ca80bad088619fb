/*
 * Shows the recipe category screen: it sets the title to 分类, closes on the back button and puts
 * CategoryFragment into its container.
 */
package com.caltarel.meishi.ui.recipe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

/**
 * Describe: 菜谱分类页, hosting CategoryFragment.
 */
public class RecipeCategoryActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_category);

        ((TextView) findViewById(R.id.recipe_title_text)).setText("分类");
        findViewById(R.id.recipe_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already added, and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.recipe_category_container, CategoryFragment.newInstance())
                    .commit();
        }
    }
}
