package com.caltarel.meishi.netresponse;

/**
 * 上传图片的返回结果
 */
public class UploadImgResult {

    /**
     * 图片地址
     */
    public String imgs;
}
