/*
 * Builds RestaurantDetailViewModel instances for Dagger. create builds the factory from two
 * providers. get() asks each provider for a value and passes the use case and the analytics
 * manager, in that order, to newInstance, which calls the view model's constructor.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.usecases.delivery.restaurants.SetDeliveryRestaurantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantDetailViewModel_Factory implements Factory<RestaurantDetailViewModel> {
  private final Provider<SetDeliveryRestaurantUseCase> setDeliveryRestaurantProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RestaurantDetailViewModel_Factory(
      Provider<SetDeliveryRestaurantUseCase> setDeliveryRestaurantProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.setDeliveryRestaurantProvider = setDeliveryRestaurantProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new view model from whatever the providers
   * return at that moment.
   */
  @Override
  public RestaurantDetailViewModel get() {
    return newInstance(setDeliveryRestaurantProvider.get(), analyticsManagerProvider.get());
  }

  public static RestaurantDetailViewModel_Factory create(
      Provider<SetDeliveryRestaurantUseCase> setDeliveryRestaurantProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RestaurantDetailViewModel_Factory(setDeliveryRestaurantProvider, analyticsManagerProvider);
  }

  /**
   * Static so that code already holding both dependencies can build the view model without
   * providers; the argument order must match the constructor.
   */
  public static RestaurantDetailViewModel newInstance(
      SetDeliveryRestaurantUseCase setDeliveryRestaurant, AnalyticsManager analyticsManager) {
    return new RestaurantDetailViewModel(setDeliveryRestaurant, analyticsManager);
  }
}
