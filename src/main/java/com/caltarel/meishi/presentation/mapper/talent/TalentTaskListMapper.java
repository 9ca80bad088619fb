/*
 * Converts a paged list of talent tasks between domain and presentation forms. PageListMapper does
 * the shared work and TalentTaskMapper converts each task; this class adds no fields of its own.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.model.talent.TalentTaskList;

import javax.inject.Inject;

public class TalentTaskListMapper
        extends PageListMapper<TalentTask, TalentTaskModel, TalentTaskList, TalentTaskListModel,
        TalentTaskMapper> {


    @Inject
    TalentTaskListMapper(TalentTaskMapper listItemMapper) {
        super(listItemMapper);
    }

    /**
     * These two methods give the base class the concrete list types for each direction.
     */
    @NonNull
    @Override
    protected TalentTaskList createPageList() {
        return new TalentTaskList();
    }

    @NonNull
    @Override
    protected TalentTaskListModel createPageListModel() {
        return new TalentTaskListModel();
    }


}
