/*
 * Supplies the CountriesViewModel key string from KeyModule as a Dagger Factory. create always
 * returns one shared instance, which the holder class builds lazily on first use. provide rejects
 * a null result through checkNotNullFromProvides.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountriesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CountriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
