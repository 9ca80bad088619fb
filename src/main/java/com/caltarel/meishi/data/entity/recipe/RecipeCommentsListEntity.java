/*
 * Pages RecipeCommentsEntity items and adds two counts from the response, a total count and a
 * count of comments with pictures.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.PageListEntity;

public class RecipeCommentsListEntity extends PageListEntity<RecipeCommentsEntity> {

    /**
     * Both counts are kept as the raw strings from the keys named in the annotations, so callers
     * must parse them and must handle null.
     */
    @JSONField(name = "total_amount")
    private String totalNum;
    @JSONField(name = "has_pic_amount")
    private String hasPicNum;

    public RecipeCommentsListEntity() {
    }

    public RecipeCommentsListEntity(String totalNum, String hasPicNum) {
        this.totalNum = totalNum;
        this.hasPicNum = hasPicNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getHasPicNum() {
        return hasPicNum;
    }

    public void setHasPicNum(String hasPicNum) {
        this.hasPicNum = hasPicNum;
    }
}
