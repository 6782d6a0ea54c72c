/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get() and the static provide
 * return it after a non-null check, and create hands out one shared factory instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentWebViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create is first called, relying on
   * the JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
