/*
 * Use case without @Singleton that forwards a GeneralEditor request to the general repository and
 * returns its Observable of GeneralModel lists. GeneralUseCase_Factory creates a new instance on
 * each get.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.GeneralModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GeneralUseCase extends UseCaseImpl<IGeneralRepository, GeneralEditor,
        List<GeneralModel>> {

    @Inject
    public GeneralUseCase(IGeneralRepository repository, ThreadExecutor threadScheduler, PostExecutionThread postScheduler) {
        super(repository, threadScheduler, postScheduler);
    }

    @Override
    protected Observable<List<GeneralModel>> buildUseCaseObservable(GeneralEditor... requestModel) {
        // Uses only the first request model; an empty call throws ArrayIndexOutOfBoundsException,
        // and any further ones are ignored.
        return getRepository().getGeneralInfo(requestModel[0]);
    }

}
