/*
 * Supplies the view model's key string to the graph through one shared factory instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(RestaurantDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create is first called, with thread
   * safety coming from class initialization.
   */
  private static final class InstanceHolder {
    private static final RestaurantDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
