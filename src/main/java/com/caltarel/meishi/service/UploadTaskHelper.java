/*
 * Turns article and recipe editors into UploadTask records and either hands them to
 * UploadTaskService for upload or stores them through UploadTaskManager. The editor-taking addTask
 * overloads convert the editor and pass it to the UploadTask overload, which posts a
 * talent_task_applied event on RxBus and starts the service with the task under the editor extra.
 * saveTask only stores a task, deleteTask removes one by creation time, and getSize counts stored
 * tasks.
 */
package com.caltarel.meishi.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.jelkjh.meishi.R;
import com.caltarel.meishi.bean.UploadTask;
import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;

public class UploadTaskHelper {
    public static void addTask(Context context, UploadTask task) {
        // The bus event is posted before the service starts, so subscribers hear of the task ahead
        // of any upload work.
        RxBus.get().post("talent_task_applied", "exec");
        context.startService(new Intent(context, UploadTaskService.class).putExtra("editor", task));
    }

    public static void addTask(Context context, ArticleUploadEditor editor) {
        addTask(context, createTask(context, editor));
    }

    public static void addTask(Context context, RecipeUploadEditor editor) {
        addTask(context, createTask(context, editor));
    }

    public static void saveTask(Context context, ArticleUploadEditor editor) {
        new UploadTaskManager().add(createTask(context, editor));
    }

    public static void saveTask(Context context, RecipeUploadEditor editor) {
        new UploadTaskManager().add(createTask(context, editor));
    }

    public static void deleteTask(long createTime) {
        new UploadTaskManager().remove(createTime);
    }

    private static UploadTask createTask(Context context, ArticleUploadEditor editor) {
        UploadTask task = UploadTask.newInstance();
        task.setId(editor.getId());
        task.setTime(editor.getCreateTime());
        // Type 1 marks an article task; recipe tasks use 2.
        task.setType(1);
        task.setTitle(context.getString(R.string.upload_task_article));
        // An empty or null title falls back to the upload_task_content_empty string.
        task.setDesc(!TextUtils.isEmpty(editor.getTitle()) ? editor.getTitle() : context.getString(R.string.upload_task_content_empty));
        task.setCoverImage(editor.getCoverImage());
        // The whole editor is kept as JSON in data, so the task carries the complete editor state.
        task.setData(JsonParser.toJson(editor));
        return task;
    }

    private static UploadTask createTask(Context context, RecipeUploadEditor editor) {
        UploadTask task = UploadTask.newInstance();
        task.setId(editor.getId());
        task.setTime(editor.getCreateTime());
        task.setType(2);
        task.setTitle(context.getString(R.string.upload_task_recipe));
        task.setDesc(!TextUtils.isEmpty(editor.getTitle()) ? editor.getTitle() : context.getString(R.string.upload_task_content_empty));
        task.setCoverImage(editor.getCoverImage());
        task.setData(JsonParser.toJson(editor));
        return task;
    }

    public static int getSize() {
        // Builds a new manager on each call and counts its list.
        return new UploadTaskManager().getList().size();
    }
}
