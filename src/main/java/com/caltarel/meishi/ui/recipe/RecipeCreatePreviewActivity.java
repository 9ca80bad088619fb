/*
 * Shows a recipe draft, taken from the "editor" extra, as plain text rows built with
 * RecipeCreateActivity's static label helpers, then lets the user edit it again or publish it. The
 * left button hands the same editor back to the create form and closes the preview. The right
 * button first checks that the draft is complete and the user is logged in, then gives the editor
 * to UploadTaskHelper and closes without waiting for a result.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.service.UploadTaskHelper;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import java.util.List;

/**
 * Read-only preview of a recipe before it is published. Extra: "editor" (the
 * RecipeUploadEditor). "编辑" opens it in RecipeCreateActivity, "发布" queues the upload.
 */
public class RecipeCreatePreviewActivity extends ParentActivity {

    /**
     * The draft being previewed. When it is null, onCreate finishes before any click handler is
     * set, so the handlers that read it only run when it is non-null.
     */
    private RecipeUploadEditor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_form);
        mEditor = getIntent().getParcelableExtra("editor");
        ((TextView) findViewById(R.id.recipe_form_title)).setText("预览");
        findViewById(R.id.recipe_form_back).setOnClickListener(v -> finish());
        // With no editor there is nothing to show, and returning here keeps the code below, which
        // reads mEditor, from running.
        if (mEditor == null) {
            finish();
            return;
        }
        LinearLayout form = (LinearLayout) findViewById(R.id.recipe_form_container);
        RecipeCreateActivity.addLabel(form, mEditor.getTitle()).setTextSize(20);
        // The cover row prefers the uploaded URL and falls back to the local path when the URL is
        // empty, so a picked image that is not yet uploaded shows its path.
        if (mEditor.getCoverImage() != null && !mEditor.getCoverImage().isEmpty()) {
            RecipeCreateActivity.addLabel(form, "封面："
                    + (TextUtils.isEmpty(mEditor.getCoverImage().getUrl()) ? mEditor.getCoverImage().getPath() : mEditor.getCoverImage().getUrl()));
        }
        // A null title makes addSection add the store text with no heading.
        addSection(form, null, mEditor.getStore());
        addSection(form, "主料", RecipeCreateActivity.materialsText(mEditor.getMaterialMainList()));
        addSection(form, "辅料", RecipeCreateActivity.materialsText(mEditor.getMaterialAssistList()));
        StringBuilder steps = new StringBuilder();
        List<RecipeUploadEditor.Step> stepList = mEditor.getStepList();
        if (stepList != null) {
            for (int i = 0; i < stepList.size(); i++) {
                // Steps are numbered from 1 in list order, and a null content leaves only the
                // number. For example, steps "a" and "b" give "1. a\n2. b\n", and trim() then
                // drops the final newline.
                steps.append(i + 1).append(". ").append(stepList.get(i).getContent() == null ? "" : stepList.get(i).getContent()).append('\n');
            }
        }
        addSection(form, "步骤", steps.toString().trim());
        addSection(form, "小窍门", mEditor.getTips());

        TextView edit = (TextView) findViewById(R.id.recipe_form_left);
        edit.setText("编辑");
        edit.setOnClickListener(v -> {
            startActivity(new Intent(this, RecipeCreateActivity.class).putExtra("editor", mEditor));
            finish();
        });
        TextView publish = (TextView) findViewById(R.id.recipe_form_right);
        publish.setText("发布");
        publish.setOnClickListener(v -> publish());
    }

    /**
     * Empty or null content adds nothing at all, so a heading never appears without text below it.
     */
    private void addSection(LinearLayout form, String title, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (title != null) {
            RecipeCreateActivity.addLabel(form, title).setTextSize(17);
        }
        RecipeCreateActivity.addLabel(form, content);
    }

    private void publish() {
        // An incomplete draft is stopped here, before the login check, and the message names the
        // parts it needs.
        if (!mEditor.isApplicable()) {
            showMessage("请添加封面、主料和步骤");
            return;
        }
        if (!checkLogin()) {
            return;
        }
        // The upload is only queued here. The activity finishes right away, so no upload result
        // ever comes back to this screen.
        UploadTaskHelper.addTask(this, mEditor);
        showMessage("菜谱正在后台上传");
        finish();
    }
}
