/*
 * Loads category data without a typed input. initialize forwards its Object arguments to the
 * injected "category" use case. Each List<CategoryModel> result is converted by CategoryMapper
 * into a List<Category> for the ICategoryView.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.CategoryModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.CategoryMapper;
import com.caltarel.meishi.presentation.model.general.Category;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.ICategoryView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryPresenterImpl extends LoadingPresenter<Object,Object,List<CategoryModel>,List<Category>,ICategoryView> {
    /**
     * Turns domain categories into presentation models. It is set only by the constructor and is
     * used in onNext.
     */
    private CategoryMapper mCMapper;
    @Inject
    public CategoryPresenterImpl(@Named("category")@NonNull UseCase<Object, List<CategoryModel>> useCase,
                                 CategoryMapper cMapper) {
        super(useCase);
        mCMapper = cMapper;
    }

    @Override
    public void initialize(Object... category) {
        execute(category);
    }

    @Override
    public void onNext(List<CategoryModel> categories) {
        // Calling super first keeps the inherited LoadingPresenter handling of the result. The
        // view then receives the mapped list.
        super.onNext(categories);
        getView().onGetCategoryData(mCMapper.transform(categories));
    }
}
