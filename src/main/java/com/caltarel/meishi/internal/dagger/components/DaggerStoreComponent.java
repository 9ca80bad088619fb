/*
 * Builds and holds the Dagger object graph for the store screens and the place-selection dialog. A
 * Builder collects an ActivityModule and an ApplicationComponent, plus optional StoreModule,
 * GeneralModule and UserModule instances, and the constructor then wires every provider once
 * through initialize and initialize2. Repositories and the two schedulers come from the
 * ApplicationComponent, module factories turn them into use cases, mapper factories build the
 * model mappers, and presenter factories pair a use case with its mappers. Each inject method
 * hands a screen to a MembersInjector that fills its presenter fields from those providers.
 * Providers are created in dependency order because each factory keeps the provider references it
 * is given when it is created.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.app.Activity;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.domain.entity.general.PlaceModel;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.AddressSearchListModel;
import com.caltarel.meishi.domain.entity.store.AddressSearchListable;
import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.CartModel;
import com.caltarel.meishi.domain.entity.store.DeliveryAddressModel;
import com.caltarel.meishi.domain.entity.store.GoodsDetailModel;
import com.caltarel.meishi.domain.entity.store.GoodsListModel;
import com.caltarel.meishi.domain.entity.store.GoodsModel;
import com.caltarel.meishi.domain.entity.store.GoodsSortModel;
import com.caltarel.meishi.domain.entity.store.OrderCreateModel;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.domain.entity.store.OrderExpressModel;
import com.caltarel.meishi.domain.entity.store.OrderModel;
import com.caltarel.meishi.domain.entity.store.OrderSubmitModel;
import com.caltarel.meishi.domain.entity.store.PayEditor;
import com.caltarel.meishi.domain.entity.store.PayObjModel;
import com.caltarel.meishi.domain.entity.store.PayResultModel;
import com.caltarel.meishi.domain.entity.store.ShopModel;
import com.caltarel.meishi.domain.entity.store.StoreCommentListModel;
import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;
import com.caltarel.meishi.domain.respository.IStoreRepository;
import com.caltarel.meishi.domain.respository.IUserRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule_ProvideActivityFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideLocationUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePlaceListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePostCommentPicUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePostCommentUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideSearchHistoryUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideAddressDeleteUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideAddressInsertUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideAddressListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideAddressSearchUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideCardAddUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideCardDeleteUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideCardListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideCardUpdateUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideCommentListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideGoodsDetailUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideGoodsListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideGoodsSearchListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideGoodsSortUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderCreateUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderDetailUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderExpressUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderPayResultUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderPayUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderReceivedUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideOrderSubmitUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideShopDetailUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule_ProvideUserLoginUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.PlaceMapper;
import com.caltarel.meishi.presentation.mapper.general.PlaceMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.AddressSearchListMapper;
import com.caltarel.meishi.presentation.mapper.store.AddressSearchListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.AddressSearchMapper;
import com.caltarel.meishi.presentation.mapper.store.AddressSearchMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.CartMapper;
import com.caltarel.meishi.presentation.mapper.store.CartMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.DeliveryAddressMapper;
import com.caltarel.meishi.presentation.mapper.store.DeliveryAddressMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsDetailMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsDetailMapper_CommentInfoMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsDetailMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsDetailMapper_RelateRecipeMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsListMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_CoverMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_DescMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_PromotionMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_ShopMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_SkuMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_TagMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortSecondMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsSortSecondMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.OrderCreateMapper;
import com.caltarel.meishi.presentation.mapper.store.OrderCreateMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.OrderExpressMapper;
import com.caltarel.meishi.presentation.mapper.store.OrderExpressMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.OrderMapper;
import com.caltarel.meishi.presentation.mapper.store.OrderMapper_ExpressMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.OrderMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.OrderSubmitMapper;
import com.caltarel.meishi.presentation.mapper.store.OrderSubmitMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.PayObjMapper;
import com.caltarel.meishi.presentation.mapper.store.PayObjMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.PayResultMapper;
import com.caltarel.meishi.presentation.mapper.store.PayResultMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.ShopMapper;
import com.caltarel.meishi.presentation.mapper.store.ShopMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.StoreCommentListMapper;
import com.caltarel.meishi.presentation.mapper.store.StoreCommentListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.StoreCommentMapper;
import com.caltarel.meishi.presentation.mapper.store.StoreCommentMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.LoginMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_BindingMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_Factory;
import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PlaceListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PlaceListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPicPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPicPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostGoodsCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostGoodsCommentPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.AddressDeletePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.AddressDeletePresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.AddressInsertPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.AddressInsertPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.AddressSearchListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.AddressSearchListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.DeliveryAddressListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.DeliveryAddressListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.GoodsDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.GoodsDetailPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.GoodsSearchListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.GoodsSearchListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderCreatePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderCreatePresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderDetailPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderExpressPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderExpressPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderPayPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderPayPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderPayResultPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderPayResultPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderReceiverPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderReceiverPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.OrderSubmitPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderSubmitPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.PrivilegeInfoPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.PrivilegeInfoPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.ShopDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.ShopDetailPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreCartDeletePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartDeletePresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreCartListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreCartUpdatePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartUpdatePresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreCommentListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCommentListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreSortPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreSortPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.user.UserLoginLocalPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserLoginLocalPresenterImpl_Factory;
import com.caltarel.meishi.ui.store.DeliveryAddressCreateActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressCreateActivity_MembersInjector;
import com.caltarel.meishi.ui.store.DeliveryAddressLocationActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressLocationActivity_MembersInjector;
import com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreCartListActivity;
import com.caltarel.meishi.ui.store.StoreCartListActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreCommentListActivity;
import com.caltarel.meishi.ui.store.StoreCommentListActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreGoodsDetailActivity;
import com.caltarel.meishi.ui.store.StoreGoodsDetailActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreGoodsListActivity;
import com.caltarel.meishi.ui.store.StoreGoodsListActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreGoodsSearchActivity;
import com.caltarel.meishi.ui.store.StoreGoodsSearchActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreMakeUpOrderActivity;
import com.caltarel.meishi.ui.store.StoreMakeUpOrderActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreOrderDetailActivity;
import com.caltarel.meishi.ui.store.StoreOrderDetailActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreOrderExpressActivity;
import com.caltarel.meishi.ui.store.StoreOrderExpressActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreOrderPayResultActivity;
import com.caltarel.meishi.ui.store.StoreOrderPaySubmitActivity;
import com.caltarel.meishi.ui.store.StoreOrderPaySubmitActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreOrderSubmitActivity;
import com.caltarel.meishi.ui.store.StoreOrderSubmitActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreReleaseCommentActivity;
import com.caltarel.meishi.ui.store.StoreReleaseCommentActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreSearchActivity;
import com.caltarel.meishi.ui.store.StoreSearchActivity_MembersInjector;
import com.caltarel.meishi.ui.store.StoreShopDetailActivity;
import com.caltarel.meishi.ui.store.StoreShopDetailActivity_MembersInjector;
import com.caltarel.meishi.ui.store.ali.AliGoodsListActivity;
import com.caltarel.meishi.ui.store.ali.AliGoodsListActivity_MembersInjector;
import com.caltarel.meishi.widget.dialog.PlaceSelectDialog;
import com.caltarel.meishi.widget.dialog.PlaceSelectDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements StoreComponent. Every field is private and is assigned only by initialize and
 * initialize2, which only the constructor calls. The wiring is therefore fixed once construction
 * ends, and afterwards it is only read by activity() and the inject methods.
 */
