/*
 * Describes a first-level goods category with its id, type, title, cover image and jump target. It
 * also holds the second-level categories (GoodsSortSecondModel) beneath it, so the two classes
 * form a two-level tree. Each level carries its own JumpObjectModel, so parent and child can have
 * different jump targets.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.domain.entity.general.JumpObjectModel;

import java.util.List;

/**
 * 商品分类一级
 */
public class GoodsSortModel {
    private String sortIdFirst;
    /**
     * Free text; nothing in this class restricts its values.
     */
    private String sortType;
    private String sortTitleFirst;
    private ImageModel coverImg;
    private JumpObjectModel jump;
    /**
     * Child categories, stored without copying; null until they are passed in or set.
     */
    private List<GoodsSortSecondModel> secondSortItems;

    public GoodsSortModel() {

    }

    /**
     * Argument order matches field order: id, type, title, cover, jump, children.
     */
    public GoodsSortModel(String sortIdFirst, String sortType, String sortTitleFirst, ImageModel coverImg, JumpObjectModel jump, List<GoodsSortSecondModel> secondSortItems) {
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

    public ImageModel getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(ImageModel coverImg) {
        this.coverImg = coverImg;
    }

    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
    }

    public List<GoodsSortSecondModel> getSecondSortItems() {
        return secondSortItems;
    }

    public void setSecondSortItems(List<GoodsSortSecondModel> secondSortItems) {
        this.secondSortItems = secondSortItems;
    }
}
