/*
 * Exposes KeyModule's view model name as a Dagger Factory<String>, using one shared factory
 * instance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Type: Provider<String>
 */
public final class RestaurantHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls KeyModule.provide() directly and throws a NullPointerException if it returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RestaurantHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final RestaurantHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
