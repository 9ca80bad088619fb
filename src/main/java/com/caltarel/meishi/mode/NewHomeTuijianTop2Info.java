package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 首页首次使用推荐菜log
 */
public class NewHomeTuijianTop2Info {
	
	/**logObj
	 * id : 2240
	 * id0 : 1487
	 * f_s_type : 4
	 * title : 【为爱下厨】孜然羊肉
	 * sft : 1
	 * is_gif : 0
	 * zan_num : 873
	 * id1 : 0
	 * id2 : 115
	 */

    public String title;
    public int type;
    /**
     * Log entries, matching the logObj sample above.
     */
    public List<HomeTop2tuijianObj> obj;

}
