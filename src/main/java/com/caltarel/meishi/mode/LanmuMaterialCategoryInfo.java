package com.caltarel.meishi.mode;

public class LanmuMaterialCategoryInfo {

    /**
     * t : 肉类
     * st : 2
     * dt : 1
     * d : 1
     */

    public String t;
    public int st;
    public int dt;
    /**
     * Text here, while st and dt are ints.
     */
    public String d;

}
