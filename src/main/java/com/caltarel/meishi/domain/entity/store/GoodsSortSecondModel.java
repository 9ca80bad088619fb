/*
 * Describes one second-level goods category, the child entry held in
 * GoodsSortModel.secondSortItems, with an id, a title and its own jump target. It has no children
 * of its own.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.JumpObjectModel;

/**
 * 商品分类二级
 */
public class GoodsSortSecondModel {

    private String sortIdSecond;
    private String sortTitleSecond;
    private JumpObjectModel jump;

    public GoodsSortSecondModel() {

    }

    /**
     * All three values are stored as given, and null is accepted for any of them.
     */
    public GoodsSortSecondModel(String sortIdSecond, String sortTitleSecond, JumpObjectModel jump) {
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

    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
    }
}
