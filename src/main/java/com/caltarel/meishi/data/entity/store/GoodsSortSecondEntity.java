/*
 * Describes one second-level category inside a GoodsSortEntity's cates_sub_items list. fastjson
 * reads gc_id and gc_name into the id and title, and reads jump into its JumpObjectEntity.
 */
package com.caltarel.meishi.data.entity.store;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.JumpObjectEntity;

public class GoodsSortSecondEntity {
    @JSONField(name = "gc_id")
    private String sortIdSecond;
    @JSONField(name = "gc_name")
    private String sortTitleSecond;
    @JSONField(name = "jump")
    private JumpObjectEntity jump;

    public GoodsSortSecondEntity() {
    }

    /**
     * Stores id, title and jump exactly as passed; this level has no cover image or type, which
     * only the first level carries.
     */
    public GoodsSortSecondEntity(String sortIdSecond, String sortTitleSecond, JumpObjectEntity jump) {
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

    public JumpObjectEntity getJump() {
        return jump;
    }

    public void setJump(JumpObjectEntity jump) {
        this.jump = jump;
    }
}
