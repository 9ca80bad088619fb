/*
 * Maps second-level sort items between GoodsSortSecondModel and GoodsSortSecondEntity. The id and
 * title are copied directly, and the jump target is converted through JumpObjectEntityMapper in
 * the matching direction.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.entity.store.GoodsSortSecondEntity;
import com.caltarel.meishi.domain.entity.store.GoodsSortSecondModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoodsSortSecondEntityMapper
        extends MapperImpl<GoodsSortSecondEntity, GoodsSortSecondModel> {

    /**
     * Reused for every conversion in both directions; it is set only once, in the constructor.
     */
    private JumpObjectEntityMapper mJMapper;

    @Inject
    public GoodsSortSecondEntityMapper(JumpObjectEntityMapper jMapper) {
        mJMapper = jMapper;
    }

    /**
     * Id, title and jump are passed by position. The order must match the GoodsSortSecondEntity
     * constructor, or values of the same type could land in the wrong field.
     */
    @Override
    public GoodsSortSecondEntity transform(GoodsSortSecondModel gm) {
        return new GoodsSortSecondEntity(gm.getSortIdSecond(), gm.getSortTitleSecond(),
                mJMapper.transform(gm.getJump()));
    }

    /**
     * The reverse direction, in the same positional order.
     */
    @Override
    public GoodsSortSecondModel transformTo(GoodsSortSecondEntity ge) {
        return new GoodsSortSecondModel(ge.getSortIdSecond(), ge.getSortTitleSecond(),
                mJMapper.transformTo(ge.getJump()));
    }
}
