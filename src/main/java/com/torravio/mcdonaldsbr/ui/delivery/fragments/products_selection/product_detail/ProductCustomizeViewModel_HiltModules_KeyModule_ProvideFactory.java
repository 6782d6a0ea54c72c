/*
 * Exposes KeyModule's class-name string as a Dagger Factory. get() and provide() both return it
 * after a not-null check, which fails if the module method returns null. create() hands back one
 * shared instance, built once when InstanceHolder is first loaded.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductCustomizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
