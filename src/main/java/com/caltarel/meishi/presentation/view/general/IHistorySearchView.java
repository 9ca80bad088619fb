/*
 * Loading view that receives history search entries as a list of plain strings.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface IHistorySearchView extends ILoadingView {

    void onGetHistorySearch(List<String> historySearches);
}
