package com.caltarel.meishi.mode;

/**
 * 首页精选专题
 */
public class NewHomeTop2Info {
}
