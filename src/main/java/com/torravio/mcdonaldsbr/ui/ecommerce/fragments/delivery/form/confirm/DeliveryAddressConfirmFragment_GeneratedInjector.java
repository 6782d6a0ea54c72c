package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm;

// This interface is the entry point to the hilt component for this fragment
public interface DeliveryAddressConfirmFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of the confirm fragment before it is used.
   */
  void injectDeliveryAddressConfirmFragment(
      DeliveryAddressConfirmFragment deliveryAddressConfirmFragment);
}
