package com.torravio.mcdonaldsbr.ui.loyalty.home;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.ViewBaseComposeBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects LoyaltyHomeFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_LoyaltyHomeFragment extends EcommerceBaseFragment<ViewBaseComposeBinding> {
  private boolean injected = false;

  Hilt_LoyaltyHomeFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoyaltyHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyHomeFragment(UnsafeCasts.<LoyaltyHomeFragment>unsafeCast(this));
    }
  }
}
