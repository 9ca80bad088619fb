package com.caltarel.meishi.mode;

public class LanmuShiyongItemInfo {

    /**
     * t : 健脑益智
     * st : 1
     * dt : 2
     * d : 3
     */

    public String t;
    public int st;
    public int dt;
    public String d;

}
