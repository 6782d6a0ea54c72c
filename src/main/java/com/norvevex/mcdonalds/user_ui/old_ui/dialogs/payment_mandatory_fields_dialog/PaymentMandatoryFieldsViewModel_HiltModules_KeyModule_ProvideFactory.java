/*
 * Wraps KeyModule.provide as a Dagger Factory of String and exposes one shared instance through
 * create. A null result is rejected through checkNotNullFromProvides.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.payment_mandatory_fields_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMandatoryFieldsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class, and so creates INSTANCE, only when create first reads
   * it.
   */
  private static final class InstanceHolder {
    private static final PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
