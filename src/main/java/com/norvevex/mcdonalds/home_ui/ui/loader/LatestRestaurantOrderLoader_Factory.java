/*
 * Assembles a LatestRestaurantOrderLoader for Dagger from twenty-one dependencies: use cases, a
 * preferences handler, a permissions requester, an analytics manager and coroutine dispatchers.
 * The factory keeps one Provider per dependency. Each get() call asks every provider for a value
 * once, in field order, and hands the results to newInstance, which calls the loader's
 * constructor. create() builds the factory from the same providers, while newInstance serves
 * callers that already hold resolved dependencies. The parameter lists and the loader constructor
 * share one positional order, so a dependency that is added or moved must change in all of them
 * together.
 */
package com.norvevex.mcdonalds.home_ui.ui.loader;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers;
import com.norvevex.mcdonalds.core_usecases.EmitDeeplinkUseCase;
import com.norvevex.mcdonalds.location_usecases.address.CheckIfUserIsNearToPointUseCase;
import com.norvevex.mcdonalds.location_usecases.address.CheckRestaurantIsNearUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetFinishedOrdersUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.EmitRestaurantDialogShowing;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsByDeliveryTypeUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.latest.SetInitialLatestOrderRestaurantsUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider fields, so one factory can serve any number of get()
 * calls, and it never caches the loader it builds.
 */
public final class LatestRestaurantOrderLoader_Factory implements Factory<LatestRestaurantOrderLoader> {
  /**
   * Every provider field is assigned once in the constructor and read only in get(). None is
   * checked for null, so a null provider shows up as a NullPointerException at the first get(),
   * not when the factory is built.
   */
  private final Provider<GetLatestOrderRestaurantsUseCase> getLatestOrderRestaurantsProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  /**
   * GetLatestOrderRestaurantsByDeliveryTypeUseCase and GetLatestOrderRestaurantsUseCase are
   * separate types with separate providers, and the loader receives them as its fourth and first
   * arguments.
   */
  private final Provider<GetLatestOrderRestaurantsByDeliveryTypeUseCase> getLatestOrderRestaurantsByDeliveryTypeProvider;

  /**
   * Field names here do not always repeat their type: this one is
   * setLatestRestaurantsOrderProvider but holds a SetInitialLatestOrderRestaurantsUseCase
   * provider, and only its position in get() and newInstance decides which constructor argument it
   * fills.
   */
  private final Provider<SetInitialLatestOrderRestaurantsUseCase> setLatestRestaurantsOrderProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider;

  /**
   * getPendingOrdersProvider supplies GetPendingOrderListUseCase and getFinishedOrdersProvider
   * supplies GetFinishedOrdersUseCase, as the loader's ninth and tenth arguments.
   */
  private final Provider<GetPendingOrderListUseCase> getPendingOrdersProvider;

  private final Provider<GetFinishedOrdersUseCase> getFinishedOrdersProvider;

  private final Provider<GetEcommerceStateUseCase> getEcommerceStateUseCaseProvider;

  private final Provider<CheckIfUserIsNearToPointUseCase> checkIfUserIsNearProvider;

  private final Provider<CheckRestaurantIsNearUseCase> checkRestaurantIsNearProvider;

  /**
   * PermissionsRequester comes from the core_ui providers package, so besides use cases the loader
   * also receives UI-layer helpers resolved through the same graph.
   */
  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EmitRestaurantDialogShowing> emitDialogShowingProvider;

  private final Provider<SaveStateByRestaurantCodeUseCase> saveStateByRestaurantCodeProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EmitDeeplinkUseCase> emitDeeplinkUseCaseProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  /**
   * This provider supplies EmitPendingOrderListUseCase, a different type from the
   * GetPendingOrderListUseCase held by getPendingOrdersProvider, and the loader takes both.
   */
  private final Provider<EmitPendingOrderListUseCase> emitOrderPendingOrderListProvider;

