/*
 * User entry with id, name, photo, is_follow and num, all strings.
 */
package com.caltarel.meishi.mode;

public class HomeDarenInfo {

	public String user_id;// 四个名人的ID
	public String user_name;// 四个名人的名字
	public String photo;// 四个名人的头像

	public String is_follow;// 是否关注
	public String num;

}
