package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.views;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.CheckoutFragment;

/**
 * The Hilt component implements this to inject CheckoutFragment's fields.
 */
public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
