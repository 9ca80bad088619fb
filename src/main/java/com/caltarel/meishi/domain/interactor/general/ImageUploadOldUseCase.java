/*
 * Uploads an image through the repository's uploadImageOld path and emits an
 * ImageUploadResultModel. Only the first ImageUploadEditor is used. No scope annotation is
 * present, so every injection creates a new use case.
 */
package com.caltarel.meishi.domain.interactor.general;

import com.caltarel.meishi.domain.entity.general.ImageUploadEditor;
import com.caltarel.meishi.domain.entity.general.ImageUploadResultModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCaseImpl;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import javax.inject.Inject;

import rx.Observable;

public class ImageUploadOldUseCase extends UseCaseImpl<IGeneralRepository, ImageUploadEditor, ImageUploadResultModel> {

    @Inject
    public ImageUploadOldUseCase(IGeneralRepository repository, ThreadExecutor subscriberScheduler, PostExecutionThread postScheduler) {
        super(repository, subscriberScheduler, postScheduler);
    }

    @Override
    protected Observable<ImageUploadResultModel> buildUseCaseObservable(ImageUploadEditor... imageUploadEditors) {
        // Reading element 0 directly means an empty call throws ArrayIndexOutOfBoundsException,
        // and extra editors are silently dropped.
        return getRepository().uploadImageOld(imageUploadEditors[0]);
    }
}
