package com.torravio.mcdonaldsbr.ui.fragments.payment_methods;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects MyPaymentMethodsFragment's fields; the fragment base owns the component and calls inject().
 */
public abstract class Hilt_MyPaymentMethodsFragment extends BasePaymentMethodsFragment {
  private boolean injected = false;

  Hilt_MyPaymentMethodsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyPaymentMethodsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyPaymentMethodsFragment(UnsafeCasts.<MyPaymentMethodsFragment>unsafeCast(this));
    }
  }
}
