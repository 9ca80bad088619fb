/*
 * Static helpers that drive a history search presenter. Each one stamps an operation (ADD, CLEAR
 * or LIST) onto the caller's HistorySearch, and save also stamps the keyword, before handing the
 * object to initialize. The same object is changed in place, so a keyword set by save stays on it
 * during later clear or getList calls.
 */
package com.caltarel.meishi.ui.general;

import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl;

public class SearchHelper {

    public static void save(HistorySearch historySearch, HistorySearchPresenterImpl search, String keyword) {
        historySearch.setOpt(HistorySearch.Opt.ADD);
        historySearch.setKeyword(keyword);
        search.initialize(historySearch);
    }

    public static void clear(HistorySearch historySearch, HistorySearchPresenterImpl search) {
        historySearch.setOpt(HistorySearch.Opt.CLEAR);
        search.initialize(historySearch);
    }

    public static void getList(HistorySearch historySearch, HistorySearchPresenterImpl search) {
        historySearch.setOpt(HistorySearch.Opt.LIST);
        search.initialize(historySearch);
    }
}
