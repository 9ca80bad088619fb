/*
 * Package-private contract for presenters bound to a page-list view.
 */
package com.caltarel.meishi.presentation.presenter;

import com.caltarel.meishi.presentation.view.IPageList;

interface IPageListPresenter {
    void setPageList(IPageList pageList);
    boolean canShowLoading();
}
