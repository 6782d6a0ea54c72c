/*
 * Exposes PickUpParkingViewModel_HiltModules.KeyModule's class-name string as a Dagger Factory of
 * String. create always returns the single instance that InstanceHolder creates lazily on first
 * access. get and provide both pass the value through Dagger's null check, which throws on null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.parking;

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

  private static final class InstanceHolder {
    private static final PickUpParkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpParkingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
