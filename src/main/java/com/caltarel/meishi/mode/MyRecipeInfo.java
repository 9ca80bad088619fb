package com.caltarel.meishi.mode;

public class MyRecipeInfo {
	/**
	 * "id": "34916", 
	 * "desc": 菜品没有简介, "title": "哦啪啪啪", "good_num": "0", "pl_num": "10",
	 * "pub_time": 1474798374, "news_id": 57320, "create_source": 0,
	 * "check_status": 5
	 */
	public String id;
	public String photo;
	public String desc;
	public String title;
	public String good_num;
	public String pl_num;
	/**
	 * Kept as a string even though the sample sends a number, a unix seconds value such as
	 * 1474798374.
	 */
	public String pub_time;
	public String news_id;
	public String create_source;// 来源 0APP 1 PC 2 手机网页版 3微信 4安卓
	/**
	 * Value 5 marks legacy data that has no review state.
	 */
	public String check_status;// 审核状态，0未审核、1审核通过2审核未通过3审核中4待修改 5没有设置菜谱审核状态（历史数据）
	/**
	 * Filled only when check_status is 2 (review failed).
	 */
	public String reason;// 审核状态为2审核未通过，存在意见反馈
	public String is_recipe;
}
