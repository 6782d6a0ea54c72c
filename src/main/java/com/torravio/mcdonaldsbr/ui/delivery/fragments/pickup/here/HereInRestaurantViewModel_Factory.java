/*
 * Builds HereInRestaurantViewModel instances for Dagger from six providers, one per view model
 * constructor parameter. The constructor, or the static create, only stores the providers. Each
 * get call then asks every provider for a value and hands the six values to newInstance, which
 * calls the view model constructor. The factory caches nothing, so every get call returns a new
 * view model, while whether the dependencies themselves are shared depends on how each provider is
 * bound.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.here;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase;
import com.torravio.usecases.location.GetCurrentLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HereInRestaurantViewModel_Factory implements Factory<HereInRestaurantViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved when get runs, not when
   * the factory is built.
   */
  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HereInRestaurantViewModel_Factory(
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Resolves the providers in the constructor's parameter order, pending order use case first and
   * analytics manager last. If any provider throws, no view model is created.
   */
  @Override
  public HereInRestaurantViewModel get() {
    return newInstance(getPendingOrderProvider.get(), getCurrentLocationProvider.get(), getEcommerceConfigurationProvider.get(), permissionsRequesterProvider.get(), stringsProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Same as calling the constructor; each call makes a new factory, unlike the key factories
   * below, which share one instance.
   */
  public static HereInRestaurantViewModel_Factory create(
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HereInRestaurantViewModel_Factory(getPendingOrderProvider, getCurrentLocationProvider, getEcommerceConfigurationProvider, permissionsRequesterProvider, stringsProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the view model directly; get
   * delegates here so both paths share one constructor call.
   */
  public static HereInRestaurantViewModel newInstance(GetPendingOrderUseCase getPendingOrder,
      GetCurrentLocationUseCase getCurrentLocation,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      PermissionsRequester permissionsRequester, StringsProvider stringsProvider,
      AnalyticsManager analyticsManager) {
    return new HereInRestaurantViewModel(getPendingOrder, getCurrentLocation, getEcommerceConfiguration, permissionsRequester, stringsProvider, analyticsManager);
  }
}
