/*
 * Builds DRecommendEntityMapper instances for Dagger. The constructor stores a members injector
 * and one Provider for each mapper constructor argument. get() pulls a value from every provider,
 * passes them in constructor order, then runs the members injector on the new object before
 * returning it. create is a static shortcut to the constructor. Each get() call constructs a new
 * mapper; whether its nested mappers are shared between calls depends on how each provider is
 * scoped.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.data.em.recipe.DishEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleEntityMapper;
import com.caltarel.meishi.data.em.topic.TopicActivityEntityMapper;
import com.caltarel.meishi.data.em.topic.TopicEntityMapper;
import com.caltarel.meishi.data.em.topic.WorksEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DRecommendEntityMapper_Factory implements Factory<DRecommendEntityMapper> {
  /**
   * Runs any field or method injection on each new mapper after its constructor has finished.
   */
  private final MembersInjector<DRecommendEntityMapper>
      dRecommendEntityMapperMembersInjector;

  /**
   * Each of the nine providers supplies one constructor argument and is asked for a value on every
   * get() call.
   */
  private final Provider<DishEntityMapper> dMapperProvider;

  private final Provider<TalentArticleEntityMapper> eMapperProvider;

  private final Provider<GoodsEntityMapper> gMapperProvider;

  private final Provider<RecipeEntityMapper> rMapperProvider;

  private final Provider<TopicEntityMapper> tMapperProvider;

  private final Provider<TopicActivityEntityMapper> tAMapperProvider;

  private final Provider<VideoEntityMapper> vMapperProvider;

  private final Provider<WorksEntityMapper> wMapperProvider;

  private final Provider<AdEntityMapper> adEntityMapperProvider;

  public DRecommendEntityMapper_Factory(
      MembersInjector<DRecommendEntityMapper> dRecommendEntityMapperMembersInjector,
      Provider<DishEntityMapper> dMapperProvider,
      Provider<TalentArticleEntityMapper> eMapperProvider,
      Provider<GoodsEntityMapper> gMapperProvider,
      Provider<RecipeEntityMapper> rMapperProvider,
      Provider<TopicEntityMapper> tMapperProvider,
      Provider<TopicActivityEntityMapper> tAMapperProvider,
      Provider<VideoEntityMapper> vMapperProvider,
      Provider<WorksEntityMapper> wMapperProvider,
      Provider<AdEntityMapper> adEntityMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored as is, and get() throws a NullPointerException when it dereferences it.
    assert dRecommendEntityMapperMembersInjector != null;
    this.dRecommendEntityMapperMembersInjector = dRecommendEntityMapperMembersInjector;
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
    assert adEntityMapperProvider != null;
    this.adEntityMapperProvider = adEntityMapperProvider;
  }

  @Override
  public DRecommendEntityMapper get() {
    // injectMembers applies the injector to the freshly built instance and returns that same
    // instance. The provider calls below must stay in the constructor's parameter order: dish,
    // talent article, goods, recipe, topic, topic activity, video, works, ad.
    return MembersInjectors.injectMembers(
        dRecommendEntityMapperMembersInjector,
        new DRecommendEntityMapper(
            dMapperProvider.get(),
            eMapperProvider.get(),
            gMapperProvider.get(),
            rMapperProvider.get(),
            tMapperProvider.get(),
            tAMapperProvider.get(),
            vMapperProvider.get(),
            wMapperProvider.get(),
            adEntityMapperProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor, so a caller can obtain a Factory without
   * naming the concrete class.
   */
  public static Factory<DRecommendEntityMapper> create(
      MembersInjector<DRecommendEntityMapper> dRecommendEntityMapperMembersInjector,
      Provider<DishEntityMapper> dMapperProvider,
      Provider<TalentArticleEntityMapper> eMapperProvider,
      Provider<GoodsEntityMapper> gMapperProvider,
      Provider<RecipeEntityMapper> rMapperProvider,
      Provider<TopicEntityMapper> tMapperProvider,
      Provider<TopicActivityEntityMapper> tAMapperProvider,
      Provider<VideoEntityMapper> vMapperProvider,
      Provider<WorksEntityMapper> wMapperProvider,
      Provider<AdEntityMapper> adEntityMapperProvider) {
    return new DRecommendEntityMapper_Factory(
        dRecommendEntityMapperMembersInjector,
        dMapperProvider,
        eMapperProvider,
        gMapperProvider,
        rMapperProvider,
        tMapperProvider,
        tAMapperProvider,
        vMapperProvider,
        wMapperProvider,
        adEntityMapperProvider);
  }
}
