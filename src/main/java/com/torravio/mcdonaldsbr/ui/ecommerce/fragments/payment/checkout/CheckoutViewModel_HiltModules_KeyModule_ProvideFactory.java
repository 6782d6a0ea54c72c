/*
 * Supplies the KeyModule string as a Dagger Factory. create hands back one shared instance that
 * InstanceHolder holds, and provide passes KeyModule.provide's result through
 * checkNotNullFromProvides, which rejects a null value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom delays building INSTANCE until create first touches this class, and JVM class
   * initialization makes that first build happen only once.
   */
  private static final class InstanceHolder {
    private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
