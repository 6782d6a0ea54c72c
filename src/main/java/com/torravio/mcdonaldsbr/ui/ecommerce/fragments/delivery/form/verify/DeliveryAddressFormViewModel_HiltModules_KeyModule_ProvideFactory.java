/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the class-name key, after a non-null check. create() hands out one shared instance built
 * lazily through the InstanceHolder class.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryAddressFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryAddressFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; with the constant
    // returned by KeyModule it always passes.
    return Preconditions.checkNotNullFromProvides(DeliveryAddressFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialised only on the first create() call, and class initialisation
   * guarantees one instance even if several threads call create() at once.
   */
  private static final class InstanceHolder {
    private static final DeliveryAddressFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
