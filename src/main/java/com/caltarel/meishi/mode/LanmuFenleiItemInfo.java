package com.caltarel.meishi.mode;

public class LanmuFenleiItemInfo {

    /**
     * t : 动物肉
     * ft :
     * td :
     * sft :
     * dt : 1
     * d : 2
     */
    public String t;
    public String ft;
    public String td;
    /**
     * Kept as an int even though the sample above shows it empty, so an empty value cannot become
     * a number here.
     */
    public int sft;
    public int dt;
    /**
     * A string, unlike dt and sft, so a sample value of 2 arrives as text.
     */
    public String d;
}
