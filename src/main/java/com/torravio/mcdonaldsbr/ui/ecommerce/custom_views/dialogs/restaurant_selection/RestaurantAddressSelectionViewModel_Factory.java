/*
 * Builds RestaurantAddressSelectionViewModel instances for Dagger from sixteen dependency
 * providers. The constructor or create() stores one Provider per dependency. get() then asks every
 * provider for a value and hands the sixteen results to newInstance, which calls the view model's
 * constructor positionally. This class caches nothing, so each get() call yields a new view model.
 * Whether the dependencies themselves are shared between view models depends on how each Provider
 * is bound.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.favourites.DeleteFavouriteRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field holds a Provider rather than the value itself, so dependencies are resolved on each
 * get() call instead of when this factory is built.
 */
public final class RestaurantAddressSelectionViewModel_Factory implements Factory<RestaurantAddressSelectionViewModel> {
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the RetrieveUserUseCase that newInstance passes as the fourth view model argument.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  /**
   * Supplies the GetEcommerceStateUseCase that newInstance passes as the fifth view model
   * argument.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider;

  private final Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider;

  private final Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Unlike the other fields this name has no Provider suffix, but it still holds a Provider of
   * StringsProvider and is unwrapped with get() like the rest.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<SendScreenViewEventUseCase> sendScreenViewEventUseCaseProvider;

  private final Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider;

  private final Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider;

  /**
   * The constructor only assigns fields and calls no provider, so a missing binding or a failing
   * dependency shows up at get() rather than here. All sixteen parameter types are distinct, so
   * passing providers in the wrong order fails to compile instead of silently mixing dependencies.
   */
  public RestaurantAddressSelectionViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider,
      Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider,
      Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewEventUseCaseProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.setPickupRestaurantProvider = setPickupRestaurantProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.sendFavoriteRestaurantProvider = sendFavoriteRestaurantProvider;
    this.deleteFavoriteRestaurantProvider = deleteFavoriteRestaurantProvider;
    this.sendCrashlyticsTraceProvider = sendCrashlyticsTraceProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.stringsProvider = stringsProvider;
    this.getRestaurantAvailabilityUseCaseProvider = getRestaurantAvailabilityUseCaseProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.sendScreenViewEventUseCaseProvider = sendScreenViewEventUseCaseProvider;
    this.permissionsPreferencesProvider = permissionsPreferencesProvider;
    this.sendGoLoginAnalyticsProvider = sendGoLoginAnalyticsProvider;
  }

  /**
   * Resolves the providers in field order, one get() each, and passes the results straight to
   * newInstance. A provider that throws stops creation before any view model exists, and the
   * exception reaches the caller unchanged.
   */
  @Override
  public RestaurantAddressSelectionViewModel get() {
    // Each call builds a separate view model. The factory keeps no reference to it, so its
    // lifetime belongs entirely to whoever asked for it.
    return newInstance(getEcommerceConfigurationProvider.get(), setPickupRestaurantProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), sendFavoriteRestaurantProvider.get(), deleteFavoriteRestaurantProvider.get(), sendCrashlyticsTraceProvider.get(), preferencesHandlerProvider.get(), stringsProvider.get(), getRestaurantAvailabilityUseCaseProvider.get(), getCurrentLocationProvider.get(), permissionsRequesterProvider.get(), sendScreenViewEventUseCaseProvider.get(), permissionsPreferencesProvider.get(), sendGoLoginAnalyticsProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor. It takes the same sixteen providers
   * in the same order and returns a new factory on every call.
   */
  public static RestaurantAddressSelectionViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider,
      Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider,
      Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewEventUseCaseProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    return new RestaurantAddressSelectionViewModel_Factory(getEcommerceConfigurationProvider, setPickupRestaurantProvider, analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, sendFavoriteRestaurantProvider, deleteFavoriteRestaurantProvider, sendCrashlyticsTraceProvider, preferencesHandlerProvider, stringsProvider, getRestaurantAvailabilityUseCaseProvider, getCurrentLocationProvider, permissionsRequesterProvider, sendScreenViewEventUseCaseProvider, permissionsPreferencesProvider, sendGoLoginAnalyticsProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without touching
   * any provider. The arguments are forwarded in this order: configuration, pickup restaurant,
   * analytics manager, user, ecommerce state, favourite send, favourite delete, crashlytics trace,
   * preferences, strings, availability, location, permissions requester, screen view, permissions
   * preferences and go-login analytics. Because all sixteen types differ, a reordered view model
   * constructor breaks compilation here.
   */
  public static RestaurantAddressSelectionViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfigurationUseCase,
      SetPickupRestaurantUseCase setPickupRestaurantUseCase, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUserUseCase, GetEcommerceStateUseCase getDeliveryStateUseCase,
      SendFavouriteRestaurantUseCase sendFavouriteRestaurantUseCase,
      DeleteFavouriteRestaurantUseCase deleteFavouriteRestaurantUseCase,
      SendCrashlyticsTraceUseCase sendCrashlyticsTraceUseCase,
      PreferencesHandler preferencesHandler, StringsProvider stringsProvider,
      GetRestaurantAvailabilityUseCase getRestaurantAvailabilityUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase, PermissionsRequester permissionsRequester,
      SendScreenViewEventUseCase sendScreenViewEventUseCase,
      PermissionsPreferencesHandler permissionsPreferencesHandler,
      SendGoLoginAnalyticsUseCase sendGoLoginAnalyticsUseCase) {
    // No null checks are made, so whatever the caller passes reaches the view model unchanged.
    return new RestaurantAddressSelectionViewModel(getEcommerceConfigurationUseCase, setPickupRestaurantUseCase, analyticsManager, getUserUseCase, getDeliveryStateUseCase, sendFavouriteRestaurantUseCase, deleteFavouriteRestaurantUseCase, sendCrashlyticsTraceUseCase, preferencesHandler, stringsProvider, getRestaurantAvailabilityUseCase, getCurrentLocationUseCase, permissionsRequester, sendScreenViewEventUseCase, permissionsPreferencesHandler, sendGoLoginAnalyticsUseCase);
  }
}
