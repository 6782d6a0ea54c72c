/*
 * Supplies KeyModule's view-model key string to Dagger as a Factory. One shared instance, created
 * lazily by the holder class, is returned by every create() call. provide() rejects a null return
 * from KeyModule.provide.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail;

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
    return Preconditions.checkNotNullFromProvides(RestaurantDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first access, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RestaurantDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
