/*
 * Exposes the string from KeyModule.provide() as a Dagger Factory, using one shared factory
 * instance.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryAddressFormBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressFormBaseViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is loaded on the first call, so the JVM's class initialization creates the
    // single instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here, because provide() returns a constant.
    return Preconditions.checkNotNullFromProvides(DeliveryAddressFormBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryAddressFormBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressFormBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
