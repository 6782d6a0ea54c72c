/*
 * Exposes the string from KeyModule.provide() as a Dagger Factory, using one shared factory
 * instance.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryAddressWithHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressWithHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first call, so the JVM creates the single instance
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check always passes, because provide() returns a constant.
    return Preconditions.checkNotNullFromProvides(DeliveryAddressWithHeaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryAddressWithHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressWithHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
