/*
 * Category record whose id, image and name fields are all kept as strings.
 */
package com.caltarel.meishi.mode;

/**
 * 分类信息
 */
public class MallCategoryInfo {

    public String category_id;
    public String category_img;
    public String name;

}
