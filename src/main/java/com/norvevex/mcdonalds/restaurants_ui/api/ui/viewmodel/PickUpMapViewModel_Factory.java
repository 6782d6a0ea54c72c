/*
 * Builds PickUpMapViewModel instances from fourteen dependency providers. Either the constructor
 * or the static create stores the providers. Each get call then asks every provider for a value in
 * a fixed order and passes the results by position to newInstance, which calls the view model
 * constructor. Providers are read only inside get, so making the factory resolves nothing, and
 * each view model gets whatever each provider returns at the moment get runs.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantsPickupUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.favourites.DeleteFavouriteRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpMapViewModel_Factory implements Factory<PickUpMapViewModel> {
  /**
   * Supplies the use case that loads pick-up restaurants, and like every field here it is read
   * only inside get.
   */
  private final Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Despite the field name, this provider yields a RetrieveUserUseCase, which fills the fifth
   * constructor argument.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  /**
   * This provider yields a GetEcommerceStateUseCase even though its name mentions delivery, and
   * the value becomes the seventh argument of newInstance.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider;

  private final Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Provider, so get
   * must be called on it before use.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Resolved on each get call like the other providers, and its SavedStateHandle is passed last to
   * the view model constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers without calling them. Providers are not null-checked here, so a null
   * one would fail with a NullPointerException only when get runs.
   */
  public PickUpMapViewModel_Factory(Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider,
      Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getRestaurantsProvider = getRestaurantsProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.getUserProvider = getUserProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.setPickupRestaurantProvider = setPickupRestaurantProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sendFavoriteRestaurantProvider = sendFavoriteRestaurantProvider;
    this.deleteFavoriteRestaurantProvider = deleteFavoriteRestaurantProvider;
    this.stringsProvider = stringsProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PickUpMapViewModel get() {
    // Calls each provider's get exactly once, in parameter order from getRestaurantsProvider to
    // savedStateHandleProvider, and then hands the values to newInstance. If any provider throws,
    // no view model is built and the exception propagates to the caller.
    return newInstance(getRestaurantsProvider.get(), getCurrentLocationProvider.get(), getEcommerceConfigurationProvider.get(), preferencesHandlerProvider.get(), getUserProvider.get(), permissionsRequesterProvider.get(), getDeliveryStateProvider.get(), setPickupRestaurantProvider.get(), analyticsManagerProvider.get(), sendFavoriteRestaurantProvider.get(), deleteFavoriteRestaurantProvider.get(), stringsProvider.get(), screenViewEventUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike the no-argument factories in this package, it
   * returns a new factory on every call rather than a shared instance.
   */
  public static PickUpMapViewModel_Factory create(
      Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SetPickupRestaurantUseCase> setPickupRestaurantProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendFavouriteRestaurantUseCase> sendFavoriteRestaurantProvider,
      Provider<DeleteFavouriteRestaurantUseCase> deleteFavoriteRestaurantProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickUpMapViewModel_Factory(getRestaurantsProvider, getCurrentLocationProvider, getEcommerceConfigurationProvider, preferencesHandlerProvider, getUserProvider, permissionsRequesterProvider, getDeliveryStateProvider, setPickupRestaurantProvider, analyticsManagerProvider, sendFavoriteRestaurantProvider, deleteFavoriteRestaurantProvider, stringsProvider, screenViewEventUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all fourteen dependencies build the view model directly, with
   * no providers involved. The parameter order mirrors the view model constructor, and since all
   * fourteen types differ, a misordered call fails to compile.
   */
  public static PickUpMapViewModel newInstance(GetRestaurantsPickupUseCase getRestaurants,
      GetCurrentLocationUseCase getCurrentLocation,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      PreferencesHandler preferencesHandler, RetrieveUserUseCase getUser,
      PermissionsRequester permissionsRequester, GetEcommerceStateUseCase getDeliveryState,
      SetPickupRestaurantUseCase setPickupRestaurant, AnalyticsManager analyticsManager,
      SendFavouriteRestaurantUseCase sendFavoriteRestaurant,
      DeleteFavouriteRestaurantUseCase deleteFavoriteRestaurant, StringsProvider stringsProvider,
      SendScreenViewEventUseCase screenViewEventUseCase, SavedStateHandle savedStateHandle) {
    return new PickUpMapViewModel(getRestaurants, getCurrentLocation, getEcommerceConfiguration, preferencesHandler, getUser, permissionsRequester, getDeliveryState, setPickupRestaurant, analyticsManager, sendFavoriteRestaurant, deleteFavoriteRestaurant, stringsProvider, screenViewEventUseCase, savedStateHandle);
  }
}
