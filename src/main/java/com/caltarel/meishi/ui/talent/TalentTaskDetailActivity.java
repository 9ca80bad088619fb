/*
 * Shows one task by id and offers the single action that the task's current state allows. onCreate
 * builds the views and registers with RxBus, and onCreated injects the three presenters and loads
 * the task. Every later reload goes through loadDetail, triggered by RxBus events or by the award
 * callback. onGetDetail redraws the screen from the result and stores the task in mTask, which
 * onButtonClick reads. onDestroy undoes the RxBus registration before it destroys the presenters.
 */
package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.talent.TaskApplyEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentComponent;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.model.talent.TalentTaskApplyDetail;
import com.caltarel.meishi.presentation.presenter.talent.GetTaskAwardPresenter;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskApplyDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskEditPresenterImpl;
import com.caltarel.meishi.presentation.view.talent.IGetTaskAward;
import com.caltarel.meishi.presentation.view.talent.ITalentTaskApplyDetailView;
import com.caltarel.meishi.presentation.view.talent.ITalentTaskEditView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.MainHelper;
import com.caltarel.meishi.widget.image.WebImageView;

import javax.inject.Inject;

/**
 * 任务详情
 * <p>
 * Started by TalentHelper.jumpTaskDetail with the task "id" (task lists, challenge tab, dynamics).
 * Loads the task (daren_task_detail.php): cover, name, award, deadline, state, the user's points
 * and the task's detail page, and one action button driven by the task's detail_btn_type:
 * "1" claims the task (a talent task first asks for contact details in TalentTaskApplyActivity,
 * any other is claimed at once through daren_receive_task.php), "2" collects the award
 * (get_integral.php), "3" opens the task's page to do it; any other type shows the button text
 * disabled. The task is loaded again whenever its state changes (RxBus "talent_task_state",
 * "talent_task_applied").
 */
