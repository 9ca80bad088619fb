/*
 * Serializable holder for one post being put together and sent. It has fields for topic text and
 * recipes, dish name and options, ingredient and step lists, a score, report steps, goods, tags,
 * image paths, upload info, watermark offsets and timing. Callers reach fields directly or through
 * the getters and setters, which only read and write. The int constants are bare codes, and
 * several values repeat across groups, such as 22 for both create_topic and step_LabelActivity, so
 * a number alone does not say which group it came from. Equality rests on the time string, and
 * copyTopicSend yields a second instance carrying the topic-related part.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishOption;
import com.caltarel.meishi.mode.DishStepInfo;
import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.GoodsItem;
import com.caltarel.meishi.mode.ReportStepMode;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.mode.TopicRecipesInfo;
import com.caltarel.meishi.mode.WaterMarkInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Static getters return constants declared further down; those constants are public and final, so
 * reading them directly gives the same value.
 */
public class SendResponseMode implements Serializable{
	public static int getCreate_topic() {
		return create_topic;
	}

	public static int getCreate_cook_my() {
		return create_cook_my;
	}

	public static int getCreate_dish() {
		return create_dish;
	}

	public static int getCreate_dish_pl() {
		return create_dish_pl;
	}

	public static int getCreate_master_report() {
		return create_master_report;
	}

	public static int getCook_img() {
		return cook_img;
	}

	public static int getCook_video() {
		return cook_video;
	}

	public static int getLast_Encode() {
		return last_Encode;
	}

	public static int getLast_Update() {
		return last_Update;
	}

	public static int getLast_Update_ok() {
		return last_Update_ok;
	}

	public static int getLast_Update_Error() {
		return last_Update_Error;
	}

	/**
	 * last holds the recovery code; the last_ constants use 1 to 4, and the field starts at 0.
	 */
	public int getLast() {
		return last;
	}

	public void setLast(int last) {
		this.last = last;
	}

	public boolean isBackPressed() {
		return isBackPressed;
	}

	public void setBackPressed(boolean isBackPressed) {
		this.isBackPressed = isBackPressed;
	}

	public static int getStep_PicturesActivity() {
		return step_PicturesActivity;
	}

	public static int getStep_LabelActivity() {
		return step_LabelActivity;
	}

	public static int getStep_LastActivity() {
		return step_LastActivity;
	}

	public static int getStep_PreviewActivity() {
		return step_PreviewActivity;
	}

