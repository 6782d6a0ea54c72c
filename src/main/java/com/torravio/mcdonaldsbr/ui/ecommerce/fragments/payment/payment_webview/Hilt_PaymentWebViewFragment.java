package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview;

import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentPaymentWebViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PaymentWebViewFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_PaymentWebViewFragment extends EcommerceBaseFragment<FragmentPaymentWebViewBinding> {
  private boolean injected = false;

  Hilt_PaymentWebViewFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentWebViewFragment(UnsafeCasts.<PaymentWebViewFragment>unsafeCast(this));
    }
  }
}
