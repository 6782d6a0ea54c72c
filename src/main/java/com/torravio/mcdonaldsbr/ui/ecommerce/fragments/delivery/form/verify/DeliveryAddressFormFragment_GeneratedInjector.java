/*
 * Declares the hook Hilt calls to inject dependencies into the delivery address form fragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify;

public interface DeliveryAddressFormFragment_GeneratedInjector {
  void injectDeliveryAddressFormFragment(DeliveryAddressFormFragment deliveryAddressFormFragment);
}