public class TalentTaskDetailActivity extends ParentActivity
        implements ITalentTaskApplyDetailView, ITalentTaskEditView, IGetTaskAward {

    /**
     * Injected in onCreated and null before then, which loadDetail and onDestroy check.
     */
    @Inject
    TalentTaskApplyDetailPresenterImpl mDetailPresenter;
    @Inject
    TalentTaskEditPresenterImpl mEditPresenter;
    @Inject
    GetTaskAwardPresenter mAwardPresenter;

    /**
     * Id taken from the "id" extra; it keys every reload and fills in a loaded task that has no id
     * of its own.
     */
    private String mTaskId;
    /**
     * The last loaded task, null until the first onGetDetail, so a button click before then does
     * nothing.
     */
    private TalentTask mTask;

    private WebImageView mImage;
    private TextView mName;
    private TextView mAward;
    private TextView mTime;
    private TextView mState;
    private TextView mIntegral;
    private WebView mWebView;
    private TextView mSupply;
    private TextView mButton;
    /**
     * The URL the WebView last loaded, so a reload that returns the same page does not restart it.
     */
    private String mLoadedUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_task_detail);
        mTaskId = getIntent().getStringExtra("id");
        findViewById(R.id.talent_task_detail_back).setOnClickListener(v -> finish());
        mImage = (WebImageView) findViewById(R.id.talent_task_detail_image);
        mName = (TextView) findViewById(R.id.talent_task_detail_name);
        mAward = (TextView) findViewById(R.id.talent_task_detail_award);
        mTime = (TextView) findViewById(R.id.talent_task_detail_time);
        mState = (TextView) findViewById(R.id.talent_task_detail_state);
        mIntegral = (TextView) findViewById(R.id.talent_task_detail_integral);
        mWebView = (WebView) findViewById(R.id.talent_task_detail_webview);
        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mSupply = (TextView) findViewById(R.id.talent_task_detail_supply);
        mButton = (TextView) findViewById(R.id.talent_task_detail_button);
        // The button and the supply line stay hidden until a task has loaded.
        mButton.setVisibility(View.GONE);
        mSupply.setVisibility(View.GONE);
        mButton.setOnClickListener(v -> onButtonClick());
        // Paired with unregister in onDestroy; an event may arrive before injection, which
        // loadDetail tolerates.
        RxBus.get().register(this);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerTalentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mDetailPresenter.setView(this);
        mEditPresenter.setView(this);
        mAwardPresenter.setView(this);
        loadDetail();
    }

    private void loadDetail() {
        // Does nothing when the presenter is not yet injected or there is no id.
        if (mDetailPresenter != null && !TextUtils.isEmpty(mTaskId)) {
            mDetailPresenter.initialize(mTaskId);
        }
    }

    @Subscribe(tags = {@Tag("talent_task_state")}, thread = EventThread.MAIN_THREAD)
    public void onTaskStateChanged(String id) {
        // A null id reloads whatever task is shown; any other id reloads only on a match, so "12"
        // reloads the screen for task "12" but not the one for "7".
        if (id == null || id.equals(mTaskId)) {
            loadDetail();
        }
    }

    @Subscribe(tags = {@Tag("talent_task_applied")}, thread = EventThread.MAIN_THREAD)
    public void onTaskApplied(String state) {
        // The payload is ignored; every applied event reloads.
        loadDetail();
    }

    @Override
    public void onGetDetail(TalentTaskApplyDetail detail) {
        if (detail == null || detail.getTask() == null) {
            return;
        }
        mTask = detail.getTask();
        // Keeps the id from the intent when the response leaves it out, since the button actions
        // send mTask.getId().
        if (TextUtils.isEmpty(mTask.getId())) {
            mTask.setId(mTaskId);
        }
        mImage.setImageUrl(mTask.getImageUrl());
        mName.setText(mTask.getName());
        mAward.setText(TextUtils.isEmpty(mTask.getAward()) ? ""
                : getString(R.string.talent_task_award_format, mTask.getAward()));
        mTime.setText(TextUtils.isEmpty(mTask.getTime()) ? ""
                : getString(R.string.talent_task_overdue_format, mTask.getTime()));
        // The state text is chosen in order: the user's status, then the state text, then the
        // task's status; the line hides when all three are empty.
        String state = !TextUtils.isEmpty(mTask.getUserstatusdesc()) ? mTask.getUserstatusdesc()
                : !TextUtils.isEmpty(mTask.getStateText()) ? mTask.getStateText() : mTask.getTaskstatusdesc();
        mState.setText(state);
        mState.setVisibility(TextUtils.isEmpty(state) ? View.GONE : View.VISIBLE);
        mIntegral.setText(TextUtils.isEmpty(mTask.getUserIntegral()) ? "" : "我的积分：" + mTask.getUserIntegral());
        mIntegral.setVisibility(TextUtils.isEmpty(mTask.getUserIntegral()) ? View.GONE : View.VISIBLE);

        // The detail page comes from taskdetailuir, or from url when that is empty.
        String url = !TextUtils.isEmpty(mTask.getTaskdetailuir()) ? mTask.getTaskdetailuir() : mTask.getUrl();
        if (!TextUtils.isEmpty(url) && !url.equals(mLoadedUrl)) {
            mLoadedUrl = url;
            mWebView.loadUrl(url);
        }

        mSupply.setText(mTask.getButtonSupplyTime());
        mSupply.setVisibility(TextUtils.isEmpty(mTask.getButtonSupplyTime()) ? View.GONE : View.VISIBLE);
        String type = mTask.getButtonType();
        String desc = mTask.getButtonDesc();
        if (TextUtils.isEmpty(desc)) {
            // Without server text, types 1, 2 and 3 get default labels; any other type gets none,
            // and the button hides.
            desc = "1".equals(type) ? "领取任务" : "2".equals(type) ? "领取奖励" : "3".equals(type) ? "去完成" : null;
        }
        mButton.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        mButton.setText(desc);
        // Example: type "4" with its own text shows that text disabled, type "4" with no text is
        // hidden, and types "1" to "3" are clickable.
        mButton.setEnabled("1".equals(type) || "2".equals(type) || "3".equals(type));
    }

    private void onButtonClick() {
        if (mTask == null || !checkLogin()) {
            return;
        }
        String type = mTask.getButtonType();
        if ("1".equals(type)) {
            onEvent("task_receive");
            // Tasks with content type "1" and recipe tasks (type 3) go to the contact form; the
            // rest send an editor that holds only the task id and type.
            if ("1".equals(mTask.getTaskContentType()) || mTask.getType() == 3) {
                TalentHelper.jumpTaskApply(getContext(), mTask);
            } else {
                TaskApplyEditor editor = new TaskApplyEditor();
                editor.setTaskId(mTask.getId());
                editor.setType(mTask.getType());
                mEditPresenter.initialize(editor);
            }
        } else if ("2".equals(type)) {
            onEvent("task_award");
            // The result comes back in onGetTaskAward, which reloads the task.
            mAwardPresenter.initialize(new GeneralEditor(mTask.getId()));
        } else if ("3".equals(type)) {
            onEvent("task_exec");
            // Nothing happens when the task has no url; otherwise the page opens with the task
            // name as its title.
            if (!TextUtils.isEmpty(mTask.getUrl())) {
                MainHelper.jumpWeb(getContext(), mTask.getUrl(), mTask.getName());
            }
        }
    }

    @Override
    public void onEdited(TalentTask task) {
        // the presenter's "talent_task_state" post reloads the task
    }

    @Override
    public void onGetTaskAward(TalentTask task) {
        // Reloads so that the button and the state line reflect the collected award.
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so no event can call loadDetail on presenters that are being
        // destroyed.
        RxBus.get().unregister(this);
        // The three presenters are injected together, so this one check covers all of them.
        if (mDetailPresenter != null) {
            mDetailPresenter.destroy();
            mEditPresenter.destroy();
            mAwardPresenter.destroy();
        }
        super.onDestroy();
    }
}
