/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get delegates to the static provide,
 * and create returns one lazily built shared instance.
 */
package com.torravio.mcdonaldsbr.ui.commons.header;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(MainHeaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
