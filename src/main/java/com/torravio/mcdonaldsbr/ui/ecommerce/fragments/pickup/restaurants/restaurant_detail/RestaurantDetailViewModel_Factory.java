/*
 * Builds RestaurantDetailViewModel instances for dependency injection by holding one Provider per
 * constructor dependency and resolving them all whenever an instance is requested. Callers obtain
 * a factory through create, which only stores the fourteen providers. get then pulls one value
 * from each provider and hands them to newInstance, which calls the view model constructor. No
 * state is shared between calls beyond the stored providers, so every get builds a fresh view
 * model, while the lifetime of each dependency is decided by how its provider is bound.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.favourites.DeleteFavouriteRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can treat it as a Provider of the view model. The
 * fourteen fields below map one-to-one, in the same order, onto the constructor parameters.
 */
public final class RestaurantDetailViewModel_Factory implements Factory<RestaurantDetailViewModel> {
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies a RetrieveUserUseCase despite the field's name; the value feeds the getUser parameter
   * of newInstance.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  /**
   * Supplies GetEcommerceStateUseCase, which newInstance receives as its getDeliveryState
   * argument.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider;

  private final Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider;

  private final Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityUseCaseProvider;

  private final Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Last in the list, so its value becomes the final constructor argument; the view model receives
   * whatever handle this provider yields on each get call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers without calling them, so building the factory resolves nothing, and
   * a dependency that cannot be produced only surfaces once get runs.
   */
  public RestaurantDetailViewModel_Factory(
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
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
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
    this.clearEcommerceProductDetailCacheProvider = clearEcommerceProductDetailCacheProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RestaurantDetailViewModel get() {
    // Calls get on each provider exactly once, left to right in field order, so fourteen lookups
    // happen per view model. A provider that throws stops the build before the constructor runs,
    // and no partial view model escapes.
    return newInstance(getEcommerceConfigurationProvider.get(), setPickupRestaurantProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), sendFavoriteRestaurantProvider.get(), deleteFavoriteRestaurantProvider.get(), sendCrashlyticsTraceProvider.get(), preferencesHandlerProvider.get(), stringsProvider.get(), getRestaurantAvailabilityUseCaseProvider.get(), clearEcommerceProductDetailCacheProvider.get(), screenViewEventUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It adds no checks, so a null provider is
   * stored as is and only fails when get dereferences it.
   */
  public static RestaurantDetailViewModel_Factory create(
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
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on every call; unlike the key factory in this package, no single
    // cached instance is kept.
    return new RestaurantDetailViewModel_Factory(getEcommerceConfigurationProvider, setPickupRestaurantProvider, analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, sendFavoriteRestaurantProvider, deleteFavoriteRestaurantProvider, sendCrashlyticsTraceProvider, preferencesHandlerProvider, stringsProvider, getRestaurantAvailabilityUseCaseProvider, clearEcommerceProductDetailCacheProvider, screenViewEventUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build the view model from dependencies they have already resolved, bypassing the
   * providers, and keeps the constructor call in one place shared with get.
   */
  public static RestaurantDetailViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      SetPickupRestaurantUseCase setPickupRestaurant, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetEcommerceStateUseCase getDeliveryState,
      SendFavouriteRestaurantUseCase sendFavoriteRestaurant,
      DeleteFavouriteRestaurantUseCase deleteFavoriteRestaurant,
      SendCrashlyticsTraceUseCase sendCrashlyticsTrace, PreferencesHandler preferencesHandler,
      StringsProvider stringsProvider,
      GetRestaurantAvailabilityUseCase getRestaurantAvailabilityUseCase,
      ClearProductDetailCacheUseCase clearEcommerceProductDetailCache,
      SendScreenViewEventUseCase screenViewEventUseCase, SavedStateHandle savedStateHandle) {
    // Arguments must stay in the constructor's order. Since all fourteen parameter types differ, a
    // reordering here fails to compile rather than silently swapping dependencies.
    return new RestaurantDetailViewModel(getEcommerceConfiguration, setPickupRestaurant, analyticsManager, getUser, getDeliveryState, sendFavoriteRestaurant, deleteFavoriteRestaurant, sendCrashlyticsTrace, preferencesHandler, stringsProvider, getRestaurantAvailabilityUseCase, clearEcommerceProductDetailCache, screenViewEventUseCase, savedStateHandle);
  }
}
