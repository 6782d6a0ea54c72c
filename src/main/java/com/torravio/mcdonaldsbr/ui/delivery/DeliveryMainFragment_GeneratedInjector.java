/*
 * Declares the single hook through which the main delivery fragment receives its members.
 */
package com.torravio.mcdonaldsbr.ui.delivery;

public interface DeliveryMainFragment_GeneratedInjector {
  void injectDeliveryMainFragment(DeliveryMainFragment deliveryMainFragment);
}
