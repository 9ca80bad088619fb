package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.PageListEntity;
import com.caltarel.meishi.domain.entity.general.PageListModel;

/**
 * Base mapper for page-numbered lists; subclasses supply the concrete list types, and the item
 * mapper converts each element. The page number and page count are copied as they are.
 */
public abstract class PageListEntityMapper<PE, PM, PLE extends PageListEntity<PE>, PLM extends PageListModel<PM>, PEM extends MapperImpl<PE, PM>>
    extends MapperImpl<PLE, PLM> {

    private PEM mItemMapper;

    public PageListEntityMapper(PEM itemMapper) {
        this.mItemMapper = itemMapper;
    }

    @Override public PLE transform(PLM model) {
        PLE entity = null;
        if (model != null) {
            entity = createPageListEntity();
            entity.setCurrentPage(model.getCurrentPage());
            entity.setTotalPage(model.getTotalPage());
            entity.setItems(mItemMapper.transform(model.getItems()));
        }
        return entity;
    }

    @Override public PLM transformTo(PLE entity) {
        PLM model = null;
        if (entity != null) {
            model = createPageListModel();
            model.setCurrentPage(entity.getCurrentPage());
            model.setTotalPage(entity.getTotalPage());
            model.setItems(mItemMapper.transformTo(entity.getItems()));
        }
        return model;
    }

    protected abstract PLE createPageListEntity();

    protected abstract PLM createPageListModel();
}
