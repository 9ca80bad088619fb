/*
 * Binds the use case named "main_talent_task" and a TalentTaskListMapper into
 * LoadingPageListPresenter. All loading and result handling is inherited. The class adds no
 * methods or fields of its own; it only fixes the base class's seven type arguments: request, item
 * model, item view model, list model, list view model, mapper, and view.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.model.talent.TalentTaskList;
import com.caltarel.meishi.presentation.presenter.LoadingPageListPresenter;
import com.caltarel.meishi.presentation.view.general.IMainTalentTaskListView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 获取主页招募任务
 */
public class MainTalentTaskListPresenterImpl extends LoadingPageListPresenter<Listable,
        TalentTaskModel, TalentTask, TalentTaskListModel,
        TalentTaskList,TalentTaskListMapper, IMainTalentTaskListView> {

    /**
     * Both arguments go straight to the base constructor. The type arguments tie the mapper to
     * TalentTaskListModel and TalentTaskList, so swapping in a different mapper also means
     * changing those type arguments.
     */
    @Inject
    MainTalentTaskListPresenterImpl(@Named("main_talent_task") @NonNull UseCase<Listable, TalentTaskListModel> useCase,
                                TalentTaskListMapper pageListMapper) {
        super(useCase, pageListMapper);
    }
}
