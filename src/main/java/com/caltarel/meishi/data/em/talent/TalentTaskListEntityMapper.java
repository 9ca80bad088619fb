/*
 * Maps paged lists of talent tasks. All list logic comes from PageListEntityMapper, with items
 * converted by the injected TalentTaskEntityMapper. The two hooks here supply the concrete entity
 * and model list types.
 */
package com.caltarel.meishi.data.em.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.talent.TalentTaskEntity;
import com.caltarel.meishi.data.entity.talent.TalentTaskListEntity;
import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TalentTaskListEntityMapper extends
        PageListEntityMapper<TalentTaskEntity, TalentTaskModel
                , TalentTaskListEntity, TalentTaskListModel, TalentTaskEntityMapper> {

    /**
     * The item mapper is handed straight to the base class; this class keeps no reference of its
     * own.
     */
    @Inject
    TalentTaskListEntityMapper(TalentTaskEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    @NonNull
    protected TalentTaskListEntity createPageListEntity() {
        return new TalentTaskListEntity();
    }

    @Override
    @NonNull
    protected TalentTaskListModel createPageListModel() {
        return new TalentTaskListModel();
    }
}
