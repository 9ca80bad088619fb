/*
 * Maps paged question lists between KitchenQAListEntity and KitchenQAListModel.
 * PageListEntityMapper converts the items through KitchenQAEntityMapper, and this class copies the
 * extra totalQANum count. The create hooks name the concrete container types.
 */
package com.caltarel.meishi.data.em.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.recipe.KitchenQAEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenQAListEntity;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAListModel;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KitchenQAListEntityMapper extends PageListEntityMapper<KitchenQAEntity,
        KitchenQAModel, KitchenQAListEntity,
        KitchenQAListModel, com.caltarel.meishi.data.em.recipe.KitchenQAEntityMapper> {

    @Inject
    protected KitchenQAListEntityMapper(KitchenQAEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public KitchenQAListEntity transform(KitchenQAListModel km) {
        // super.transform must run first because it yields the entity; totalQANum is then set on
        // it, so km's value wins over anything the base may have set.
        KitchenQAListEntity ke = super.transform(km);
        ke.setTotalQANum(km.getTotalQANum());
        return ke;
    }

    @Override
    public KitchenQAListModel transformTo(KitchenQAListEntity ke) {
        // Mirrors transform: the base builds the model, then the entity's totalQANum is copied
        // onto it.
        KitchenQAListModel km = super.transformTo(ke);
        km.setTotalQANum(ke.getTotalQANum());
        return km;
    }

    @NonNull
    @Override
    protected KitchenQAListEntity createPageListEntity() {
        return new KitchenQAListEntity();
    }

    @NonNull
    @Override
    protected KitchenQAListModel createPageListModel() {
        return new KitchenQAListModel();
    }
}
