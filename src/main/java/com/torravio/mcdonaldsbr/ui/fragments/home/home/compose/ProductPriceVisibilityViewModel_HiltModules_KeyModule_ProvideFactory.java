/*
 * Supplies the KeyModule class-name string as a Dagger Factory. Both get() and the static
 * provide() call KeyModule.provide() and pass the result through checkNotNullFromProvides, which
 * throws NullPointerException on null.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductPriceVisibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductPriceVisibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductPriceVisibilityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single shared factory is created when create() first touches this holder class, and JVM
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ProductPriceVisibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductPriceVisibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
