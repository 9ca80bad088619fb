/*
 * Search results arrive as a list of Search items paired with a SearchEditor.SearchType value,
 * besides the loading and message calls.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.presentation.model.general.Search;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface ISearchView extends ILoadingView {

    void onGetSearchResult(List<Search> searchList, SearchEditor.SearchType searchType);
}
