/*
 * Bounded first-in-first-out queue of referer entries, rendered as a comma-separated list of
 * quoted page/position/value strings. An entry whose page name is recommend, category or rank, or
 * whose part before ":" is app_home or recipe, clears the queue before it is added, so the trail
 * restarts there. Otherwise the oldest entry is dropped once the limit is reached. Changing the
 * limit also clears the queue.
 */
package com.caltarel.meishi.utils.eventlogs.refererlog;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 统一刷来源模块, 记录最深层次的: module/pagname/posname/value/module/pagename/posname/value
 *
 */
public class RefererQueue {
    /**
     * The constructor overwrites this value, so the default of 10 here applies only before it
     * runs.
     */
    private int maxQueueAmount = 10;
    private Queue<RefLogModel> queue;

    public RefererQueue(int maxQueueAmount) {
        this.maxQueueAmount = maxQueueAmount;
        queue = new LinkedList<RefLogModel>();
    }

    /**
     * 添加到队列尾部，当队列元素个数达到最大值（maxQueueAmount）,则从队头删除掉一个元素，
     * 再把新元素添加到队尾。队列长度始终不超过maxQueueAmount
     *
     * @param logModel
     * @return 返回是否添加成功
     */
    public boolean offerRefLog(RefLogModel logModel) {
        // The three shop pages must match exactly, while app_home and recipe match the part before
        // ":". For example, "recipe:123" also clears the queue.
        if (RefererConstant.PAGE_NAME_RECOMMEND.equals(logModel.getPageName())
                || RefererConstant.PAGE_NAME_CATEGORY.equals(logModel.getPageName())
                || RefererConstant.PAGE_NAME_RANK.equals(logModel.getPageName())
                ||RefererConstant.APP_HOME.equals(logModel.getPageName().split(":")[0])
                ||RefererConstant.RECIPE_DETAIL.equals(logModel.getPageName().split(":")[0])) {
            emptyQueue();
        }
        // With a limit of 3 and three entries queued, a fourth add removes the first, leaving
        // three.
        if (queue.size() >= maxQueueAmount) {
            queue.poll();
        }
        // LinkedList.offer returns true, so the result is true whenever no exception is thrown.
        return queue.offer(logModel);
    }

    /**
     * 清空队列
     */
    public void emptyQueue() {
        queue.clear();
    }

    /**
     * 获取接口要求格式的referer
     *
     * @return
     */
    public String getRefererString() {
        StringBuffer sb;
        String s = "";
        // An empty queue yields an empty string.
        if (queue != null && queue.size() > 0) {
            sb = new StringBuffer("");
            for (RefLogModel rlm : queue) {
                sb.append("\"");
                // A null or empty part becomes empty but keeps its slash. For example, page
                // goods_list with only value 7 renders as "goods_list//7".
                sb.append((TextUtils.isEmpty(rlm.getPageName()) ? "" : rlm.getPageName()) + "/");
                sb.append((TextUtils.isEmpty(rlm.getPosName()) ? "" : rlm.getPosName()) + "/");
                sb.append(TextUtils.isEmpty(rlm.getValue()) ? "" : rlm.getValue());
                sb.append("\",");
            }
            // Removes the final comma. For example, entries (a, b, c) and (d, null, null) give
            // "a/b/c","d//" with each entry quoted.
            s = sb.toString().substring(0, sb.length() - 1);
        }
        return s;
    }

    public int getMaxQueueAmount() {
        return maxQueueAmount;
    }

    /**
     * 设置队列中所能保存的日志来源的最大个数，默认是10个，设置了队列会被清空
     *
     * @param maxQueueAmount
     */
    public void setMaxQueueAmount(int maxQueueAmount) {
        // Clearing first means entries kept under the old limit can never exceed the new one.
        emptyQueue();
        this.maxQueueAmount = maxQueueAmount;
    }

    /**
     * pagename/posname/value(8/12/ABCD)
     */
    public static class RefLogModel {
        private String pageName;
        private String posName;
        private String value;

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getPosName() {
            return posName;
        }

        public void setPosName(String posName) {
            this.posName = posName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
