/*
 * Runs queued upload tasks one at a time in a started, unbound Android service. A start intent
 * carrying an "editor" UploadTask removes that task from the persistent UploadTaskManager store
 * and adds it to an in-memory queue. When no upload is running, notifyTaskQueueChanged takes the
 * next task and hands its parsed editor to the article or recipe presenter. Both presenters report
 * to one UploadViewWrapper. Its callbacks delete the task from the store on success, write it back
 * on failure, post RxBus events, and on finish take the next task, stopping the service once the
 * queue is empty.
 */
package com.caltarel.meishi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.bean.UploadTask;
import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerUploadTaskServiceComponent;
import com.caltarel.meishi.presentation.internal.dagger.modules.ServiceModule;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleUploadPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeUploadPresenter;
import com.caltarel.meishi.presentation.view.SimpleLoadingView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeUploadView;

import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Inject;

public class UploadTaskService extends Service {

    @Inject
    ArticleUploadPresenter mArticlePresenter;
    @Inject
    RecipeUploadPresenter mRecipePresenter;
    @Inject
    UploadTaskManager mUploadManager;
    /**
     * One view shared by both presenters; its callbacks act on whichever task is in mCurrentTask.
     */
    UploadViewWrapper mView;
    /**
     * The task being uploaded. It is set by notifyTaskQueueChanged and read by the view callbacks.
     */
    private UploadTask mCurrentTask;
    private LinkedBlockingQueue<UploadTask> mTaskQueue;


    @Override
    public void onCreate() {
        super.onCreate();
        RxBus.get().register(this);
        mTaskQueue = new LinkedBlockingQueue<>();
        // Injection has to finish before the presenters receive the view, because
        // mArticlePresenter and mRecipePresenter are null until then.
        DaggerUploadTaskServiceComponent.builder()
                .applicationComponent(UILApplication.getAppInstance().getComponent())
                .serviceModule(new ServiceModule(this)).build().inject(this);
        mView = new UploadViewWrapper();
        mArticlePresenter.setView(mView);
        mRecipePresenter.setView(mView);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without an "editor" extra, adds no task.
        if (intent != null && intent.hasExtra("editor")) {
            addTask((UploadTask) intent.getParcelableExtra("editor"));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void addTask(UploadTask task) {
        //先从本地移除该任务，再放入任务队列
        mUploadManager.remove(task);
        mTaskQueue.add(task);
        if (!isUploading) {//如果当前没有在上传，则通知队列变化，从队列中取任务
            notifyTaskQueueChanged();
        }
    }

    /**
     * Set to true when a task is taken and back to false once the queue is found empty. While it
     * is true, addTask does not start a second upload.
     */
    private boolean isUploading = false;

    /**
     * 上传任务队列发生变化
     */
    private synchronized void notifyTaskQueueChanged() {
        isUploading = true;
        // An empty queue clears the flag and stops the service.
        if (mTaskQueue.size() == 0) {
            isUploading = false;
            stopSelf();
        } else {
            try {
                // The size check above means take does not wait here, because this method is the
                // only place that removes tasks from the queue.
                mCurrentTask = mTaskQueue.take();
            } catch (InterruptedException e) {
                // If interrupted, the method calls itself again to retry taking a task.
                notifyTaskQueueChanged();
                e.printStackTrace();
                return;
            }
            // Type 1 goes to the article presenter and type 2 goes to the recipe presenter, each
            // after parsing the task's JSON data into its editor class.
            switch (mCurrentTask.getType()) {
                case 1:
                    //文章上传
                    ArticleUploadEditor articleEditor = JsonParser.parseObject(mCurrentTask.getData(), ArticleUploadEditor.class);
                    mArticlePresenter.initialize(articleEditor);
                    break;
                case 2:
                    //食谱上传
                    RecipeUploadEditor recipeEditor = JsonParser.parseObject(mCurrentTask.getData(), RecipeUploadEditor.class);
                    mRecipePresenter.initialize(recipeEditor);
                    break;
            }

        }
    }

    private class UploadViewWrapper extends SimpleLoadingView implements IRecipeUploadView {
        @Override
        public void showMessage(String message) {

        }

        private String mMsg;

        /**
         * Keeps the server message so onSuccess can pass it on.
         */
        @Override
        public void onUpload(Response response) {
            mMsg = response.getMsg();
        }

        @Override
        public void onSuccess() {
            // A successful task is removed from the store. The event carries the server message,
            // or "success" if none was received, together with the task id.
            if (mCurrentTask != null) {
                mUploadManager.remove(mCurrentTask);
                Response response = new Response();
                response.setMsg(TextUtils.isEmpty(mMsg) ? "success" : mMsg);
                response.setId(mCurrentTask.getId());
                switch (mCurrentTask.getType()) {
                    case 1:
                        //文章上传
                        RxBus.get().post("upload_article_success", response);
                        break;
                    case 2:
                        //食谱上传
                        RxBus.get().post("upload_recipe_success", response);
                        break;
                }
            }
        }

        @Override
        public void onError() {
            if (mCurrentTask != null) {
                // A failed task is written back to the store so it remains saved, and listeners
                // receive the payload "fail".
                mUploadManager.add(mCurrentTask);
                switch (mCurrentTask.getType()) {
                    case 1:
                        //文章上传
                        RxBus.get().post("upload_article_fail", "fail");
                        break;
                    case 2:
                        //食谱上传
                        RxBus.get().post("upload_recipe_fail", "fail");
                        break;
                }
            }
        }

        @Override
        public void onFinish() {
            notifyTaskQueueChanged();
        }
    }
}
