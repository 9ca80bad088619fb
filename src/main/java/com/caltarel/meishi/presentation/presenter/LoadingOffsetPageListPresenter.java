package com.caltarel.meishi.presentation.presenter;

import android.support.annotation.NonNull;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.IOffset;
import com.caltarel.meishi.domain.entity.general.OffsetListable;
import com.caltarel.meishi.domain.entity.general.OffsetPageListModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.OffsetPageListMapper;
import com.caltarel.meishi.presentation.model.general.OffsetPageList;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;

/**
 * Loads lists page by page, using the last item's row id as the offset for the next request.
 */
public class LoadingOffsetPageListPresenter<RQ extends OffsetListable, RPM extends IOffset, RPP extends IOffset, RPML extends OffsetPageListModel<RPM>, RPPL extends OffsetPageList<RPP>, RPLM extends OffsetPageListMapper<RPP, RPM, RPPL, RPML, ? extends MapperImpl<RPP, RPM>>, V extends ILoadingOffsetPageListView<RPP>> extends LoadingPageListBasePresenter<RQ, RQ, RPML, RPPL, V> {
    private RPLM pageListMapper;
    private RQ listable;

    protected LoadingOffsetPageListPresenter(@NonNull UseCase<RQ, RPML> loadingSubscriber, RPLM pageListMapper) {
        super(loadingSubscriber);
        this.pageListMapper = pageListMapper;
    }

    @Override
    public void initialize(RQ... q) {
        // Only the first request is kept; it is updated in place for later pages, so q must not be
        // empty. A run still going is cancelled, as its result would be taken for one of this
        // request.
        listable = q[0];
        cancelRuns();
        execute(q);
        // Loading is signalled after execute has been called, with the load type of the kept
        // request.
        onPageListLoading(listable.getLoadType());
    }

    @Override
    public void onNext(RPML entity) {
        super.onNext(entity);
        RPPL pageList = pageListMapper.transform(entity);
        // Load type 3 appends items as more results; any other type replaces the list.
        if (listable.getLoadType() == 3)
            onMore(pageList);
        else
            onGet(pageList);

        // If more pages exist but this page is empty, no new offset is known, so state 2 is
        // reported instead of 3.
        if (pageList.isHasMore()) {
            if (pageList.getItems() != null && pageList.getItems().size() > 0) {
                // the last item's row id is the offset for the next page
                listable.setRowId(pageList.getItems().get(pageList.getItems().size() - 1).getRowId());
                onPageListStateChanged(3);
            } else {
                onPageListStateChanged(2);
            }
        } else {
            // No more pages gives state 4, whether or not items came back.
            onPageListStateChanged(4);
        }
    }

    protected void onGet(RPPL pageList) {
        // The view may already be gone when results arrive, so a null view is skipped.
        if (getView() != null) {
            getView().onGet(pageList.getItems());
        }
    }

    protected void onMore(RPPL pageList) {
        if (getView() != null) {
            getView().onMore(pageList.getItems());
        }
    }
}
