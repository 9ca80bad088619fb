/*
 * Converts a general record in both directions, copying the id and turning the string hidden flag
 * into a boolean and back again.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.GeneralModel;
import com.caltarel.meishi.presentation.model.general.General;

import javax.inject.Inject;

public class GeneralMapper extends MapperImpl<General, GeneralModel> {

    @Inject
    public GeneralMapper() {
    }

    @Override
    public General transform(GeneralModel g) {
        General ge = new General();
        ge.setId(g.getId());
        // Only the exact string "1" counts as hidden, so "0", null or any other value becomes
        // false. Calling equals on the literal means a null flag does not throw.
        ge.setHidden("1".equals(g.getIsHidden()));
        return ge;
    }

    @Override
    public GeneralModel transformTo(General g) {
        GeneralModel ge = new GeneralModel();
        ge.setId(g.getId());
        // Always writes "1" or "0". A source flag of "yes" therefore maps to false and comes back
        // as "0".
        ge.setIsHidden(g.isHidden() ? "1" : "0");
        return ge;
    }
}
