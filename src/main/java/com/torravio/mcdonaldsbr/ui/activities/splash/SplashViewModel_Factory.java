/*
 * Supplies SplashViewModel instances to Dagger from twenty-nine providers held as final fields.
 * Each call to get() resolves every provider, passes twenty-seven values to the view model's
 * constructor through newInstance, then hands the remaining two, the cache mediator factory and
 * the Clarity analytics handler, to SplashViewModel_MembersInjector to be set as fields.
 * Construction therefore always happens before those two fields are assigned. create is the static
 * entry point that wires the providers in, and newInstance builds a view model from
 * already-resolved values without setting the two member fields.
 */
package com.torravio.mcdonaldsbr.ui.activities.splash;

import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediatorFactory;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.ClearHomeItemsCacheUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_ui.handlers.ClarityAnalyticsHandler;
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase;
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearEcommerceCatalogCacheUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_usecases.ClearDataBaseUseCase;
import com.norvevex.mcdonalds.home_usecases.header.SetCartItemsAmountCacheUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.ClearOrderCacheUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase;
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler;
import com.norvevex.mcdonalds.restaurants_usecases.cache.ClearRestaurantCacheUseCase;
import com.norvevex.mcdonalds.system_usecases.CheckOnlineUseCase;
import com.norvevex.mcdonalds.system_usecases.DeviceIsRootedUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.auth.SaveCustomerTokenUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserInDbUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so one factory can build any number of view
 * models, and each build asks the providers again.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Supplies a bare String that is passed through unchanged as the first constructor argument,
   * currentVersionApp.
   */
  private final Provider<String> currentVersionAppProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider;

  private final Provider<SaveCustomerTokenUseCase> saveCustomerTokenProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<SaveUserInDbUseCase> saveUserInDbUseCaseProvider;

  private final Provider<CheckOnlineUseCase> checkOnlineProvider;

  private final Provider<ClearDataBaseUseCase> clearDataBaseUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<DeviceIsRootedUseCase> deviceIsRootedProvider;

  /**
   * Typed as RetrieveAndSaveClientToken but named for refreshing tokens; it feeds the constructor
   * parameter refreshTokensUseCase.
   */
  private final Provider<RetrieveAndSaveClientToken> refreshTokensUseCaseProvider;

  private final Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider;

  /**
   * Resolved once per get() call and passed as the fourteenth constructor argument.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClearRestaurantCacheUseCase> clearRestaurantCacheProvider;

  private final Provider<ClearEcommerceCatalogCacheUseCase> clearEcommerceCatalogProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<ClearCartUseCase> clearCartCacheProvider;

  private final Provider<ClearOrderCacheUseCase> clearOrderCacheProvider;

  private final Provider<ClearHomeItemsCacheUseCase> clearHomeItemsCacheProvider;

  private final Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider;

  private final Provider<SetCartItemsAmountCacheUseCase> setCartItemsAmountCacheProvider;

  private final Provider<LogoutUserUseCase> logoutUserProvider;

  private final Provider<OblazoLogoutUseCase> oblazoLogoutProvider;

  private final Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider;

  private final Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider;

  private final Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider;

  /**
   * Not a constructor dependency; get() uses it only after the instance exists, through
   * SplashViewModel_MembersInjector.injectCacheMediatorFactory.
   */
  private final Provider<CacheMediatorFactory> cacheMediatorFactoryProvider;

  /**
   * Like the field above, used only for member injection after construction, through
   * injectClarityAnalyticsHandler.
   */
  private final Provider<ClarityAnalyticsHandler> clarityAnalyticsHandlerProvider;

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until get()
   * runs.
   */
  public SplashViewModel_Factory(Provider<String> currentVersionAppProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider,
      Provider<SaveCustomerTokenUseCase> saveCustomerTokenProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserInDbUseCase> saveUserInDbUseCaseProvider,
      Provider<CheckOnlineUseCase> checkOnlineProvider,
      Provider<ClearDataBaseUseCase> clearDataBaseUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DeviceIsRootedUseCase> deviceIsRootedProvider,
      Provider<RetrieveAndSaveClientToken> refreshTokensUseCaseProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClearRestaurantCacheUseCase> clearRestaurantCacheProvider,
      Provider<ClearEcommerceCatalogCacheUseCase> clearEcommerceCatalogProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<ClearCartUseCase> clearCartCacheProvider,
      Provider<ClearOrderCacheUseCase> clearOrderCacheProvider,
      Provider<ClearHomeItemsCacheUseCase> clearHomeItemsCacheProvider,
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<SetCartItemsAmountCacheUseCase> setCartItemsAmountCacheProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<OblazoLogoutUseCase> oblazoLogoutProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider,
      Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider,
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<ClarityAnalyticsHandler> clarityAnalyticsHandlerProvider) {
    // Each assignment copies one provider reference into its matching field. The parameter order
    // here, in create and in get() must stay aligned, because every Provider parameter has a
    // distinct type argument only by position.
    this.currentVersionAppProvider = currentVersionAppProvider;
    this.preferencesProvider = preferencesProvider;
    this.restaurantPreferencesHandlerProvider = restaurantPreferencesHandlerProvider;
    this.saveCustomerTokenProvider = saveCustomerTokenProvider;
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.saveUserInDbUseCaseProvider = saveUserInDbUseCaseProvider;
    this.checkOnlineProvider = checkOnlineProvider;
    this.clearDataBaseUseCaseProvider = clearDataBaseUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.deviceIsRootedProvider = deviceIsRootedProvider;
    this.refreshTokensUseCaseProvider = refreshTokensUseCaseProvider;
    this.saveLoyaltyOptInStateProvider = saveLoyaltyOptInStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clearRestaurantCacheProvider = clearRestaurantCacheProvider;
    this.clearEcommerceCatalogProvider = clearEcommerceCatalogProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.clearCartCacheProvider = clearCartCacheProvider;
    this.clearOrderCacheProvider = clearOrderCacheProvider;
    this.clearHomeItemsCacheProvider = clearHomeItemsCacheProvider;
    this.clearEcommerceProductDetailCacheProvider = clearEcommerceProductDetailCacheProvider;
    this.setCartItemsAmountCacheProvider = setCartItemsAmountCacheProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.oblazoLogoutProvider = oblazoLogoutProvider;
    this.permissionsPreferencesProvider = permissionsPreferencesProvider;
    this.loyaltyPreferencesHandlerProvider = loyaltyPreferencesHandlerProvider;
    this.sendCrashlyticsTraceProvider = sendCrashlyticsTraceProvider;
    this.cacheMediatorFactoryProvider = cacheMediatorFactoryProvider;
    this.clarityAnalyticsHandlerProvider = clarityAnalyticsHandlerProvider;
  }

  /**
   * Builds a complete view model in two phases: constructor injection of twenty-seven values, then
   * field injection of two more. Whether each resolved value is new or shared depends on how the
   * binding is scoped elsewhere in the graph; this method calls get() on every provider once per
   * call.
   */
  @Override
  public SplashViewModel get() {
    // Java evaluates these arguments left to right, so providers are resolved in the listed order.
    // If any provider throws, the later providers are not asked, no instance is created and the
    // exception leaves get() unchanged.
    SplashViewModel instance = newInstance(currentVersionAppProvider.get(), preferencesProvider.get(), restaurantPreferencesHandlerProvider.get(), saveCustomerTokenProvider.get(), retrieveConfigurationUseCaseProvider.get(), retrieveUserUseCaseProvider.get(), saveUserInDbUseCaseProvider.get(), checkOnlineProvider.get(), clearDataBaseUseCaseProvider.get(), saveUserUseCaseProvider.get(), deviceIsRootedProvider.get(), refreshTokensUseCaseProvider.get(), saveLoyaltyOptInStateProvider.get(), analyticsManagerProvider.get(), clearRestaurantCacheProvider.get(), clearEcommerceCatalogProvider.get(), permissionsRequesterProvider.get(), clearCartCacheProvider.get(), clearOrderCacheProvider.get(), clearHomeItemsCacheProvider.get(), clearEcommerceProductDetailCacheProvider.get(), setCartItemsAmountCacheProvider.get(), logoutUserProvider.get(), oblazoLogoutProvider.get(), permissionsPreferencesProvider.get(), loyaltyPreferencesHandlerProvider.get(), sendCrashlyticsTraceProvider.get());
    // Runs only after the constructor has returned, so code inside SplashViewModel's constructor
    // sees cacheMediatorFactory still unset.
    SplashViewModel_MembersInjector.injectCacheMediatorFactory(instance, cacheMediatorFactoryProvider.get());
    // Second field injection. Like the one above, it resolves its provider at this point rather
    // than when the factory was made.
    SplashViewModel_MembersInjector.injectClarityAnalyticsHandler(instance, clarityAnalyticsHandlerProvider.get());
    // At this point all twenty-nine dependencies are in place: twenty-seven through the
    // constructor and two as fields.
    return instance;
  }

  /**
   * Static way to build the factory, taking the same twenty-nine providers in the same order as
   * the constructor. It does no checks and resolves nothing.
   */
  public static SplashViewModel_Factory create(
      Provider<String> currentVersionAppProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider,
      Provider<SaveCustomerTokenUseCase> saveCustomerTokenProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserInDbUseCase> saveUserInDbUseCaseProvider,
      Provider<CheckOnlineUseCase> checkOnlineProvider,
      Provider<ClearDataBaseUseCase> clearDataBaseUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DeviceIsRootedUseCase> deviceIsRootedProvider,
      Provider<RetrieveAndSaveClientToken> refreshTokensUseCaseProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClearRestaurantCacheUseCase> clearRestaurantCacheProvider,
      Provider<ClearEcommerceCatalogCacheUseCase> clearEcommerceCatalogProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<ClearCartUseCase> clearCartCacheProvider,
      Provider<ClearOrderCacheUseCase> clearOrderCacheProvider,
      Provider<ClearHomeItemsCacheUseCase> clearHomeItemsCacheProvider,
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<SetCartItemsAmountCacheUseCase> setCartItemsAmountCacheProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<OblazoLogoutUseCase> oblazoLogoutProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesHandlerProvider,
      Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider,
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<ClarityAnalyticsHandler> clarityAnalyticsHandlerProvider) {
    // Returns a new factory on every call, and nothing is cached here.
    return new SplashViewModel_Factory(currentVersionAppProvider, preferencesProvider, restaurantPreferencesHandlerProvider, saveCustomerTokenProvider, retrieveConfigurationUseCaseProvider, retrieveUserUseCaseProvider, saveUserInDbUseCaseProvider, checkOnlineProvider, clearDataBaseUseCaseProvider, saveUserUseCaseProvider, deviceIsRootedProvider, refreshTokensUseCaseProvider, saveLoyaltyOptInStateProvider, analyticsManagerProvider, clearRestaurantCacheProvider, clearEcommerceCatalogProvider, permissionsRequesterProvider, clearCartCacheProvider, clearOrderCacheProvider, clearHomeItemsCacheProvider, clearEcommerceProductDetailCacheProvider, setCartItemsAmountCacheProvider, logoutUserProvider, oblazoLogoutProvider, permissionsPreferencesProvider, loyaltyPreferencesHandlerProvider, sendCrashlyticsTraceProvider, cacheMediatorFactoryProvider, clarityAnalyticsHandlerProvider);
  }

  /**
   * Builds a view model from values that are already resolved, bypassing the providers. It leaves
   * cacheMediatorFactory and clarityAnalyticsHandler unset, so a caller that uses it directly gets
   * an instance without those two fields until they are injected, as get() does right after.
   */
  public static SplashViewModel newInstance(String currentVersionApp,
      PreferencesHandler preferences, RestaurantPreferencesHandler restaurantPreferencesHandler,
      SaveCustomerTokenUseCase saveCustomerToken,
      RetrieveCountryConfigurationUseCase retrieveConfigurationUseCase,
      RetrieveUserUseCase retrieveUserUseCase, SaveUserInDbUseCase saveUserInDbUseCase,
      CheckOnlineUseCase checkOnline, ClearDataBaseUseCase clearDataBaseUseCase,
      SaveUserUseCase saveUserUseCase, DeviceIsRootedUseCase deviceIsRooted,
      RetrieveAndSaveClientToken refreshTokensUseCase,
      SaveLoyaltyOptInStateUseCase saveLoyaltyOptInState, AnalyticsManager analyticsManager,
      ClearRestaurantCacheUseCase clearRestaurantCache,
      ClearEcommerceCatalogCacheUseCase clearEcommerceCatalog,
      PermissionsRequester permissionsRequester, ClearCartUseCase clearCartCache,
      ClearOrderCacheUseCase clearOrderCache, ClearHomeItemsCacheUseCase clearHomeItemsCache,
      ClearProductDetailCacheUseCase clearEcommerceProductDetailCache,
      SetCartItemsAmountCacheUseCase setCartItemsAmountCache, LogoutUserUseCase logoutUser,
      OblazoLogoutUseCase oblazoLogout,
      PermissionsPreferencesHandler permissionsPreferences,
      LoyaltyPreferencesHandler loyaltyPreferencesHandler,
      SendCrashlyticsTraceUseCase sendCrashlyticsTrace) {
    // The argument order must match SplashViewModel's constructor position by position. All
    // twenty-seven parameters keep the order in which they arrive.
    return new SplashViewModel(currentVersionApp, preferences, restaurantPreferencesHandler, saveCustomerToken, retrieveConfigurationUseCase, retrieveUserUseCase, saveUserInDbUseCase, checkOnline, clearDataBaseUseCase, saveUserUseCase, deviceIsRooted, refreshTokensUseCase, saveLoyaltyOptInState, analyticsManager, clearRestaurantCache, clearEcommerceCatalog, permissionsRequester, clearCartCache, clearOrderCache, clearHomeItemsCache, clearEcommerceProductDetailCache, setCartItemsAmountCache, logoutUser, oblazoLogout, permissionsPreferences, loyaltyPreferencesHandler, sendCrashlyticsTrace);
  }
}
