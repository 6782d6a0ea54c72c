/*
 * Supplies KeyModule's class-name string to Dagger through a single stateless factory instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailLiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailLiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; provide() returns a constant
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(ProductDetailLiteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the shared instance until create() first runs, and relies
     * on JVM class initialization for thread safety.
     */
    private static final ProductDetailLiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailLiteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
