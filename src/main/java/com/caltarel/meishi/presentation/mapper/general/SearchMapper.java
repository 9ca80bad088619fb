/*
 * Converts search entries between the domain and presentation forms. The presentation title is
 * resolved from two domain fields.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.SearchModel;
import com.caltarel.meishi.presentation.model.general.Search;

import javax.inject.Inject;

public class SearchMapper extends MapperImpl<Search, SearchModel> {

    @Inject
    public SearchMapper() {
    }

    @Override
    public Search transform(SearchModel searchModel) {
        // The argument must not be null. There is no guard here, so a null model throws
        // NullPointerException at the first getter.
        Search search = new Search();
        search.setId(searchModel.getId());
        search.setType(searchModel.getType());
        // A null or empty title falls back to the merge title. For example, title "" with merge
        // title "Noodles" gives "Noodles".
        search.setTitle(TextUtils.isEmpty(searchModel.getTitle()) ? searchModel.getMergeTitle() : searchModel.getTitle());
        search.setIcon(searchModel.getIcon());
        search.setFirstLetter(searchModel.getFirstLetter());
        return search;
    }

    @Override
    public SearchModel transformTo(Search search) {
        // Id, type and title are copied back.
        SearchModel searchModel = new SearchModel();
        searchModel.setId(search.getId());
        searchModel.setType(search.getType());
        searchModel.setTitle(search.getTitle());
        return searchModel;
    }
}
