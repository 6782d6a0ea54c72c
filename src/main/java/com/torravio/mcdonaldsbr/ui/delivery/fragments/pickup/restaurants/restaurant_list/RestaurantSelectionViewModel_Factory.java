/*
 * Builds RestaurantSelectionViewModel objects from six dependency providers. The constructor only
 * stores the providers. get resolves each one in field order and passes the results to
 * newInstance, which calls the view model constructor. create is a static alias for the
 * constructor, and newInstance can be used on its own when the dependencies are already at hand,
 * bypassing the providers.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.restaurants.GetRestaurantsPickupUseCase;
import com.torravio.usecases.location.GetCurrentLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantSelectionViewModel_Factory implements Factory<RestaurantSelectionViewModel> {
  /**
   * Provider fields are held unresolved, so nothing is fetched until get is called, and a provider
   * that fails does so inside get rather than when the factory is built.
   */
  private final Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RestaurantSelectionViewModel_Factory(
      Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getRestaurantsProvider = getRestaurantsProvider;
    // The fragment's injector also takes a PermissionsRequester provider, so the fragment and the
    // view model each ask their own provider for that type.
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RestaurantSelectionViewModel get() {
    // All six argument types differ, so a misordered argument fails to compile rather than
    // silently swapping dependencies.
    return newInstance(getRestaurantsProvider.get(), permissionsRequesterProvider.get(), getCurrentLocationProvider.get(), setDeliveryTypeProvider.get(), deliveryPreferencesHandlerProvider.get(), analyticsManagerProvider.get());
  }

  public static RestaurantSelectionViewModel_Factory create(
      Provider<GetRestaurantsPickupUseCase> getRestaurantsProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RestaurantSelectionViewModel_Factory(getRestaurantsProvider, permissionsRequesterProvider, getCurrentLocationProvider, setDeliveryTypeProvider, deliveryPreferencesHandlerProvider, analyticsManagerProvider);
  }

  /**
   * This is the one place in the factory that knows the view model's constructor signature. A new
   * constructor parameter needs a matching field, constructor argument, create argument and get
   * call in this class.
   */
  public static RestaurantSelectionViewModel newInstance(GetRestaurantsPickupUseCase getRestaurants,
      PermissionsRequester permissionsRequester, GetCurrentLocationUseCase getCurrentLocation,
      SetDeliveryTypeUseCase setDeliveryType,
      DeliveryPreferencesHandler deliveryPreferencesHandler, AnalyticsManager analyticsManager) {
    return new RestaurantSelectionViewModel(getRestaurants, permissionsRequester, getCurrentLocation, setDeliveryType, deliveryPreferencesHandler, analyticsManager);
  }
}
