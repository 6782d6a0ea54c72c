/*
 * Declares a single injection entry point that fills the dependencies of a PaymentWebViewFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview;

public interface PaymentWebViewFragment_GeneratedInjector {
  void injectPaymentWebViewFragment(PaymentWebViewFragment paymentWebViewFragment);
}
