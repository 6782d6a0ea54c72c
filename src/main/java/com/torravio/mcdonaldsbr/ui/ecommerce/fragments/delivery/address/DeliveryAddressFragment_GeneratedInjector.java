package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address;

// This interface is the entry point to the hilt component for this fragment
public interface DeliveryAddressFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of the address fragment before it is used.
   */
  void injectDeliveryAddressFragment(DeliveryAddressFragment deliveryAddressFragment);
}
