/*
 * Builds the object graph for the store screens and injects presenters into their fragments. The
 * Builder collects two required inputs (a FragmentModule and an ApplicationComponent) and two
 * optional modules. The private constructor then runs initialize once. It chains providers from
 * the repositories and schedulers exposed by the application component, through use cases and
 * mappers, up to presenters and finally one members injector per fragment type. Each inject method
 * hands its fragment to the matching injector, which asks that chain for values when it is called.
 * Providers are assigned in dependency order because each factory keeps the provider references
 * that exist when it is created.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.support.v4.app.Fragment;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.domain.entity.general.PlaceModel;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.GoodsRankModel;
import com.caltarel.meishi.domain.entity.store.GoodsSortModel;
import com.caltarel.meishi.domain.entity.store.OrderListModel;
import com.caltarel.meishi.domain.entity.store.RegionModel;
import com.caltarel.meishi.domain.entity.store.StoreTabModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;
import com.caltarel.meishi.domain.respository.IStoreRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule_ProvideFragmentFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideLocationUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePlaceListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideStoreTabListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideCardAddUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideGoodsRankUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideGoodsSortUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideLocateAddressUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderCancelUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderReceivedUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.PlaceMapper;
import com.caltarel.meishi.presentation.mapper.general.PlaceMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.StoreTabMapper;
import com.caltarel.meishi.presentation.mapper.general.StoreTabMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_CoverMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_DescMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_PromotionMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_ShopMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_SkuMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_TagMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsRankMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsRankMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortSecondMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortSecondMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.OrderListMapper;
import com.caltarel.meishi.presentation.mapper.store.OrderListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.OrderMapper;
import com.caltarel.meishi.presentation.mapper.store.OrderMapper_ExpressMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.OrderMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.RegionMapper;
import com.caltarel.meishi.presentation.mapper.store.RegionMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_BindingMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_Factory;
import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PlaceListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PlaceListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.StoreTabListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.StoreTabListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.LocateAddressPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.LocateAddressPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderCancelPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderCancelPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderReceiverPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderReceiverPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreRankPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreRankPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreSortPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreSortPresenterImpl_Factory;
import com.caltarel.meishi.ui.main.HomeRecommendFragment;
import com.caltarel.meishi.ui.main.HomeRecommendFragment_MembersInjector;
import com.caltarel.meishi.ui.store.DeliveryAddressCreateFragment;
import com.caltarel.meishi.ui.store.DeliveryAddressCreateFragment_MembersInjector;
import com.caltarel.meishi.ui.store.StoreFragment;
import com.caltarel.meishi.ui.store.StoreFragment_MembersInjector;
import com.caltarel.meishi.ui.store.StoreOrdersListActivity;
import com.caltarel.meishi.ui.store.StoreOrdersListActivity_StoreOrderFragment_MembersInjector;
import com.caltarel.meishi.ui.store.StoreRankFragment;
import com.caltarel.meishi.ui.store.StoreRankFragment_MembersInjector;
import com.caltarel.meishi.ui.store.StoreSortFragment;
import com.caltarel.meishi.ui.store.StoreSortFragment_MembersInjector;
import com.caltarel.meishi.ui.user.MineFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements StoreFragmentComponent with one provider or injector field per binding. The fields
 * are written only by initialize and only read afterwards, so a component is complete once its
 * constructor returns. Several fields use the raw Provider type, and several calls use the untyped
 * noOp(), so the compiler does not check what those yield; the unchecked-warning suppression
 * covers them.
 */
@SuppressWarnings("unchecked")
public final class DaggerStoreFragmentComponent implements StoreFragmentComponent {
  /**
   * The two scheduler providers are passed to every use-case factory in initialize. Each get()
   * asks the application component again instead of holding its own copy.
   */
  private Provider<ThreadExecutor> threadSchedulerProvider;

  private Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Repository taken from the application component. It feeds the location, place-list and
   * store-tab use cases, all of which are built through GeneralModule.
   */
  private Provider<IGeneralRepository> generalRepositoryProvider;

