/*
 * Supplies the key string from KeyModule.provide to Dagger as a Factory<String>. Both get and the
 * static provide return that string after checkNotNullFromProvides rejects a null. The static
 * create hands out one shared factory instance kept in a nested holder class.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.payment_mandatory_fields_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would throw here rather than reach the set of keys.
    return Preconditions.checkNotNullFromProvides(PaymentMandatoryFieldsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class puts off building the shared instance until create first reads INSTANCE. Java
  // class initialization makes that creation happen only once, even across threads.
  private static final class InstanceHolder {
    private static final PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMandatoryFieldsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
