/*
 * Edits a recipe through a form built in code and turns it into a RecipeUploadEditor that can be
 * saved as a draft, previewed or queued for upload. onCreate starts from the editor passed in, or
 * a new one, records the task id when a TalentTask came along, then adds the fields and fills them
 * with bind. collect reads every field back into that same editor, parsing the ingredient and step
 * text line by line; draft, preview and publish all call it first. When the title field loses
 * focus, the presenter is asked for suggested ingredients, which fill only empty ingredient
 * fields. A picked cover image is copied to the cache before it is stored in the editor.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.ImageUpload;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.RecipeMaterial;
import com.caltarel.meishi.presentation.model.recipe.RecipeMaterialPrepare;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeMaterialPreparePresenter;
import com.caltarel.meishi.presentation.view.recipe.IRecipeMaterialPrepareView;
import com.caltarel.meishi.service.UploadTaskHelper;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The recipe editor: title, cover, main and assist ingredients (one "name usage" a line;
 * suggested from the title by RecipeMaterialPreparePresenter), steps (one a line), tips. Publishing
 * queues the recipe for UploadTaskService (UploadTaskHelper.addTask); it can also be kept as a
 * draft or previewed. Extras: "editor" (a RecipeUploadEditor to go on with), "_data" (the
 * TalentTask the recipe answers).
 */
public class RecipeCreateActivity extends ParentActivity implements IRecipeMaterialPrepareView {

    /**
     * Request code that onActivityResult matches to tell a cover pick apart from other results.
     */
    static final int REQUEST_PICK_COVER = 1;

    @Inject
    RecipeMaterialPreparePresenter mMaterialPreparePresenter;

