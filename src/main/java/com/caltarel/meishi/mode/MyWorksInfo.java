package com.caltarel.meishi.mode;

public class MyWorksInfo {
	/**
	 * "id": "34916", 
	 * "desc": 菜品没有简介, 
	 * "title": "哦啪啪啪", 
	 * "good_num": "0", 
	 * "pl_num": "10",
	 * "pub_time": 1474798374, 
	 * "news_id": 57320, (哪里使用这个参数？)
	 * "check_status": 5,  5是历史数据，能直接打开详情页，其他则不能打开
	 * "create_source": 0, 
	 * "reason": 
	 */
	public String id;
	public String photo;
	public String desc;
	public String title;
	public String good_num;
	public String pl_num;
	/**
	 * Kept as a string holding seconds, as in the sample.
	 */
	public String pub_time;
	public String news_id;
	/**
	 * Only the value 5 lets the detail page open directly, per the note above.
	 */
	public String check_status;// 审核状态
	public String create_source;
	public String reason;// 审核状态为2审核未通过，存在意见反馈
}
