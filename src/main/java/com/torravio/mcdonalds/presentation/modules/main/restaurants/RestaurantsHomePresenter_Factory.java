/*
 * Builds RestaurantsHomePresenter objects for Dagger from three javax.inject providers: the
 * restaurant retrieval use case, the device location, and the disabled-GPS alert check. The
 * constructor or create() stores the providers. Each get() pulls a value from every provider and
 * passes them to newInstance, which calls the presenter constructor in that fixed order. Whether
 * two presenters share a dependency depends on each provider's scope, not on this class.
 */
package com.torravio.mcdonalds.presentation.modules.main.restaurants;

import com.torravio.mcdonalds.core.domain.usecase.coupons.CheckTimeControlDisabledGpsAlertUseCase;
import com.torravio.mcdonalds.core.domain.usecase.restaurants.RetrieveRestaurantsUseCase;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantsHomePresenter_Factory implements Factory<RestaurantsHomePresenter> {
  private final Provider<RetrieveRestaurantsUseCase> retrieveRestaurantsUseCaseProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  private final Provider<CheckTimeControlDisabledGpsAlertUseCase>
      checkTimeControlDisabledGpsAlertUseCaseProvider;

  public RestaurantsHomePresenter_Factory(
      Provider<RetrieveRestaurantsUseCase> retrieveRestaurantsUseCaseProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<CheckTimeControlDisabledGpsAlertUseCase>
          checkTimeControlDisabledGpsAlertUseCaseProvider) {
    // The providers are stored here but not resolved, so no dependency is created until get()
    // runs.
    this.retrieveRestaurantsUseCaseProvider = retrieveRestaurantsUseCaseProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.checkTimeControlDisabledGpsAlertUseCaseProvider =
        checkTimeControlDisabledGpsAlertUseCaseProvider;
  }

  @Override
  public RestaurantsHomePresenter get() {
    // Each call asks all three providers again, so two get() calls yield two separate presenters.
    return newInstance(
        retrieveRestaurantsUseCaseProvider.get(),
        deviceLocationProvider.get(),
        checkTimeControlDisabledGpsAlertUseCaseProvider.get());
  }

  /**
   * Wraps the constructor with the same argument order, and each call returns a new factory.
   */
  public static RestaurantsHomePresenter_Factory create(
      Provider<RetrieveRestaurantsUseCase> retrieveRestaurantsUseCaseProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<CheckTimeControlDisabledGpsAlertUseCase>
          checkTimeControlDisabledGpsAlertUseCaseProvider) {
    return new RestaurantsHomePresenter_Factory(retrieveRestaurantsUseCaseProvider, deviceLocationProvider, checkTimeControlDisabledGpsAlertUseCaseProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, with no provider involved.
   */
  public static RestaurantsHomePresenter newInstance(
      RetrieveRestaurantsUseCase retrieveRestaurantsUseCase, DeviceLocation deviceLocation,
      CheckTimeControlDisabledGpsAlertUseCase checkTimeControlDisabledGpsAlertUseCase) {
    return new RestaurantsHomePresenter(retrieveRestaurantsUseCase, deviceLocation, checkTimeControlDisabledGpsAlertUseCase);
  }
}
