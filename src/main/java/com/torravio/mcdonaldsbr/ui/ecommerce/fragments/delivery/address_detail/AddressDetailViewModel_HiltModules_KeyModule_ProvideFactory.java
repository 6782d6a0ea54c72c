/*
 * Wraps KeyModule's class-name string as a Dagger Factory. The factory holds no state, so create()
 * returns one shared instance from a nested holder class that is loaded on first use.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result, which cannot happen
    // while provide() returns a string literal.
    return Preconditions.checkNotNullFromProvides(AddressDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
