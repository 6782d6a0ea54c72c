/*
 * Builds RestaurantSelectionPresenter objects for Dagger from three providers: the use case that
 * fetches restaurants by keys, the device location, and a distance utility. get() resolves each
 * provider once per call and hands the values to newInstance, which calls the presenter
 * constructor in the same order. Because resolution happens at get() time, each presenter gets
 * whatever its providers return at that moment.
 */
package com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon;

import com.torravio.mcdonalds.core.domain.usecase.restaurants.RetrieveRestaurantsByKeysUseCase;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.core.utils.DistanceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantSelectionPresenter_Factory
    implements Factory<RestaurantSelectionPresenter> {
  private final Provider<RetrieveRestaurantsByKeysUseCase> retrieveRestaurantsByKeysUseCaseProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  private final Provider<DistanceUtil> distanceUtilProvider;

  public RestaurantSelectionPresenter_Factory(
      Provider<RetrieveRestaurantsByKeysUseCase> retrieveRestaurantsByKeysUseCaseProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<DistanceUtil> distanceUtilProvider) {
    // Keeping providers instead of values defers their creation until a presenter is actually
    // requested.
    this.retrieveRestaurantsByKeysUseCaseProvider = retrieveRestaurantsByKeysUseCaseProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.distanceUtilProvider = distanceUtilProvider;
  }

  @Override
  public RestaurantSelectionPresenter get() {
    // Each call resolves all three providers afresh, so two calls give two distinct presenters
    // whose dependencies follow their providers' scopes.
    return newInstance(
        retrieveRestaurantsByKeysUseCaseProvider.get(),
        deviceLocationProvider.get(),
        distanceUtilProvider.get());
  }

  public static RestaurantSelectionPresenter_Factory create(
      Provider<RetrieveRestaurantsByKeysUseCase> retrieveRestaurantsByKeysUseCaseProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<DistanceUtil> distanceUtilProvider) {
    return new RestaurantSelectionPresenter_Factory(retrieveRestaurantsByKeysUseCaseProvider, deviceLocationProvider, distanceUtilProvider);
  }

  /**
   * Direct construction path for callers already holding the three dependencies.
   */
  public static RestaurantSelectionPresenter newInstance(
      RetrieveRestaurantsByKeysUseCase retrieveRestaurantsByKeysUseCase,
      DeviceLocation deviceLocation, DistanceUtil distanceUtil) {
    return new RestaurantSelectionPresenter(retrieveRestaurantsByKeysUseCase, deviceLocation, distanceUtil);
  }
}
