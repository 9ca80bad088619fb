/*
 * Maps a first-level goods sort between GoodsSortModel and GoodsSort. The id, type and title are
 * copied directly. The cover image, jump target and second-level sort items are each converted by
 * their own injected mapper. transform and transformTo pass the six values in the same constructor
 * order.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.GoodsSortModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.model.store.GoodsSort;

import javax.inject.Inject;

public class GoodsSortMapper extends MapperImpl<GoodsSort, GoodsSortModel> {
    /**
     * Converts the nested second-level sort items, including each item's jump target.
     */
    private GoodsSortSecondMapper gSMapper;
    private ImageMapper iMapper;
    private JumpObjectMapper mJMapper;

    @Inject
    public GoodsSortMapper(GoodsSortSecondMapper gSMapper, ImageMapper iMapper, JumpObjectMapper jMapper){
        this.gSMapper=gSMapper;
        this.iMapper=iMapper;
        this.mJMapper=jMapper;
    }
    @Override
    public GoodsSort transform(GoodsSortModel gm) {

        // The argument order must match the GoodsSort constructor: first-level id, type,
        // first-level title, cover image, jump, then second-level items. gm is not null-checked.
        return new GoodsSort(gm.getSortIdFirst(),gm.getSortType(),gm.getSortTitleFirst(),iMapper.transform(gm.getCoverImg()),
                mJMapper.transform(gm.getJump()),gSMapper.transform(gm.getSecondSortItems()));
    }

    @Override
    public GoodsSortModel transformTo(GoodsSort g) {

        // Reverse direction. It keeps the same field order as transform, so each field maps back
        // to the same position.
        return new GoodsSortModel(g.getSortIdFirst(),g.getSortType(),g.getSortTitleFirst(),iMapper.transformTo(g.getCoverImg()),
                mJMapper.transformTo(g.getJump()),gSMapper.transformTo(g.getSecondSortItems()));
    }


}
