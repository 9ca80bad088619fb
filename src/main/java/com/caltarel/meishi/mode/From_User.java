/*
 * Plain user record of id, name, avatar and if_v strings.
 */
package com.caltarel.meishi.mode;

public class From_User {
	
	public String user_id;
	public String user_name;
	public String avatar;
	public String if_v;//是否是大v用户
	
}
