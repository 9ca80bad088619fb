/*
 * Result carrying a list of MyCommentListInfo in comments and a more value held as a String.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.MyCommentListInfo;

import java.util.List;

/**
 * @ClassName: MyCommentListResult
 * @Description: 用户评论列表
 */
public class MyCommentListResult extends BaseResult {
public List<MyCommentListInfo> comments;
public String more;
}