	public static int getStep_LastDialog() {
		return step_LastDialog;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public static int getStep_DishReleaseOneActivity() {
		return step_DishReleaseOneActivity;
	}

	public static int getStep_DishReleaseTwoActivity() {
		return step_DishReleaseTwoActivity;
	}

	public static int getStep_DishReleaseLastActivity() {
		return step_DishReleaseLastActivity;
	}

	public static int getSrc_box() {
		return src_box;
	}

	public static int getSrc_create() {
		return src_create;
	}

	public static int getSrc_edit() {
		return src_edit;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getRecipe_ids() {
		return recipe_ids;
	}

	public void setRecipe_ids(String recipe_ids) {
		this.recipe_ids = recipe_ids;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getOther_time() {
		return other_time;
	}

	public void setOther_time(String other_time) {
		this.other_time = other_time;
	}

	public String getUser_email() {
		return user_email;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}

	public String getUser_psw() {
		return user_psw;
	}

	public void setUser_psw(String user_psw) {
		this.user_psw = user_psw;
	}

	public ArrayList<TopicRecipesInfo> getRecipes() {
		return recipes;
	}

	/**
	 * Replaces the list reference rather than filling the existing list; copyTopicSend skips a
	 * null list, but getRecipes would then return null.
	 */
	public void setRecipes(ArrayList<TopicRecipesInfo> recipes) {
		this.recipes = recipes;
	}

	public WaterMarkInfo getInfo() {
		return info;
	}

	public void setInfo(WaterMarkInfo info) {
		this.info = info;
	}

	public int getWatermark_top() {
		return watermark_top;
	}

	public void setWatermark_top(int watermark_top) {
		this.watermark_top = watermark_top;
	}

	public int getWatermark_left() {
		return watermark_left;
	}

	public void setWatermark_left(int watermark_left) {
		this.watermark_left = watermark_left;
	}

	public String getHuodong_ids() {
		return huodong_ids;
	}

	public void setHuodong_ids(String huodong_ids) {
		this.huodong_ids = huodong_ids;
	}

	public String getHuodong_title() {
		return huodong_title;
	}

	public void setHuodong_title(String huodong_title) {
		this.huodong_title = huodong_title;
	}

	public String getRecipe_id() {
		return recipe_id;
	}

	public void setRecipe_id(String recipe_id) {
		this.recipe_id = recipe_id;
	}

	public String getRecipe_type() {
		return recipe_type;
	}

	public void setRecipe_type(String recipe_type) {
		this.recipe_type = recipe_type;
	}

	public int getCook_type() {
		return cook_type;
	}

	public void setCook_type(int cook_type) {
		this.cook_type = cook_type;
	}

	public String getPicTag() {
		return PicTag;
	}

	/**
	 * PicTag, VideoTag, Filterpath, Srcpath and ObjectPath start with a capital letter, so their
	 * setters assign without this; the parameter names differ from the fields only by case.
	 */
	public void setPicTag(String picTag) {
		PicTag = picTag;
	}

	public String getVideoTag() {
		return VideoTag;
	}

	public void setVideoTag(String videoTag) {
		VideoTag = videoTag;
	}

	public String getFilterpath() {
		return Filterpath;
	}

	public void setFilterpath(String filterpath) {
		Filterpath = filterpath;
	}

	public String getSrcpath() {
		return Srcpath;
	}

	public void setSrcpath(String srcpath) {
		Srcpath = srcpath;
	}

	public String getObjectPath() {
		return ObjectPath;
	}

	public void setObjectPath(String objectPath) {
		ObjectPath = objectPath;
	}

	public int getFilterIndex() {
		return filterIndex;
	}

	public void setFilterIndex(int filterIndex) {
		this.filterIndex = filterIndex;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public ArrayList<String> getNow_path() {
		return now_path;
	}

	/**
	 * Same replace-not-fill behaviour as setRecipes; copyTopicSend also skips now_path, src_path
	 * and uploadImg_infos when they are null.
	 */
	public void setNow_path(ArrayList<String> now_path) {
		this.now_path = now_path;
	}

	public ArrayList<String> getSrc_path() {
		return src_path;
	}

	public void setSrc_path(ArrayList<String> src_path) {
		this.src_path = src_path;
	}

	public ArrayList<SendImageInfo> getUploadImg_infos() {
		return uploadImg_infos;
	}

	public void setUploadImg_infos(ArrayList<SendImageInfo> uploadImg_infos) {
		this.uploadImg_infos = uploadImg_infos;
	}

	public DishOption getGongyiOpt() {
		return gongyiOpt;
	}

	public void setGongyiOpt(DishOption gongyiOpt) {
		this.gongyiOpt = gongyiOpt;
	}

	public DishOption getKouweiOpt() {
		return kouweiOpt;
	}

	public void setKouweiOpt(DishOption kouweiOpt) {
		this.kouweiOpt = kouweiOpt;
	}

	public DishOption getNanduOpt() {
		return nanduOpt;
	}

	public void setNanduOpt(DishOption nanduOpt) {
		this.nanduOpt = nanduOpt;
	}

	public DishOption getReadyTimeOpt() {
		return readyTimeOpt;
	}

	public void setReadyTimeOpt(DishOption readyTimeOpt) {
		this.readyTimeOpt = readyTimeOpt;
	}

	public DishOption getWorkTimeOpt() {
		return workTimeOpt;
	}

	public void setWorkTimeOpt(DishOption workTimeOpt) {
		this.workTimeOpt = workTimeOpt;
	}

	public DishOption getNumOpt() {
		return numOpt;
	}

	public void setNumOpt(DishOption numOpt) {
		this.numOpt = numOpt;
	}

	public List<ZhuliaoInfo> getZhuliao() {
		return zhuliao;
	}

	public void setZhuliao(List<ZhuliaoInfo> zhuliao) {
		this.zhuliao = zhuliao;
	}

	public List<FuliaoInfo> getFuliao() {
		return fuliao;
	}

	public void setFuliao(List<FuliaoInfo> fuliao) {
		this.fuliao = fuliao;
	}

	public List<DishStepInfo> getDishstep() {
		return dishstep;
	}

	public void setDishstep(List<DishStepInfo> dishstep) {
		this.dishstep = dishstep;
	}

	public SendImageInfo getBigpic() {
		return bigpic;
	}

	public void setBigpic(SendImageInfo bigpic) {
		this.bigpic = bigpic;
	}

	public String getDish_name() {
		return dish_name;
	}

	public void setDish_name(String dish_name) {
		this.dish_name = dish_name;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public String getTag1() {
		return tag1;
	}

	public void setTag1(String tag1) {
		this.tag1 = tag1;
	}

	public String getTag2() {
		return tag2;
	}

	public void setTag2(String tag2) {
		this.tag2 = tag2;
	}

	public String getTag3() {
		return tag3;
	}

	public void setTag3(String tag3) {
		this.tag3 = tag3;
	}

	public String getHd_id() {
		return hd_id;
	}

	public void setHd_id(String hd_id) {
		this.hd_id = hd_id;
	}

	public String getDish_id() {
		return dish_id;
	}

	public void setDish_id(String dish_id) {
		this.dish_id = dish_id;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public int getIsHelp() {
		return isHelp;
	}

	public void setIsHelp(int isHelp) {
		this.isHelp = isHelp;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public int getSrc() {
		return src;
	}

	public void setSrc(int src) {
		this.src = src;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}



	public List<ReportStepMode> getReport_steps() {
		return report_steps;
	}

	public void setReport_steps(List<ReportStepMode> report_steps) {
		this.report_steps = report_steps;
	}

	public List<GoodsItem> getGoods_list() {
		return goods_list;
	}

	public void setGoods_list(List<GoodsItem> goods_list) {
		this.goods_list = goods_list;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Codes 22, 33, 44, 55 and 66; each also appears among the step_ constants, and
	 * create_master_report equals step_DishReleaseOneActivity.
	 */
	public static final int create_topic = 22;
	public static final int create_cook_my = 33;
	public static final int create_dish = 44;
	public static final int create_dish_pl = 55;
	public static final int create_master_report = 66;

	public boolean isSyncWeibo() {
		return isSyncWeibo;
	}

	public void setSyncWeibo(boolean isSyncWeibo) {
		this.isSyncWeibo = isSyncWeibo;
	}

	/**
	 * cook_img and cook_video share 111 and 222 with src_box and src_create.
	 */
	public static final int cook_img = 111;
	public static final int cook_video = 222;

	// 断电恢复
	public static final int last_Encode = 1;// 断电恢复后未完成编码
	public static final int last_Update = 2;// 断电恢复后
	public static final int last_Update_ok = 3;
	public static final int last_Update_Error = 4;
	/**
	 * Starts at 0, which matches none of the recovery codes 1 to 4, so a new instance carries no
	 * recovery state until one is set.
	 */
	public int last = 0;
	/**
	 * Starts false and is carried over by copyTopicSend along with last and step.
	 */
	public boolean isBackPressed = false;

	/**
	 * Step codes climb by 11 from 11 to 88, so 22 to 66 coincide with the five create_ codes.
	 */
	public static final int step_PicturesActivity = 11;
	public static final int step_LabelActivity = 22;
	public static final int step_LastActivity = 33;
	public static final int step_PreviewActivity = 44;
	public static final int step_LastDialog = 55;
	public static final int step_DishReleaseOneActivity = 66;// 菜谱第一步
	public static final int step_DishReleaseTwoActivity = 77;// 菜谱第二步
	public static final int step_DishReleaseLastActivity = 88;// 菜谱第三步

	/**
	 * Source codes 111, 222 and 333; the first two equal cook_img and cook_video.
	 */
	public static final int src_box = 111;
	public static final int src_create = 222;
	public static final int src_edit = 333;

	/**
	 * step, type and cook_type default to 0, a value none of the int constants uses, so 0 shows
	 * the field was never set.
	 */
	public int step;
	public int type;
	public int cook_type;
	public String cid;

	public String time;
	public String gid;
	/**
	 * Watermark offsets default to 0 and copyTopicSend does not copy them, so a copy starts with
	 * both at 0.
	 */
	public int watermark_top;
	public int watermark_left;
	public String order;
	public String other_time;
	/**
	 * Unlike user_psw, user_email is an ordinary field and is written when the object is
	 * serialized.
	 */
	public String user_email;
	/**
	 * The password is kept on the draft in memory and copied by copyTopicSend; it is transient, so a
	 * saved draft never holds it (sending reads the logged-in user's password).
	 */
	public transient String user_psw;

	/**
	 * copyTopicSend does not copy the watermark info, so it stays null in a copy.
	 */
	public WaterMarkInfo info;
	public String recipe_ids;

	public String hd_id;
	public String dish_id;
	public String recipe_id;

	public String tips;
	public String tag1;
	public String tag2;
	public String tag3;
	public String recipe_type;
	public String huodong_ids;
	public String huodong_title;
	public String tags;
	public int src;
	public String goods_id;

	public String rate;// 评分(菜谱)
	public int isHelp;

	/**
	 * Both lists start empty and copyTopicSend does not fill them, so a copy has both empty.
	 */
	public List<ReportStepMode> report_steps = new ArrayList<ReportStepMode>();// 评论分步
	public List<GoodsItem> goods_list = new ArrayList<GoodsItem>();// 食材

	public String reasonDesc;// 用户返回时的原因描述

	/**
	 * Created empty so copyTopicSend can addAll into a fresh instance without creating the list
	 * first.
	 */
	public ArrayList<TopicRecipesInfo> recipes = new ArrayList<TopicRecipesInfo>();

	public String content;// 话题描述
	public String date;// 拍摄日期
	public ArrayList<String> now_path = new ArrayList<String>();

	public ArrayList<String> src_path = new ArrayList<String>();// 原始地址，用于保存编辑

	public ArrayList<SendImageInfo> uploadImg_infos = new ArrayList<SendImageInfo>();

	public String dish_name;

	/**
	 * All six DishOption fields start null, and copyTopicSend copies none of them.
	 */
	public DishOption gongyiOpt;
	public DishOption kouweiOpt;
	public DishOption nanduOpt;
	public DishOption readyTimeOpt;
	public DishOption workTimeOpt;
	public DishOption numOpt;

	/**
	 * Unlike the lists above, these three have no initialiser, so they stay null until set and
	 * callers must check before iterating.
	 */
	public List<ZhuliaoInfo> zhuliao;
	public List<FuliaoInfo> fuliao;
	public List<DishStepInfo> dishstep;

	public SendImageInfo bigpic;

	public String PicTag;
	public String VideoTag;
	public String Filterpath;
	public String Srcpath;
	public String ObjectPath;
	public int filterIndex;

	public String title;

	/**
	 * Compares only time: two instances with equal time strings are equal however else they
	 * differ, so List.contains, indexOf and remove find an entry by its time alone. Needs time set
	 * on this instance and o to be a SendResponseMode, since time.equals is called and o is cast
	 * without a check.
	 */
	@Override
	public boolean equals(Object o) {
		if (this.time.equals(((SendResponseMode) o).time)) {
			return true;
		} else {
			return false;
		}
	}

	public String icon;// 图片地址

	public long getSend_time() {
		return send_time;
	}

	public void setSend_time(long send_time) {
		this.send_time = send_time;
	}

	/**
	 * send_time is a long, unlike the String time used for equality, and copyTopicSend carries it
	 * over.
	 */
	public long send_time;// 发送日期
	public boolean isSyncWeibo;//是否同步发布到微博

	/**
	 * Returns a new instance that copies the recovery state, step, back flag, ids, type, time,
	 * email and password, order, content, sync flag and send time, and fills recipes, now_path,
	 * uploadImg_infos and src_path from this one. Every other field keeps its default, so dish,
	 * review, watermark and tag data are not carried.
	 */
	public SendResponseMode copyTopicSend() {
		SendResponseMode info = new SendResponseMode();

		info.last = this.last;
		info.isBackPressed = this.isBackPressed;
		info.step = this.step;
		info.gid = this.gid;
		info.cid = this.cid;
		info.recipe_ids = this.recipe_ids;
		info.type = this.type;
		info.time = this.time;
		info.user_email = this.user_email;
		info.user_psw = this.user_psw;
		info.order = this.order;
		// addAll copies element references into the new list, so the two instances hold separate
		// lists that share the same TopicRecipesInfo objects; a change to an element shows in
		// both, while adding or removing does not.
		if (this.recipes != null) {
			info.recipes.addAll(this.recipes);
		}
		info.content = this.content;
		if (this.now_path != null) {
			info.now_path.addAll(this.now_path);
		}
		if (this.uploadImg_infos != null) {
			info.uploadImg_infos.addAll(this.uploadImg_infos);
		}
		if (this.src_path != null) {
			info.src_path.addAll(this.src_path);
		}
		info.isSyncWeibo = this.isSyncWeibo;

		info.send_time = this.send_time;

		return info;
	}

}
