/*
 * Pages through a user's talent tasks. initialize hands the listables to the base paging presenter
 * and keeps the service type of the first one. onGet then marks each loaded task with a content
 * type chosen by that service type, sends the items to the view and reports whether paging has
 * reached the end.
 */
package com.caltarel.meishi.presentation.presenter.talent;

import android.support.annotation.NonNull;
import android.support.annotation.Size;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TalentUserTaskListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.model.talent.TalentTaskList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;

import javax.inject.Inject;
import javax.inject.Named;

public class TalentUserTaskListPresenterImpl
        extends LoadingPageListPresenter<TalentUserTaskListable, TalentTaskModel, TalentTask, TalentTaskListModel, TalentTaskList, TalentTaskListMapper, ILoadingPageListView<TalentTask>> {

    /**
     * Set in initialize and read by onGet, so initialize must run before any page arrives.
     */
    private TalentUserTaskListable.ServiceType mServiceType;

    @Inject
    protected TalentUserTaskListPresenterImpl(@Named("talent_user_task_list") @NonNull UseCase<TalentUserTaskListable, TalentTaskListModel> useCase,
                                                            TalentTaskListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }

    @Override
    public void initialize(@Size(1) TalentUserTaskListable... listables) {
        super.initialize(listables);
        this.mServiceType = listables[0].getServiceType();
    }

    @Override
    protected boolean onGet(TalentTaskList pageList) {

        if (pageList != null) {
            // Common_User tasks are tagged "2" and Talent_User tasks "1"; any other service type
            // leaves the tasks unchanged.
            switch (mServiceType){
                case Common_User:
                    for (TalentTask task : pageList.getItems()) {
                        task.setTaskContentType("2");
                    }
                    break;
                case Talent_User:
                    for (TalentTask task : pageList.getItems()) {
                        task.setTaskContentType("1");
                    }
                    break;
            }
        }

        // Returns true for a null or empty page and false otherwise. For example, a page of three
        // tasks for Talent_User tags each task "1", shows them and returns false. An empty page
        // still reaches the view before state 2 is set and true is returned.
        boolean isEnd;
        if (pageList != null) {
            if (getView() != null) ((ILoadingPageListView)getView()).onGet(pageList.getItems());
            if (pageList.getItems().size() == 0) {
                onPageListStateChanged(2);
                isEnd = true;
            } else isEnd = false;
        } else {
            // A null page skips the view and only sets state 2.
            onPageListStateChanged(2);
            isEnd = true;
        }
        return isEnd;
    }
}
