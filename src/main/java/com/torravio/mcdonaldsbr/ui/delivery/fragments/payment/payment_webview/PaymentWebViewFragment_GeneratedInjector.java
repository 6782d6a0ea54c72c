/*
 * Declares the hook through which Dagger injects dependencies into PaymentWebViewFragment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview;

public interface PaymentWebViewFragment_GeneratedInjector {
  void injectPaymentWebViewFragment(PaymentWebViewFragment paymentWebViewFragment);
}
