/*
 * Adapts KeyModule.provide for ProductDetailCustomizationViewModel into a Dagger Factory of
 * String. get calls the static provide, which runs the module method and then
 * Preconditions.checkNotNullFromProvides, so a null result throws rather than reaching the string
 * set. create returns the single instance built on first access of InstanceHolder.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailCustomizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailCustomizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDetailCustomizationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final ProductDetailCustomizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailCustomizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
