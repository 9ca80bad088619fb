/*
 * Maps categories between the domain CategoryModel and the presentation Category in both
 * directions. Subcategory lists are handled recursively through the list overloads of transform
 * and transformTo. The forward direction also derives a hasThirdTitle flag, which the reverse
 * direction does not write back.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.support.annotation.Nullable;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.CategoryModel;
import com.caltarel.meishi.presentation.model.general.Category;

import javax.inject.Inject;

public class CategoryMapper extends MapperImpl<Category, CategoryModel> {

    @Inject
    public CategoryMapper() {
    }

    @Override
    public Category transform(@Nullable CategoryModel categoryModel) {

        if (categoryModel == null) {
            return null;
        }

        Category category = new Category();
        category.setId(categoryModel.getId());
        category.setTitle(categoryModel.getTitle());
        category.setUrl(categoryModel.getUrl());
        category.setSelectedUrl(categoryModel.getSelectedUrl());
        category.setType(categoryModel.getType());
        // When the model has no subcategory list, setSubCategories is skipped, and the Category
        // keeps whatever default it holds.
        if (categoryModel.getSubCategories() != null) {
            category.setSubCategories(transform(categoryModel.getSubCategories()));
        }

        // Worked case: a model whose first child has a non-null subcategory list sets
        // hasThirdTitle to true. A null list, an empty list, or a first child with null
        // subcategories sets it to false. Only the first child is checked.
        if (categoryModel.getSubCategories() != null && !categoryModel.getSubCategories().isEmpty()
                && categoryModel.getSubCategories().get(0).getSubCategories() != null) {
            category.setHasThirdTitle(true);
        } else {
            category.setHasThirdTitle(false);
        }

        return category;
    }

    @Override
    public CategoryModel transformTo(Category category) {
        // Mirrors transform for the stored fields; hasThirdTitle has no counterpart in the model
        // and is dropped on the way back.
        if (category == null) {
            return null;
        }

        // Title is written back, so a round trip keeps it.
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setId(category.getId());
        categoryModel.setTitle(category.getTitle());
        categoryModel.setUrl(category.getUrl());
        categoryModel.setSelectedUrl(category.getSelectedUrl());
        categoryModel.setType(category.getType());
        if (category.getSubCategories() != null) {
            categoryModel.setSubCategories(transformTo(category.getSubCategories()));
        }
        return categoryModel;
    }
}
