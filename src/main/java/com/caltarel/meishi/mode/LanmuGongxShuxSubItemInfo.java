package com.caltarel.meishi.mode;

public class LanmuGongxShuxSubItemInfo {


    /**
     * t : 羊油
     * d :
     */

    public String t;
    public String d;

}
