/*
 * Builds HomeViewModel instances on demand for a Dagger object graph. The constructor, or the
 * static create method that only forwards to it, stores one javax.inject Provider for each of the
 * 38 values that newInstance passes to the HomeViewModel constructor, and calls none of them. Each
 * call to get asks every stored provider for a value, in a fixed order, and hands the results to
 * newInstance, which runs the HomeViewModel constructor. newInstance can also be called directly
 * with ready objects when no providers are involved. Nothing is shared between calls except the
 * final provider references.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home;

import com.torravio.mcdonaldsbr.ui.fragments.home.home.loader.HomeLoader;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.GetHomeItemsCacheUseCase;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.GetHomeItemsFlowUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.products.GetFunnelCategoriesFlowUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase;
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.core_usecases.EmitDeeplinkUseCase;
import com.norvevex.mcdonalds.home_usecases.GetEcommerceActionFlowUseCase;
import com.norvevex.mcdonalds.home_usecases.GetFeaturedCategoriesFlowUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderListUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetRepeatableOrdersUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderDeliveryUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.GetRestaurantDialogShowingUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase;
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase;
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so the graph can use this object wherever a Provider of
 * HomeViewModel is expected. The class is final and holds no mutable state, so one factory can
 * serve any number of get calls.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each provider field is final and set once in the constructor. None is invoked until get runs,
   * so creating the factory does not create any dependency.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Like every provider here, it is called exactly once per get. A provider that returns new
   * objects therefore gives each HomeViewModel its own instance, and one that returns a shared
   * object gives them all the same one.
   */
  private final Provider<RetrieveMenuUseCase> retrieveMenuProvider;

  /**
   * The only dependency of a plain type. This class puts no qualifier on it, so which String
   * arrives here is decided by whoever calls the constructor or create.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  /**
   * Holds a GetEcommerceStateUseCase despite its name; its value becomes the getDeliveryState
   * argument of newInstance.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<CollectPendingOrderListUseCase> collectPendingOrderListProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Supplies a RetrieveUserUseCase, which reaches HomeViewModel as the getUser argument.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdProvider;

  private final Provider<CheckIfProductExistsInCatalogUseCase> checkIfProductExistsInCatalogProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<SaveStateByRestaurantCodeUseCase> saveStateByRestaurantCodeProvider;

  /**
   * Supplies the HomeLoader, which reaches HomeViewModel as the contentItemLoader argument.
   */
  private final Provider<HomeLoader> contentItemLoaderProvider;

  private final Provider<RepeatOrderUseCase> repeatOrderProvider;

  private final Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider;

  private final Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsProvider;

  private final Provider<GetHomeItemsFlowUseCase> getHomeItemsFlowProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  private final Provider<GetHomeItemsCacheUseCase> getHomeItemsCacheProvider;

  private final Provider<GetFeaturedCategoriesFlowUseCase> getFeaturedCategoriesFlowProvider;

  private final Provider<CheckIfCountryHasEcommerce> checkIfCountryHasEcommerceProvider;

  /**
   * Supplies a GetRestaurantDialogShowingUseCase, passed on as the getDialogShowing argument.
   */
  private final Provider<GetRestaurantDialogShowingUseCase> getDialogShowingProvider;

  private final Provider<GetEcommerceActionFlowUseCase> getEcommerceActionFlowProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EmitDeeplinkUseCase> emitDeeplinkProvider;

  private final Provider<GetRepeatableOrdersUseCase> getRepeatableOrdersProvider;

  private final Provider<GetCsatSurveyUseCase> getCsatSurveyProvider;

  private final Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider;

  private final Provider<GetFunnelCategoriesFlowUseCase> getFunnelCategoriesFlowProvider;

  private final Provider<GetCartResumeUseCase> getCartResumeProvider;

  private final Provider<OrderDeliveryUseCase> orderDeliveryProvider;

  private final Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider;

  /**
   * Last of the 38 providers. The field order matches the parameter order of the constructor,
   * create, newInstance and the get call, which makes a slip easy to spot when a dependency is
   * added or removed.
   */
  private final Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider;

  /**
   * Stores the providers exactly as given, without null checks, so a null provider only fails
   * later, when get dereferences it. Every parameter has a distinct type, so two providers passed
   * in swapped positions are rejected at compile time instead of wiring the wrong object.
   */
  public HomeViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveMenuUseCase> retrieveMenuProvider, Provider<String> appVersionProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<CollectPendingOrderListUseCase> collectPendingOrderListProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<StringsProvider> stringsProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<CheckIfProductExistsInCatalogUseCase> checkIfProductExistsInCatalogProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SaveStateByRestaurantCodeUseCase> saveStateByRestaurantCodeProvider,
      Provider<HomeLoader> contentItemLoaderProvider,
      Provider<RepeatOrderUseCase> repeatOrderProvider,
      Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider,
      Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsProvider,
      Provider<GetHomeItemsFlowUseCase> getHomeItemsFlowProvider,
      Provider<SaveUserUseCase> saveUserProvider, Provider<GetProductUseCase> getProductProvider,
      Provider<GetHomeItemsCacheUseCase> getHomeItemsCacheProvider,
      Provider<GetFeaturedCategoriesFlowUseCase> getFeaturedCategoriesFlowProvider,
      Provider<CheckIfCountryHasEcommerce> checkIfCountryHasEcommerceProvider,
      Provider<GetRestaurantDialogShowingUseCase> getDialogShowingProvider,
      Provider<GetEcommerceActionFlowUseCase> getEcommerceActionFlowProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EmitDeeplinkUseCase> emitDeeplinkProvider,
      Provider<GetRepeatableOrdersUseCase> getRepeatableOrdersProvider,
      Provider<GetCsatSurveyUseCase> getCsatSurveyProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider,
      Provider<GetFunnelCategoriesFlowUseCase> getFunnelCategoriesFlowProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<OrderDeliveryUseCase> orderDeliveryProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    // Plain assignments only. Keeping provider calls out of the constructor lets this factory
    // exist before any of its dependencies has been built.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.retrieveMenuProvider = retrieveMenuProvider;
    this.appVersionProvider = appVersionProvider;
    this.screenViewEventProvider = screenViewEventProvider;
    this.getConfigurationProvider = getConfigurationProvider;
    this.preferencesProvider = preferencesProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.collectPendingOrderListProvider = collectPendingOrderListProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.stringsProvider = stringsProvider;
    this.getUserProvider = getUserProvider;
    this.getOrderByIdProvider = getOrderByIdProvider;
    this.checkIfProductExistsInCatalogProvider = checkIfProductExistsInCatalogProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.saveStateByRestaurantCodeProvider = saveStateByRestaurantCodeProvider;
    this.contentItemLoaderProvider = contentItemLoaderProvider;
    this.repeatOrderProvider = repeatOrderProvider;
    this.updateCartWithRepeatOrderProvider = updateCartWithRepeatOrderProvider;
    this.sendEcommerceAnalyticsProvider = sendEcommerceAnalyticsProvider;
    this.getHomeItemsFlowProvider = getHomeItemsFlowProvider;
    this.saveUserProvider = saveUserProvider;
    this.getProductProvider = getProductProvider;
    this.getHomeItemsCacheProvider = getHomeItemsCacheProvider;
    this.getFeaturedCategoriesFlowProvider = getFeaturedCategoriesFlowProvider;
    this.checkIfCountryHasEcommerceProvider = checkIfCountryHasEcommerceProvider;
    this.getDialogShowingProvider = getDialogShowingProvider;
    this.getEcommerceActionFlowProvider = getEcommerceActionFlowProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.emitDeeplinkProvider = emitDeeplinkProvider;
    this.getRepeatableOrdersProvider = getRepeatableOrdersProvider;
    this.getCsatSurveyProvider = getCsatSurveyProvider;
    this.checkIfHasSelectedRestaurantProvider = checkIfHasSelectedRestaurantProvider;
    this.getFunnelCategoriesFlowProvider = getFunnelCategoriesFlowProvider;
    this.getCartResumeProvider = getCartResumeProvider;
    this.orderDeliveryProvider = orderDeliveryProvider;
    this.permissionsPreferencesProvider = permissionsPreferencesProvider;
    // After this last assignment all 38 fields are set. Because they are final, other threads that
    // get hold of the factory see every one of them set, by the Java rules for final fields.
    this.sendGoLoginAnalyticsProvider = sendGoLoginAnalyticsProvider;
  }

  /**
   * Builds a new HomeViewModel on every call by resolving all 38 providers and passing the results
   * to newInstance. Whether the dependencies are fresh or shared depends on each provider, not on
   * this method.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never asked and no HomeViewModel is created. For example, if
    // stringsProvider (the 11th) fails, the 12th through the 38th are not called.
    return newInstance(analyticsManagerProvider.get(), retrieveMenuProvider.get(), appVersionProvider.get(), screenViewEventProvider.get(), getConfigurationProvider.get(), preferencesProvider.get(), getCountryConfigurationProvider.get(), getDeliveryStateProvider.get(), collectPendingOrderListProvider.get(), getCurrentLocationProvider.get(), stringsProvider.get(), getUserProvider.get(), getOrderByIdProvider.get(), checkIfProductExistsInCatalogProvider.get(), getSelectedRestaurantProvider.get(), saveStateByRestaurantCodeProvider.get(), contentItemLoaderProvider.get(), repeatOrderProvider.get(), updateCartWithRepeatOrderProvider.get(), sendEcommerceAnalyticsProvider.get(), getHomeItemsFlowProvider.get(), saveUserProvider.get(), getProductProvider.get(), getHomeItemsCacheProvider.get(), getFeaturedCategoriesFlowProvider.get(), checkIfCountryHasEcommerceProvider.get(), getDialogShowingProvider.get(), getEcommerceActionFlowProvider.get(), permissionsRequesterProvider.get(), emitDeeplinkProvider.get(), getRepeatableOrdersProvider.get(), getCsatSurveyProvider.get(), checkIfHasSelectedRestaurantProvider.get(), getFunnelCategoriesFlowProvider.get(), getCartResumeProvider.get(), orderDeliveryProvider.get(), permissionsPreferencesProvider.get(), sendGoLoginAnalyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with no checks or caching. It returns a new
   * factory on every call, so two calls with the same providers give two independent factories.
   */
  public static HomeViewModel_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveMenuUseCase> retrieveMenuProvider, Provider<String> appVersionProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<CollectPendingOrderListUseCase> collectPendingOrderListProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<StringsProvider> stringsProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<CheckIfProductExistsInCatalogUseCase> checkIfProductExistsInCatalogProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SaveStateByRestaurantCodeUseCase> saveStateByRestaurantCodeProvider,
      Provider<HomeLoader> contentItemLoaderProvider,
      Provider<RepeatOrderUseCase> repeatOrderProvider,
      Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider,
      Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsProvider,
      Provider<GetHomeItemsFlowUseCase> getHomeItemsFlowProvider,
      Provider<SaveUserUseCase> saveUserProvider, Provider<GetProductUseCase> getProductProvider,
      Provider<GetHomeItemsCacheUseCase> getHomeItemsCacheProvider,
      Provider<GetFeaturedCategoriesFlowUseCase> getFeaturedCategoriesFlowProvider,
      Provider<CheckIfCountryHasEcommerce> checkIfCountryHasEcommerceProvider,
      Provider<GetRestaurantDialogShowingUseCase> getDialogShowingProvider,
      Provider<GetEcommerceActionFlowUseCase> getEcommerceActionFlowProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EmitDeeplinkUseCase> emitDeeplinkProvider,
      Provider<GetRepeatableOrdersUseCase> getRepeatableOrdersProvider,
      Provider<GetCsatSurveyUseCase> getCsatSurveyProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider,
      Provider<GetFunnelCategoriesFlowUseCase> getFunnelCategoriesFlowProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<OrderDeliveryUseCase> orderDeliveryProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    // Forwards the providers in parameter order. Because the constructor's parameter types are all
    // distinct, this call stops compiling if the two lists drift apart.
    return new HomeViewModel_Factory(analyticsManagerProvider, retrieveMenuProvider, appVersionProvider, screenViewEventProvider, getConfigurationProvider, preferencesProvider, getCountryConfigurationProvider, getDeliveryStateProvider, collectPendingOrderListProvider, getCurrentLocationProvider, stringsProvider, getUserProvider, getOrderByIdProvider, checkIfProductExistsInCatalogProvider, getSelectedRestaurantProvider, saveStateByRestaurantCodeProvider, contentItemLoaderProvider, repeatOrderProvider, updateCartWithRepeatOrderProvider, sendEcommerceAnalyticsProvider, getHomeItemsFlowProvider, saveUserProvider, getProductProvider, getHomeItemsCacheProvider, getFeaturedCategoriesFlowProvider, checkIfCountryHasEcommerceProvider, getDialogShowingProvider, getEcommerceActionFlowProvider, permissionsRequesterProvider, emitDeeplinkProvider, getRepeatableOrdersProvider, getCsatSurveyProvider, checkIfHasSelectedRestaurantProvider, getFunnelCategoriesFlowProvider, getCartResumeProvider, orderDeliveryProvider, permissionsPreferencesProvider, sendGoLoginAnalyticsProvider);
  }

  /**
   * Builds a HomeViewModel from values that are already resolved and skips the providers entirely,
   * so a caller that already holds these objects can build one without a Dagger graph. The
   * arguments are passed straight through without checks, so a null reaches the HomeViewModel
   * constructor unchanged.
   */
  public static HomeViewModel newInstance(AnalyticsManager analyticsManager,
      RetrieveMenuUseCase retrieveMenu, String appVersion,
      SendScreenViewEventUseCase screenViewEvent,
      GetEcommerceConfigurationUseCase getConfiguration, PreferencesHandler preferences,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetEcommerceStateUseCase getDeliveryState,
      CollectPendingOrderListUseCase collectPendingOrderList,
      GetCurrentLocationUseCase getCurrentLocation, StringsProvider stringsProvider,
      RetrieveUserUseCase getUser, GetOrderByIdUseCase getOrderById,
      CheckIfProductExistsInCatalogUseCase checkIfProductExistsInCatalog,
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      SaveStateByRestaurantCodeUseCase saveStateByRestaurantCode, HomeLoader contentItemLoader,
      RepeatOrderUseCase repeatOrder, UpdateCartWithRepeatOrderUseCase updateCartWithRepeatOrder,
      SendEcommerceAnalyticsUseCase sendEcommerceAnalytics,
      GetHomeItemsFlowUseCase getHomeItemsFlow, SaveUserUseCase saveUser,
      GetProductUseCase getProduct, GetHomeItemsCacheUseCase getHomeItemsCache,
      GetFeaturedCategoriesFlowUseCase getFeaturedCategoriesFlow,
      CheckIfCountryHasEcommerce checkIfCountryHasEcommerce,
      GetRestaurantDialogShowingUseCase getDialogShowing,
      GetEcommerceActionFlowUseCase getEcommerceActionFlow,
      PermissionsRequester permissionsRequester, EmitDeeplinkUseCase emitDeeplink,
      GetRepeatableOrdersUseCase getRepeatableOrders, GetCsatSurveyUseCase getCsatSurvey,
      CheckIfHasSelectedRestaurantUseCase checkIfHasSelectedRestaurant,
      GetFunnelCategoriesFlowUseCase getFunnelCategoriesFlow,
      GetCartResumeUseCase getCartResume, OrderDeliveryUseCase orderDelivery,
      PermissionsPreferencesHandler permissionsPreferences,
      SendGoLoginAnalyticsUseCase sendGoLoginAnalytics) {
    // The argument order must match the HomeViewModel constructor. The third argument, appVersion,
    // is the one place where the type does not pin down the value, since any String would compile
    // in any String position.
    return new HomeViewModel(analyticsManager, retrieveMenu, appVersion, screenViewEvent, getConfiguration, preferences, getCountryConfiguration, getDeliveryState, collectPendingOrderList, getCurrentLocation, stringsProvider, getUser, getOrderById, checkIfProductExistsInCatalog, getSelectedRestaurant, saveStateByRestaurantCode, contentItemLoader, repeatOrder, updateCartWithRepeatOrder, sendEcommerceAnalytics, getHomeItemsFlow, saveUser, getProduct, getHomeItemsCache, getFeaturedCategoriesFlow, checkIfCountryHasEcommerce, getDialogShowing, getEcommerceActionFlow, permissionsRequester, emitDeeplink, getRepeatableOrders, getCsatSurvey, checkIfHasSelectedRestaurant, getFunnelCategoriesFlow, getCartResume, orderDelivery, permissionsPreferences, sendGoLoginAnalytics);
  }
}
