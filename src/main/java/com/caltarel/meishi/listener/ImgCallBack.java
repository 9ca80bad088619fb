/*
 * Callback that receives an ImageView together with the Bitmap loaded for it.
 */
package com.caltarel.meishi.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载完成后回调
 */
public interface ImgCallBack {
    void resultImgCall(ImageView iv, Bitmap bm);
}
