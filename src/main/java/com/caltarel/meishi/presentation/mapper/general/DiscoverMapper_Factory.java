/*
 * Dagger factory for DiscoverMapper. It keeps a members injector and one provider for each of the
 * three constructor dependencies. Each get builds a new mapper from fresh provider values, in
 * goods, banner, channel order, and then applies member injection to it. The static create method
 * wraps the supplied arguments without calling any provider.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverMapper_Factory implements Factory<DiscoverMapper> {
    private final MembersInjector<DiscoverMapper> discoverMapperMembersInjector;
    private final Provider<GoodsMapper> gMapperProvider;
    private final Provider<BannerMapper> bMapperProvider;
    private final Provider<ChannelMapper> cMapperProvider;

    public DiscoverMapper_Factory(
            MembersInjector<DiscoverMapper> discoverMapperMembersInjector,
            Provider<GoodsMapper> gMapperProvider,
            Provider<BannerMapper> bMapperProvider,
            Provider<ChannelMapper> cMapperProvider) {
        // These checks run only with assertions enabled; otherwise a null provider is kept and
        // fails later, when get calls it.
        assert discoverMapperMembersInjector != null;
        this.discoverMapperMembersInjector = discoverMapperMembersInjector;
        assert gMapperProvider != null;
        this.gMapperProvider = gMapperProvider;
        assert bMapperProvider != null;
        this.bMapperProvider = bMapperProvider;
        assert cMapperProvider != null;
        this.cMapperProvider = cMapperProvider;
    }

    @Override
    public DiscoverMapper get() {
        // The argument order must match the constructor, which takes goods, banner and channel
        // mappers in that sequence.
        return MembersInjectors.injectMembers(
                discoverMapperMembersInjector,
                new DiscoverMapper(
                        gMapperProvider.get(), bMapperProvider.get(), cMapperProvider.get()));
    }

    public static Factory<DiscoverMapper> create(
            MembersInjector<DiscoverMapper> discoverMapperMembersInjector,
            Provider<GoodsMapper> gMapperProvider,
            Provider<BannerMapper> bMapperProvider,
            Provider<ChannelMapper> cMapperProvider) {
        return new DiscoverMapper_Factory(
                discoverMapperMembersInjector, gMapperProvider, bMapperProvider, cMapperProvider);
    }
}
