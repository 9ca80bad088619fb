/*
 * Maps between a paged list on the presentation side and one on the domain side, keeping the page
 * number, the page count and the items. Subclasses supply empty containers through the two create
 * methods. Each transform fills a new container and hands the item list as a whole to the item
 * mapper.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.PageListModel;
import com.caltarel.meishi.presentation.model.general.PageList;

/**
 * Converts page-numbered lists in both directions, copying the page number, the page count and
 * the items; each item goes through the item mapper supplied at construction.
 */
public abstract class PageListMapper<TP, TM, TPL extends PageList<TP>, TML extends PageListModel<TM>, TLM extends MapperImpl<TP, TM>>
        extends MapperImpl<TPL, TML> {

    /**
     * Set once by the constructor. A null mapper makes both transforms throw as soon as a non-null
     * list arrives.
     */
    private TLM listItemMapper;

    public PageListMapper(TLM listItemMapper) {
        this.listItemMapper = listItemMapper;
    }

    /**
     * Called once per transform, and the object it returns is filled and handed back. Returning a
     * shared instance would let later calls overwrite earlier results.
     */
    protected abstract TPL createPageList();

    protected abstract TML createPageListModel();

    @Override
    public TPL transform(TML model) {
        // Null in gives null out, before any container is created.
        if (model == null) {
            return null;
        }
        TPL list = createPageList();
        list.setCurrentPage(model.getCurrentPage());
        list.setTotalPage(model.getTotalPage());
        // The whole item list goes to the item mapper, so how null or empty item lists come out
        // depends on that mapper.
        list.setItems(listItemMapper.transform(model.getItems()));
        return list;
    }

    @Override
    public TML transformTo(TPL pageList) {
        if (pageList == null) {
            return null;
        }
        TML list = createPageListModel();
        list.setCurrentPage(pageList.getCurrentPage());
        list.setTotalPage(pageList.getTotalPage());
        list.setItems(listItemMapper.transformTo(pageList.getItems()));
        return list;
    }
}
