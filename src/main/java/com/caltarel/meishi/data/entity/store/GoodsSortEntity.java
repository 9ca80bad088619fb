/*
 * Describes one first-level goods category and the second-level categories under it, filled by
 * fastjson from the gc_ keys plus cover_img, jump and cates_sub_items. Each level carries its own
 * JumpObjectEntity, so the parent and each child hold separate jump data. The parent holds the
 * child list directly, and nothing links a child back to its parent.
 */
package com.caltarel.meishi.data.entity.store;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.ImageEntity;
import com.caltarel.meishi.data.entity.general.JumpObjectEntity;

import java.util.List;

public class GoodsSortEntity {
    /**
     * The gc_id key fills sortIdFirst here and sortIdSecond in GoodsSortSecondEntity, so the same
     * key name serves both levels.
     */
    @JSONField(name = "gc_id")
    private String sortIdFirst;
    @JSONField(name = "gc_type")
    private String sortType;
    @JSONField(name = "gc_name")
    private String sortTitleFirst;
    @JSONField(name = "cover_img")
    private ImageEntity coverImg;
    @JSONField(name = "jump")
    private JumpObjectEntity jump;
    @JSONField(name = "cates_sub_items")
    private List<GoodsSortSecondEntity> secondSortItems;

    public GoodsSortEntity() {
    }

    /**
     * The six arguments follow field order and are stored as given, the list included.
     */
    public GoodsSortEntity(String sortIdFirst, String sortType, String sortTitleFirst, ImageEntity coverImg, JumpObjectEntity jump, List<GoodsSortSecondEntity> secondSortItems) {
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

    public ImageEntity getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(ImageEntity coverImg) {
        this.coverImg = coverImg;
    }

    public JumpObjectEntity getJump() {
        return jump;
    }

    public void setJump(JumpObjectEntity jump) {
        this.jump = jump;
    }

    public List<GoodsSortSecondEntity> getSecondSortItems() {
        return secondSortItems;
    }

    public void setSecondSortItems(List<GoodsSortSecondEntity> secondSortItems) {
        this.secondSortItems = secondSortItems;
    }
}
