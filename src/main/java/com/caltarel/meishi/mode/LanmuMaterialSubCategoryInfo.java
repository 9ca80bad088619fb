package com.caltarel.meishi.mode;

import java.util.List;

public class LanmuMaterialSubCategoryInfo {

    /**
     * t : 啤酒
     * d : ["140300 啤酒","140310 淡爽型啤酒","140320 浓醇型啤酒"]
     */

    public String t;
    /**
     * Each entry is one text line, as in the sample, not a nested object.
     */
    public List<String> d;

}
