/*
 * Supplies the view model key string as a Dagger Factory. It reuses one shared instance and
 * null-checks the module's result.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a provides method must not yield null here.
    return Preconditions.checkNotNullFromProvides(BaseProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
