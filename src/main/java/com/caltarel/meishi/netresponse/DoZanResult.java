package com.caltarel.meishi.netresponse;

/**
 * 家常菜收藏／取消收藏、赞／取消赞
 * 
 */
public class DoZanResult extends BaseResult {

}
