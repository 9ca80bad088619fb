/*
 * Binds TalentTask rows into one view type. Each holder loads the local state names, maps a task's
 * state onto those names and onto background drawables, and fills the cover, name, award and end
 * date. Tap and long-press listeners read the bound task through getItemObject. parseColor turns
 * the server's optional text colour into an int, falling back to a default.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.MineTalentTaskListActivity;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

/**
 * 任务列表 adapter, shared by the challenge tab sections and the task list screens. A row shows
 * the task cover, name, award, end date and its state; a tap opens the task detail.
 * Task content type "1" marks a talent task, "2" a task for common users.
 */
public class TaskListAdapter extends AdapterPlus<TalentTask> {

    public TaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<TalentTask> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // There is a single row layout. viewType is ignored.
        return new TaskHolder(createView(R.layout.li_talent_task, parent));
    }

    class TaskHolder extends ViewHolderPlus<TalentTask> {

        /**
         * Indexed by the task state, in step with array_talent_task_apply_state.
         */
        final int[] STATE_BG = {
                R.drawable.draw_shape_round_rectangle_solid_primary_small,
                R.drawable.draw_shape_round_rectangle_solid_green_light_small,
                R.drawable.draw_shape_round_rectangle_solid_grey_aaaaaa_small
        };

        /**
         * Read from resources once in each holder's constructor. Its length is the upper bound for
         * the clamped state in onBinding.
         */
        final String[] STATE_TEXT;

        private final WebImageView mImageCover;
        private final TextView mTextName;
        private final TextView mTextAward;
        private final TextView mTextEndDate;
        private final TextView mTextExecState;

        TaskHolder(View itemView) {
            super(itemView);
            STATE_TEXT = getContext().getResources().getStringArray(R.array.array_talent_task_apply_state);
            mImageCover = (WebImageView) itemView.findViewById(R.id.item_talent_task_image);
            mTextName = (TextView) itemView.findViewById(R.id.item_talent_task_name);
            mTextAward = (TextView) itemView.findViewById(R.id.item_talent_task_award);
            mTextEndDate = (TextView) itemView.findViewById(R.id.item_talent_task_end_date);
            mTextExecState = (TextView) itemView.findViewById(R.id.item_talent_task_exec_state);
            // A tap before any task is bound does nothing. The event is logged only after the jump
            // to the detail screen.
            itemView.setOnClickListener(v -> {
                if (getItemObject() != null) {
                    TalentHelper.jumpTaskDetail(getContext(), getItemObject().getId());
                    onEvent("item_click");
                }
            });
            // In my tasks a long press offers to remove the task.
            itemView.setOnLongClickListener(v -> getItemObject() != null
                    && getContext() instanceof MineTalentTaskListActivity
                    && ((MineTalentTaskListActivity) getContext()).confirmDelete(getAdapter(), getItemObject()));
        }

        @Override
        public void onBinding(int position, TalentTask task) {
            // A null task returns before any view is touched.
            if (task == null) {
                return;
            }
            // Clamps the state into STATE_TEXT. With three names, for example, -1 becomes 0 and 5
            // becomes 2.
            int state = Math.max(0, Math.min(task.getState(), STATE_TEXT.length - 1));
            // The row is selected for clamped states 0 and 1 only.
            itemView.setSelected(state < 2);
            mImageCover.setImageUrl(task.getImageUrl());
            mTextName.setText(task.getName());
            // The award text is set to "" rather than left alone, so a recycled row does not keep
            // the previous task's award.
            if (!TextUtils.isEmpty(task.getAward())) {
                mTextAward.setText(getContext().getString(R.string.talent_task_award_format, task.getAward()));
            } else {
                mTextAward.setText("");
            }
            mTextEndDate.setText(TextUtils.isEmpty(task.getTime()) ? ""
                    : getContext().getString(R.string.talent_task_overdue_format, task.getTime()));
            // The server's own state text wins over the local state names when it sends one.
            if (!TextUtils.isEmpty(task.getStateText())) {
                mTextExecState.setText(task.getStateText());
            } else if (!TextUtils.isEmpty(task.getTaskstatusdesc())) {
                mTextExecState.setText(task.getTaskstatusdesc());
            } else {
                // This is the last fallback, used when the server sent neither state text nor
                // taskstatusdesc.
                mTextExecState.setText(STATE_TEXT[state]);
            }
            // STATE_BG has three entries, while STATE_TEXT may be longer, so the state is clamped
            // again. If there were five names, state 4 would use the background at index 2.
            mTextExecState.setBackgroundResource(STATE_BG[Math.min(state, STATE_BG.length - 1)]);
            // Without a valid colour from the server, the state text is white.
            mTextExecState.setTextColor(parseColor(task.getStateTextColor(), Color.WHITE));
        }
    }

    /**
     * Adds "#" when it is missing, so "ff6a3c" is parsed as "#ff6a3c". Color.parseColor throws
     * IllegalArgumentException for text it cannot read, such as "zz", and that case returns def,
     * as an empty or null string does.
     */
    static int parseColor(String color, int def) {
        if (TextUtils.isEmpty(color)) {
            return def;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }
}