public final class DaggerStoreComponent implements StoreComponent {
  private Provider<AddressDeletePresenterImpl> addressDeletePresenterImplProvider;

  private Provider<AddressInsertPresenterImpl> addressInsertPresenterImplProvider;

  private Provider<AddressSearchListMapper> addressSearchListMapperProvider;

  private Provider<AddressSearchListPresenterImpl> addressSearchListPresenterImplProvider;

  private Provider<AddressSearchMapper> addressSearchMapperProvider;

  /**
   * Built in initialize2 from goodsListPresenterImplProvider, the same presenter provider that the
   * goods list, shop detail, cart list and make-up-order screens receive.
   */
  private MembersInjector<AliGoodsListActivity> aliGoodsListActivityMembersInjector;

  /**
   * Declared as a raw Provider, like the other providers for nested mapper classes, so the
   * compiler does not check its element type here. It is only passed to UserMapper_Factory.
   */
  private Provider bindingMapperProvider;

  /**
   * Shared by the cart list, cart update and cart delete presenters, so a change to CartMapper's
   * dependencies affects all three.
   */
  private Provider<CartMapper> cartMapperProvider;

  /**
   * Raw provider for GoodsDetailMapper's nested CommentInfoMapper. Its only consumer is
   * GoodsDetailMapper_Factory.
   */
  private Provider commentInfoMapperProvider;

  /**
   * Raw provider for GoodsMapper's nested CoverMapper. It depends on imageMapperProvider and is
   * consumed only by GoodsMapper_Factory.
   */
  private Provider coverMapperProvider;

  private MembersInjector<DeliveryAddressCreateActivity>
      deliveryAddressCreateActivityMembersInjector;

  /**
   * Shared by DeliveryAddressSelectActivity and StoreOrderSubmitActivity. The order submit
   * injector is built in initialize2, which reads this field, so initialize must have assigned it
   * first.
   */
  private Provider<DeliveryAddressListPresenterImpl> deliveryAddressListPresenterImplProvider;

  private MembersInjector<DeliveryAddressLocationActivity>
      deliveryAddressLocationActivityMembersInjector;

  /**
   * Reused by the address insert presenter, the address list presenter and OrderCreateMapper, so
   * all three map delivery addresses through the same mapper type.
   */
  private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private MembersInjector<DeliveryAddressSelectActivity> deliveryAddressSelectActivityMembersInjector;

  private Provider descMapperProvider;

  /**
   * Raw provider for OrderMapper's nested ExpressMapper, used only by OrderMapper. It is separate
   * from orderExpressMapperProvider, which serves the express screen's presenter.
   */
  private Provider expressMapperProvider;

  /**
   * Backs the five general-module use cases: location, post comment, search history, post comment
   * picture and place list.
   */
  private Provider<IGeneralRepository> generalRepositoryProvider;

  private Provider<GoodsDetailMapper> goodsDetailMapperProvider;

  private Provider<GoodsDetailPresenterImpl> goodsDetailPresenterImplProvider;

  private Provider<GoodsListMapper> goodsListMapperProvider;

  /**
   * The most widely shared presenter provider. Five members injectors take it: goods list, shop
   * detail, cart list, make-up-order and the Ali goods list screen.
   */
  private Provider<GoodsListPresenterImpl> goodsListPresenterImplProvider;

  /**
   * Central mapper built from ten providers. GoodsListMapper, GoodsDetailMapper, OrderMapper and
   * CartMapper reuse it, and GoodsSearchListPresenterImpl takes it directly.
   */
  private Provider<GoodsMapper> goodsMapperProvider;

  private Provider<GoodsSearchListPresenterImpl> goodsSearchListPresenterImplProvider;

  private Provider<GoodsSortMapper> goodsSortMapperProvider;

  private Provider<GoodsSortSecondMapper> goodsSortSecondMapperProvider;

  private Provider<HistorySearchPresenterImpl> historySearchPresenterImplProvider;

  /**
   * Used by the cover, desc, goods, store comment and goods sort mappers, so it is created before
   * any of them in initialize.
   */
  private Provider<ImageMapper> imageMapperProvider;

  /**
   * Consumed by GoodsMapper, GoodsSortSecondMapper and GoodsSortMapper.
   */
  private Provider<JumpObjectMapper> jumpObjectMapperProvider;

  private Provider<LocationPresenterImpl> locationPresenterImplProvider;

  private Provider<MedalMapper> medalMapperProvider;

  private Provider<OrderCreateMapper> orderCreateMapperProvider;

  /**
   * Shared by three screens: goods detail, cart list and order submit. The last of these is wired
   * in initialize2.
   */
  private Provider<OrderCreatePresenterImpl> orderCreatePresenterImplProvider;

  private Provider<OrderDetailPresenterImpl> orderDetailPresenterImplProvider;

  private Provider<OrderExpressMapper> orderExpressMapperProvider;

  private Provider<OrderExpressPresenterImpl> orderExpressPresenterImplProvider;

  /**
   * Built from the goods, user and express mappers. OrderCreateMapper and OrderDetailPresenterImpl
   * both consume it.
   */
  private Provider<OrderMapper> orderMapperProvider;

  private Provider<OrderPayPresenterImpl> orderPayPresenterImplProvider;

  private Provider<OrderPayResultPresenterImpl> orderPayResultPresenterImplProvider;

  private Provider<OrderReceiverPresenterImpl> orderReceiverPresenterImplProvider;

  private Provider<OrderSubmitMapper> orderSubmitMapperProvider;

  private Provider<OrderSubmitPresenterImpl> orderSubmitPresenterImplProvider;

  private Provider<PayObjMapper> payObjMapperProvider;

  private Provider<PayResultMapper> payResultMapperProvider;

  private Provider<PlaceListPresenterImpl> placeListPresenterImplProvider;

  private Provider<PlaceMapper> placeMapperProvider;

  private MembersInjector<PlaceSelectDialog> placeSelectDialogMembersInjector;

  private Provider<PostCommentPicPresenterImpl> postCommentPicPresenterImplProvider;

