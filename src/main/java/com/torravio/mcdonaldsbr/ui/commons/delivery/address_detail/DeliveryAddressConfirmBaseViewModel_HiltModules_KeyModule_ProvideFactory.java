/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always returns the one instance
 * held by the holder class, which is built on first use. Each get() delegates to provide, which
 * fails through checkNotNullFromProvides if the module returns null.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryAddressConfirmBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressConfirmBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryAddressConfirmBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryAddressConfirmBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressConfirmBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