  /**
   * The loader receives its CoroutinesDispatchers through this provider, so each new loader gets
   * whichever CoroutinesDispatchers the graph binds.
   */
  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies; all resolution waits until get().
   */
  public LatestRestaurantOrderLoader_Factory(
      Provider<GetLatestOrderRestaurantsUseCase> getLatestOrderRestaurantsProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<GetLatestOrderRestaurantsByDeliveryTypeUseCase> getLatestOrderRestaurantsByDeliveryTypeProvider,
      Provider<SetInitialLatestOrderRestaurantsUseCase> setLatestRestaurantsOrderProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<GetPendingOrderListUseCase> getPendingOrdersProvider,
      Provider<GetFinishedOrdersUseCase> getFinishedOrdersProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateUseCaseProvider,
      Provider<CheckIfUserIsNearToPointUseCase> checkIfUserIsNearProvider,
      Provider<CheckRestaurantIsNearUseCase> checkRestaurantIsNearProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EmitRestaurantDialogShowing> emitDialogShowingProvider,
      Provider<SaveStateByRestaurantCodeUseCase> saveStateByRestaurantCodeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EmitDeeplinkUseCase> emitDeeplinkUseCaseProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<EmitPendingOrderListUseCase> emitOrderPendingOrderListProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getLatestOrderRestaurantsProvider = getLatestOrderRestaurantsProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
    this.getLatestOrderRestaurantsByDeliveryTypeProvider = getLatestOrderRestaurantsByDeliveryTypeProvider;
    this.setLatestRestaurantsOrderProvider = setLatestRestaurantsOrderProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.setPickupRestaurantProvider = setPickupRestaurantProvider;
    this.getPendingOrdersProvider = getPendingOrdersProvider;
    this.getFinishedOrdersProvider = getFinishedOrdersProvider;
    this.getEcommerceStateUseCaseProvider = getEcommerceStateUseCaseProvider;
    this.checkIfUserIsNearProvider = checkIfUserIsNearProvider;
    this.checkRestaurantIsNearProvider = checkRestaurantIsNearProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.emitDialogShowingProvider = emitDialogShowingProvider;
    this.saveStateByRestaurantCodeProvider = saveStateByRestaurantCodeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.emitDeeplinkUseCaseProvider = emitDeeplinkUseCaseProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.emitOrderPendingOrderListProvider = emitOrderPendingOrderListProvider;
    // Twenty-one assignments match twenty-one parameters. A provider added to the parameter list
    // but not assigned here would leave a final field unset, which Java rejects at compile time.
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public LatestRestaurantOrderLoader get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the providers after it are not called and no loader is built. Whether two
    // loaders share a dependency object depends on each provider's own binding, not on this
    // method.
    return newInstance(getLatestOrderRestaurantsProvider.get(), getSelectedRestaurantProvider.get(), saveAddressInRoomProvider.get(), getLatestOrderRestaurantsByDeliveryTypeProvider.get(), setLatestRestaurantsOrderProvider.get(), retrieveUserUseCaseProvider.get(), preferencesHandlerProvider.get(), setPickupRestaurantProvider.get(), getPendingOrdersProvider.get(), getFinishedOrdersProvider.get(), getEcommerceStateUseCaseProvider.get(), checkIfUserIsNearProvider.get(), checkRestaurantIsNearProvider.get(), permissionsRequesterProvider.get(), emitDialogShowingProvider.get(), saveStateByRestaurantCodeProvider.get(), analyticsManagerProvider.get(), emitDeeplinkUseCaseProvider.get(), setDeliveryTypeProvider.get(), emitOrderPendingOrderListProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks or caching, so each call
   * returns a new factory around the given providers.
   */
  public static LatestRestaurantOrderLoader_Factory create(
      Provider<GetLatestOrderRestaurantsUseCase> getLatestOrderRestaurantsProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<GetLatestOrderRestaurantsByDeliveryTypeUseCase> getLatestOrderRestaurantsByDeliveryTypeProvider,
      Provider<SetInitialLatestOrderRestaurantsUseCase> setLatestRestaurantsOrderProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<GetPendingOrderListUseCase> getPendingOrdersProvider,
      Provider<GetFinishedOrdersUseCase> getFinishedOrdersProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateUseCaseProvider,
      Provider<CheckIfUserIsNearToPointUseCase> checkIfUserIsNearProvider,
      Provider<CheckRestaurantIsNearUseCase> checkRestaurantIsNearProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EmitRestaurantDialogShowing> emitDialogShowingProvider,
      Provider<SaveStateByRestaurantCodeUseCase> saveStateByRestaurantCodeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EmitDeeplinkUseCase> emitDeeplinkUseCaseProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<EmitPendingOrderListUseCase> emitOrderPendingOrderListProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Forwards the providers in declaration order, so the constructor's parameter list must keep
    // the same sequence as this one.
    return new LatestRestaurantOrderLoader_Factory(getLatestOrderRestaurantsProvider, getSelectedRestaurantProvider, saveAddressInRoomProvider, getLatestOrderRestaurantsByDeliveryTypeProvider, setLatestRestaurantsOrderProvider, retrieveUserUseCaseProvider, preferencesHandlerProvider, setPickupRestaurantProvider, getPendingOrdersProvider, getFinishedOrdersProvider, getEcommerceStateUseCaseProvider, checkIfUserIsNearProvider, checkRestaurantIsNearProvider, permissionsRequesterProvider, emitDialogShowingProvider, saveStateByRestaurantCodeProvider, analyticsManagerProvider, emitDeeplinkUseCaseProvider, setDeliveryTypeProvider, emitOrderPendingOrderListProvider, coroutinesDispatchersProvider);
  }

  /**
   * Builds the loader straight from resolved dependencies, skipping the providers. get() also goes
   * through here, so a change to the loader's constructor means updating this call and keeping the
   * lists above in step.
   */
  public static LatestRestaurantOrderLoader newInstance(
      GetLatestOrderRestaurantsUseCase getLatestOrderRestaurants,
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      SaveAddressInRoomUseCase saveAddressInRoom,
      GetLatestOrderRestaurantsByDeliveryTypeUseCase getLatestOrderRestaurantsByDeliveryType,
      SetInitialLatestOrderRestaurantsUseCase setLatestRestaurantsOrder,
      RetrieveUserUseCase retrieveUserUseCase, PreferencesHandler preferencesHandler,
      SetPickupRestaurantUseCase setPickupRestaurant, GetPendingOrderListUseCase getPendingOrders,
      GetFinishedOrdersUseCase getFinishedOrders, GetEcommerceStateUseCase getEcommerceStateUseCase,
      CheckIfUserIsNearToPointUseCase checkIfUserIsNear,
      CheckRestaurantIsNearUseCase checkRestaurantIsNear, PermissionsRequester permissionsRequester,
      EmitRestaurantDialogShowing emitDialogShowing,
      SaveStateByRestaurantCodeUseCase saveStateByRestaurantCode, AnalyticsManager analyticsManager,
      EmitDeeplinkUseCase emitDeeplinkUseCase, SetDeliveryTypeUseCase setDeliveryType,
      EmitPendingOrderListUseCase emitOrderPendingOrderList,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Passes all twenty-one values positionally and unchanged, so any null reaches the
    // LatestRestaurantOrderLoader constructor as it is, since nothing is checked here.
    return new LatestRestaurantOrderLoader(getLatestOrderRestaurants, getSelectedRestaurant, saveAddressInRoom, getLatestOrderRestaurantsByDeliveryType, setLatestRestaurantsOrder, retrieveUserUseCase, preferencesHandler, setPickupRestaurant, getPendingOrders, getFinishedOrders, getEcommerceStateUseCase, checkIfUserIsNear, checkRestaurantIsNear, permissionsRequester, emitDialogShowing, saveStateByRestaurantCode, analyticsManager, emitDeeplinkUseCase, setDeliveryType, emitOrderPendingOrderList, coroutinesDispatchers);
  }
}
