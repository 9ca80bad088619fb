/*
 * Hosts the signed-in user's two task tabs and the removal of a task. onCreate injects the delete
 * presenter and binds it to this view. It then sets up the title bar and both tab labels, loads
 * two TalentTaskListFragment instances under fixed tags into one container, and selects the first
 * tab. Removal happens in two steps. confirmDelete, once the user confirms, remembers the adapter
 * the task came from and sends the request. onDelete later removes the matching task from that
 * remembered adapter.
 */
package com.caltarel.meishi.ui.talent;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentComponent;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskDeletePresenterImpl;
import com.caltarel.meishi.presentation.view.talent.ITalentTaskDeleteView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * 我的任务
 * <p>
 * Started by MainHelper.jumpMineTalentTaskList (login checked there) with "_data" = showMenu. Two
 * tabs of the signed-in user's tasks (daren_my_task.php, TalentTaskListFragment type 2): position
 * 0 the running ones, position 1 the finished ones. With showMenu (from the mine tab) the right
 * entry opens the task center; from inside the task center it is hidden. A long press on a task asks
 * to remove it (daren_my_task_remove.php); the removed task leaves the list.
 */
public class MineTalentTaskListActivity extends ParentActivity implements ITalentTaskDeleteView {

    /**
     * Both tabs get this as the second newInstance argument, and the first argument is the tab
     * position.
     */
    private static final int TYPE_MINE = 2;

    private TextView mTabFirst;
    private TextView mTabSecond;

    @Inject
    TalentTaskDeletePresenterImpl mDeletePresenter;

    /** The list the task being removed is shown in. */
    private AdapterPlus<TalentTask> mDeleteAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_task_list);
        // A missing extra reads as false, so the task-center entry stays hidden.
        boolean showMenu = getIntent().getBooleanExtra("_data", false);
        // The presenter is injected and bound in onCreate, so it exists before confirmDelete or
        // onDestroy can use it.
        DaggerTalentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mDeletePresenter.setView(this);

        findViewById(R.id.talent_task_list_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.talent_task_list_title)).setText("我的任务");
        TextView right = (TextView) findViewById(R.id.talent_task_list_right);
        right.setText("任务中心");
        right.setVisibility(showMenu ? View.VISIBLE : View.GONE);
        right.setOnClickListener(v -> TalentHelper.jumpTalentList(this));

        mTabFirst = (TextView) findViewById(R.id.talent_task_list_tab_first);
        mTabSecond = (TextView) findViewById(R.id.talent_task_list_tab_second);
        mTabFirst.setText("进行中");
        mTabSecond.setText("已完成");
        mTabFirst.setOnClickListener(v -> selectTab(0));
        mTabSecond.setOnClickListener(v -> selectTab(1));

        // The fragment list is in tab order. selectTab passes the same positions 0 and 1 to
        // switchContentFragment.
        loadContentFragment(R.id.talent_task_list_container,
                Arrays.asList(TalentTaskListFragment.newInstance(0, TYPE_MINE), TalentTaskListFragment.newInstance(1, TYPE_MINE)),
                new String[]{"mine_task_0", "mine_task_1"});
        // Starting on tab 0 shows one fragment and sets both tab colors right away.
        selectTab(0);
    }

    /**
     * Called by a task row's long press (TaskListAdapter).
     */
    public boolean confirmDelete(AdapterPlus<TalentTask> adapter, TalentTask task) {
        // The adapter is stored only on confirm, so a cancelled dialog changes nothing. The method
        // returns true immediately, so the long press counts as handled while the dialog is open.
        new MessageDialog(this)
                .setMessage(getString(R.string.make_sure_delete))
                .setPositiveButton(getString(R.string.text_ensure), (dialog, which) -> {
                    mDeleteAdapter = adapter;
                    TaskEditor editor = new TaskEditor();
                    editor.setTaskId(task.getId());
                    // The request carries the task id and the current user's id.
                    editor.setUserId(UserStatus.getUserStatus().user.user_id);
                    mDeletePresenter.initialize(editor);
                })
                .setNegativeButton(getString(R.string.text_cancel), null).show();
        return true;
    }

    @Override
    public void onDelete(TalentTask task) {
        // Matching is by id rather than object identity. Only the first match is removed before
        // returning, and if nothing matches, the list stays as it is.
        for (TalentTask t : mDeleteAdapter.getList()) {
            if (t.getId().equals(task.getId())) {
                mDeleteAdapter.delete(t);
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // There is no null check because onCreate always injects mDeletePresenter.
        mDeletePresenter.destroy();
        super.onDestroy();
    }

    /**
     * Both tabs' selected state and text color follow from one position, using the highlight color
     * for the chosen tab and #333333 for the other. The container then switches to the fragment at
     * that position.
     */
    private void selectTab(int position) {
        mTabFirst.setSelected(position == 0);
        mTabSecond.setSelected(position == 1);
        mTabFirst.setTextColor(position == 0 ? Color.parseColor("#ff6a3c") : Color.parseColor("#333333"));
        mTabSecond.setTextColor(position == 1 ? Color.parseColor("#ff6a3c") : Color.parseColor("#333333"));
        switchContentFragment(R.id.talent_task_list_container, position);
    }
}
