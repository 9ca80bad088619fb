/*
 * Combines a cache source and a network source from a data store factory into single RxJava
 * streams for callers in the same package. The factory comes in through the constructor, while the
 * thread executor arrives later through provideThreadExecutor. That method must have run before
 * any stream that reaches the API is subscribed. getCacheThenApi and getETag wrap the cache
 * subscription in Observable.create, forward cached items to the outer subscriber and start the
 * API call from the cache's callbacks. getCacheOrApi turns to the API only when the cache errors.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.exception.NoneMatchException;
import com.caltarel.meishi.data.store.DataStoreFactoryImpl;
import com.caltarel.meishi.data.store.IDataStore;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@Singleton
class RepositoryImpl<D extends IDataStore, F extends DataStoreFactoryImpl<D>> {

    /**
     * Null until provideThreadExecutor runs; executeApi and getETag build their schedulers from
     * it.
     */
    private ThreadExecutor threadExecutor;
    private F dataStoreFactory;

    @Inject
    RepositoryImpl(F dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Inject
    public void provideThreadExecutor(ThreadExecutor threadExecutor){
        this.threadExecutor = threadExecutor;
    }

    F getDataStoryFactory(){
        return dataStoreFactory;
    }

    D getNetDataStore(){
        return dataStoreFactory.getNetDataStore();
    }

    D getCacheDataStore(){
        return dataStoreFactory.getCacheDataStore();
    }

    // Emits the cached value first, then the API result; a cache failure falls through to the API.
    <T> Observable<T> getCacheThenApi(Observable<T> cache, Observable<T> api){
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> sb) {
                // A one-element array lets the lambdas set the flag, so onCompleted can tell
                // whether the API was already started from onNext.
                final boolean[] emitted = {false};
                cache.subscribe(c -> {
                            emitted[0] = true;
                            sb.onNext(c);
                            // The API is started from onNext, right after each cached item is
                            // forwarded.
                            executeApi(sb, api);
                        },
                        e -> executeApi(sb, api),
                        () -> {
                            if(!emitted[0]){
                                // A cache that completes without any item still reaches the API,
                                // for example when nothing has been cached yet.
                                executeApi(sb, api);
                            }
                        });
            }
        });
    }

    private <T> void executeApi(Subscriber<? super T> sb, Observable<T> api) {
        // subscribeOn moves the API subscription onto executor threads, and every event is passed
        // straight on to sb.
        api = api.subscribeOn(Schedulers.from(threadExecutor));
        api.subscribe(sb::onNext, sb::onError, sb::onCompleted);
    }

    <T> Observable<T> getCacheOrApi(Observable<T> cache, Observable<T> api){
        // Only an error switches to api; an empty cache simply completes with no items.
        return cache.onErrorResumeNext(api);
    }

    <T> Observable<T> getListableCacheThenApi(Observable<T> cache, Observable<T> api, Listable listable) {
        // Only the initial load shows cached data first; later loads go straight to the API.
        return listable.isInitialLoad() ? getCacheThenApi(cache, api) : api;
    }

    <T> Observable<T> getPageListCacheThenApi(Observable<T> cache, Observable<T> api, Listable listable){
        return listable.isInitialLoad() ? getCacheThenApi(cache, api) : api;
    }

    // Cache first, then API; a NoneMatchException from the API is not passed on as an error.
    <T> Observable<T> getETag(Observable<T> cache, Observable<T> api){
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> sb) {
                cache.subscribe(c -> {
                            sb.onNext(c);
                            // observeOn leaves the subscription on the current thread and moves
                            // only delivery to the executor, unlike the error path below.
                            api.observeOn(Schedulers.from(threadExecutor)).subscribe(sb::onNext,
                                    e -> {
                                        // A NoneMatchException ends the stream with onCompleted
                                        // instead of onError.
                                        if(!(e instanceof NoneMatchException)){
                                            sb.onError(e);
                                        } else {
                                            sb.onCompleted();
                                        }
                                    },
                                    sb::onCompleted);
                        },
                        e -> {
                            // After a cache error the API subscription itself runs on the
                            // executor, and a NoneMatchException again becomes onCompleted.
                            api.subscribeOn(Schedulers.from(threadExecutor)).subscribe(sb::onNext,
                                    e1 -> {
                                        if(!(e1 instanceof NoneMatchException)){
                                            sb.onError(e1);
                                        } else {
                                            sb.onCompleted();
                                        }
                                    },
                                    sb::onCompleted);
                        });
            }
        });
    }
}
