/*
 * Maps paged kitchen-answer lists between KitchenAnswerListEntity and KitchenAnswerListModel. It
 * relies on PageListEntityMapper to convert items through KitchenAnswerEntityMapper, then copies
 * the extra totalNum count on top. It also supplies the concrete list containers through the two
 * create hooks.
 */
package com.caltarel.meishi.data.em.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.recipe.KitchenAnswerEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenAnswerListEntity;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerListModel;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KitchenAnswerListEntityMapper extends PageListEntityMapper<
        KitchenAnswerEntity, KitchenAnswerModel, KitchenAnswerListEntity,
        KitchenAnswerListModel, KitchenAnswerEntityMapper> {

    @Inject
    protected KitchenAnswerListEntityMapper(KitchenAnswerEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public KitchenAnswerListEntity transform(KitchenAnswerListModel km) {
        // The base mapping runs first because it produces the result object. totalNum is copied
        // onto it afterwards, so km's count replaces any value the base may have set.
        KitchenAnswerListEntity ke = super.transform(km);
        ke.setTotalNum(km.getTotalNum());
        return ke;
    }

    @Override
    public KitchenAnswerListModel transformTo(KitchenAnswerListEntity ke) {
        // Same order in reverse: build the model through the base mapping, then copy the entity's
        // totalNum across.
        KitchenAnswerListModel km = super.transformTo(ke);
        km.setTotalNum(ke.getTotalNum());
        return km;
    }

    @NonNull
    @Override
    protected KitchenAnswerListEntity createPageListEntity() {
        return new KitchenAnswerListEntity();
    }

    @NonNull
    @Override
    protected KitchenAnswerListModel createPageListModel() {
        return new KitchenAnswerListModel();
    }
}
