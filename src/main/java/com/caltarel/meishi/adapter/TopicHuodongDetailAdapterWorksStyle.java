/*
 * Shows an event's works as text rows behind one fixed upload row. Position 0 is the upload row
 * and position n is work n-1 of the list, so getCount is one more than the number of works.
 * refreshData replaces the works and refreshView appends them, keeping only items that are
 * WorksSimpleInfo. Taps go to the listener set by setOnItemClickListener: the upload row calls
 * onWorkAdd, and a work row calls onWorkItemClick with the work and its list index.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.netresponse.HuodongWorksListResult;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Works of an event: first an "add my work" row, then one row per work (by its author). A tap
 * reaches the OnHuodongWorksItemEventListener.
 */
public class TopicHuodongDetailAdapterWorksStyle extends BaseHuoDongDetailAdapter {

    public interface OnHuodongWorksItemEventListener {
        void onWorkItemClick(HuodongWorksListResult.WorksSimpleInfo wis, int position);

        void onWorkAdd();
    }

    private final Context context;
    private final int displayWidth;
    /**
     * Holds only the works, without the upload row, so every index into it is the row position
     * minus one.
     */
    private final List<HuodongWorksListResult.WorksSimpleInfo> list =
            new ArrayList<HuodongWorksListResult.WorksSimpleInfo>();
    private OnHuodongWorksItemEventListener listener;

    public TopicHuodongDetailAdapterWorksStyle(Context context,
                                               List<HuodongWorksListResult.WorksSimpleInfo> data,
                                               int displayWidth) {
        this.context = context;
        this.displayWidth = displayWidth;
        if (data != null) {
            list.addAll(data);
        }
    }

    public void setOnItemClickListener(OnHuodongWorksItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void refreshData(List<? extends TopicColumnNetResult.TopicItemBase> data, boolean canLoadMore) {
        list.clear();
        // Clearing first turns the appending refreshView into a full replacement.
        refreshView(data, canLoadMore);
    }

    @Override
    public void refreshView(List<? extends TopicColumnNetResult.TopicItemBase> data, boolean canLoadMore) {
        if (data != null) {
            for (TopicColumnNetResult.TopicItemBase item : data) {
                // Items of other TopicItemBase types are skipped, so the shown count can be
                // smaller than data.size().
                if (item instanceof HuodongWorksListResult.WorksSimpleInfo) {
                    list.add((HuodongWorksListResult.WorksSimpleInfo) item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The upload row has no item, so getItem(0) returns null; position 3 returns list item 2.
        return position == 0 ? null : list.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tv = TextRows.row(context, convertView, position == 0);
        // Each row is made at least displayWidth wide.
        tv.setMinimumWidth(displayWidth);
        if (position == 0) {
            tv.setText("+ 上传我的作品");
            // A new click listener is set on each call because a recycled view may have belonged
            // to another row. The listener field is read at tap time, so a listener set after the
            // rows are drawn still receives taps.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onWorkAdd();
                    }
                }
            });
        } else {
            final HuodongWorksListResult.WorksSimpleInfo info = list.get(position - 1);
            String author = info.user_info != null && info.user_info.user_name != null
                    ? info.user_info.user_name : "";
            tv.setText(author + "  评论 " + info.comment_num);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the list index, not the row position: tapping row 1 reports index
                        // 0.
                        listener.onWorkItemClick(info, position - 1);
                    }
                }
            });
        }
        return tv;
    }
}
