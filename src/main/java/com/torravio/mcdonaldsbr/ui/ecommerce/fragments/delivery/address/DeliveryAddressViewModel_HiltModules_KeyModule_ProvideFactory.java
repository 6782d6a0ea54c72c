/*
 * Dagger factory for KeyModule's key string; create always returns one shared instance, built
 * lazily by the InstanceHolder idiom on first access.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
