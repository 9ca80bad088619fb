/*
 * Dagger factory for DynamicMapper. It holds a members injector and providers for the task mapper
 * and the talent article mapper. Each get constructs a new mapper from fresh provider values in
 * constructor order and applies member injection before returning it. The static create method
 * wraps the arguments and defers every provider call until get.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.presentation.mapper.talent.TalentArticleMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicMapper_Factory implements Factory<DynamicMapper> {
    private final MembersInjector<DynamicMapper> dynamicMapperMembersInjector;
    private final Provider<TalentTaskMapper> taskMapperProvider;
    private final Provider<TalentArticleMapper> talentArticleMapperProvider;

    public DynamicMapper_Factory(
            MembersInjector<DynamicMapper> dynamicMapperMembersInjector,
            Provider<TalentTaskMapper> taskMapperProvider,
            Provider<TalentArticleMapper> talentArticleMapperProvider) {
        // These checks are active only with assertions enabled; otherwise a null provider is
        // accepted here and fails on the first get.
        assert dynamicMapperMembersInjector != null;
        this.dynamicMapperMembersInjector = dynamicMapperMembersInjector;
        assert taskMapperProvider != null;
        this.taskMapperProvider = taskMapperProvider;
        assert talentArticleMapperProvider != null;
        this.talentArticleMapperProvider = talentArticleMapperProvider;
    }

    @Override
    public DynamicMapper get() {
        // A new mapper on every call; the task provider comes first to match the constructor's
        // parameter order.
        return MembersInjectors.injectMembers(
                dynamicMapperMembersInjector,
                new DynamicMapper(taskMapperProvider.get(), talentArticleMapperProvider.get()));
    }

    /**
     * Static entry point used to wire the providers in; it calls none of them.
     */
    public static Factory<DynamicMapper> create(
            MembersInjector<DynamicMapper> dynamicMapperMembersInjector,
            Provider<TalentTaskMapper> taskMapperProvider,
            Provider<TalentArticleMapper> talentArticleMapperProvider) {
        return new DynamicMapper_Factory(
                dynamicMapperMembersInjector, taskMapperProvider, talentArticleMapperProvider);
    }
}