  /**
   * The use-case fields carry their input and output types in the generic arguments. Most take
   * Object. Order list takes Listable, and order received, order cancel and cart add take String
   * and yield Response.
   */
  private Provider<UseCase<Object, Location>> provideLocationUseCaseProvider;

  private Provider<LocationPresenterImpl> locationPresenterImplProvider;

  /**
   * Feeds the goods-rank, goods-sort and locate-address use cases, all of which are built through
   * StoreModule.
   */
  private Provider<IStoreRepository> storeRepositoryProvider;

  private Provider<UseCase<Object, List<GoodsRankModel>>> provideGoodsRankUseCaseProvider;

  private Provider<ImageMapper> imageMapperProvider;

  /**
   * Raw-typed providers for the shop, cover, tag, desc, sku and promotion helpers. Within this
   * class only goodsMapperProvider consumes them, so a change to one of them affects only the
   * goods mapper chain.
   */
  private Provider shopMapperProvider;

  private Provider coverMapperProvider;

  private Provider tagMapperProvider;

  private Provider descMapperProvider;

  private Provider skuMapperProvider;

  private Provider promotionMapperProvider;

  private Provider<ShareMapper> shareMapperProvider;

  /**
   * Raw-typed. Its only consumer here is userMapperProvider.
   */
  private Provider bindingMapperProvider;

  private Provider<MedalMapper> medalMapperProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<JumpObjectMapper> jumpObjectMapperProvider;

  /**
   * Shared by goodsRankMapperProvider and orderMapperProvider, so it sits on both the rank path
   * and the order-list path.
   */
  private Provider<GoodsMapper> goodsMapperProvider;

  private Provider<GoodsRankMapper> goodsRankMapperProvider;

  private Provider<StoreRankPresenterImpl> storeRankPresenterImplProvider;

  /**
   * Members injectors are the end points of the graph, and each inject overload delegates to one
   * of them. Each injector receives presenter providers rather than presenters, so presenters are
   * requested when a fragment is injected, not when the component is built.
   */
  private MembersInjector<StoreRankFragment> storeRankFragmentMembersInjector;

  private Provider<UseCase<Object, List<GoodsSortModel>>> provideGoodsSortUseCaseProvider;

  private Provider<GoodsSortSecondMapper> goodsSortSecondMapperProvider;

  private Provider<GoodsSortMapper> goodsSortMapperProvider;

  private Provider<StoreSortPresenterImpl> storeSortPresenterImplProvider;

  private MembersInjector<StoreSortFragment> storeSortFragmentMembersInjector;

  private Provider<UseCase<Object, RegionModel>> provideLocateAddressUseCaseProvider;

  private Provider<RegionMapper> regionMapperProvider;

  private Provider<LocateAddressPresenterImpl> locateAddressPresenterImplProvider;

  private Provider<UseCase<Object, List<PlaceModel>>> providePlaceListUseCaseProvider;

  private Provider<PlaceMapper> placeMapperProvider;

  private Provider<PlaceListPresenterImpl> placeListPresenterImplProvider;

  private MembersInjector<DeliveryAddressCreateFragment> deliveryAddressCreateFragmentMembersInjector;

  private Provider<UseCase<Object, List<StoreTabModel>>> provideStoreTabListUseCaseProvider;

  private Provider<StoreTabMapper> storeTabMapperProvider;

  private Provider<StoreTabListPresenterImpl> storeTabListPresenterImplProvider;

  private MembersInjector<StoreFragment> storeFragmentMembersInjector;

  /**
   * Shared by the order-list, order-received and order-cancel use cases.
   */
  private Provider<IStoreOrderRepository> storeOrderRepositoryProvider;

  private Provider<UseCase<Listable, OrderListModel>> provideOrderListUseCaseProvider;

  /**
   * Raw-typed. Its only consumer here is orderMapperProvider.
   */
  private Provider expressMapperProvider;

  private Provider<OrderMapper> orderMapperProvider;

  private Provider<OrderListMapper> orderListMapperProvider;

  private Provider<OrderListPresenterImpl> orderListPresenterImplProvider;

  private Provider<UseCase<String, Response>> provideOrderReceivedUseCaseProvider;

  private Provider<OrderReceiverPresenterImpl> orderReceiverPresenterImplProvider;

