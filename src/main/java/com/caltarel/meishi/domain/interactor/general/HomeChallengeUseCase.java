/*
 * Loads the home-screen challenge entries as a List of HomeChallengeModel. The first
 * HomeChallengeEditor is forwarded to the repository's getHomeChallengeList. The class is not
 * annotated @Singleton, so each injection point receives a separate instance.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.HomeChallengeEditor;
import com.caltarel.meishi.domain.entity.general.HomeChallengeModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class HomeChallengeUseCase extends UseCaseImpl<IGeneralRepository, HomeChallengeEditor, List<HomeChallengeModel>> {

    @Inject
    public HomeChallengeUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<List<HomeChallengeModel>> buildUseCaseObservable(HomeChallengeEditor... homeChallengeEditors) {
        // Callers must supply at least one editor, because index 0 is read without a length check.
        // Any editors after the first are never looked at.
        return getRepository().getHomeChallengeList(homeChallengeEditors[0]);
    }

}
