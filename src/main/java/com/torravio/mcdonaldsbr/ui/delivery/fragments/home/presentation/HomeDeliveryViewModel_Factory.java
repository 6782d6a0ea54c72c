/*
 * Builds HomeDeliveryViewModel instances for Dagger by holding one javax.inject.Provider for each
 * of the view model's fifteen constructor dependencies. The constructor, or the static create,
 * only stores the providers. get pulls one value from each provider in a fixed order and hands
 * them to newInstance, which calls the view model constructor positionally. That order is repeated
 * in the fields, the constructor, create, get and newInstance, and it must match the
 * HomeDeliveryViewModel constructor. The stored providers are the only state kept between calls.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase;
import com.torravio.usecases.delivery.cart.ClearCartUseCase;
import com.torravio.usecases.delivery.cart.GetCartUseCase;
import com.torravio.usecases.delivery.orders.FinishOrderUseCase;
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase;
import com.torravio.usecases.delivery.products.GetCategoriesUseCase;
import com.torravio.usecases.delivery.products.GetFeaturedCategoryUseCase;
import com.torravio.usecases.delivery.restaurants.GetRestaurantAvailabilityUseCase;
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase;
import com.torravio.usecases.hardware.CheckOnlineUseCase;
import com.torravio.usecases.location.GetCurrentLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDeliveryViewModel_Factory implements Factory<HomeDeliveryViewModel> {
  /**
   * Each field holds a Provider rather than an instance, so nothing is resolved until get runs.
   */
  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<ClearCartUseCase> clearCartProvider;

  /**
   * Fourth argument, of the same StringsProvider type as stringsProvider, so the two are told
   * apart only by position, and swapping them would still compile.
   */
  private final Provider<StringsProvider> getStringProvider;

  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<FinishOrderUseCase> finishOrderProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  /**
   * Ninth argument, of the same StringsProvider type as getStringProvider; its value reaches the
   * view model's stringsProvider parameter.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CheckOnlineUseCase> checkOnlineProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesProvider;

  private final Provider<GetFeaturedCategoryUseCase> getFeaturedCategoryProvider;

  private final Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public HomeDeliveryViewModel_Factory(
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<ClearCartUseCase> clearCartProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<FinishOrderUseCase> finishOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CheckOnlineUseCase> checkOnlineProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetFeaturedCategoryUseCase> getFeaturedCategoryProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider) {
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getCartProvider = getCartProvider;
    this.clearCartProvider = clearCartProvider;
    this.getStringProvider = getStringProvider;
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.finishOrderProvider = finishOrderProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.checkOnlineProvider = checkOnlineProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getCategoriesProvider = getCategoriesProvider;
    this.getFeaturedCategoryProvider = getFeaturedCategoryProvider;
    this.getRestaurantAvailabilityProvider = getRestaurantAvailabilityProvider;
  }

  @Override
  public HomeDeliveryViewModel get() {
    // Each call asks all fifteen providers again, left to right, and builds a new view model;
    // whether the dependencies themselves are new or shared depends on the providers passed in. If
    // any provider throws, no view model is built.
    return newInstance(getDeliveryStateProvider.get(), getCartProvider.get(), clearCartProvider.get(), getStringProvider.get(), getPendingOrderProvider.get(), setDeliveryTypeProvider.get(), finishOrderProvider.get(), getCurrentLocationProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), checkOnlineProvider.get(), getSelectedRestaurantProvider.get(), getCategoriesProvider.get(), getFeaturedCategoryProvider.get(), getRestaurantAvailabilityProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same fifteen providers in the same order.
   */
  public static HomeDeliveryViewModel_Factory create(
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<ClearCartUseCase> clearCartProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<FinishOrderUseCase> finishOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CheckOnlineUseCase> checkOnlineProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetFeaturedCategoryUseCase> getFeaturedCategoryProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider) {
    return new HomeDeliveryViewModel_Factory(getDeliveryStateProvider, getCartProvider, clearCartProvider, getStringProvider, getPendingOrderProvider, setDeliveryTypeProvider, finishOrderProvider, getCurrentLocationProvider, stringsProvider, analyticsManagerProvider, checkOnlineProvider, getSelectedRestaurantProvider, getCategoriesProvider, getFeaturedCategoryProvider, getRestaurantAvailabilityProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without any providers. The
   * parameters pass straight through in order, so the two StringsProvider arguments must keep
   * their positions.
   */
  public static HomeDeliveryViewModel newInstance(GetDeliveryStateUseCase getDeliveryStateUseCase,
      GetCartUseCase getCartUseCase, ClearCartUseCase clearCartUseCase,
      StringsProvider getString, GetPendingOrderUseCase getPendingOrderUseCase,
      SetDeliveryTypeUseCase setDeliveryTypeUseCase, FinishOrderUseCase finishOrderUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase, StringsProvider stringsProvider,
      AnalyticsManager analyticsManager, CheckOnlineUseCase checkOnlineUseCase,
      GetSelectedRestaurantUseCase getSelectedRestaurantUseCase,
      GetCategoriesUseCase getCategoriesUseCase,
      GetFeaturedCategoryUseCase getFeaturedCategoryUseCase,
      GetRestaurantAvailabilityUseCase getRestaurantAvailabilityUseCase) {
    return new HomeDeliveryViewModel(getDeliveryStateUseCase, getCartUseCase, clearCartUseCase, getString, getPendingOrderUseCase, setDeliveryTypeUseCase, finishOrderUseCase, getCurrentLocationUseCase, stringsProvider, analyticsManager, checkOnlineUseCase, getSelectedRestaurantUseCase, getCategoriesUseCase, getFeaturedCategoryUseCase, getRestaurantAvailabilityUseCase);
  }
}