  private Provider<UseCase<String, Response>> provideOrderCancelUseCaseProvider;

  private Provider<OrderCancelPresenterImpl> orderCancelPresenterImplProvider;

  private MembersInjector<StoreOrdersListActivity.StoreOrderFragment> storeOrderFragmentMembersInjector;

  /**
   * Backs fragment(). It is built from the FragmentModule that Builder.build requires, and no
   * other binding in this class uses it.
   */
  private Provider<Fragment> provideFragmentProvider;

  /**
   * Only the cart-add use case depends on this repository.
   */
  private Provider<IStoreCartRepository> storeShopCartRepositoryProvider;

  private Provider<UseCase<String, Response>> provideCardAddUseCaseProvider;

  private Provider<StoreCartAddPresenterImpl> storeCartAddPresenterImplProvider;

  private MembersInjector<HomeRecommendFragment> homeRecommendFragmentMembersInjector;

  /**
   * Only Builder.build reaches this constructor, and build has already checked the required
   * inputs. The assert runs only when assertions are enabled; otherwise a null builder would fail
   * inside initialize with a NullPointerException on its first field read.
   */
  private DaggerStoreFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new builder with all four inputs unset. See build for which inputs must be supplied
   * before a component can be made.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector exactly once. The order is a dependency order, because
   * each create call receives whatever its argument fields hold at that moment. For example, if
   * coverMapperProvider were assigned before imageMapperProvider, it would capture null and fail
   * only later, on its first get(). This method calls get() on nothing itself, and the anonymous
   * repository factories ask the application component only inside get().
   */
  private void initialize(final Builder builder) {

    this.provideFragmentProvider =
        FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule);
    // Each anonymous factory copies builder.applicationComponent into its own final field when it
    // is created, so replacing the builder's value afterwards does not affect this component.
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // application component returns null.
    this.generalRepositoryProvider =
        new Factory<IGeneralRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGeneralRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.generalRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same delegation pattern as the repositories. These scheduler providers reach every use case
    // built below, so whatever the application component returns for them applies to all of those
    // chains at once.
    this.threadSchedulerProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.postSchedulerProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each use-case factory takes the module instance, one repository provider and both scheduler
    // providers. builder.generalModule is never null here, because build fills in a default before
    // this runs.
    this.provideLocationUseCaseProvider =
        GeneralModule_ProvideLocationUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    // noOp() means the factory performs no member injection beyond the constructor arguments it is
    // given. The resulting provider is shared by the injectors for DeliveryAddressCreateFragment
    // and StoreFragment.
    this.locationPresenterImplProvider =
        LocationPresenterImpl_Factory.create(
            MembersInjectors.<LocationPresenterImpl>noOp(), provideLocationUseCaseProvider);
    this.storeRepositoryProvider =
        new Factory<IStoreRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IStoreRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.storeRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The rank chain starts here. Tracing inject(StoreRankFragment) leads from the rank injector
    // to the rank presenter, which needs this use case plus goodsRankMapperProvider.
    this.provideGoodsRankUseCaseProvider =
        StoreModule_ProvideGoodsRankUseCaseFactory.create(
            builder.storeModule,
            storeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    // imageMapperProvider must exist before the cover, desc, goods and goods-sort mapper
    // factories, because all four take it as an input.
    this.imageMapperProvider = ImageMapper_Factory.create(MembersInjectors.<ImageMapper>noOp());
    // The shop, tag, sku and promotion helpers take no provider inputs. Cover and desc each take
    // only imageMapperProvider, so all six can be built before GoodsMapper.
    this.shopMapperProvider =
        GoodsMapper_ShopMapper_Factory.create(MembersInjectors.noOp());
    this.coverMapperProvider =
        GoodsMapper_CoverMapper_Factory.create(
            MembersInjectors.noOp(), imageMapperProvider);
    this.tagMapperProvider = GoodsMapper_TagMapper_Factory.create(MembersInjectors.noOp());
    this.descMapperProvider =
        GoodsMapper_DescMapper_Factory.create(
            MembersInjectors.noOp(), imageMapperProvider);
    this.skuMapperProvider = GoodsMapper_SkuMapper_Factory.create(MembersInjectors.noOp());
    this.promotionMapperProvider =
        GoodsMapper_PromotionMapper_Factory.create(
            MembersInjectors.noOp());
    // ShareMapper and JumpObjectMapper take no provider inputs. The jump-object provider is later
    // reused by both goods-sort mappers as well.
    this.shareMapperProvider = ShareMapper_Factory.create(MembersInjectors.<ShareMapper>noOp());
    this.bindingMapperProvider =
        UserMapper_BindingMapper_Factory.create(MembersInjectors.noOp());
    this.medalMapperProvider = MedalMapper_Factory.create(MembersInjectors.<MedalMapper>noOp());
    // UserMapper depends on the binding and medal providers assigned just above it. The resulting
    // provider is reused by goodsMapperProvider and orderMapperProvider.
    this.userMapperProvider =
        UserMapper_Factory.create(
            MembersInjectors.<UserMapper>noOp(), bindingMapperProvider, medalMapperProvider);
    this.jumpObjectMapperProvider =
        JumpObjectMapper_Factory.create(MembersInjectors.<JumpObjectMapper>noOp());
    // GoodsMapper takes ten providers: image, shop, cover, tag, desc, sku, promotion, share, user
    // and jump-object. Every one of them must already be assigned at this point. A new input added
    // here has to be assigned earlier in this method, or it will be captured as null.
    this.goodsMapperProvider =
        GoodsMapper_Factory.create(
            MembersInjectors.<GoodsMapper>noOp(),
            imageMapperProvider,
            shopMapperProvider,
            coverMapperProvider,
            tagMapperProvider,
            descMapperProvider,
            skuMapperProvider,
            promotionMapperProvider,
            shareMapperProvider,
            userMapperProvider,
            jumpObjectMapperProvider);
    // The rank mapper wraps only the goods mapper. The rank presenter below pairs it with the
    // goods-rank use case.
    this.goodsRankMapperProvider =
        GoodsRankMapper_Factory.create(
            MembersInjectors.<GoodsRankMapper>noOp(), goodsMapperProvider);
    this.storeRankPresenterImplProvider =
        StoreRankPresenterImpl_Factory.create(
            MembersInjectors.<StoreRankPresenterImpl>noOp(),
            provideGoodsRankUseCaseProvider,
            goodsRankMapperProvider);
    // The rank fragment injector receives only the rank presenter provider, so the whole rank
    // chain is resolved when inject(StoreRankFragment) runs.
    this.storeRankFragmentMembersInjector =
        StoreRankFragment_MembersInjector.create(storeRankPresenterImplProvider);
    // The goods-sort chain reuses the store repository and scheduler providers from the rank chain
    // but has its own mappers.
    this.provideGoodsSortUseCaseProvider =
        StoreModule_ProvideGoodsSortUseCaseFactory.create(
            builder.storeModule,
            storeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    // GoodsSortSecondMapper must come before GoodsSortMapper, which takes it along with the image
    // and jump-object providers.
    this.goodsSortSecondMapperProvider =
        GoodsSortSecondMapper_Factory.create(
            MembersInjectors.<GoodsSortSecondMapper>noOp(), jumpObjectMapperProvider);
    this.goodsSortMapperProvider =
        GoodsSortMapper_Factory.create(
            MembersInjectors.<GoodsSortMapper>noOp(),
            goodsSortSecondMapperProvider,
            imageMapperProvider,
            jumpObjectMapperProvider);
    this.storeSortPresenterImplProvider =
        StoreSortPresenterImpl_Factory.create(
            MembersInjectors.<StoreSortPresenterImpl>noOp(),
            provideGoodsSortUseCaseProvider,
            goodsSortMapperProvider);
    this.storeSortFragmentMembersInjector =
        StoreSortFragment_MembersInjector.create(storeSortPresenterImplProvider);
    // Locate-address is built through StoreModule over the store repository. It is consumed by
    // DeliveryAddressCreateFragment together with two presenters whose use cases come from
    // GeneralModule.
    this.provideLocateAddressUseCaseProvider =
        StoreModule_ProvideLocateAddressUseCaseFactory.create(
            builder.storeModule,
            storeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    this.regionMapperProvider = RegionMapper_Factory.create(MembersInjectors.<RegionMapper>noOp());
    this.locateAddressPresenterImplProvider =
        LocateAddressPresenterImpl_Factory.create(
            MembersInjectors.<LocateAddressPresenterImpl>noOp(),
            provideLocateAddressUseCaseProvider,
            regionMapperProvider);
    // Place-list use case over the general repository. It is paired with PlaceMapper in the
    // presenter below.
    this.providePlaceListUseCaseProvider =
        GeneralModule_ProvidePlaceListUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    this.placeMapperProvider = PlaceMapper_Factory.create(MembersInjectors.<PlaceMapper>noOp());
    this.placeListPresenterImplProvider =
        PlaceListPresenterImpl_Factory.create(
            MembersInjectors.<PlaceListPresenterImpl>noOp(),
            providePlaceListUseCaseProvider,
            placeMapperProvider);
    // DeliveryAddressCreateFragment receives three presenters drawn from two repositories. The
    // location and place-list presenters use the general repository, and the locate-address
    // presenter uses the store repository.
    this.deliveryAddressCreateFragmentMembersInjector =
        DeliveryAddressCreateFragment_MembersInjector.create(
            locationPresenterImplProvider,
            locateAddressPresenterImplProvider,
            placeListPresenterImplProvider);
    // Store-tab use case over the general repository. Its only consumer is the tab-list presenter
    // injected into StoreFragment.
    this.provideStoreTabListUseCaseProvider =
        GeneralModule_ProvideStoreTabListUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    this.storeTabMapperProvider =
        StoreTabMapper_Factory.create(MembersInjectors.<StoreTabMapper>noOp());
    this.storeTabListPresenterImplProvider =
        StoreTabListPresenterImpl_Factory.create(
            MembersInjectors.<StoreTabListPresenterImpl>noOp(),
            provideStoreTabListUseCaseProvider,
            storeTabMapperProvider);
    // StoreFragment shares locationPresenterImplProvider with DeliveryAddressCreateFragment.
    // Nothing in this class caches what that provider returns.
    this.storeFragmentMembersInjector =
        StoreFragment_MembersInjector.create(
            locationPresenterImplProvider, storeTabListPresenterImplProvider);
    // Same delegation pattern as the other repositories. The order repository is shared by the
    // order-list, received and cancel use cases.
    this.storeOrderRepositoryProvider =
        new Factory<IStoreOrderRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IStoreOrderRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.storeOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unlike the Object-input use cases above, the order-list use case takes a Listable input and
    // yields an OrderListModel.
    this.provideOrderListUseCaseProvider =
        StoreModule_ProvideOrderListUseCaseFactory.create(
            builder.storeModule,
            storeOrderRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    // The express mapper takes no provider inputs. It is consumed only by OrderMapper.
    this.expressMapperProvider = OrderMapper_ExpressMapper_Factory.create(MembersInjectors.noOp());
    // OrderMapper reuses goodsMapperProvider and userMapperProvider from the goods chain, so both
    // must be assigned before this point, as they are.
    this.orderMapperProvider =
        OrderMapper_Factory.create(
            MembersInjectors.<OrderMapper>noOp(), goodsMapperProvider, userMapperProvider, expressMapperProvider);
    // OrderListMapper wraps OrderMapper. The list presenter below pairs it with the order-list use
    // case.
    this.orderListMapperProvider =
        OrderListMapper_Factory.create(
            MembersInjectors.<OrderListMapper>noOp(), orderMapperProvider);
    this.orderListPresenterImplProvider =
        OrderListPresenterImpl_Factory.create(
            MembersInjectors.<OrderListPresenterImpl>noOp(),
            provideOrderListUseCaseProvider,
            orderListMapperProvider);
    // The received and cancel use cases both map a String input to a Response over the order
    // repository. Each has its own StoreModule factory and its own presenter, and neither
    // presenter takes a mapper.
    this.provideOrderReceivedUseCaseProvider =
        StoreModule_ProvideOrderReceivedUseCaseFactory.create(
            builder.storeModule,
            storeOrderRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    this.orderReceiverPresenterImplProvider =
        OrderReceiverPresenterImpl_Factory.create(
            MembersInjectors.<OrderReceiverPresenterImpl>noOp(), provideOrderReceivedUseCaseProvider);
    this.provideOrderCancelUseCaseProvider =
        StoreModule_ProvideOrderCancelUseCaseFactory.create(
            builder.storeModule,
            storeOrderRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    this.orderCancelPresenterImplProvider =
        OrderCancelPresenterImpl_Factory.create(
            MembersInjectors.<OrderCancelPresenterImpl>noOp(), provideOrderCancelUseCaseProvider);
    // The order fragment nested in StoreOrdersListActivity receives the list, received and cancel
    // presenters.
    this.storeOrderFragmentMembersInjector =
        StoreOrdersListActivity_StoreOrderFragment_MembersInjector.create(
            orderListPresenterImplProvider,
            orderReceiverPresenterImplProvider,
            orderCancelPresenterImplProvider);
    // The cart repository is assigned last because only the cart-add chain uses it. Independent
    // chains can sit in any relative order; only the order within a chain matters.
    this.storeShopCartRepositoryProvider =
        new Factory<IStoreCartRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IStoreCartRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.storeShopCartRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Cart-add use case over the cart repository, mapping a String input to a Response.
    this.provideCardAddUseCaseProvider =
        StoreModule_ProvideCardAddUseCaseFactory.create(
            builder.storeModule,
            storeShopCartRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);
    this.storeCartAddPresenterImplProvider =
        StoreCartAddPresenterImpl_Factory.create(
            MembersInjectors.<StoreCartAddPresenterImpl>noOp(), provideCardAddUseCaseProvider);
    // HomeRecommendFragment is injected here with only the cart-add presenter.
    this.homeRecommendFragmentMembersInjector =
        HomeRecommendFragment_MembersInjector.create(storeCartAddPresenterImplProvider);
  }

  /**
   * Returns whatever the FragmentModule factory yields on each call. The component keeps no copy
   * of it.
   */
  @Override
  public Fragment fragment() {
    return provideFragmentProvider.get();
  }

  /**
   * Each inject overload delegates to the injector built for exactly that type in initialize.
   */
  @Override
  public void inject(DeliveryAddressCreateFragment fragment) {
    deliveryAddressCreateFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoreFragment fragment) {
    storeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Resolves the rank presenter, and through it the goods-rank use case and the goods mapper tree,
   * at the moment of this call.
   */
  @Override
  public void inject(StoreRankFragment storeRankFragment) {
    storeRankFragmentMembersInjector.injectMembers(storeRankFragment);
  }

  @Override
  public void inject(StoreSortFragment storeSortFragment) {
    storeSortFragmentMembersInjector.injectMembers(storeSortFragment);
  }

  /**
   * Resolves the list, received and cancel presenters for the order fragment in a single
   * injection.
   */
  @Override
  public void inject(StoreOrdersListActivity.StoreOrderFragment fragment) {
    storeOrderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * MineFragment has no injector field. A no-op injector is used, so this call leaves the fragment
   * unchanged.
   */
  @Override
  public void inject(MineFragment fragment) {
    MembersInjectors.<MineFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(HomeRecommendFragment fragment) {
    homeRecommendFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the component's inputs. The setters can be called in any order and any number of
   * times, and the last value set is the one build uses.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private StoreModule storeModule;

    private GeneralModule generalModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * fragmentModule and applicationComponent are required; if either is missing, build throws an
     * IllegalStateException naming its class. storeModule and generalModule default to new
     * instances. Those defaults are stored back into the builder, so a second build call reuses
     * the same module instances and returns a separate component that shares them.
     */
    public StoreFragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreFragmentComponent(this);
    }

    /**
     * Rejects null with a NullPointerException at set time. As a result, the null checks in build
     * only catch a setter that was never called.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Optional, since build creates a StoreModule when none was set. Supplying one replaces the
     * default for every StoreModule use case.
     */
    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    /**
     * Optional, since build creates a GeneralModule when none was set. It is used by the location,
     * place-list and store-tab use cases.
     */
    public Builder generalModule(GeneralModule generalModule) {
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    /**
     * Required. Every repository and scheduler provider delegates to this object on each get().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
