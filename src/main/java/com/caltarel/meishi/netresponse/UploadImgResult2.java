/*
 * Upload reply whose imgs_news object carries the saved image path in img_0.
 */
package com.caltarel.meishi.netresponse;

public class UploadImgResult2 extends BaseResult {
	
	public ImgInfo imgs_news;
	
	public class ImgInfo{
		/**保存之后的路径*/
		public String img_0;
	}

}
