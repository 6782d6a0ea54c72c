/*
 * Exposes the result view model's key string from KeyModule as a Dagger factory, and rejects a
 * null result through checkNotNullFromProvides. The factory keeps no state, so create always
 * returns one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickUpParkingResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickUpParkingResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickUpParkingResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and class
   * initialization makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final PickUpParkingResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpParkingResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
