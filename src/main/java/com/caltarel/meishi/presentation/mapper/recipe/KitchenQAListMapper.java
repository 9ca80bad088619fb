package com.caltarel.meishi.presentation.mapper.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.KitchenQAListModel;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.recipe.KitchenQA;
import com.caltarel.meishi.presentation.model.recipe.KitchenQAList;

import javax.inject.Inject;

/**
 * Maps paged question-and-answer lists between domain and presentation form. The PageListMapper
 * parent handles the common list work with the injected KitchenQAMapper. This subclass copies the
 * total question count in both directions and provides the concrete list classes through the two
 * create hooks.
 */
public class KitchenQAListMapper extends PageListMapper<KitchenQA, KitchenQAModel, KitchenQAList, KitchenQAListModel, KitchenQAMapper> {

    @Inject
    protected KitchenQAListMapper(KitchenQAMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public KitchenQAList transform(KitchenQAListModel km) {
        // The parent's result is used as is and only the total is added, so km must be non-null
        // when its count is read.
        KitchenQAList k = super.transform(km);
        k.setTotalQANum(km.getTotalQANum());
        return k;
    }

    @Override
    public KitchenQAListModel transformTo(KitchenQAList k) {
        KitchenQAListModel km = super.transformTo(k);
        km.setTotalQANum(k.getTotalQANum());
        return km;
    }

    @NonNull
    @Override
    protected KitchenQAList createPageList() {
        // Returns a new empty list on every call, so separate mappings never share one.
        return new KitchenQAList();
    }

    @NonNull
    @Override
    protected KitchenQAListModel createPageListModel() {
        return new KitchenQAListModel();
    }
}
