/*
 * Holds a keyword and a SearchType; the keyword is stored as given, with no trimming or empty
 * check.
 */
package com.caltarel.meishi.domain.entity.general;

/**
 * Keyword search; the search type picks what is searched.
 */
public class SearchEditor {
    private String keyword;
    /**
     * Starts as Recipe, so a search with no type set reads as a recipe search.
     */
    private SearchType searchType = SearchType.Recipe;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
    }

    public enum SearchType {
        Recipe, FoodMaterial, FoodMaterialCache
    }
}
