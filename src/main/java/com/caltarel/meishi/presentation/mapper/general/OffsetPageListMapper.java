/*
 * Converts offset-paged lists between the domain layer and the presentation layer, in both
 * directions. The hasMore flag is copied directly, and the item list is converted by the item
 * mapper. Subclasses choose the concrete container classes through the two create methods, which
 * each direction calls before filling in the fields.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.IOffset;
import com.caltarel.meishi.domain.entity.general.OffsetPageListModel;
import com.caltarel.meishi.presentation.model.general.OffsetPageList;

public abstract class OffsetPageListMapper<TP extends IOffset, TM extends IOffset,
        TPL extends OffsetPageList<TP>, TML extends OffsetPageListModel<TM>, TLM extends MapperImpl<TP, TM>>
        extends MapperImpl<TPL, TML> {

    private TLM listItemMapper;

    public OffsetPageListMapper(TLM listItemMapper) {
        this.listItemMapper = listItemMapper;
    }

    protected abstract TPL createOffsetPageList();

    protected abstract TML createOffsetPageListModel();

    @Override
    public TPL transform(TML model) {
        // A null page gives a null result, not an empty page, so callers must handle null. The
        // same rule holds in transformTo.
        if (model == null) {
            return null;
        }
        TPL list = createOffsetPageList();
        list.setHasMore(model.isHasMore());
        list.setItems(listItemMapper.transform(model.getItems()));
        return list;
    }

    @Override
    public TML transformTo(TPL tpl) {
        if (tpl == null) {
            return null;
        }
        TML list = createOffsetPageListModel();
        list.setHasMore(tpl.isHasMore());
        list.setItems(listItemMapper.transformTo(tpl.getItems()));
        return list;
    }
}
