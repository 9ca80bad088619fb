/*
 * Result carrying one User_Info, a non-static inner class mixing String fields with int fensi,
 * follow and recipe_num; is_follow stays a String.
 */
package com.caltarel.meishi.netresponse;

/**
 * 其他人首页结果类
 */
public class OthersHomeResult extends BaseResult {
    public User_Info user_info;

    public class User_Info{
        public String jifen, user_id, user_name, avatar, level, level_icon,
                rank_info, signature, cook_my_num, if_v, personal_info;
        public int fensi, follow;
        public int recipe_num;
        public String rank_info_percent;
        public String personal_info_percent;
        public String is_follow;//是否已经关注
    }
}
