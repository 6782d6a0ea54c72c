/*
 * Supplies the string that KeyModule.provide() returns, and fails with an exception if that method
 * ever returns null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditPaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // This factory has no state, so every create() call returns the single shared instance held in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This check throws a NullPointerException when provide() returns null, so no null value
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(EditPaymentMethodsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditPaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
