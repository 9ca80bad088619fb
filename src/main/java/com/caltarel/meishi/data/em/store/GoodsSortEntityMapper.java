/*
 * Maps first-level goods sort categories between GoodsSortModel and GoodsSortEntity. The id, type
 * and title are copied directly. The cover image goes through ImageEntityMapper, the jump target
 * through JumpObjectEntityMapper, and the second-level items through GoodsSortSecondEntityMapper.
 * That last mapper maps each child's own jump the same way.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.entity.store.GoodsSortEntity;
import com.caltarel.meishi.domain.entity.store.GoodsSortModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoodsSortEntityMapper extends MapperImpl<GoodsSortEntity, GoodsSortModel> {
    private GoodsSortSecondEntityMapper gSMapper;
    private ImageEntityMapper iMapper;
    private JumpObjectEntityMapper mJMapper;

    /**
     * All three mappers are kept for the lifetime of this object and reused for every conversion
     * in both directions.
     */
    @Inject
    public GoodsSortEntityMapper(GoodsSortSecondEntityMapper gSMapper,
                                 ImageEntityMapper iMapper,
                                 JumpObjectEntityMapper jMapper) {
        this.gSMapper = gSMapper;
        this.iMapper = iMapper;
        mJMapper = jMapper;
    }

    /**
     * Arguments are positional: id, type, title, image, jump, children. If neighbouring values
     * share a type, swapping them would still compile and silently mix up fields.
     */
    @Override
    public GoodsSortEntity transform(GoodsSortModel gm) {
        return new GoodsSortEntity(gm.getSortIdFirst(), gm.getSortType(), gm.getSortTitleFirst(),
                iMapper.transform(gm.getCoverImg()), mJMapper.transform(gm.getJump()),
                gSMapper.transform(gm.getSecondSortItems()));
    }

    /**
     * Mirrors transform, calling transformTo on each sub-mapper in the same positional order.
     */
    @Override
    public GoodsSortModel transformTo(GoodsSortEntity ge) {
        return new GoodsSortModel(ge.getSortIdFirst(), ge.getSortType(), ge.getSortTitleFirst(),
                iMapper.transformTo(ge.getCoverImg()), mJMapper.transformTo(ge.getJump()),
                gSMapper.transformTo(ge.getSecondSortItems()));
    }
}
