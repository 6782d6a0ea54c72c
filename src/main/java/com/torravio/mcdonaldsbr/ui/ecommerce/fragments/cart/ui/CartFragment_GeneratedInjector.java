/*
 * Contract through which the Hilt component fills CartFragment's injected fields.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
