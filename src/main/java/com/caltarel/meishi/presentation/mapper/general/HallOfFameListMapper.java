/*
 * Maps a paged list of hall-of-fame entries through the PageListMapper base, with HallOfFameMapper
 * converting each item. The subclass provides only the empty presentation-side and domain-side
 * containers that the base fills.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.HallOfFameListModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameModel;
import com.caltarel.meishi.presentation.model.general.HallOfFame;
import com.caltarel.meishi.presentation.model.general.HallOfFameList;

import javax.inject.Inject;

public class HallOfFameListMapper
        extends PageListMapper<HallOfFame, HallOfFameModel, HallOfFameList, HallOfFameListModel, HallOfFameMapper> {

    @Inject
    protected HallOfFameListMapper(HallOfFameMapper listItemMapper) {
        super(listItemMapper);
    }

    /**
     * Returns a fresh, never-null list on every call, as the annotation requires, so separate
     * results never share a container. The domain-side method below follows the same rule.
     */
    @Override
    @NonNull
    protected HallOfFameList createPageList() {
        return new HallOfFameList();
    }

    @Override
    @NonNull
    protected HallOfFameListModel createPageListModel() {
        return new HallOfFameListModel();
    }
}
