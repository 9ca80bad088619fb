/*
 * Base class for mapping offset-paged lists. It copies the hasMore flag directly and hands the
 * item list to an item mapper given at construction. Subclasses choose the concrete list classes
 * through the two factory methods. Both directions return null for a null input.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.OffsetPageListEntity;
import com.caltarel.meishi.domain.entity.general.IOffset;
import com.caltarel.meishi.domain.entity.general.OffsetPageListModel;

public abstract class OffsetPageListEntityMapper<PE extends IOffset, PM extends IOffset, PLE extends OffsetPageListEntity<PE>, PLM extends OffsetPageListModel<PM>, PEM extends MapperImpl<PE, PM>>
    extends MapperImpl<PLE, PLM> {

    /**
     * Used for both directions, so it must convert items from entity to model and from model to
     * entity.
     */
    private PEM mItemMapper;

    public OffsetPageListEntityMapper(PEM itemMapper) {
        super();
        this.mItemMapper = itemMapper;
    }

    @Override public PLE transform(PLM model) {
        PLE entity = null;
        if (model != null) {
            entity = createOffsetPageListEntity();
            entity.setHasMore(model.isHasMore());
            entity.setItems(mItemMapper.transform(model.getItems()));
        }
        return entity;
    }

    @Override public PLM transformTo(PLE entity) {
        PLM model = null;
        if (entity != null) {
            model = createOffsetPageListModel();
            model.setHasMore(entity.isHasMore());
            model.setItems(mItemMapper.transformTo(entity.getItems()));
        }
        return model;
    }

    /**
     * This is called once for each non-null input, and the object it returns is filled in and
     * handed back to the caller. Returning a shared instance would make results overwrite each
     * other.
     */
    protected abstract PLE createOffsetPageListEntity();

    protected abstract PLM createOffsetPageListModel();
}
