/*
 * Wraps one uploaded picture's src and id in obj.
 */
package com.caltarel.meishi.netresponse;

/**
 * 家常菜图片上传
 * 
 */
public class DishPicUplodResult extends BaseResult {
	public class UploadInfo {
		public String src;// 图片路径
		public String id;// 图片id
	}

	public UploadInfo obj;

}