  /**
   * Shared by the goods detail screen and the comment list screen. A separate
   * PostGoodsCommentPresenterImpl reuses the same post-comment use case for the release-comment
   * screen.
   */
  private Provider<PostCommentPresenterImpl> postCommentPresenterImplProvider;

  private Provider<PostGoodsCommentPresenterImpl> postGoodsCommentPresenterImplProvider;

  /**
   * Passed to every use case factory in this component, always together with
   * threadSchedulerProvider.
   */
  private Provider<PostExecutionThread> postSchedulerProvider;

  private Provider<PrivilegeInfoPresenterImpl> privilegeInfoPresenterImplProvider;

  private Provider promotionMapperProvider;

  /**
   * The only provider wrapped in DoubleCheck. The first get() calls the ActivityModule's provide
   * method, and that result is cached and returned by every later get().
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Has the same generic type as provideCardAddUseCaseProvider and
   * provideOrderReceivedUseCaseProvider. Only the field names keep these three apart, so passing
   * the wrong one to a presenter factory would still compile.
   */
  private Provider<UseCase<String, Response>> provideAddressDeleteUseCaseProvider;

  private Provider<UseCase<DeliveryAddressModel, String>> provideAddressInsertUseCaseProvider;

  private Provider<UseCase<Object, List<DeliveryAddressModel>>> provideAddressListUseCaseProvider;

  private Provider<UseCase<AddressSearchListable, AddressSearchListModel>> provideAddressSearchUseCaseProvider;

  private Provider<UseCase<String, Response>> provideCardAddUseCaseProvider;

  /**
   * Its type differs from the cart list use case only in the first type argument, String versus
   * Object, so the two are easy to confuse when wiring new screens.
   */
  private Provider<UseCase<String, List<CartModel>>> provideCardDeleteUseCaseProvider;

  private Provider<UseCase<Object, List<CartModel>>> provideCardListUseCaseProvider;

  private Provider<UseCase<CartEditor, List<CartModel>>> provideCardUpdateUseCaseProvider;

  private Provider<UseCase<Listable, StoreCommentListModel>> provideCommentListUseCaseProvider;

  private Provider<UseCase<String, GoodsDetailModel>> provideGoodsDetailUseCaseProvider;

  /**
   * Shared by GoodsListPresenterImpl and PrivilegeInfoPresenterImpl. The privilege presenter takes
   * no mapper.
   */
  private Provider<UseCase<GoodsSearch, GoodsListModel>> provideGoodsListUseCaseProvider;

  private Provider<UseCase<String, List<GoodsModel>>> provideGoodsSearchListUseCaseProvider;

  private Provider<UseCase<Object, List<GoodsSortModel>>> provideGoodsSortUseCaseProvider;

  private Provider<UseCase<Object, Location>> provideLocationUseCaseProvider;

  private Provider<UseCase<OrderEditor, OrderCreateModel>> provideOrderCreateUseCaseProvider;

  private Provider<UseCase<String, OrderModel>> provideOrderDetailUseCaseProvider;

  private Provider<UseCase<String, OrderExpressModel>> provideOrderExpressUseCaseProvider;

  private Provider<UseCase<String, PayResultModel>> provideOrderPayResultUseCaseProvider;

  private Provider<UseCase<PayEditor, PayObjModel>> provideOrderPayUseCaseProvider;

  private Provider<UseCase<String, Response>> provideOrderReceivedUseCaseProvider;

  private Provider<UseCase<OrderEditor, OrderSubmitModel>> provideOrderSubmitUseCaseProvider;

  private Provider<UseCase<Object, List<PlaceModel>>> providePlaceListUseCaseProvider;

  private Provider<UseCase<ImageRequest, ImageResponse>> providePostCommentPicUseCaseProvider;

  /**
   * Shared by PostCommentPresenterImpl and PostGoodsCommentPresenterImpl, so both post through the
   * same use case binding.
   */
  private Provider<UseCase<PostCommentEditor, Response>> providePostCommentUseCaseProvider;

  private Provider<UseCase<HistorySearch, List<String>>> provideSearchHistoryUseCaseProvider;

  private Provider<UseCase<String, ShopModel>> provideShopDetailUseCaseProvider;

  private Provider<UseCase<LoginEditor, LoginModel>> provideUserLoginUseCaseProvider;

  private Provider relateRecipeMapperProvider;

  private Provider<ShareMapper> shareMapperProvider;

  private Provider<ShopDetailPresenterImpl> shopDetailPresenterImplProvider;

  /**
   * Raw provider for GoodsMapper's nested ShopMapper class, consumed only by GoodsMapper_Factory.
   * It is not the top-level ShopMapper held in shopMapperProvider2.
   */
  private Provider shopMapperProvider;

  /**
   * Top-level store ShopMapper, used by ShopDetailPresenterImpl and GoodsDetailMapper. Swapping it
   * with shopMapperProvider would hand a factory the wrong mapper class, and raw typing may hide
   * that from the compiler.
   */
  private Provider<ShopMapper> shopMapperProvider2;

  private Provider skuMapperProvider;

  private Provider<StoreCartAddPresenterImpl> storeCartAddPresenterImplProvider;

  private Provider<StoreCartDeletePresenterImpl> storeCartDeletePresenterImplProvider;

  private MembersInjector<StoreCartListActivity> storeCartListActivityMembersInjector;

  private Provider<StoreCartListPresenterImpl> storeCartListPresenterImplProvider;

  private Provider<StoreCartUpdatePresenterImpl> storeCartUpdatePresenterImplProvider;

  private MembersInjector<StoreCommentListActivity> storeCommentListActivityMembersInjector;

  private Provider<StoreCommentListMapper> storeCommentListMapperProvider;

  private Provider<StoreCommentListPresenterImpl> storeCommentListPresenterImplProvider;

  /**
   * Depends on the user and image mappers. It is shared by GoodsDetailMapper and
   * StoreCommentListMapper.
   */
  private Provider<StoreCommentMapper> storeCommentMapperProvider;

  private MembersInjector<StoreGoodsDetailActivity> storeGoodsDetailActivityMembersInjector;

  private MembersInjector<StoreGoodsListActivity> storeGoodsListActivityMembersInjector;

  private MembersInjector<StoreGoodsSearchActivity> storeGoodsSearchActivityMembersInjector;

  private MembersInjector<StoreMakeUpOrderActivity> storeMakeUpOrderActivityMembersInjector;

  private MembersInjector<StoreOrderDetailActivity> storeOrderDetailActivityMembersInjector;

  private MembersInjector<StoreOrderExpressActivity> storeOrderExpressActivityMembersInjector;

  private MembersInjector<StoreOrderPaySubmitActivity> storeOrderPaySubmitActivityMembersInjector;

  /**
   * Source for seven order use cases. Four of them are created in initialize (create, detail,
   * received, express) and three in initialize2 (submit, pay, pay result).
   */
  private Provider<IStoreOrderRepository> storeOrderRepositoryProvider;

