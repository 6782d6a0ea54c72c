/*
 * Supplies the DeliveryAddressConfirmViewModel class-name key to Dagger as a Factory<String>.
 * get() and the static provide() both return KeyModule.provide() after
 * Preconditions.checkNotNullFromProvides rejects null. create() hands out one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryAddressConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryAddressConfirmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE in a nested class defers creating it until create() first runs. It uses the
   * JVM's class-initialization guarantees for lazy, thread-safe construction.
   */
  private static final class InstanceHolder {
    private static final DeliveryAddressConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
