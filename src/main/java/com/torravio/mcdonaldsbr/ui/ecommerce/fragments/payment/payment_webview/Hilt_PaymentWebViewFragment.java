package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview;

import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentPaymentWebViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PaymentWebViewFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_PaymentWebViewFragment extends BaseBarOwnerFragment<FragmentPaymentWebViewBinding> {
  private boolean injected = false;

  Hilt_PaymentWebViewFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentWebViewFragment(UnsafeCasts.<PaymentWebViewFragment>unsafeCast(this));
    }
  }
}
