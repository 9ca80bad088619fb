/*
 * Presenter that loads search-history strings through the "search_history" use case and passes
 * each emitted list unchanged to the view. No mapper is involved because the domain and view types
 * are both List<String>.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IHistorySearchView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HistorySearchPresenterImpl extends LoadingPresenter<HistorySearch, HistorySearch, List<String>, List<String>, IHistorySearchView> {

    @Inject
    public HistorySearchPresenterImpl(@Named("search_history") @NonNull UseCase<HistorySearch, List<String>> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(HistorySearch... historySearch) {
        execute(historySearch);
    }

    @Override
    public void onNext(List<String> models) {
        // Unlike the other presenters in this package, no super.onNext call comes before the view
        // update.
        getView().onGetHistorySearch(models);
    }
}
