/*
 * Presenter that runs the search use case and sends the mapped results to the view together with
 * the search type of the request. initialize records the type from the first editor before
 * execution. onNext converts the SearchModel list with SearchMapper and passes it, with that
 * stored type, to onGetSearchResult.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.domain.entity.general.SearchModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.SearchMapper;
import com.caltarel.meishi.presentation.model.general.Search;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.ISearchView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchPresenterImpl extends
        LoadingPresenter<
                SearchEditor,
                SearchEditor,
                List<SearchModel>,
                List<Search>,
                ISearchView>
{
    private SearchMapper sMapper;
    /**
     * Set in initialize from params[0]; holds the type from the most recent initialize call, which
     * onNext pairs with each result.
     */
    private SearchEditor.SearchType mSearchType;

    @Inject
    public SearchPresenterImpl(@Named("search") @NonNull
                               UseCase<SearchEditor, List<SearchModel>> useCase,
                               SearchMapper sMapper) {
        super(useCase);
        this.sMapper = sMapper;
    }

    @Override
    public void initialize(SearchEditor... params) {
        // Needs at least one editor: a call with no arguments throws
        // ArrayIndexOutOfBoundsException before execute runs.
        mSearchType = params[0].getSearchType();
        execute(params);
    }

    @Override
    public void showLoading() {
        ;
    }

    @Override
    public void onNext(List<SearchModel> searchList) {
        getView().onGetSearchResult(sMapper.transform(searchList), mSearchType);
    }
}
