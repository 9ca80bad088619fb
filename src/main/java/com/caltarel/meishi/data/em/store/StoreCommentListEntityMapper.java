/*
 * Converts a paged list of store comments between the entity and the model. Paging and item
 * conversion come from PageListEntityMapper, which receives StoreCommentEntityMapper for the
 * items. This class copies the four summary counts (all, bad, good and with-image comments) after
 * the base call, and its two creation hooks supply empty list objects.
 */
package com.caltarel.meishi.data.em.store;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.store.StoreCommentEntity;
import com.caltarel.meishi.data.entity.store.StoreCommentListEntity;
import com.caltarel.meishi.domain.entity.store.StoreCommentListModel;
import com.caltarel.meishi.domain.entity.store.StoreCommentModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 商圈点评列表转化类
 */
@Singleton
public class StoreCommentListEntityMapper extends PageListEntityMapper<StoreCommentEntity, StoreCommentModel,
                                                StoreCommentListEntity, StoreCommentListModel,
                                                    StoreCommentEntityMapper>{

    @Inject
    protected StoreCommentListEntityMapper(StoreCommentEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public StoreCommentListEntity transform(StoreCommentListModel scl) {
        // The counts are written onto the same object the base call returns, and scl must be
        // non-null because its getters are called afterwards.
        StoreCommentListEntity scle = super.transform(scl);
        scle.setAllCommentNum(scl.getAllCommentNum());
        scle.setBadCommentNum(scl.getBadCommentNum());
        scle.setGoodCommnentNum(scl.getGoodCommnentNum());
        scle.setImgNum(scl.getImgNum());
        return scle;
    }

    @Override
    public StoreCommentListModel transformTo(StoreCommentListEntity scl) {
        // The steps match transform in the other direction, and scl must be non-null here as well.
        StoreCommentListModel sclm = super.transformTo(scl);
        sclm.setAllCommentNum(scl.getAllCommentNum());
        sclm.setBadCommentNum(scl.getBadCommentNum());
        sclm.setGoodCommnentNum(scl.getGoodCommnentNum());
        sclm.setImgNum(scl.getImgNum());
        return sclm;
    }

    /**
     * Each call returns a new, empty instance, and the annotation declares that it is never null.
     */
    @NonNull
    @Override
    protected StoreCommentListEntity createPageListEntity() {
        return new StoreCommentListEntity();
    }

    @NonNull
    @Override
    protected StoreCommentListModel createPageListModel() {
        return new StoreCommentListModel();
    }
}
