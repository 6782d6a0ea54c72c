/*
 * Exposes KeyModule.provide for ProductDetailDialogViewModel as a Dagger Factory of String. get
 * and the static provide both return the fully qualified name after
 * Preconditions.checkNotNullFromProvides rejects a null. create always returns the one instance
 * held by InstanceHolder, which is built when that holder is first accessed.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDetailDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final ProductDetailDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