  private MembersInjector<StoreOrderSubmitActivity> storeOrderSubmitActivityMembersInjector;

  private MembersInjector<StoreReleaseCommentActivity> storeReleaseCommentActivityMembersInjector;

  /**
   * Source for ten store use cases: address insert, list, delete and search; goods list, shop
   * detail and goods detail; comment list, goods sort and goods search list.
   */
  private Provider<IStoreRepository> storeRepositoryProvider;

  private MembersInjector<StoreSearchActivity> storeSearchActivityMembersInjector;

  /**
   * Source for the four cart use cases: add, list, update and delete.
   */
  private Provider<IStoreCartRepository> storeShopCartRepositoryProvider;

  private MembersInjector<StoreShopDetailActivity> storeShopDetailActivityMembersInjector;

  private Provider<StoreSortPresenterImpl> storeSortPresenterImplProvider;

  private Provider tagMapperProvider;

  /**
   * Passed to every use case factory together with postSchedulerProvider.
   */
  private Provider<ThreadExecutor> threadSchedulerProvider;

  private Provider<UserLoginLocalPresenterImpl> userLoginLocalPresenterImplProvider;

  /**
   * Built from the binding and medal mappers. It is consumed by GoodsMapper, StoreCommentMapper
   * and OrderMapper, so it is created before all three.
   */
  private Provider<UserMapper> userMapperProvider;

  /**
   * Used by only one use case, the user login use case that feeds UserLoginLocalPresenterImpl.
   */
  private Provider<IUserRepository> userRepositoryProvider;

