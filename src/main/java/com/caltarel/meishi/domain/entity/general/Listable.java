package com.caltarel.meishi.domain.entity.general;

/**
 * Paging request: page number (from 1), page size, an optional id and type, and the kind of load
 * (1 first load, 2 refresh, 3 more) that produced the current page.
 */
public class Listable {

    public static final int DEFAULT_PAGE_SIZE = 10;

    public static final int LOAD_TYPE_GET = 1;
    public static final int LOAD_TYPE_REFRESH = 2;
    public static final int LOAD_TYPE_MORE = 3;

    /**
     * Pages count from 1.
     */
    private int page = 1;
    private int pageSize = DEFAULT_PAGE_SIZE;
    private String id;
    private String type;
    private int loadType = LOAD_TYPE_GET;

    public Listable() {
    }

    /**
     * The other fields keep their defaults: page 1, no id or type, first load.
     */
    public Listable(int pageSize) {
        this.pageSize = pageSize;
    }

    public Listable(String id) {
        this.id = id;
    }

    public Listable(int page, int pageSize, String id, String type) {
        this.page = page;
        this.pageSize = pageSize;
        this.id = id;
        this.type = type;
    }

    /**
     * Prepares this request for a load of the given kind: a "more" load asks for the next page,
     * any other load starts again from the first page. Returns this request.
     */
    @SuppressWarnings("unchecked")
    public <T extends Listable> T load(int flag) {
        // loadType is recorded before the page changes, so isInitialLoad reflects this call.
        loadType = flag;
        // Any flag other than 3, including unknown values, goes back to page 1.
        if (flag == LOAD_TYPE_MORE) {
            // Example: get() gives page 1, more() gives 2, more() again gives 3, and refresh()
            // returns to 1.
            page++;
        } else {
            page = 1;
        }
        // Unchecked cast: the caller picks T, and naming a subclass this object is not fails with
        // ClassCastException at the call site.
        return (T) this;
    }

    /**
     * First load of the list.
     */
    public <T extends Listable> T get() {
        return load(LOAD_TYPE_GET);
    }

    public <T extends Listable> T refresh() {
        return load(LOAD_TYPE_REFRESH);
    }

    public <T extends Listable> T more() {
        return load(LOAD_TYPE_MORE);
    }

    /**
     * True for the first load of a list, the only one that may be answered from the cache.
     */
    public boolean isInitialLoad() {
        return loadType == LOAD_TYPE_GET;
    }

    public int getLoadType() {
        return loadType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Used as a cache key: two requests for the same page of the same list give the same text.
     */
    @Override
    public String toString() {
        // loadType is left out, so a refresh and a first load of the same page give the same key.
        return getClass().getSimpleName() + "{page=" + page + ", pageSize=" + pageSize + ", id=" + id
                + ", type=" + type + "}";
    }
}
