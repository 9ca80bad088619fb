/*
 * Holds a followed user's name, id, photo, description, if_v and two int type codes.
 */
package com.caltarel.meishi.mode;

public class UserFollowInfo {

	public String user_name;

	public String user_id;

	public int type;

	public String description;

	public int type_f;

	public String if_v;

	public String user_photo;
}
