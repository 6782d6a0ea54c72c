package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentFinalizeOrderBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects FinalizeOrderFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_FinalizeOrderFragment extends EcommerceBaseFragment<FragmentFinalizeOrderBinding> {
  private boolean injected = false;

  Hilt_FinalizeOrderFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FinalizeOrderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFinalizeOrderFragment(UnsafeCasts.<FinalizeOrderFragment>unsafeCast(this));
    }
  }
}
