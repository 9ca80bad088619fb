/*
 * Retrieves the main-meals list as a List of MainMealsListModel from the repository's
 * getMainMeals. The request needs no parameters, so the Object type parameter only fills the
 * generic slot.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.MainMealsListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MainMealsUseCase extends UseCaseImpl<IGeneralRepository, Object, List<MainMealsListModel>> {

    @Inject
    public MainMealsUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<List<MainMealsListModel>> buildUseCaseObservable(Object... objects) {
        // The varargs are never read, so any number of arguments, including none, is accepted.
        return getRepository().getMainMeals();
    }

}
