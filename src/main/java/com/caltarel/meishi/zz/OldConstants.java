/*
 * Holds event tag strings for Rx subscriptions; the sender and the subscriber must use the same
 * constant.
 */
package com.caltarel.meishi.zz;

public class OldConstants {

    /**
     * 订阅的Rx Tag，即参数
     */

    public interface RxTag {
        /**
         * 上传美食成功
         */
        String UPLOAD_WORK_SUCCESS = "upload_work_success";
        /**
         * 上传话题成功
         */
        String UPLOAD_TOPIC_SUCCESS = "upload_topic_success";
    }

}
