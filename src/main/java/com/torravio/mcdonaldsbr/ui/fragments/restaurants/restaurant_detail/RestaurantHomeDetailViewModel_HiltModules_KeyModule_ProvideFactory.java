/*
 * Dagger factory that returns the RestaurantHomeDetailViewModel key string from KeyModule.provide,
 * through one shared factory instance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantHomeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantHomeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder: INSTANCE is made once, on first access to InstanceHolder, under the JVM's
    // class-initialization lock.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null.
    return Preconditions.checkNotNullFromProvides(RestaurantHomeDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RestaurantHomeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantHomeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
