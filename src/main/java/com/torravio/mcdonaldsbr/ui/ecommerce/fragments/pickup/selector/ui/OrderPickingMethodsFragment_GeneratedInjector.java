/*
 * Declares the hook Hilt uses to inject dependencies into OrderPickingMethodsFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui;

public interface OrderPickingMethodsFragment_GeneratedInjector {
  void injectOrderPickingMethodsFragment(OrderPickingMethodsFragment orderPickingMethodsFragment);
}
