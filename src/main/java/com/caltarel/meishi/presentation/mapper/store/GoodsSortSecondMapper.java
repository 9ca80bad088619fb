/*
 * Maps a second-level goods sort between GoodsSortSecondModel and GoodsSortSecond. The id and
 * title are copied unchanged, and the jump target is delegated to the injected JumpObjectMapper in
 * both directions.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.GoodsSortSecondModel;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.model.store.GoodsSortSecond;

import javax.inject.Inject;

public class GoodsSortSecondMapper extends MapperImpl<GoodsSortSecond, GoodsSortSecondModel> {

    private JumpObjectMapper mJMapper;

    @Inject
    public GoodsSortSecondMapper(JumpObjectMapper jMapper){
        this.mJMapper=jMapper;
    }

    @Override
    public GoodsSortSecond transform(GoodsSortSecondModel gm) {

        // gm is dereferenced directly, so a null input throws NullPointerException.
        return new GoodsSortSecond(gm.getSortIdSecond(),gm.getSortTitleSecond(),mJMapper.transform(gm.getJump()));
    }

    @Override
    public GoodsSortSecondModel transformTo(GoodsSortSecond gm) {

        // Same three fields in the same order as transform, with the jump converted back through
        // transformTo.
        return new GoodsSortSecondModel(gm.getSortIdSecond(),gm.getSortTitleSecond(),mJMapper.transformTo(gm.getJump()));
    }


}
