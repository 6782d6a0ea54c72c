/*
 * Supplies the view model's key string from KeyModule through one shared factory instance. create
 * returns the holder's lazily built singleton. provide wraps the constant in a null check that
 * throws if the module ever returns null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinalizeOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinalizeOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FinalizeOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FinalizeOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinalizeOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
