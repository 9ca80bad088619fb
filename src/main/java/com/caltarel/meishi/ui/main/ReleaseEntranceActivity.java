package com.caltarel.meishi.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;

/**
 * 发布入口
 * <p>
 * The publish menu that slides up from the home tab's drop button (MainHelper.jumpReleaseEntrance):
 * the home feed's top message ("name" extra) over four entries, recipe, article, works and topic.
 * Each entry asks for a login first, opens its editor and closes the menu; the close button and
 * back slide the menu down again.
 */
public class ReleaseEntranceActivity extends ParentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_entrance);

        TextView name = (TextView) findViewById(R.id.release_entrance_name);
        String topMsg = getIntent().getStringExtra("name");
        name.setText(topMsg);
        // INVISIBLE rather than GONE keeps the message's space, so the entries stay in place when
        // there is no message.
        name.setVisibility(TextUtils.isEmpty(topMsg) ? View.INVISIBLE : View.VISIBLE);

        findViewById(R.id.release_entrance_recipe).setOnClickListener(this);
        findViewById(R.id.release_entrance_article).setOnClickListener(this);
        findViewById(R.id.release_entrance_works).setOnClickListener(this);
        findViewById(R.id.release_entrance_topic).setOnClickListener(this);
        findViewById(R.id.release_entrance_close).setOnClickListener(this);
        // A tap on the root outside the entries closes the menu, like the close button.
        findViewById(R.id.release_entrance_root).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closing needs no login; only the four entries are checked below.
        if (id == R.id.release_entrance_close || id == R.id.release_entrance_root) {
            finish();
            return;
        }
        // Without a login the login screen opens instead, and the menu stays.
        if (!checkLogin()) {
            return;
        }
        if (id == R.id.release_entrance_recipe) {
            onEvent("FaBu_CaiPu");
            RecipeHelper.jumpRecipeCreate(getContext());
        } else if (id == R.id.release_entrance_article) {
            onEvent("FaBu_WenZhang");
            // The cast selects the jumpArticleCreate overload that takes a TalentTask.
            RecipeHelper.jumpArticleCreate(getContext(), (TalentTask) null);
        } else if (id == R.id.release_entrance_works) {
            onEvent("FaBu_ZuoPin");
            RecipeHelper.jumpWorksCreate(getContext());
        } else if (id == R.id.release_entrance_topic) {
            onEvent("FaBu_HuaTi");
            RecipeHelper.jumpTopicCreate(getContext());
        }
        // Reached after any logged-in tap, so the menu closes once the editor has been started.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The menu leaves the way it came, downwards.
        overridePendingTransition(0, R.anim.anim_slide_out_bottom);
    }
}
