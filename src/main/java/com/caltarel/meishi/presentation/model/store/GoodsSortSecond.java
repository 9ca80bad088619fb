/*
 * Second-level category entry under GoodsSort, holding an id, a title and a jump target as plain
 * fields with no logic. Unlike GoodsSort it has no cover image or type.
 */
package com.caltarel.meishi.presentation.model.store;

import com.caltarel.meishi.presentation.model.general.JumpObject;

/**
 * 二级分类
 */
public class GoodsSortSecond {
    private String sortIdSecond;        //二级分类ID
    private String sortTitleSecond;     //二级分类标题
    private JumpObject jump;            //二级分类跳转

    /**
     * Leaves all three fields null until the setters are called.
     */
    public GoodsSortSecond() {
    }

    public GoodsSortSecond(String sortIdSecond, String sortTitleSecond, JumpObject jump) {
        this.sortIdSecond = sortIdSecond;
        this.sortTitleSecond = sortTitleSecond;
        this.jump = jump;
    }

    public String getSortIdSecond() {
        return sortIdSecond;
    }

    public void setSortIdSecond(String sortIdSecond) {
        this.sortIdSecond = sortIdSecond;
    }

    public String getSortTitleSecond() {
        return sortTitleSecond;
    }

    public void setSortTitleSecond(String sortTitleSecond) {
        this.sortTitleSecond = sortTitleSecond;
    }

    public JumpObject getJump() {
        return jump;
    }

    public void setJump(JumpObject jump) {
        this.jump = jump;
    }
}
