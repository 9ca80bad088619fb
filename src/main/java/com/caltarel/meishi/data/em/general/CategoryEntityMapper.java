/*
 * Maps categories in both directions between the data entity and the domain model. It copies the
 * id, title, type, URL and selected URL, and then recurses into the sub categories through the
 * list form of the same method.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.CategoryEntity;
import com.caltarel.meishi.domain.entity.general.CategoryModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CategoryEntityMapper extends MapperImpl<CategoryEntity, CategoryModel> {
    @Inject
    public CategoryEntityMapper() {
        super();
    }

    @Override
    public CategoryEntity transform(CategoryModel model) {
        if(model==null){
            return null;
        }
        CategoryEntity entity = new CategoryEntity();
        entity.setId(model.getId());
        entity.setTitle(model.getTitle());
        entity.setType(model.getType());
        entity.setUrl(model.getUrl());
        entity.setSelectedUrl(model.getSelectedUrl());
        // The recursion goes as deep as the data nests. A category with two leaf children maps
        // three objects, and a null sub list leaves the target's sub categories at their default.
        if (model.getSubCategories() != null) {
            entity.setSubCategories(transform(model.getSubCategories()));
        }
        return entity;
    }

    @Override
    public CategoryModel transformTo(CategoryEntity entity) {
        if (entity == null) {
            return null;
        }
        CategoryModel model = new CategoryModel();
        model.setId(entity.getId());
        model.setTitle(entity.getTitle());
        model.setType(entity.getType());
        model.setUrl(entity.getUrl());
        model.setSelectedUrl(entity.getSelectedUrl());
        // Mirrors the check in transform, so sub categories nested to any depth are carried over
        // in both directions.
        if (entity.getSubCategories() != null) {
            model.setSubCategories(transformTo(entity.getSubCategories()));
        }
        return model;

    }
}
