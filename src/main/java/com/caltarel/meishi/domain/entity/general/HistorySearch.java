package com.caltarel.meishi.domain.entity.general;

/**
 * Operation on the search history of one kind of search: add a keyword, clear or list.
 */
public class HistorySearch {
    private Type type;
    /**
     * Defaults to LIST. type has no setter, so only the Type constructor sets it.
     */
    private Opt opt = Opt.LIST;
    private String keyword;

    public HistorySearch() {
    }

    public HistorySearch(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public Opt getOpt() {
        return opt;
    }

    public void setOpt(Opt opt) {
        this.opt = opt;
    }

    /**
     * The keyword matters only for ADD.
     */
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Which history: each kind is stored under its own key.
     */
    public enum Type {
        Recipe, Goods
    }

    public enum Opt {
        ADD, CLEAR, LIST
    }
}
