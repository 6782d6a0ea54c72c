/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance,
 * built by the holder class when it is first used. Each get() delegates to provide, which rejects
 * a null return from the module through checkNotNullFromProvides.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressDetailBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressDetailBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressDetailBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressDetailBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressDetailBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
