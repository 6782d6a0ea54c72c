package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui;

import com.torravio.mcdonaldsbr.compose.commons.base.BaseDialogComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects InputCouponDiscountDialog's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_InputCouponDiscountDialog extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_InputCouponDiscountDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InputCouponDiscountDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInputCouponDiscountDialog(UnsafeCasts.<InputCouponDiscountDialog>unsafeCast(this));
    }
  }
}
