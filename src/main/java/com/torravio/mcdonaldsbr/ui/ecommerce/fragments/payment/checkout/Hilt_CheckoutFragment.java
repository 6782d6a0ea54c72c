package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentFinalizeOrderBinding;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.views.CheckoutFragment_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects CheckoutFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_CheckoutFragment extends EcommerceBaseFragment<FragmentFinalizeOrderBinding> {
  private boolean injected = false;

  Hilt_CheckoutFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CheckoutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCheckoutFragment(UnsafeCasts.<CheckoutFragment>unsafeCast(this));
    }
  }
}
