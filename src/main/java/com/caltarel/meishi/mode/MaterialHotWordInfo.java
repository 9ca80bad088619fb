package com.caltarel.meishi.mode;

/*
 * 热搜词
 */
public class MaterialHotWordInfo {

    /**
     * i : 1
     * t : 啤酒
     * is_c : 1
     */

    public String i;
    public String t;
    public String is_c;

}
