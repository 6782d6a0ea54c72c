/*
 * Contract for a component that injects dependencies into MyPaymentMethodsFragment instances.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods;

public interface MyPaymentMethodsFragment_GeneratedInjector {
  void injectMyPaymentMethodsFragment(MyPaymentMethodsFragment myPaymentMethodsFragment);
}
