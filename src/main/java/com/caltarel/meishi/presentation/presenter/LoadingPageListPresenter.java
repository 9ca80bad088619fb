package com.caltarel.meishi.presentation.presenter;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.PageListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.general.PageList;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.IPageList;

import java.util.List;

/**
 * Loads a page-numbered list page by page. The request kept from initialize tells a first load or
 * refresh (the view's onGet, through onGet(page list)) from a "more" load (the view's onMore);
 * the list state follows: empty, more pages to come, or no more.
 */
public class LoadingPageListPresenter<RQ extends Listable, RPM, RPP, RPML extends PageListModel<RPM>,
        RPPL extends PageList<RPP>, RPLM extends PageListMapper<RPP, RPM, RPPL, RPML, ?>,
        V extends ILoadingPageListView<RPP>> extends LoadingPageListBasePresenter<RQ, RQ, RPML, RPPL, V> {

    private RPLM pageListMapper;
    private RQ listable;

    protected LoadingPageListPresenter(@NonNull UseCase<RQ, RPML> useCase, RPLM pageListMapper) {
        super(useCase);
        this.pageListMapper = pageListMapper;
    }

    /**
     * Only the first request is kept and sent, so q must not be empty. A run still going is
     * cancelled, as its result would be taken for one of this request.
     */
    @Override
    public void initialize(RQ... q) {
        listable = q[0];
        cancelRuns();
        execute(q);
        onPageListLoading(listable.getLoadType());
    }

    @Override
    protected boolean isInitialLoading() {
        return listable == null || listable.getLoadType() == IPageList.LOADING_TYPE_GET;
    }

    @Override
    public void onNext(RPML model) {
        super.onNext(model);
        RPPL pageList = pageListMapper.transform(model);
        boolean more = listable != null && listable.getLoadType() == IPageList.LOADING_TYPE_MORE;
        if (more) {
            onMore(pageList);
        } else if (onGet(pageList)) {
            // the subclass has already reported the end of the list
            return;
        }

        List<RPP> items = pageList == null ? null : pageList.getItems();
        if (items == null || items.isEmpty()) {
            onPageListStateChanged(more ? IPageList.STATE_NOMORE : IPageList.STATE_EMPTY);
        } else if (hasMore(pageList)) {
            onPageListStateChanged(IPageList.STATE_LOADING);
        } else {
            onPageListStateChanged(IPageList.STATE_NOMORE);
        }
    }

    /**
     * Whether a page follows this one: by the page count when the server gives one, otherwise a
     * full page is taken to mean that more follow.
     */
    protected boolean hasMore(RPPL pageList) {
        if (pageList.getTotalPage() > 0) {
            int current = pageList.getCurrentPage() > 0 ? pageList.getCurrentPage()
                    : (listable == null ? 1 : listable.getPage());
            return current < pageList.getTotalPage();
        }
        return listable != null && pageList.getItems().size() >= listable.getPageSize();
    }

    /**
     * Gives a first page (or a refreshed one) to the view. Returns true when the subclass has
     * handled the end of the list itself, so no list state is reported after it.
     */
    protected boolean onGet(RPPL pageList) {
        if (getView() != null && pageList != null) {
            getView().onGet(pageList.getItems());
        }
        return false;
    }

    /**
     * Appends a later page in the view.
     */
    protected void onMore(RPPL pageList) {
        if (getView() != null && pageList != null) {
            getView().onMore(pageList.getItems());
        }
    }
}
