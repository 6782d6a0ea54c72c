package com.torravio.mcdonaldsbr.ui.ecommerce;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentEcommerceMainBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects EcommerceMainFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_EcommerceMainFragment extends EcommerceBaseFragment<FragmentEcommerceMainBinding> {
  private boolean injected = false;

  Hilt_EcommerceMainFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EcommerceMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEcommerceMainFragment(UnsafeCasts.<EcommerceMainFragment>unsafeCast(this));
    }
  }
}
