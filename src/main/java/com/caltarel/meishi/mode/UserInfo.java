/*
 * Serializable user profile that extends BaseResult, so one object carries both the inherited
 * response fields and the profile fields. Data lives in public fields, and a subset of them also
 * has getter and setter pairs. copy() builds a second UserInfo from a chosen set of fields, and
 * toString() prints a different fixed set. Code can read each field directly or through its
 * accessor, and both paths reach the same value.
 */
package com.caltarel.meishi.mode;

import com.caltarel.meishi.netresponse.BaseResult;

import java.io.Serializable;
import java.util.List;

public class UserInfo extends BaseResult implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization accepts streams written by any build that kept this
	 * value, as long as field changes stay serialization-compatible.
	 */
	private static final long serialVersionUID = 1L;
	public String user_id;
	public String user_name;
	public String password;
	public String nick_name;
	public String photo;
	public String photo_40;
	/**
	 * 空间的访问量
	 */
	public String clicks;
	/**
	 * 粉丝数
	 */
	public String follower_num;
	/**
	 * 关注数
	 */
	public String following_num;
	/**
	 * 上传菜数量
	 */
	public String cook_num;
	public String email;

	public String appellation;
	public String tizhis;

	public String sex;
	public String birthday;
	public String location;
	public String location_p;
	public String hometown;
	public String hometown_p;

	/**
	 * 签名职业
	 */
	public String signature;
	public String profession;
	public String avatar;
	public String is_address;
	public String attributeid; //个性标签
	/**
	 * 是否为大V :''否  1是
	 */
	public String if_v;


	//如果是1 表示是临时账号，需要重新绑定
	public int is_tmp_account = 0;

	public List<BindingUserInfo> bindingItems;

	public String login_type;

	public int followed;

	public List<String> meishi_property;

	//3：烛火创始人 2：编辑 1:普通用户
	public int is_lz;

	/**
	 * Builds a new UserInfo one field at a time. bindingItems and meishi_property are assigned by
	 * reference, so the copy and the original share the same list objects, and changing one list
	 * shows in both. is_address, login_type, followed, is_lz and is_tmp_account are not assigned,
	 * so the copy holds null, null, 0, 0 and 0 for them. Inherited BaseResult fields are not
	 * assigned here either.
	 */
	public UserInfo copy() {
		UserInfo user_info = new UserInfo();
		user_info.user_id = user_id;
		user_info.user_name = user_name;
		user_info.password = password;
		user_info.nick_name = nick_name;
		user_info.photo = photo;
		user_info.photo_40 = photo_40;
		user_info.clicks = clicks;
		user_info.follower_num = follower_num;
		user_info.following_num = following_num;
		user_info.cook_num = cook_num;
		user_info.email = email;

		user_info.appellation = appellation;
		user_info.tizhis = tizhis;
		user_info.meishi_property = meishi_property;

		user_info.sex = sex;
		user_info.birthday = birthday;
		user_info.hometown_p = hometown_p;
		user_info.hometown = hometown;
		user_info.location_p = location_p;
		user_info.location = location;
		user_info.profession = profession;
		user_info.avatar = avatar;
		user_info.attributeid = attributeid;

		user_info.signature = signature;

		user_info.if_v = if_v;
		user_info.bindingItems = bindingItems;
		return user_info;
	}

	/**
	 * copy() calls this constructor, and the BaseResult constructor runs first through super().
	 */
	public UserInfo() {
		super();
	}

	/**
	 * Accessors from here on read or write the matching public field with no checks. Null and
	 * empty strings pass through unchanged, and direct field writes bypass them.
	 */
	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getPhoto_40() {
		return photo_40;
	}

	public void setPhoto_40(String photo_40) {
		this.photo_40 = photo_40;
	}

	public String getClicks() {
		return clicks;
	}

	public void setClicks(String clicks) {
		this.clicks = clicks;
	}

	public String getFollower_num() {
		return follower_num;
	}

	public void setFollower_num(String follower_num) {
		this.follower_num = follower_num;
	}

	public String getFollowing_num() {
		return following_num;
	}

	public void setFollowing_num(String following_num) {
		this.following_num = following_num;
	}

	public String getCook_num() {
		return cook_num;
	}

	public void setCook_num(String cook_num) {
		this.cook_num = cook_num;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAppellation() {
		return appellation;
	}

	public void setAppellation(String appellation) {
		this.appellation = appellation;
	}

	public String getTizhis() {
		return tizhis;
	}

	public void setTizhis(String tizhis) {
		this.tizhis = tizhis;
	}

	/**
	 * Returns the stored list itself, so a caller that modifies it changes this user's list.
	 */
	public List<String> getMeishi_property() {
		return meishi_property;
	}

	/**
	 * Keeps the caller's list by reference rather than copying it.
	 */
	public void setMeishi_property(List<String> meishi_property) {
		this.meishi_property = meishi_property;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getHometown_p() {
		return hometown_p;
	}

	public void setHometown_p(String hometown_p) {
		this.hometown_p = hometown_p;
	}

	public String getHometown() {
		return hometown;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	public String getLocation_p() {
		return location_p;
	}

	public void setLocation_p(String location_p) {
		this.location_p = location_p;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	/**
	 * Concatenates a fixed set of fields, and null fields print as the text null. signature,
	 * avatar, attributeid, if_v, is_address, bindingItems, login_type, followed, is_lz and
	 * is_tmp_account are left out. meishi_property is rendered through the list's own toString.
	 */
	@Override
	public String toString() {
		return "UserInfo [user_id=" + user_id + ", user_name=" + user_name
				+ ", password=" + password + ", nick_name=" + nick_name
				+ ", photo=" + photo + ", photo_40=" + photo_40 + ", clicks="
				+ clicks + ", follower_num=" + follower_num
				+ ", following_num=" + following_num + ", cook_num=" + cook_num
				+ ", email=" + email + ", appellation=" + appellation
				+ ", tizhis=" + tizhis + ", meishi_property=" + meishi_property
				+ ", sex=" + sex + ", birthday=" + birthday + ", hometown_p="
				+ hometown_p + ", hometown=" + hometown + ", location_p="
				+ location_p + ", location=" + location + ", profession="
				+ profession + "]";
	}

}
