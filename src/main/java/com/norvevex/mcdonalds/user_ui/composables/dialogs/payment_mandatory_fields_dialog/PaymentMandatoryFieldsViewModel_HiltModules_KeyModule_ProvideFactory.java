/*
 * Supplies the KeyModule class-name string to Dagger as a Factory of String through a single
 * shared instance. create hands out the lazily created INSTANCE. Both get and the static provide
 * route through KeyModule.provide and checkNotNullFromProvides, so a null result from that
 * @Provides method raises an exception instead of reaching the set.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog;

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

  /**
   * Static form used when no factory object is needed. It yields the same checked string that get
   * returns.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMandatoryFieldsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on first access to InstanceHolder, and JVM class
   * initialization makes that creation thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
