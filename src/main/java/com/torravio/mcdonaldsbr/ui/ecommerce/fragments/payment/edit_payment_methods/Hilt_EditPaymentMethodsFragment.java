/*
 * Injects the fields of EditPaymentMethodsFragment from the component this fragment exposes, at
 * most once per instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects EditPaymentMethodsFragment's fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_EditPaymentMethodsFragment extends BaseCheckoutScreenFragmentManager {
  private boolean injected = false;

  Hilt_EditPaymentMethodsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call does nothing, even one that follows an
      // injection that threw.
      injected = true;
      ((EditPaymentMethodsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPaymentMethodsFragment(UnsafeCasts.<EditPaymentMethodsFragment>unsafeCast(this));
    }
  }
}
