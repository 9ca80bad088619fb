/*
 * Entry of a sectioned list, marked by type as an ITEM or a SECTION row, with app details
 * alongside.
 */
package com.caltarel.meishi.mode;

/**
 * 首页推荐的软件
 */
public class RecommendSoftInfo {

    /**
     * Because type defaults to 0, an entry whose type is never set counts as ITEM.
     */
    public final static int ITEM = 0;
    public final static int SECTION = 1;

    /** 标志位，是SECTION还是ITEM */
    public int type;
    // 用于表示该对象在List的位置
    public int listPosition;
    // 用于表示该对象在List二维数组的第一维的位置
    public int sectionPosition;

    /**
     * These fields are static, so every instance shares one value rather than keeping its own.
     */
    public static int current_listPosition;
    public static int current_sectionPosition;

    public String icon;
    public String name;
    public String desc;
    public String apk;
    public String size;
    // 用于标识应用的id
    public String id;

}
