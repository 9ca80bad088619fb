package com.caltarel.meishi.netresponse;

/**
 * 删除用户菜品评论
 * 
 */
public class DelUserCommentResult extends BaseResult {

}
