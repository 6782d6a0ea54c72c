/*
 * Declares the injection entry point that Hilt_OrderDetailFragment calls to fill
 * OrderDetailFragment's injected fields.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail;

public interface OrderDetailFragment_GeneratedInjector {
  void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
