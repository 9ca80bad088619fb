/*
 * One comment with its author, images, tags and counts, plus its replies as the same type.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishCommentTag;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;

import java.util.List;

public class DishCommentDetailResult extends BaseResult{

    public String content;
    //内容
    public UserInfo user_info;
    //用户信息
    public List<TopicImageModel> images;
    //图片
    public String time;
    //时间
    public int is_zan;
    //是否赞过
    public int zan_num;
    //点赞总数
    public int reply_num;
    //回复总数
    public List<DishCommentTag> tags;
    public int is_reply;//有无回复，1有回复
    /**
     * Each reply is a full DishCommentDetailResult, so replies can nest further and each carries
     * its own BaseResult fields.
     */
    public List<DishCommentDetailResult> replyList;


}
