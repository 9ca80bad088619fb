/*
 * Article editor built in code into the generic recipe form layout. onCreate loads the editor from
 * the intent, or creates one, and applies a task extra; bind() then fills the form from it. Body
 * paragraphs are kept in two parallel lists, mSteps and mStepViews, always added and removed at
 * the same index. collect() uses that index to copy each text view back into its step and to
 * rebuild the editor's step list. onCreated injects the task presenter and starts the task fetch,
 * and onGetTaskList fills the hidden chooser. publish() validates and queues the editor, and
 * onBackPressed keeps a non-empty editor as a draft.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.ImageUpload;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentComponent;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskListPresenter;
import com.caltarel.meishi.presentation.view.talent.ITaskListView;
import com.caltarel.meishi.service.UploadTaskHelper;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The article editor: title, cover, an optional talent task (the tasks come from
 * TalentTaskListPresenter) and a body of text and image paragraphs in order. Publishing queues
 * the article for UploadTaskService (UploadTaskHelper.addTask); it can also be kept as a draft.
 * Extras: "editor" (an ArticleUploadEditor to edit), "_data" (the TalentTask it answers).
 */
public class ArticleCreateActivity extends ParentActivity implements ITaskListView {

    /**
     * Both picks go through onActivityResult, which copies the image once and then branches on
     * these codes.
     */
    private static final int REQUEST_PICK_COVER = 1;
    private static final int REQUEST_PICK_IMAGE = 2;

    @Inject
    TalentTaskListPresenter mTaskListPresenter;

