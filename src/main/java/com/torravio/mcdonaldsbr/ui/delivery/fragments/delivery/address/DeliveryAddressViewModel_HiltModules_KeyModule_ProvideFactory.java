/*
 * Supplies DeliveryAddressViewModel's key string from KeyModule as a Factory, through one shared
 * instance because the factory holds no state.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, which cannot happen while provide
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(DeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on the first create call, and JVM class initialization
     * gives every thread the same single instance.
     */
    private static final DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();}
}
