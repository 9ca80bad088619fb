/*
 * Builds the task center screen from the "from" extra. It maps the extra to a fragment type, sets
 * the title from it and wires back and "我的任务". Both TalentTaskListFragments are loaded into one
 * container, and selectTab keeps the selected state, colour and visible fragment of the two tabs
 * in step.
 */
package com.caltarel.meishi.ui.talent;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.MainHelper;

import java.util.Arrays;

/**
 * 任务中心：达人任务或新手任务列表
 * <p>
 * Started by TalentHelper.jumpTalentTaskList with "from": FROM_TALENT_USER lists the talent tasks
 * (daren_task_list.php), FROM_COMMON_USER the tasks for every user (daren_basic_task.php). Two
 * tabs, each a TalentTaskListFragment: position 0 the running tasks, position 1 the ended ones.
 * "我的任务" opens the user's own tasks.
 */
public class TalentTaskListActivity extends ParentActivity {

    public static final String FROM_COMMON_USER = "common_user";
    public static final String FROM_TALENT_USER = "talent_user";

    private TextView mTabFirst;
    private TextView mTabSecond;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_task_list);
        // A missing extra is null, and FROM_TALENT_USER.equals(null) is false. So anything other
        // than "talent_user" gives type 0 and the title 新手任务.
        String from = getIntent().getStringExtra("from");
        // TalentTaskListFragment type: 0 common users, 1 talent users
        int type = FROM_TALENT_USER.equals(from) ? 1 : 0;

        findViewById(R.id.talent_task_list_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.talent_task_list_title)).setText(type == 1 ? "达人任务" : "新手任务");
        findViewById(R.id.talent_task_list_right).setOnClickListener(v -> {
            onEvent("mine_task");
            MainHelper.jumpMineTalentTaskList(this, false);
        });

        mTabFirst = (TextView) findViewById(R.id.talent_task_list_tab_first);
        mTabSecond = (TextView) findViewById(R.id.talent_task_list_tab_second);
        mTabFirst.setOnClickListener(v -> selectTab(0));
        mTabSecond.setOnClickListener(v -> selectTab(1));

        // The list order fixes the positions that selectTab later switches to. Tags carry both
        // type and position, so type 1 gives "talent_task_1_0" and "talent_task_1_1", distinct
        // from the type 0 tags.
        loadContentFragment(R.id.talent_task_list_container,
                Arrays.asList(TalentTaskListFragment.newInstance(0, type), TalentTaskListFragment.newInstance(1, type)),
                new String[]{"talent_task_" + type + "_0", "talent_task_" + type + "_1"});
        // This must come after loadContentFragment, because selectTab switches the content
        // fragment in the same container.
        selectTab(0);
    }

    /**
     * Expects 0 or 1. Any other value leaves both tabs unselected and grey but is still passed on
     * to switchContentFragment.
     */
    private void selectTab(int position) {
        mTabFirst.setSelected(position == 0);
        mTabSecond.setSelected(position == 1);
        // The selected tab gets #ff6a3c and the other gets #333333. Both colours are parsed on
        // every call.
        mTabFirst.setTextColor(position == 0 ? Color.parseColor("#ff6a3c") : Color.parseColor("#333333"));
        mTabSecond.setTextColor(position == 1 ? Color.parseColor("#ff6a3c") : Color.parseColor("#333333"));
        switchContentFragment(R.id.talent_task_list_container, position);
    }
}
