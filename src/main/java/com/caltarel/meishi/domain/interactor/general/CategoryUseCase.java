/*
 * Singleton use case that returns the general repository's category list Observable, built from
 * the injected repository and schedulers.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.CategoryModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CategoryUseCase extends UseCaseImpl<IGeneralRepository, Object, List<CategoryModel>> {

    @Inject
    public CategoryUseCase(IGeneralRepository repository, ThreadExecutor threadScheduler,
                           PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<List<CategoryModel>> buildUseCaseObservable(Object... requestModel) {
        // The request models are ignored entirely, so calling with none, one or many leads to the
        // same repository call.
        return getRepository().getCategories();
    }
}
