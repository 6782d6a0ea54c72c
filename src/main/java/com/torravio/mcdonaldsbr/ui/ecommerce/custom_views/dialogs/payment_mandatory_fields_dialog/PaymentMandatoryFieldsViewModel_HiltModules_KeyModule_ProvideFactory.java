/*
 * Exposes the string from KeyModule.provide as a Dagger Factory, using one shared instance and
 * rejecting a null value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.payment_mandatory_fields_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // get delegates here, so every lookup goes through the null check.
    return Preconditions.checkNotNullFromProvides(PaymentMandatoryFieldsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