    /**
     * The single editor that bind reads and collect writes; draft, preview and publish all pass
     * this same object on.
     */
    private RecipeUploadEditor mEditor;
    private EditText mTitle;
    private TextView mCover;
    private EditText mStory;
    private EditText mMainMaterials;
    private EditText mAssistMaterials;
    private EditText mSteps;
    private EditText mTips;
    /**
     * The last title sent for suggestions, so the same title is not requested twice in a row.
     */
    private String mPreparedTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_form);
        mEditor = getIntent().getParcelableExtra("editor");
        if (mEditor == null) {
            mEditor = RecipeUploadEditor.newInstance();
        }
        // A TalentTask extra links the recipe to that task through its id; without it, the editor
        // keeps whatever task id it already had.
        TalentTask task = (TalentTask) getIntent().getParcelableExtra("_data");
        if (task != null) {
            mEditor.setTaskId(task.getId());
        }

        ((TextView) findViewById(R.id.recipe_form_title)).setText("发布菜谱");
        findViewById(R.id.recipe_form_back).setOnClickListener(v -> finish());
        LinearLayout form = (LinearLayout) findViewById(R.id.recipe_form_container);
        mTitle = addField(form, "菜谱名称", false);
        mCover = addLabel(form, "点击添加封面");
        mCover.setOnClickListener(v -> pickImage(this, REQUEST_PICK_COVER));
        mStory = addField(form, "菜谱故事", true);
        mMainMaterials = addField(form, "主料（每行：名称 用量）", true);
        mAssistMaterials = addField(form, "辅料（每行：名称 用量）", true);
        mSteps = addField(form, "步骤（每行一步）", true);
        mTips = addField(form, "小窍门", true);
        // Suggestions are requested when the title loses focus, not on each keystroke.
        mTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                prepareMaterials();
            }
        });

        TextView draft = (TextView) findViewById(R.id.recipe_form_left);
        draft.setText("存草稿");
        draft.setOnClickListener(v -> saveDraft());
        TextView preview = (TextView) findViewById(R.id.recipe_form_middle);
        preview.setText("预览");
        // Preview receives the editor as collect leaves it, so it shows unsaved edits.
        preview.setOnClickListener(v -> startActivity(new Intent(this, RecipeCreatePreviewActivity.class)
                .putExtra("editor", collect())));
        TextView publish = (TextView) findViewById(R.id.recipe_form_right);
        publish.setText("发布");
        publish.setOnClickListener(v -> publish());
        // Runs after all fields exist, since bind writes into each of them.
        bind(mEditor);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mMaterialPreparePresenter.setView(this);
    }

    /**
     * Builds a full-width field and adds it to the form in call order, so the order of addField
     * calls is the order on screen. Multi-line fields accept line breaks and start two lines tall;
     * the others stay on one line.
     */
    static EditText addField(LinearLayout form, String hint, boolean multiLine) {
        EditText field = new EditText(form.getContext());
        field.setHint(hint);
        if (multiLine) {
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            field.setMinLines(2);
        } else {
            field.setSingleLine(true);
        }
        form.addView(field, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return field;
    }

    static TextView addLabel(LinearLayout form, String text) {
        TextView label = new TextView(form.getContext());
        label.setText(text);
        label.setPadding(0, 16, 0, 16);
        form.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return label;
    }

    /**
     * Asks any app that supplies images for one; if none can be started, the exception is caught
     * and a message is shown instead.
     */
    static void pickImage(ParentActivity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            activity.showMessage("无法打开相册");
        }
    }

    /**
     * Copies a picked image into the cache so the upload service can read it later; null when it
     * cannot be read.
     */
    static File copyImage(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI already names a readable path, so it is returned without copying.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        // Other URIs are copied into the app cache under a name built from "upload_", the current
        // millisecond time and ".jpg".
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null when the provider gives no stream; that case is
            // reported as unreadable.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the n bytes just read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data is handled; a cancelled pick leaves the current
        // cover as it was.
        if (requestCode == REQUEST_PICK_COVER && resultCode == RESULT_OK && data != null) {
            File file = copyImage(this, data.getData());
            if (file == null) {
                showMessage("图片读取失败");
                return;
            }
            ImageUpload cover = new ImageUpload();
            cover.setPath(file.getAbsolutePath());
            // Stores the cache file's path, not the content URI, so the upload can read the file
            // later.
            mEditor.setCoverImage(cover);
            mCover.setText("封面：" + file.getName());
        }
    }

    /**
     * Fills the form from an editor. Ingredients become one "name usage" line each and step
     * contents one line each, with empty entries skipped. The cover label changes only when the
     * editor already holds a non-empty cover.
     */
    private void bind(RecipeUploadEditor editor) {
        mTitle.setText(editor.getTitle());
        mStory.setText(editor.getStore());
        mTips.setText(editor.getTips());
        mMainMaterials.setText(materialsText(editor.getMaterialMainList()));
        mAssistMaterials.setText(materialsText(editor.getMaterialAssistList()));
        StringBuilder steps = new StringBuilder();
        if (editor.getStepList() != null) {
            for (RecipeUploadEditor.Step step : editor.getStepList()) {
                if (!TextUtils.isEmpty(step.getContent())) {
                    steps.append(step.getContent()).append('\n');
                }
            }
        }
        mSteps.setText(steps.toString().trim());
        if (editor.getCoverImage() != null && !editor.getCoverImage().isEmpty()) {
            mCover.setText("已添加封面");
        }
    }

    /**
     * Writes each named ingredient as its name, then a space and the usage when there is one, one
     * per line, and trims the last newline; for example, salt with usage 5g and pepper with no
     * usage give "salt 5g\npepper".
     */
    static String materialsText(List<RecipeUploadEditor.Material> materials) {
        StringBuilder text = new StringBuilder();
        if (materials != null) {
            for (RecipeUploadEditor.Material material : materials) {
                if (!TextUtils.isEmpty(material.getName())) {
                    text.append(material.getName());
                    if (!TextUtils.isEmpty(material.getUsage())) {
                        text.append(' ').append(material.getUsage());
                    }
                    text.append('\n');
                }
            }
        }
        return text.toString().trim();
    }

    /**
     * Reverses materialsText: each non-blank line splits at its last space into name and usage.
     * For "green onion 2" the last space is before 2, so the name is "green onion" and the usage
     * is "2". A line with no space becomes a name with an empty usage.
     */
    private static List<RecipeUploadEditor.Material> parseMaterials(String text) {
        List<RecipeUploadEditor.Material> list = new ArrayList<>();
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            RecipeUploadEditor.Material material = RecipeUploadEditor.Material.newInstance();
            // The line is already trimmed, so the index is either -1 or positive, and a positive
            // index leaves a name of at least one character.
            int space = line.lastIndexOf(' ');
            if (space > 0) {
                material.setName(line.substring(0, space).trim());
                material.setUsage(line.substring(space + 1).trim());
            } else {
                material.setName(line);
                material.setUsage("");
            }
            list.add(material);
        }
        return list;
    }

    /**
     * The editor with what the form holds now.
     */
    private RecipeUploadEditor collect() {
        mEditor.setTitle(mTitle.getText().toString().trim());
        mEditor.setStore(mStory.getText().toString().trim());
        mEditor.setTips(mTips.getText().toString().trim());
        mEditor.setMaterialMainList(parseMaterials(mMainMaterials.getText().toString()));
        mEditor.setMaterialAssistList(parseMaterials(mAssistMaterials.getText().toString()));
        List<RecipeUploadEditor.Step> oldSteps = mEditor.getStepList();
        List<RecipeUploadEditor.Step> steps = new ArrayList<>();
        int index = 0;
        for (String line : mSteps.getText().toString().split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // Reuses the existing Step at the same position, so whatever else it holds besides the
            // content is kept. Lines beyond the old list get new steps, and old steps past the
            // last line are dropped.
            RecipeUploadEditor.Step step = oldSteps != null && index < oldSteps.size()
                    ? oldSteps.get(index) : RecipeUploadEditor.Step.newInstance();
            step.setContent(line);
            steps.add(step);
            index++;
        }
        mEditor.setStepList(steps);
        if (mEditor.getFinishedList() == null) {
            // the form has no finished photos; the upload walks the list
            mEditor.setFinishedList(new ArrayList<>());
        }
        return mEditor;
    }

    private void prepareMaterials() {
        String title = mTitle.getText().toString().trim();
        // The presenter is injected only in onCreated, so a focus change before then is ignored;
        // an empty title, or one already sent, also makes no request.
        if (TextUtils.isEmpty(title) || title.equals(mPreparedTitle) || mMaterialPreparePresenter == null) {
            return;
        }
        mPreparedTitle = title;
        // The suggestion request runs without a loading indicator.
        mMaterialPreparePresenter.setCanShowLoading(false);
        mMaterialPreparePresenter.initialize(title);
    }

    @Override
    public void onGetPrepare(RecipeMaterialPrepare prepare) {
        if (prepare == null) {
            return;
        }
        // Suggestions fill only a field that is still blank, so ingredients the user typed are
        // never overwritten.
        if (mMainMaterials.getText().toString().trim().isEmpty()) {
            mMainMaterials.setText(prepareText(prepare.getMainMaterialList()));
        }
        if (mAssistMaterials.getText().toString().trim().isEmpty()) {
            mAssistMaterials.setText(prepareText(prepare.getAssistMaterialList()));
        }
    }

    /**
     * Same layout as materialsText, but built from a suggested RecipeMaterial's title and amount;
     * for example, a title of rice with amount 200g becomes "rice 200g".
     */
    private static String prepareText(List<RecipeMaterial> materials) {
        StringBuilder text = new StringBuilder();
        if (materials != null) {
            for (RecipeMaterial material : materials) {
                if (!TextUtils.isEmpty(material.getTitle())) {
                    text.append(material.getTitle());
                    if (!TextUtils.isEmpty(material.getAmount())) {
                        text.append(' ').append(material.getAmount());
                    }
                    text.append('\n');
                }
            }
        }
        return text.toString().trim();
    }

    private void saveDraft() {
        collect();
        // Checked after collect, so a draft is refused only when the editor built from the form
        // reports itself empty.
        if (mEditor.isEmpty()) {
            showMessage("内容为空");
            return;
        }
        UploadTaskHelper.saveTask(this, mEditor);
        showMessage("已存入草稿箱");
        finish();
    }

    /**
     * The checks run in order: title, then isApplicable, then login. A missing title is reported
     * before the other requirements, and login is asked for only once the recipe is complete.
     */
    private void publish() {
        collect();
        if (TextUtils.isEmpty(mEditor.getTitle())) {
            showMessage("请填写菜谱名称");
            return;
        }
        if (!mEditor.isApplicable()) {
            showMessage("请添加封面、主料和步骤");
            return;
        }
        if (!checkLogin()) {
            return;
        }
        UploadTaskHelper.addTask(this, mEditor);
        showMessage("菜谱正在后台上传");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null when the activity ends before onCreated has run the injection.
        if (mMaterialPreparePresenter != null) {
            mMaterialPreparePresenter.destroy();
        }
        super.onDestroy();
    }
}
