package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui;

/**
 * The Hilt component implements this to inject CartFragment's fields.
 */
public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
