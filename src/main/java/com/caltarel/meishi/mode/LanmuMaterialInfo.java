/*
 * Data holder that pairs a string with a list of LanmuMaterialCategoryInfo entries.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 专题列表营养成分分解列表信息
 */
public class LanmuMaterialInfo {

    public String t;
    public List<LanmuMaterialCategoryInfo> d;

}
