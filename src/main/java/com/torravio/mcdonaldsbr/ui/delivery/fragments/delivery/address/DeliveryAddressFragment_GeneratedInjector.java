/*
 * Declares the one method through which a DeliveryAddressFragment is handed its injected fields.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address;

public interface DeliveryAddressFragment_GeneratedInjector {
  void injectDeliveryAddressFragment(DeliveryAddressFragment deliveryAddressFragment);
}
