/*
 * Builds DRecommendMapper instances for Dagger. It holds a members injector plus one provider for
 * each of the mapper's nine constructor parameters. Each get pulls a value from every provider,
 * constructs the mapper with them in constructor order, and then runs member injection on the new
 * object. The static create method only wraps the supplied injector and providers, so no
 * dependency is resolved until the first get.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleMapper;
import com.caltarel.meishi.presentation.mapper.topic.TopicActivityMapper;
import com.caltarel.meishi.presentation.mapper.topic.TopicMapper;
import com.caltarel.meishi.presentation.mapper.topic.WorksMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DRecommendMapper_Factory implements Factory<DRecommendMapper> {
    /**
     * Applied to every mapper after it is constructed, so any field or method injection on the
     * mapper runs before a caller receives it.
     */
    private final MembersInjector<DRecommendMapper> dRecommendMapperMembersInjector;
    /**
     * One provider per constructor parameter. Whether each call hands back a shared or a new
     * sub-mapper depends on how that type is bound, not on this factory.
     */
    private final Provider<DishMapper> dMapperProvider;
    private final Provider<TalentArticleMapper> eMapperProvider;
    private final Provider<GoodsMapper> gMapperProvider;
    private final Provider<RecipeMapper> rMapperProvider;
    private final Provider<TopicMapper> tMapperProvider;
    private final Provider<TopicActivityMapper> tAMapperProvider;
    private final Provider<VideoMapper> vMapperProvider;
    private final Provider<WorksMapper> wMapperProvider;
    private final Provider<AdMapper> adMapperProvider;

    public DRecommendMapper_Factory(
            MembersInjector<DRecommendMapper> dRecommendMapperMembersInjector,
            Provider<DishMapper> dMapperProvider,
            Provider<TalentArticleMapper> eMapperProvider,
            Provider<GoodsMapper> gMapperProvider,
            Provider<RecipeMapper> rMapperProvider,
            Provider<TopicMapper> tMapperProvider,
            Provider<TopicActivityMapper> tAMapperProvider,
            Provider<VideoMapper> vMapperProvider,
            Provider<WorksMapper> wMapperProvider,
            Provider<AdMapper> adMapperProvider) {
        // These null checks run only when the JVM has assertions enabled. With assertions off, a
        // null provider is stored anyway and fails only when get calls it.
        assert dRecommendMapperMembersInjector != null;
        this.dRecommendMapperMembersInjector = dRecommendMapperMembersInjector;
        assert dMapperProvider != null;
        this.dMapperProvider = dMapperProvider;
        assert eMapperProvider != null;
        this.eMapperProvider = eMapperProvider;
        assert gMapperProvider != null;
        this.gMapperProvider = gMapperProvider;
        assert rMapperProvider != null;
        this.rMapperProvider = rMapperProvider;
        assert tMapperProvider != null;
        this.tMapperProvider = tMapperProvider;
        assert tAMapperProvider != null;
        this.tAMapperProvider = tAMapperProvider;
        assert vMapperProvider != null;
        this.vMapperProvider = vMapperProvider;
        assert wMapperProvider != null;
        this.wMapperProvider = wMapperProvider;
        assert adMapperProvider != null;
        this.adMapperProvider = adMapperProvider;
    }

    @Override
    public DRecommendMapper get() {
        // Every call constructs a new mapper and asks each provider again, so two get calls never
        // return the same object from this method. The arguments must follow the constructor's
        // parameter order; the distinct provider types let the compiler catch a mismatch.
        return MembersInjectors.injectMembers(
                dRecommendMapperMembersInjector, new DRecommendMapper(
                        dMapperProvider.get(),
                        eMapperProvider.get(),
                        gMapperProvider.get(),
                        rMapperProvider.get(),
                        tMapperProvider.get(),
                        tAMapperProvider.get(),
                        vMapperProvider.get(),
                        wMapperProvider.get(),
                        adMapperProvider.get()));
    }

    /**
     * Static entry point that hands its arguments straight to the constructor. No provider is
     * called here, so creating the factory costs nothing until get is used.
     */
    public static Factory<DRecommendMapper> create(
            MembersInjector<DRecommendMapper> dRecommendMapperMembersInjector,
            Provider<DishMapper> dMapperProvider,
            Provider<TalentArticleMapper> eMapperProvider,
            Provider<GoodsMapper> gMapperProvider,
            Provider<RecipeMapper> rMapperProvider,
            Provider<TopicMapper> tMapperProvider,
            Provider<TopicActivityMapper> tAMapperProvider,
            Provider<VideoMapper> vMapperProvider,
            Provider<WorksMapper> wMapperProvider,
            Provider<AdMapper> adMapperProvider) {
        return new DRecommendMapper_Factory(
                dRecommendMapperMembersInjector,
                dMapperProvider,
                eMapperProvider,
                gMapperProvider,
                rMapperProvider,
                tMapperProvider,
                tAMapperProvider,
                vMapperProvider,
                wMapperProvider,
                adMapperProvider);
    }
}
