/*
 * Listable that also carries a rowId string, and clears it on every load whose flag is not 3
 * before handing the load on to Listable.
 */
package com.caltarel.meishi.domain.entity.general;

public class OffsetListable extends Listable {

    private String rowId;

    public OffsetListable() {
    }

    public OffsetListable(String rowId) {
        this.rowId = rowId;
    }

    public OffsetListable(int pageSize) {
        super(pageSize);
    }

    public OffsetListable(String id, String rowId) {
        super(id);
        this.rowId = rowId;
    }

    public OffsetListable(int page, int pageSize, String id, String type, String rowId) {
        super(page, pageSize, id, type);
        this.rowId = rowId;
    }

    @Override
    public <T extends Listable> T load(int flag) {
        // the row offset is kept only for load type 3
        if (flag != 3) {
            rowId = null;
        }

        // For rowId "abc", load(1) leaves it null while load(3) keeps "abc"; the clear runs before
        // super.load, so that call already sees the new value.
        return super.load(flag);
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }
}
