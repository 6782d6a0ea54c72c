/*
 * Supplies CountriesViewModel's key string through one shared factory instance. create() returns
 * the holder's singleton, and get() delegates to provide(). provide() calls KeyModule.provide()
 * and checks the result, so a null key fails at once.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time create() touches this holder. The JVM initializes the class
   * only once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final CountriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
