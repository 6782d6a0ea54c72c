/*
 * Hands KeyModule's key string to Dagger through one factory instance that every caller shares.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide method, so both entry points yield the same string.
    return provide();
  }

  public static PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(PaymentWebViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class once, on the first create call, so the shared instance
   * is created lazily with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
