/*
 * Exposes KeyModule's class-name string as a Factory<String>. All callers share one instance,
 * which the holder class creates lazily.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method returns null, so a null entry never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ProductCustomizeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class only when create first reads INSTANCE, which makes
   * creation lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
