/*
 * Declares the call that fills a MyOrdersFragment's injected fields, such as surveyDialog.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
