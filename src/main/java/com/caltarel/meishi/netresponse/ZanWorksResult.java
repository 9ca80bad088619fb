package com.caltarel.meishi.netresponse;

/**
 * 赞一个作品
 */
public class ZanWorksResult extends BaseResult {
}
