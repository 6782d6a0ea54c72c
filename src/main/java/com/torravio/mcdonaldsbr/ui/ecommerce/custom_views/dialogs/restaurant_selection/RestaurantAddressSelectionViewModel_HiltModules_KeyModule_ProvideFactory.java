/*
 * Supplies the view model's key string as a Dagger Factory by delegating to KeyModule.provide(),
 * and shares one stateless instance among all callers.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantAddressSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantAddressSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if KeyModule.provide() ever returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(RestaurantAddressSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, which gives every caller the
   * same factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RestaurantAddressSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantAddressSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
