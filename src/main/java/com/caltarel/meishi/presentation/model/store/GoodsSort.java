/*
 * Describes one first-level goods category: its id, type, title, cover image, jump target and
 * second-level categories. Each GoodsSortSecond in the list carries its own jump target. Together
 * they form a two-level category tree held as plain fields with no logic.
 */
package com.caltarel.meishi.presentation.model.store;

import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.general.JumpObject;

import java.util.List;

/**
 * 一级分类
 */
public class GoodsSort {
    private String sortIdFirst;           //分类ID
    /**
     * A string rather than an enum, so any value passed in is kept without checking.
     */
    private String sortType;              //分类类型
    private String sortTitleFirst;        //分类标题
    private Image coverImg;               //分类封面
    private JumpObject jump;              //分类跳转
    private List<GoodsSortSecond> secondSortItems;  //二级分类列表

    /**
     * Leaves every field null, including secondSortItems, so callers reading the sub-categories
     * must handle null as well as an empty list.
     */
    public GoodsSort() {
    }

    /**
     * Sets every field at once. The list is stored as passed, so later changes made through that
     * list reference show up here.
     */
    public GoodsSort(String sortIdFirst, String sortType, String sortTitleFirst, Image coverImg, JumpObject jump, List<GoodsSortSecond> secondSortItems) {
        this.sortIdFirst = sortIdFirst;
        this.sortType = sortType;
        this.sortTitleFirst = sortTitleFirst;
        this.coverImg = coverImg;
        this.jump = jump;
        this.secondSortItems = secondSortItems;
    }

    public String getSortIdFirst() {
        return sortIdFirst;
    }

    public void setSortIdFirst(String sortIdFirst) {
        this.sortIdFirst = sortIdFirst;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortTitleFirst() {
        return sortTitleFirst;
    }

    public void setSortTitleFirst(String sortTitleFirst) {
        this.sortTitleFirst = sortTitleFirst;
    }

    public Image getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(Image coverImg) {
        this.coverImg = coverImg;
    }

    public JumpObject getJump() {
        return jump;
    }

    public void setJump(JumpObject jump) {
        this.jump = jump;
    }

    public List<GoodsSortSecond> getSecondSortItems() {
        return secondSortItems;
    }

    public void setSecondSortItems(List<GoodsSortSecond> secondSortItems) {
        this.secondSortItems = secondSortItems;
    }
}