  private DaggerStoreComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled. The constructor is private and is
    // reached only from Builder.build, which passes itself.
    assert builder != null;
    // initialize must run before initialize2. initialize2 reads providers that initialize assigns,
    // including the order and general repository providers, both scheduler providers,
    // orderCreatePresenterImplProvider, deliveryAddressListPresenterImplProvider and
    // goodsListPresenterImplProvider. Reversing these calls would pass null references into the
    // factories created in initialize2.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for creating the component. Before calling build, callers must set activityModule
   * and applicationComponent on the returned Builder, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns most providers and members injectors, always in dependency order. Each create call
   * keeps the provider references it receives, so a field that is still null when passed stays
   * null inside that factory. Any new binding must be added after everything it depends on.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes the activity binding lazy and cached. ActivityModule's provide method runs
    // at the first get(), and later calls return that same Activity.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Adapts the parent component's storeRepository() to a Provider. The component reference is
    // copied when this anonymous object is created, and each get() calls storeRepository() again
    // with no caching added here.
    this.storeRepositoryProvider = new Factory<IStoreRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IStoreRepository get() {
        // If the parent component returns null, this throws NullPointerException with this
        // message. That happens when a dependent object is being built, not when this component is
        // created.
        return Preconditions.checkNotNull(applicationComponent.storeRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same adapter pattern, this time for the background executor. Every use case factory below
    // receives it.
    this.threadSchedulerProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {
        return Preconditions.checkNotNull(applicationComponent.threadScheduler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same adapter pattern for the post-execution thread, which every use case factory receives
    // alongside the executor.
    this.postSchedulerProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNull(applicationComponent.postScheduler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Every use case factory takes its module, a repository provider and both scheduler providers.
    // This address-insert binding leads to the presenter and injector for
    // DeliveryAddressCreateActivity.
    this.provideAddressInsertUseCaseProvider = StoreModule_ProvideAddressInsertUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // MembersInjectors.noOp() means nothing is injected into the mapper's fields after it is
    // constructed. DeliveryAddressMapper has no other dependencies.
    this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(MembersInjectors.<DeliveryAddressMapper>noOp());
    this.addressInsertPresenterImplProvider = AddressInsertPresenterImpl_Factory.create(MembersInjectors.<AddressInsertPresenterImpl>noOp(), provideAddressInsertUseCaseProvider, deliveryAddressMapperProvider);
    // The address-create screen receives only the insert presenter.
    this.deliveryAddressCreateActivityMembersInjector = DeliveryAddressCreateActivity_MembersInjector.create(addressInsertPresenterImplProvider);
    this.provideAddressListUseCaseProvider = StoreModule_ProvideAddressListUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.deliveryAddressListPresenterImplProvider = DeliveryAddressListPresenterImpl_Factory.create(MembersInjectors.<DeliveryAddressListPresenterImpl>noOp(), provideAddressListUseCaseProvider, deliveryAddressMapperProvider);
    this.provideAddressDeleteUseCaseProvider = StoreModule_ProvideAddressDeleteUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // The delete presenter takes only its use case, with no mapper, because it receives nothing
    // that needs mapping.
    this.addressDeletePresenterImplProvider = AddressDeletePresenterImpl_Factory.create(MembersInjectors.<AddressDeletePresenterImpl>noOp(), provideAddressDeleteUseCaseProvider);
    // The select screen receives the list and delete presenters. The argument order must match the
    // parameter order of DeliveryAddressSelectActivity_MembersInjector.create.
    this.deliveryAddressSelectActivityMembersInjector = DeliveryAddressSelectActivity_MembersInjector.create(deliveryAddressListPresenterImplProvider, addressDeletePresenterImplProvider);
    this.provideAddressSearchUseCaseProvider = StoreModule_ProvideAddressSearchUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.addressSearchMapperProvider = AddressSearchMapper_Factory.create(MembersInjectors.<AddressSearchMapper>noOp());
    // AddressSearchListMapper wraps AddressSearchMapper, so the item mapper is created first.
    this.addressSearchListMapperProvider = AddressSearchListMapper_Factory.create(MembersInjectors.<AddressSearchListMapper>noOp(), addressSearchMapperProvider);
    this.addressSearchListPresenterImplProvider = AddressSearchListPresenterImpl_Factory.create(MembersInjectors.<AddressSearchListPresenterImpl>noOp(), provideAddressSearchUseCaseProvider, addressSearchListMapperProvider);
    // Adapter for the general repository. From here on it feeds the location use case, and later
    // the post comment, search history, picture upload and place list use cases.
    this.generalRepositoryProvider = new Factory<IGeneralRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGeneralRepository get() {
        return Preconditions.checkNotNull(applicationComponent.generalRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The location use case comes from GeneralModule but runs on the same scheduler providers as
    // the store use cases.
    this.provideLocationUseCaseProvider = GeneralModule_ProvideLocationUseCaseFactory.create(builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.locationPresenterImplProvider = LocationPresenterImpl_Factory.create(MembersInjectors.<LocationPresenterImpl>noOp(), provideLocationUseCaseProvider);
    // The location screen combines a store-side address search presenter with a general-side
    // location presenter, so it depends on both StoreModule and GeneralModule bindings.
    this.deliveryAddressLocationActivityMembersInjector = DeliveryAddressLocationActivity_MembersInjector.create(addressSearchListPresenterImplProvider, locationPresenterImplProvider);
    // The goods list use case is reused later by PrivilegeInfoPresenterImpl.
    this.provideGoodsListUseCaseProvider = StoreModule_ProvideGoodsListUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // Created before every mapper that takes it: cover, desc, goods, store comment and goods sort.
    this.imageMapperProvider = ImageMapper_Factory.create(MembersInjectors.<ImageMapper>noOp());
    // The nested shop, cover, tag, desc, sku and promotion mapper providers are held as raw types.
    // GoodsMapper_Factory is their only consumer.
    this.shopMapperProvider = GoodsMapper_ShopMapper_Factory.create(MembersInjectors.noOp());
    this.coverMapperProvider = GoodsMapper_CoverMapper_Factory.create(MembersInjectors.noOp(), imageMapperProvider);
    this.tagMapperProvider = GoodsMapper_TagMapper_Factory.create(MembersInjectors.noOp());
    this.descMapperProvider = GoodsMapper_DescMapper_Factory.create(MembersInjectors.noOp(), imageMapperProvider);
    this.skuMapperProvider = GoodsMapper_SkuMapper_Factory.create(MembersInjectors.noOp());
    this.promotionMapperProvider = GoodsMapper_PromotionMapper_Factory.create(MembersInjectors.noOp());
    this.shareMapperProvider = ShareMapper_Factory.create(MembersInjectors.<ShareMapper>noOp());
    // The binding and medal mappers must exist before UserMapper, which takes both.
    this.bindingMapperProvider = UserMapper_BindingMapper_Factory.create(MembersInjectors.noOp());
    this.medalMapperProvider = MedalMapper_Factory.create(MembersInjectors.<MedalMapper>noOp());
    // UserMapper must precede GoodsMapper, StoreCommentMapper and OrderMapper, which all take it.
    this.userMapperProvider = UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp(), bindingMapperProvider, medalMapperProvider);
    this.jumpObjectMapperProvider = JumpObjectMapper_Factory.create(MembersInjectors.<JumpObjectMapper>noOp());
    // GoodsMapper_Factory matches these ten providers by position. Six of the arguments are raw
    // Provider fields, so the compiler gives little protection if two of them trade places.
    this.goodsMapperProvider = GoodsMapper_Factory.create(MembersInjectors.<GoodsMapper>noOp(), imageMapperProvider, shopMapperProvider, coverMapperProvider, tagMapperProvider, descMapperProvider, skuMapperProvider, promotionMapperProvider, shareMapperProvider, userMapperProvider, jumpObjectMapperProvider);
    this.goodsListMapperProvider = GoodsListMapper_Factory.create(MembersInjectors.<GoodsListMapper>noOp(), goodsMapperProvider);
    // Pairs the goods list use case with GoodsListMapper. Five screen injectors share this
    // provider.
    this.goodsListPresenterImplProvider = GoodsListPresenterImpl_Factory.create(MembersInjectors.<GoodsListPresenterImpl>noOp(), provideGoodsListUseCaseProvider, goodsListMapperProvider);
    this.storeGoodsListActivityMembersInjector = StoreGoodsListActivity_MembersInjector.create(goodsListPresenterImplProvider);
    // Shop detail reads from the store repository like the other goods bindings.
    this.provideShopDetailUseCaseProvider = StoreModule_ProvideShopDetailUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // This is the top-level ShopMapper. It lives in shopMapperProvider2 because shopMapperProvider
    // already holds GoodsMapper's nested ShopMapper.
    this.shopMapperProvider2 = ShopMapper_Factory.create(MembersInjectors.<ShopMapper>noOp());
    this.shopDetailPresenterImplProvider = ShopDetailPresenterImpl_Factory.create(MembersInjectors.<ShopDetailPresenterImpl>noOp(), provideShopDetailUseCaseProvider, shopMapperProvider2);
    // The shop detail screen receives its own presenter plus the shared goods list presenter, in
    // the order StoreShopDetailActivity_MembersInjector.create expects.
    this.storeShopDetailActivityMembersInjector = StoreShopDetailActivity_MembersInjector.create(shopDetailPresenterImplProvider, goodsListPresenterImplProvider);
    this.provideGoodsDetailUseCaseProvider = StoreModule_ProvideGoodsDetailUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // Raw provider for GoodsDetailMapper's nested RelateRecipeMapper. It has no dependencies of
    // its own.
    this.relateRecipeMapperProvider = GoodsDetailMapper_RelateRecipeMapper_Factory.create(MembersInjectors.noOp());
    // StoreCommentMapper takes the user and image mappers. It is created here so both
    // GoodsDetailMapper and the later StoreCommentListMapper can reuse this provider.
    this.storeCommentMapperProvider = StoreCommentMapper_Factory.create(MembersInjectors.<StoreCommentMapper>noOp(), userMapperProvider, imageMapperProvider);
    this.commentInfoMapperProvider = GoodsDetailMapper_CommentInfoMapper_Factory.create(MembersInjectors.noOp());
    // GoodsDetailMapper combines the goods mapper, the top-level shop mapper from
    // shopMapperProvider2, the related-recipe mapper, the comment mapper and the comment-info
    // mapper.
    this.goodsDetailMapperProvider = GoodsDetailMapper_Factory.create(MembersInjectors.<GoodsDetailMapper>noOp(), goodsMapperProvider, shopMapperProvider2, relateRecipeMapperProvider, storeCommentMapperProvider, commentInfoMapperProvider);
    this.goodsDetailPresenterImplProvider = GoodsDetailPresenterImpl_Factory.create(MembersInjectors.<GoodsDetailPresenterImpl>noOp(), provideGoodsDetailUseCaseProvider, goodsDetailMapperProvider);
    // Adapter for the cart repository. Only the four cart use cases read it.
    this.storeShopCartRepositoryProvider = new Factory<IStoreCartRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IStoreCartRepository get() {
        return Preconditions.checkNotNull(applicationComponent.storeShopCartRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The cart-add use case is built on the cart repository rather than the store repository.
    this.provideCardAddUseCaseProvider = StoreModule_ProvideCardAddUseCaseFactory.create(builder.storeModule, storeShopCartRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.storeCartAddPresenterImplProvider = StoreCartAddPresenterImpl_Factory.create(MembersInjectors.<StoreCartAddPresenterImpl>noOp(), provideCardAddUseCaseProvider);
    // Adapter for the order repository. It is assigned before the first order use case that needs
    // it.
    this.storeOrderRepositoryProvider = new Factory<IStoreOrderRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IStoreOrderRepository get() {
        return Preconditions.checkNotNull(applicationComponent.storeOrderRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideOrderCreateUseCaseProvider = StoreModule_ProvideOrderCreateUseCaseFactory.create(builder.storeModule, storeOrderRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // OrderMapper's nested express mapper has no dependencies. It is unrelated to
    // OrderExpressMapper used by the express screen.
    this.expressMapperProvider = OrderMapper_ExpressMapper_Factory.create(MembersInjectors.noOp());
    // OrderMapper reuses the goods and user mappers, so those must already be assigned.
    this.orderMapperProvider = OrderMapper_Factory.create(MembersInjectors.<OrderMapper>noOp(), goodsMapperProvider, userMapperProvider, expressMapperProvider);
    // OrderCreateMapper composes the order mapper with the delivery address mapper created near
    // the start of this method.
    this.orderCreateMapperProvider = OrderCreateMapper_Factory.create(MembersInjectors.<OrderCreateMapper>noOp(), orderMapperProvider, deliveryAddressMapperProvider);
    this.orderCreatePresenterImplProvider = OrderCreatePresenterImpl_Factory.create(MembersInjectors.<OrderCreatePresenterImpl>noOp(), provideOrderCreateUseCaseProvider, orderCreateMapperProvider);
    // Adapter for the user repository. Its only consumer is the login use case.
    this.userRepositoryProvider = new Factory<IUserRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IUserRepository get() {
        return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideUserLoginUseCaseProvider = UserModule_ProvideUserLoginUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // LoginMapper_Factory.create() takes no arguments and is not kept in a field. This is the only
    // place the login mapper is wired.
    this.userLoginLocalPresenterImplProvider = UserLoginLocalPresenterImpl_Factory.create(MembersInjectors.<UserLoginLocalPresenterImpl>noOp(), provideUserLoginUseCaseProvider, LoginMapper_Factory.create());
    // Post-comment use case from GeneralModule. It is reused later by
    // PostGoodsCommentPresenterImpl.
    this.providePostCommentUseCaseProvider = GeneralModule_ProvidePostCommentUseCaseFactory.create(builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.postCommentPresenterImplProvider = PostCommentPresenterImpl_Factory.create(MembersInjectors.<PostCommentPresenterImpl>noOp(), providePostCommentUseCaseProvider);
    // The goods detail screen receives five presenters: detail, cart add, order create, local
    // login and post comment. Their order must match
    // StoreGoodsDetailActivity_MembersInjector.create.
    this.storeGoodsDetailActivityMembersInjector = StoreGoodsDetailActivity_MembersInjector.create(goodsDetailPresenterImplProvider, storeCartAddPresenterImplProvider, orderCreatePresenterImplProvider, userLoginLocalPresenterImplProvider, postCommentPresenterImplProvider);
    this.provideCommentListUseCaseProvider = StoreModule_ProvideCommentListUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // StoreCommentListMapper wraps the StoreCommentMapper already shared with GoodsDetailMapper.
    this.storeCommentListMapperProvider = StoreCommentListMapper_Factory.create(MembersInjectors.<StoreCommentListMapper>noOp(), storeCommentMapperProvider);
    this.storeCommentListPresenterImplProvider = StoreCommentListPresenterImpl_Factory.create(MembersInjectors.<StoreCommentListPresenterImpl>noOp(), provideCommentListUseCaseProvider, storeCommentListMapperProvider);
    // The comment list screen reuses postCommentPresenterImplProvider, the same provider as the
    // goods detail screen.
    this.storeCommentListActivityMembersInjector = StoreCommentListActivity_MembersInjector.create(storeCommentListPresenterImplProvider, postCommentPresenterImplProvider);
    this.provideGoodsSortUseCaseProvider = StoreModule_ProvideGoodsSortUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // The second-level sort mapper is created before GoodsSortMapper, which takes it together with
    // the image and jump-object mappers.
    this.goodsSortSecondMapperProvider = GoodsSortSecondMapper_Factory.create(MembersInjectors.<GoodsSortSecondMapper>noOp(), jumpObjectMapperProvider);
    this.goodsSortMapperProvider = GoodsSortMapper_Factory.create(MembersInjectors.<GoodsSortMapper>noOp(), goodsSortSecondMapperProvider, imageMapperProvider, jumpObjectMapperProvider);
    this.storeSortPresenterImplProvider = StoreSortPresenterImpl_Factory.create(MembersInjectors.<StoreSortPresenterImpl>noOp(), provideGoodsSortUseCaseProvider, goodsSortMapperProvider);
    // StoreSearchActivity receives only the sort presenter. The goods search screen is wired
    // separately further down.
    this.storeSearchActivityMembersInjector = StoreSearchActivity_MembersInjector.create(storeSortPresenterImplProvider);
    // The cart list use case reads the cart repository. Its mapper is shared with the update and
    // delete presenters.
    this.provideCardListUseCaseProvider = StoreModule_ProvideCardListUseCaseFactory.create(builder.storeModule, storeShopCartRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // CartMapper depends on GoodsMapper, so it comes after the goods mapper chain.
    this.cartMapperProvider = CartMapper_Factory.create(MembersInjectors.<CartMapper>noOp(), goodsMapperProvider);
    this.storeCartListPresenterImplProvider = StoreCartListPresenterImpl_Factory.create(MembersInjectors.<StoreCartListPresenterImpl>noOp(), provideCardListUseCaseProvider, cartMapperProvider);
    this.provideCardUpdateUseCaseProvider = StoreModule_ProvideCardUpdateUseCaseFactory.create(builder.storeModule, storeShopCartRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.storeCartUpdatePresenterImplProvider = StoreCartUpdatePresenterImpl_Factory.create(MembersInjectors.<StoreCartUpdatePresenterImpl>noOp(), provideCardUpdateUseCaseProvider, cartMapperProvider);
    this.provideCardDeleteUseCaseProvider = StoreModule_ProvideCardDeleteUseCaseFactory.create(builder.storeModule, storeShopCartRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.storeCartDeletePresenterImplProvider = StoreCartDeletePresenterImpl_Factory.create(MembersInjectors.<StoreCartDeletePresenterImpl>noOp(), provideCardDeleteUseCaseProvider, cartMapperProvider);
    // The cart list screen receives five presenters: order create, cart list, cart update, cart
    // delete and the shared goods list presenter.
    this.storeCartListActivityMembersInjector = StoreCartListActivity_MembersInjector.create(orderCreatePresenterImplProvider, storeCartListPresenterImplProvider, storeCartUpdatePresenterImplProvider, storeCartDeletePresenterImplProvider, goodsListPresenterImplProvider);
    this.provideOrderDetailUseCaseProvider = StoreModule_ProvideOrderDetailUseCaseFactory.create(builder.storeModule, storeOrderRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // Order detail reuses orderMapperProvider, the same mapper used for order creation.
    this.orderDetailPresenterImplProvider = OrderDetailPresenterImpl_Factory.create(MembersInjectors.<OrderDetailPresenterImpl>noOp(), provideOrderDetailUseCaseProvider, orderMapperProvider);
    this.provideOrderReceivedUseCaseProvider = StoreModule_ProvideOrderReceivedUseCaseFactory.create(builder.storeModule, storeOrderRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // The received-order presenter takes only its use case, with no mapper.
    this.orderReceiverPresenterImplProvider = OrderReceiverPresenterImpl_Factory.create(MembersInjectors.<OrderReceiverPresenterImpl>noOp(), provideOrderReceivedUseCaseProvider);
    // The order detail screen receives the detail and received-order presenters.
    this.storeOrderDetailActivityMembersInjector = StoreOrderDetailActivity_MembersInjector.create(orderDetailPresenterImplProvider, orderReceiverPresenterImplProvider);
    this.provideOrderExpressUseCaseProvider = StoreModule_ProvideOrderExpressUseCaseFactory.create(builder.storeModule, storeOrderRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // OrderExpressMapper has no dependencies, unlike OrderMapper's nested express mapper.
    this.orderExpressMapperProvider = OrderExpressMapper_Factory.create(MembersInjectors.<OrderExpressMapper>noOp());
    this.orderExpressPresenterImplProvider = OrderExpressPresenterImpl_Factory.create(MembersInjectors.<OrderExpressPresenterImpl>noOp(), provideOrderExpressUseCaseProvider, orderExpressMapperProvider);
    this.storeOrderExpressActivityMembersInjector = StoreOrderExpressActivity_MembersInjector.create(orderExpressPresenterImplProvider);
    // PrivilegeInfoPresenterImpl reuses the goods list use case provider and takes no mapper.
    this.privilegeInfoPresenterImplProvider = PrivilegeInfoPresenterImpl_Factory.create(MembersInjectors.<PrivilegeInfoPresenterImpl>noOp(), provideGoodsListUseCaseProvider);
    // The make-up-order screen combines the shared goods list presenter with the privilege info
    // presenter.
    this.storeMakeUpOrderActivityMembersInjector = StoreMakeUpOrderActivity_MembersInjector.create(goodsListPresenterImplProvider, privilegeInfoPresenterImplProvider);
    this.provideGoodsSearchListUseCaseProvider = StoreModule_ProvideGoodsSearchListUseCaseFactory.create(builder.storeModule, storeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // GoodsSearchListPresenterImpl takes goodsMapperProvider directly rather than a list mapper.
    // This matches its use case, whose second type argument is a List of GoodsModel.
    this.goodsSearchListPresenterImplProvider = GoodsSearchListPresenterImpl_Factory.create(MembersInjectors.<GoodsSearchListPresenterImpl>noOp(), provideGoodsSearchListUseCaseProvider, goodsMapperProvider);
    this.provideSearchHistoryUseCaseProvider = GeneralModule_ProvideSearchHistoryUseCaseFactory.create(builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    // The history presenter takes only the general-module search history use case.
    this.historySearchPresenterImplProvider = HistorySearchPresenterImpl_Factory.create(MembersInjectors.<HistorySearchPresenterImpl>noOp(), provideSearchHistoryUseCaseProvider);
    // The goods search screen receives the search list and history presenters.
    this.storeGoodsSearchActivityMembersInjector = StoreGoodsSearchActivity_MembersInjector.create(goodsSearchListPresenterImplProvider, historySearchPresenterImplProvider);
    this.providePostCommentPicUseCaseProvider = GeneralModule_ProvidePostCommentPicUseCaseFactory.create(builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.postCommentPicPresenterImplProvider = PostCommentPicPresenterImpl_Factory.create(MembersInjectors.<PostCommentPicPresenterImpl>noOp(), providePostCommentPicUseCaseProvider);
    // Reuses providePostCommentUseCaseProvider, so goods comments and plain comments post through
    // the same binding.
    this.postGoodsCommentPresenterImplProvider = PostGoodsCommentPresenterImpl_Factory.create(MembersInjectors.<PostGoodsCommentPresenterImpl>noOp(), providePostCommentUseCaseProvider);
    // The release-comment screen receives the picture upload presenter and the goods comment
    // presenter.
    this.storeReleaseCommentActivityMembersInjector = StoreReleaseCommentActivity_MembersInjector.create(postCommentPicPresenterImplProvider, postGoodsCommentPresenterImplProvider);
  }

  /**
   * Completes the wiring with order submit, payment and place selection. It reads providers
   * assigned in initialize, so it must only run after that method, as the constructor does.
   */
  private void initialize2(final Builder builder) {
    this.provideOrderSubmitUseCaseProvider = StoreModule_ProvideOrderSubmitUseCaseFactory.create(builder.storeModule, storeOrderRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.orderSubmitMapperProvider = OrderSubmitMapper_Factory.create(MembersInjectors.<OrderSubmitMapper>noOp());
    this.orderSubmitPresenterImplProvider = OrderSubmitPresenterImpl_Factory.create(MembersInjectors.<OrderSubmitPresenterImpl>noOp(), provideOrderSubmitUseCaseProvider, orderSubmitMapperProvider);
    // The order submit screen reuses the order create and delivery address list presenters from
    // initialize, plus the submit presenter built just above.
    this.storeOrderSubmitActivityMembersInjector = StoreOrderSubmitActivity_MembersInjector.create(orderCreatePresenterImplProvider, orderSubmitPresenterImplProvider, deliveryAddressListPresenterImplProvider);
    this.provideOrderPayUseCaseProvider = StoreModule_ProvideOrderPayUseCaseFactory.create(builder.storeModule, storeOrderRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.payObjMapperProvider = PayObjMapper_Factory.create(MembersInjectors.<PayObjMapper>noOp());
    // The pay presenter pairs the pay use case with PayObjMapper, which has no dependencies.
    this.orderPayPresenterImplProvider = OrderPayPresenterImpl_Factory.create(MembersInjectors.<OrderPayPresenterImpl>noOp(), provideOrderPayUseCaseProvider, payObjMapperProvider);
    this.provideOrderPayResultUseCaseProvider = StoreModule_ProvideOrderPayResultUseCaseFactory.create(builder.storeModule, storeOrderRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.payResultMapperProvider = PayResultMapper_Factory.create(MembersInjectors.<PayResultMapper>noOp());
    // The pay result presenter pairs its use case with PayResultMapper.
    // StoreOrderPayResultActivity does not receive it; only the pay submit screen does.
    this.orderPayResultPresenterImplProvider = OrderPayResultPresenterImpl_Factory.create(MembersInjectors.<OrderPayResultPresenterImpl>noOp(), provideOrderPayResultUseCaseProvider, payResultMapperProvider);
    // The pay submit screen receives both the pay presenter and the pay result presenter.
    this.storeOrderPaySubmitActivityMembersInjector = StoreOrderPaySubmitActivity_MembersInjector.create(orderPayPresenterImplProvider, orderPayResultPresenterImplProvider);
    this.providePlaceListUseCaseProvider = GeneralModule_ProvidePlaceListUseCaseFactory.create(builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);
    this.placeMapperProvider = PlaceMapper_Factory.create(MembersInjectors.<PlaceMapper>noOp());
    // The place list presenter pairs the general-module place list use case with PlaceMapper.
    this.placeListPresenterImplProvider = PlaceListPresenterImpl_Factory.create(MembersInjectors.<PlaceListPresenterImpl>noOp(), providePlaceListUseCaseProvider, placeMapperProvider);
    // The dialog is injected like a screen, through its own members injector holding the place
    // list presenter.
    this.placeSelectDialogMembersInjector = PlaceSelectDialog_MembersInjector.create(placeListPresenterImplProvider);
    // The Ali goods list screen shares goodsListPresenterImplProvider with four other screens.
    this.aliGoodsListActivityMembersInjector = AliGoodsListActivity_MembersInjector.create(goodsListPresenterImplProvider);
  }

  /**
   * Returns the Activity held by the DoubleCheck provider, so repeated calls on one component
   * instance return the same object.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject method forwards to the matching MembersInjector built during construction. That
   * injector fills the screen's presenter fields from the providers captured when the wiring was
   * built.
   */
  @Override
  public void inject(DeliveryAddressCreateActivity deliveryAddressCreateActivity) {
    deliveryAddressCreateActivityMembersInjector.injectMembers(deliveryAddressCreateActivity);
  }

  @Override
  public void inject(DeliveryAddressSelectActivity deliveryAddressSelectActivity) {
    deliveryAddressSelectActivityMembersInjector.injectMembers(deliveryAddressSelectActivity);
  }

  @Override
  public void inject(DeliveryAddressLocationActivity deliveryAddressLocationActivity) {
    deliveryAddressLocationActivityMembersInjector.injectMembers(deliveryAddressLocationActivity);
  }

  @Override
  public void inject(StoreGoodsListActivity storeGoodsListActivity) {
    storeGoodsListActivityMembersInjector.injectMembers(storeGoodsListActivity);
  }

  @Override
  public void inject(StoreShopDetailActivity storeShopDetailActivity) {
    storeShopDetailActivityMembersInjector.injectMembers(storeShopDetailActivity);
  }

  @Override
  public void inject(StoreGoodsDetailActivity storeGoodsDetailActivity) {
    storeGoodsDetailActivityMembersInjector.injectMembers(storeGoodsDetailActivity);
  }

  @Override
  public void inject(StoreCommentListActivity storeCommentListActivity) {
    storeCommentListActivityMembersInjector.injectMembers(storeCommentListActivity);
  }

  @Override
  public void inject(StoreSearchActivity storeSearchActivity) {
    storeSearchActivityMembersInjector.injectMembers(storeSearchActivity);
  }

  @Override
  public void inject(StoreCartListActivity storeCartListActivity) {
    storeCartListActivityMembersInjector.injectMembers(storeCartListActivity);
  }

  @Override
  public void inject(StoreOrderDetailActivity storeOrderDetailActivity) {
    storeOrderDetailActivityMembersInjector.injectMembers(storeOrderDetailActivity);
  }

  @Override
  public void inject(StoreOrderExpressActivity storeOrderExpressActivity) {
    storeOrderExpressActivityMembersInjector.injectMembers(storeOrderExpressActivity);
  }

  @Override
  public void inject(StoreMakeUpOrderActivity storeMakeUpOrderActivity) {
    storeMakeUpOrderActivityMembersInjector.injectMembers(storeMakeUpOrderActivity);
  }

  @Override
  public void inject(StoreGoodsSearchActivity storeGoodsSearchActivity) {
    storeGoodsSearchActivityMembersInjector.injectMembers(storeGoodsSearchActivity);
  }

  @Override
  public void inject(StoreReleaseCommentActivity storeReleaseCommentActivity) {
    storeReleaseCommentActivityMembersInjector.injectMembers(storeReleaseCommentActivity);
  }

  @Override
  public void inject(StoreOrderSubmitActivity storeOrderSubmitActivity) {
    storeOrderSubmitActivityMembersInjector.injectMembers(storeOrderSubmitActivity);
  }

  @Override
  public void inject(StoreOrderPaySubmitActivity storeOrderPaySubmitActivity) {
    storeOrderPaySubmitActivityMembersInjector.injectMembers(storeOrderPaySubmitActivity);
  }

  /**
   * No members injector field exists for this screen. The no-op injector leaves the instance
   * unchanged, so this screen receives nothing from this component.
   */
  @Override
  public void inject(StoreOrderPayResultActivity storeOrderPayResultActivity) {
    MembersInjectors.<StoreOrderPayResultActivity>noOp().injectMembers(storeOrderPayResultActivity);
  }

  @Override
  public void inject(PlaceSelectDialog placeSelectDialog) {
    placeSelectDialogMembersInjector.injectMembers(placeSelectDialog);
  }

  @Override
  public void inject(AliGoodsListActivity aliGoodsListActivity) {
    aliGoodsListActivityMembersInjector.injectMembers(aliGoodsListActivity);
  }

  /**
   * Collects the parent component and the modules. Each setter rejects null through
   * Preconditions.checkNotNull and returns this for chaining, and build validates the required
   * parts before constructing the component.
   */
  public static final class Builder {
    /**
     * Required. build throws IllegalStateException if it was never set.
     */
    private ActivityModule activityModule;

    /**
     * Optional. If left unset, build creates a default StoreModule.
     */
    private StoreModule storeModule;

    private GeneralModule generalModule;

    private UserModule userModule;

    /**
     * Required. It supplies all five repositories (store, general, cart, order, user) and both
     * schedulers through the anonymous adapters in initialize.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so the only way to obtain a Builder is DaggerStoreComponent.builder().
     */
    private Builder() {
    }

    /**
     * Example: builder().activityModule(a).applicationComponent(c).build() succeeds and gets a new
     * StoreModule, GeneralModule and UserModule. If activityModule is missing, the exception names
     * ActivityModule even when applicationComponent is also missing, because that check comes
     * first.
     */
    public StoreComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are created only for modules the caller did not set, so a module passed earlier
      // is kept.
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // Checked after the defaults are filled in. A missing parent component therefore fails here,
      // before any wiring happens.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Wiring happens immediately inside the constructor. The anonymous repository adapters call
      // into the parent component only when their get() runs.
      return new DaggerStoreComponent(this);
    }

    /**
     * A second call replaces the earlier module. Null is rejected immediately with
     * NullPointerException rather than at build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Supplying a StoreModule replaces the default that build would otherwise create. Null throws
     * NullPointerException immediately.
     */
    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    /**
     * Optional, like storeModule. A non-null GeneralModule set here is used for every general use
     * case factory.
     */
    public Builder generalModule(GeneralModule generalModule) {
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    /**
     * Optional. UserModule backs only the login use case.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Required before build. Null is rejected here with NullPointerException, and a missing value
     * is reported by build with IllegalStateException.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
