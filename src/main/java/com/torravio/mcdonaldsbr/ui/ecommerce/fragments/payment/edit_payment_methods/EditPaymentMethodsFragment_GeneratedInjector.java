/*
 * Declares the method a component implements to inject the fields of an
 * EditPaymentMethodsFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods;

public interface EditPaymentMethodsFragment_GeneratedInjector {
  void injectEditPaymentMethodsFragment(EditPaymentMethodsFragment editPaymentMethodsFragment);
}
