/*
 * Hands Dagger the String that PaymentPendingVerificationViewModel_HiltModules.KeyModule.provide()
 * returns. get(), the static provide() and the one shared instance from create() all end in that
 * single call.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentPendingVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentPendingVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(PaymentPendingVerificationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the shared instance only when create() first touches it, and JVM class
  // initialization makes that build happen once across threads.
  private static final class InstanceHolder {
    private static final PaymentPendingVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentPendingVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
