package com.caltarel.meishi.netresponse;

/**
 * 删除用户菜品
 * 
 */
public class DelUserWorksResult extends BaseResult {

}
