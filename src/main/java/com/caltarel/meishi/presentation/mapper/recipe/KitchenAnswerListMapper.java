package com.caltarel.meishi.presentation.mapper.recipe;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerListModel;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerModel;
import com.caltarel.meishi.presentation.mapper.general.PageListMapper;
import com.caltarel.meishi.presentation.model.recipe.KitchenAnswer;
import com.caltarel.meishi.presentation.model.recipe.KitchenAnswerList;

import javax.inject.Inject;

/**
 * Maps paged lists of kitchen answers between domain and presentation form. The generic
 * PageListMapper parent does the shared list work with the injected KitchenAnswerMapper. This
 * subclass adds the total answer count in both directions and supplies the two concrete list types
 * through its create hooks.
 */
public class KitchenAnswerListMapper extends PageListMapper<KitchenAnswer, KitchenAnswerModel, KitchenAnswerList, KitchenAnswerListModel, KitchenAnswerMapper> {

    @Inject
    protected KitchenAnswerListMapper(KitchenAnswerMapper listItemMapper) {
        super(listItemMapper);
    }

    @Override
    public KitchenAnswerList transform(KitchenAnswerListModel km) {
        // km must be non-null, since its total is read right after the parent call; the total is
        // set on whatever object the parent returned.
        KitchenAnswerList k = super.transform(km);
        k.setTotalNum(km.getTotalNum());
        return k;
    }

    @Override
    public KitchenAnswerListModel transformTo(KitchenAnswerList k) {
        KitchenAnswerListModel km = super.transformTo(k);
        km.setTotalNum(k.getTotalNum());
        return km;
    }

    @NonNull
    @Override
    protected KitchenAnswerList createPageList() {
        // Returns a new empty list on each call, so results from separate calls never share a list
        // object.
        return new KitchenAnswerList();
    }

    @NonNull
    @Override
    protected KitchenAnswerListModel createPageListModel() {
        return new KitchenAnswerListModel();
    }
}
