/*
 * Lets the component inject fields into an InputCouponDiscountDialog instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui;

public interface InputCouponDiscountDialog_GeneratedInjector {
  void injectInputCouponDiscountDialog(InputCouponDiscountDialog inputCouponDiscountDialog);
}
