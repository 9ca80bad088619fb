/*
 * Converts one recipe ingredient between entity and model. transform builds an entity from only
 * the title and amount and leaves the id behind; transformTo copies id, title and amount and then
 * fills a missing title or amount from two backup fields in turn. Null input gives null in both
 * directions.
 */
package com.caltarel.meishi.data.em.recipe;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.recipe.RecipeMaterialEntity;
import com.caltarel.meishi.domain.entity.recipe.RecipeMaterialModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipeMaterialEntityMapper extends MapperImpl<RecipeMaterialEntity, RecipeMaterialModel> {

    @Inject
    RecipeMaterialEntityMapper(){}

    @Override
    public RecipeMaterialEntity transform(RecipeMaterialModel model) {
        return model == null ? null :
                new RecipeMaterialEntity(model.getTitle(), model.getAmount());
    }

    @Override
    public RecipeMaterialModel transformTo(RecipeMaterialEntity entity) {
        RecipeMaterialModel model = null;
        if (entity != null) {
            model = new RecipeMaterialModel();
            model.setId(entity.getId());
            model.setTitle(entity.getTitle());
            model.setAmount(entity.getAmount());
            // Each fallback applies only while the value is null or zero-length: with title null,
            // titleSupport empty and titleSupport2 "Salt", the result is "Salt"; a non-empty title
            // stops the chain.
            if (TextUtils.isEmpty(model.getTitle())) {
                model.setTitle(entity.getTitleSupport());
            }
            if (TextUtils.isEmpty(model.getTitle())) {
                model.setTitle(entity.getTitleSupport2());
            }
            // Amount follows the same two-step fallback, independently of which source supplied
            // the title.
            if (TextUtils.isEmpty(model.getAmount())) {
                model.setAmount(entity.getAmountSupport());
            }
            if (TextUtils.isEmpty(model.getAmount())) {
                model.setAmount(entity.getAmountSupport2());
            }
        }
        return model;
    }
}
