package com.caltarel.meishi.mode;

public class LanmuGongxiaoItemInfo {
	

    /**
     * t : 鲜鱼
     * st : 1
     * dt : 2
     * sft :
     * d : 3
     */
	public String t;
    public int st;
    /**
     * Text here, while st, dt and sft are ints.
     */
    public String d;
	public int dt;
	public int sft;

}
