package com.caltarel.meishi.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caltarel.meishi.ui.HuodongDetailActivity;
import com.caltarel.meishi.ui.HuodongWorkDetailActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;

/**
 * Opens the legacy topic (食话), works (作品) and activity (活动) detail screens from the newer
 * layer, with the extras those screens read.
 */
public class TopicHelper {

    /**
     * HuodongDetailActivity reads "huodong_type" ("2" works activity, "4" topic activity) and
     * "huodong_id"; nothing opens without an id.
     */
    public static void jumpActivityDetailActivity(Context context, String type, String id) {
        HuodongDetailActivity.jumpHuodongDetail(context, type, id, "返回");
    }

    /**
     * TopicDetailActivity needs both the group id "gid" and the topic id "tid".
     */
    public static void jumpTopicDetailActivity(Context context, String gid, String tid) {
        // Both ids are required. If either is null or empty, nothing opens.
        if (TextUtils.isEmpty(gid) || TextUtils.isEmpty(tid)) {
            return;
        }
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("tid", tid);
        intent.putExtra("pre_title", "返回");
        context.startActivity(intent);
    }

    /**
     * HuodongWorkDetailActivity shows the work "cid".
     */
    public static void jumpWorksDetailActivity(Context context, String id) {
        // A null or empty id opens nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent(context, HuodongWorkDetailActivity.class);
        intent.putExtra("cid", id);
        intent.putExtra("pre_title", "返回");
        context.startActivity(intent);
    }
}
