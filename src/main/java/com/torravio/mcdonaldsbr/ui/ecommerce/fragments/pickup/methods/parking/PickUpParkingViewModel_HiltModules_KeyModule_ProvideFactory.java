/*
 * Wraps KeyModule's key string for PickUpParkingViewModel in a Dagger factory, and rejects a null
 * result via checkNotNullFromProvides. The factory is stateless, so create hands out one shared
 * instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickUpParkingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickUpParkingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickUpParkingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built lazily, on the first call to create, through holder-class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PickUpParkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpParkingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
