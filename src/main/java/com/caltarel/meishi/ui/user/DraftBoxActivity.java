/*
 * Lists the tasks held by UploadTaskManager and lets each be reopened, uploaded again or deleted.
 * onCreate wires the views and DraftAdapter, onCreated injects the manager and loads, and onResume
 * reloads. Every change that goes through the manager is followed by loadData, which rebuilds the
 * whole adapter from getList(). DraftHolder rows call back into open, retry and delete with the
 * task they currently show.
 */
package com.caltarel.meishi.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.bean.UploadTask;
import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.service.UploadTaskHelper;
import com.caltarel.meishi.service.UploadTaskManager;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.ArticleCreateActivity;
import com.caltarel.meishi.ui.recipe.RecipeCreateActivity;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 草稿箱
 * <p>
 * The saved and failed uploads kept by UploadTaskManager (old "sp_draftbox" drafts are migrated
 * on injection), newest first. A row reopens its recipe (type 2) or article (type 1) editor with
 * the stored draft under "editor"; "重新上传" queues it again, "删除" drops it, "清空" drops all.
 */
public class DraftBoxActivity extends ParentActivity {

    /**
     * Type codes as stored in UploadTask: they pick the editor in open and the label in onBinding;
     * any other value opens nothing and is labelled "草稿".
     */
    private static final int TYPE_ARTICLE = 1;
    private static final int TYPE_RECIPE = 2;

    @Inject
    UploadTaskManager mUploadTaskManager;

    private DraftAdapter mAdapter;
    private TextView mTextEmpty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_draft_box);
        mTextEmpty = (TextView) findViewById(R.id.draft_box_empty);
        findViewById(R.id.draft_box_back).setOnClickListener(v -> finish());
        findViewById(R.id.draft_box_right).setOnClickListener(v -> {
            // Nothing happens before injection or on an empty list, so no event is logged for a
            // clear that changes nothing.
            if (mUploadTaskManager != null && mAdapter.getItemCount() > 0) {
                onEvent("clear");
                mUploadTaskManager.clear();
                loadData();
            }
        });
        RecyclerView recycler = (RecyclerView) findViewById(R.id.draft_box_list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter = new DraftAdapter(this));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // drafts may have been saved or sent from the editors opened here
        if (mUploadTaskManager != null) {
            loadData();
        }
    }

    private void loadData() {
        // Rebuilds the rows from scratch each time; the empty text follows the fetched list, which
        // must not be null here.
        List<UploadTask> list = mUploadTaskManager.getList();
        mAdapter.clear();
        mAdapter.insertRange(list, false);
        mAdapter.notifyDataSetChanged();
        mTextEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void open(UploadTask task) {
        // A task with no stored data has nothing to reopen, so the tap is ignored.
        if (TextUtils.isEmpty(task.getData())) {
            return;
        }
        onEvent("open");
        switch (task.getType()) {
            case TYPE_ARTICLE:
                // The stored JSON is parsed into the editor class that matches the type and passed
                // whole as "editor": type 1 opens the article editor, type 2 the recipe editor.
                startActivity(new Intent(getContext(), ArticleCreateActivity.class)
                        .putExtra("editor", JsonParser.parseObject(task.getData(), ArticleUploadEditor.class)));
                break;
            case TYPE_RECIPE:
                startActivity(new Intent(getContext(), RecipeCreateActivity.class)
                        .putExtra("editor", JsonParser.parseObject(task.getData(), RecipeUploadEditor.class)));
                break;
            default:
                break;
        }
    }

    private void retry(UploadTask task) {
        onEvent("retry");
        // The task is handed to UploadTaskHelper to queue again; the list itself is not rebuilt
        // until loadData next runs.
        UploadTaskHelper.addTask(getContext(), task);
        showMessage("已重新开始上传");
    }

    private void delete(UploadTask task) {
        onEvent("delete");
        // Removes the task through the manager, then rebuilds the list, which also updates the
        // empty text.
        mUploadTaskManager.remove(task);
        loadData();
    }

    class DraftAdapter extends AdapterPlus<UploadTask> {

        DraftAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<UploadTask> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new DraftHolder(createView(R.layout.item_user_draft_box, parent));
        }
    }

    class DraftHolder extends ViewHolderPlus<UploadTask> {
        private final TextView mTitle;
        private final TextView mInfo;

        DraftHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.item_draft_title);
            mInfo = (TextView) itemView.findViewById(R.id.item_draft_info);
            // Listeners read getItemObject() at click time, so a recycled holder acts on the row
            // it currently shows.
            itemView.setOnClickListener(v -> open(getItemObject()));
            itemView.findViewById(R.id.item_draft_retry).setOnClickListener(v -> retry(getItemObject()));
            itemView.findViewById(R.id.item_draft_delete).setOnClickListener(v -> delete(getItemObject()));
        }

        @Override
        public void onBinding(int position, UploadTask task) {
            // Falls back to the upload_task_content_empty string when the task has no description.
            mTitle.setText(!TextUtils.isEmpty(task.getDesc()) ? task.getDesc() : getContext().getString(R.string.upload_task_content_empty));
            String kind = task.getType() == TYPE_ARTICLE ? "文章" : task.getType() == TYPE_RECIPE ? "菜谱" : "草稿";
            // The time is read by Date as epoch milliseconds in the default time zone; e.g. 0 in a
            // UTC+8 zone shows "1970-01-01 08:00".
            mInfo.setText(kind + "  " + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(task.getTime())));
        }
    }
}