    /**
     * The single editor that the form edits. collect() writes into it, and publish and back hand
     * this same object on.
     */
    private ArticleUploadEditor mEditor;
    private EditText mTitle;
    private TextView mCover;
    private TextView mTask;
    private LinearLayout mTaskList;
    private LinearLayout mBody;
    /**
     * The body paragraphs, in order, each with its view (an EditText for text, a label for images).
     */
    private final List<ArticleUploadEditor.Step> mSteps = new ArrayList<>();
    /**
     * Holds the view for mSteps at the same index; collect casts the view at a text step's index
     * to EditText, so the two lists must never drift apart.
     */
    private final List<View> mStepViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_form);
        // Without an editor extra the form starts from a new, empty editor.
        mEditor = getIntent().getParcelableExtra("editor");
        if (mEditor == null) {
            mEditor = ArticleUploadEditor.newInstance();
        }
        // A task passed in replaces whatever task the loaded editor had.
        TalentTask task = (TalentTask) getIntent().getParcelableExtra("_data");
        if (task != null) {
            mEditor.setTaskId(task.getId());
            mEditor.setTaskName(task.getName());
        }

        ((TextView) findViewById(R.id.recipe_form_title)).setText("写文章");
        findViewById(R.id.recipe_form_back).setOnClickListener(v -> onBackPressed());
        LinearLayout form = (LinearLayout) findViewById(R.id.recipe_form_container);
        mTitle = RecipeCreateActivity.addField(form, "文章标题", false);
        mCover = RecipeCreateActivity.addLabel(form, "点击添加封面");
        mCover.setOnClickListener(v -> RecipeCreateActivity.pickImage(this, REQUEST_PICK_COVER));
        mTask = RecipeCreateActivity.addLabel(form, "参与任务：无");
        // Toggles the task chooser. mTaskList is assigned a few lines below, before any click can
        // happen.
        mTask.setOnClickListener(v -> mTaskList.setVisibility(mTaskList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mTaskList = new LinearLayout(this);
        mTaskList.setOrientation(LinearLayout.VERTICAL);
        mTaskList.setVisibility(View.GONE);
        form.addView(mTaskList);
        mBody = new LinearLayout(this);
        mBody.setOrientation(LinearLayout.VERTICAL);
        form.addView(mBody);

        TextView addText = (TextView) findViewById(R.id.recipe_form_left);
        addText.setText("添加文字");
        // addStep returns the new EditText, so focus moves straight into the added paragraph.
        addText.setOnClickListener(v -> addStep(new ArticleUploadEditor.Step(ArticleUploadEditor.Step.TYPE_TEXT)).requestFocus());
        TextView addImage = (TextView) findViewById(R.id.recipe_form_middle);
        addImage.setText("添加图片");
        addImage.setOnClickListener(v -> RecipeCreateActivity.pickImage(this, REQUEST_PICK_IMAGE));
        TextView publish = (TextView) findViewById(R.id.recipe_form_right);
        publish.setText("发布");
        publish.setOnClickListener(v -> publish());
        // Runs after every form view exists, since bind fills them.
        bind();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // The presenter is injected here, not in onCreate, so it stays null until this runs;
        // onDestroy checks for that.
        DaggerTalentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mTaskListPresenter.setView(this);
        mTaskListPresenter.setCanShowLoading(false);
        // Starts the task fetch with an empty TaskEditor; the result arrives in onGetTaskList.
        mTaskListPresenter.initialize(new TaskEditor());
    }

    private void bind() {
        mTitle.setText(mEditor.getTitle());
        // The cover label changes only when the editor already has a non-empty cover.
        if (mEditor.getCoverImage() != null && !mEditor.getCoverImage().isEmpty()) {
            mCover.setText("已添加封面");
        }
        updateTask();
        if (mEditor.getStepList() != null) {
            for (ArticleUploadEditor.Step step : mEditor.getStepList()) {
                addStep(step);
            }
        }
        // An article with no paragraphs still gets one empty text paragraph to type into.
        if (mSteps.isEmpty()) {
            addStep(new ArticleUploadEditor.Step(ArticleUploadEditor.Step.TYPE_TEXT));
        }
    }

    private void updateTask() {
        // Shows 无 when there is no task id, otherwise the task name, or the id when the name is
        // empty.
        mTask.setText("参与任务：" + (TextUtils.isEmpty(mEditor.getTaskId()) ? "无"
                : (TextUtils.isEmpty(mEditor.getTaskName()) ? mEditor.getTaskId() : mEditor.getTaskName())));
    }

    private View addStep(ArticleUploadEditor.Step step) {
        View view;
        // Image paragraphs become a label that removes the paragraph on tap. Text and subtitle
        // paragraphs become an EditText with a matching hint.
        if (step.isImage()) {
            TextView label = new TextView(this);
            label.setPadding(0, 12, 0, 12);
            // Only the file name is shown; null content shows an empty name.
            label.setText("[图片] " + new File(step.getContent() == null ? "" : step.getContent()).getName() + "  （点击删除）");
            label.setOnClickListener(v -> removeStep(step, label));
            view = label;
        } else {
            EditText text = new EditText(this);
            text.setHint(step.getType() == ArticleUploadEditor.Step.TYPE_SUB_TITLE ? "小标题" : "正文");
            text.setText(step.getContent());
            view = text;
        }
        mSteps.add(step);
        mStepViews.add(view);
        mBody.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void removeStep(ArticleUploadEditor.Step step, View view) {
        // Looks up the index in mSteps so the same slot is removed from both lists; if the step is
        // not found, only the view is removed.
        int index = mSteps.indexOf(step);
        if (index >= 0) {
            mSteps.remove(index);
            mStepViews.remove(index);
        }
        mBody.removeView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picked image is copied to a local file first; a null result stops here with a
        // message.
        File file = RecipeCreateActivity.copyImage(this, data.getData());
        if (file == null) {
            showMessage("图片读取失败");
            return;
        }
        // A new cover replaces the previous one.
        if (requestCode == REQUEST_PICK_COVER) {
            ImageUpload cover = new ImageUpload();
            cover.setPath(file.getAbsolutePath());
            mEditor.setCoverImage(cover);
            mCover.setText("封面：" + file.getName());
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            // A picked body image is always appended as the last paragraph.
            ArticleUploadEditor.Step step = new ArticleUploadEditor.Step(ArticleUploadEditor.Step.TYPE_IMAGE);
            step.setContent(file.getAbsolutePath());
            addStep(step);
        }
    }

    @Override
    public void onGetTaskList(List<TalentTask> tasks) {
        // The chooser is rebuilt on each delivery, with the "no task" row first, even when the
        // list is null.
        mTaskList.removeAllViews();
        TextView none = RecipeCreateActivity.addLabel(mTaskList, "不参与任务");
        none.setOnClickListener(v -> chooseTask(null));
        if (tasks == null) {
            return;
        }
        for (TalentTask task : tasks) {
            TextView row = RecipeCreateActivity.addLabel(mTaskList, task.getName());
            row.setOnClickListener(v -> chooseTask(task));
        }
    }

    private void chooseTask(TalentTask task) {
        // Choosing no task stores empty strings, which updateTask shows as 无.
        mEditor.setTaskId(task == null ? "" : task.getId());
        mEditor.setTaskName(task == null ? "" : task.getName());
        updateTask();
        mTaskList.setVisibility(View.GONE);
    }

    /**
     * The editor with what the form holds now; empty text paragraphs are left out.
     */
    private ArticleUploadEditor collect() {
        mEditor.setTitle(mTitle.getText().toString().trim());
        List<ArticleUploadEditor.Step> steps = new ArrayList<>();
        // Walks by index so the view at i belongs to the step at i. Text content is overwritten
        // with its trimmed text, and steps whose content is empty, text or image, are left out of
        // the editor while staying in the form.
        for (int i = 0; i < mSteps.size(); i++) {
            ArticleUploadEditor.Step step = mSteps.get(i);
            if (!step.isImage()) {
                step.setContent(((EditText) mStepViews.get(i)).getText().toString().trim());
            }
            if (!TextUtils.isEmpty(step.getContent())) {
                steps.add(step);
            }
        }
        mEditor.setStepList(steps);
        return mEditor;
    }

    private void publish() {
        collect();
        // The title is checked before isApplicable, and login only after the content passes both
        // checks.
        if (TextUtils.isEmpty(mEditor.getTitle())) {
            showMessage("请填写标题");
            return;
        }
        if (!mEditor.isApplicable()) {
            showMessage("请添加封面和正文");
            return;
        }
        if (!checkLogin()) {
            return;
        }
        // The editor is queued and the screen closes right away; the upload itself happens outside
        // this activity.
        UploadTaskHelper.addTask(this, mEditor);
        showMessage("文章正在后台上传");
        finish();
    }

    @Override
    public void onBackPressed() {
        collect();
        // Whether anything worth keeping exists is decided by the editor after collect.
        if (!mEditor.isEmpty()) {
            // Unsent work is kept in the draft box.
            UploadTaskHelper.saveTask(this, mEditor);
            showMessage("已存入草稿箱");
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The presenter is null if onCreated never ran.
        if (mTaskListPresenter != null) {
            mTaskListPresenter.destroy();
        }
        super.onDestroy();
    }
}
