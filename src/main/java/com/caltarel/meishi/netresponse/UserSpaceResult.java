package com.caltarel.meishi.netresponse;

public class UserSpaceResult  extends BaseResult{
	/**作品数量*/
    public String zuopin_num;
    /**关注数量**/
    public String follow;
    /**粉丝数量**/
    public String fensi;
    /**是否关注这个人 0没关注   1互相关注 2关注了他*/
    public String is_follow;
    /**用户名*/
    public String user_name;
    /**用户头像*/
    public String photo;
    /**用户等级*/
    public String level;
    /**菜谱数量*/
    public String caidan_num;
    /**收藏数量*/
    public String fav_num;
    /**
     * pl_num and recipe_num have no comment; every count here is a String, not an int.
     */
    public String pl_num;
    
    
    public String recipe_num;
}
