/*
 * Declares the single method that injects dependencies into a DeliveryMainFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce;

public interface DeliveryMainFragment_GeneratedInjector {
  void injectDeliveryMainFragment(DeliveryMainFragment deliveryMainFragment);
}
