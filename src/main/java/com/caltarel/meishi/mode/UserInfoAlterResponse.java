/*
 * Single-field holder; photo is the only value it keeps.
 */
package com.caltarel.meishi.mode;

/**
 * 用于上传完头像后,解析photo信息
 *
 */
public class UserInfoAlterResponse {

	public String photo;

}
