/*
 * Shows the ingredient-combination screen: it sets the title, wires the back button and puts
 * CombineRecipeFragment into its container on a first launch.
 */
package com.caltarel.meishi.ui.recipe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

/**
 * Describe: 组合菜谱 (what can I cook), hosting CombineRecipeFragment where the ingredients are
 * picked.
 */
public class RecipeCombineActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_combine);

        ((TextView) findViewById(R.id.recipe_title_text)).setText("食材搭配");
        findViewById(R.id.recipe_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hideInput, from ParentActivity, runs before finish so the soft keyboard is
                // dismissed while this window still exists.
                hideInput();
                finish();
            }
        });

        // Added only when there is no saved state, because on recreation the fragment manager
        // brings back the existing fragment and another add would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.recipe_combine_container, CombineRecipeFragment.newInstance())
                    .commit();
        }
    }
}
