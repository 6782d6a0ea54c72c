/*
 * Exposes AddressDetailViewModel's key string from KeyModule as a stateless Factory, shared
 * through one lazily created instance.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws only if provide returns null, which the constant literal it
    // returns rules out.
    return Preconditions.checkNotNullFromProvides(AddressDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create call, so the single instance is built at that
     * point and is then reused by every caller.
     */
    private static final AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory();}
}
