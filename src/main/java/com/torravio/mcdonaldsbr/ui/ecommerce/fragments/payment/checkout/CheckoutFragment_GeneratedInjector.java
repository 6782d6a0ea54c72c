package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout;

/**
 * The Hilt component implements this to inject CheckoutFragment's fields.
 */
public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
