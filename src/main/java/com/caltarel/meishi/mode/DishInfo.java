/*
 * Serializable dish record with ids, titles, images, recipe attributes, counters held as strings,
 * and selection, favorite and list-end flags.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;
import java.util.List;

public class DishInfo implements Serializable{
	public String sc_id;//所属界面名称
	public String sc_name;//所属界面名称
	public String sc_icon;//以前界面图标
	
	public String id;
	public String cover_img;
	public float rate;//评论平均分数，以前界面有
	public boolean is_selected;//判断改菜谱是否已经选中
	public String title;
	public String make_time;//制作时间
	public String kouwei;//口味
	public String jinji;
	public String step;
	public String gongyi;//手法
	public String make_diff;
	public String region_taste;
	
	public String do_type;
	public String recipe_name;
	public String image;
	
	
	public String titlepic;
	public String smalltext;//smalltitle
	public String caipu;//菜谱的做法 ， 大家是怎么做的
	public String shiyi;//做菜材料，食材名称
	public String shiliang;//做菜材料，食材用量
	public String commid;
	public String did_num;//做过的人数
	public int is_see;//显示菜谱已经成功提交（0add , 1 edit）
	public String done_amount;//完成量
	public List<String> gongxiao;
	public String heat_word;//心得页面，热力值上面的单位
	/**
	 * HealthZhuanTiItemInfo declares its own item_type, which hides this one, so access through a
	 * DishInfo reference reads this field.
	 */
	public int item_type;
	public int recipe_type;
	/**
	 * Starts false; isLast and isLastOtherRecipe are plain flags with no logic here.
	 */
	public boolean isLast=false;
	public int heat_level;
	
	public int is_video;
	
	public int is_fav;//0未收藏，1代表已收藏
	public boolean isLastOtherRecipe;
	public int is_recipe;
	
	public String md;//难度
	public String mt;//耗时
}
