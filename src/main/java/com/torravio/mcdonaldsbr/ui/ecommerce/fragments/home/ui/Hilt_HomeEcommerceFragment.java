package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentHomeEcommerceBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects HomeEcommerceFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_HomeEcommerceFragment extends EcommerceBaseFragment<FragmentHomeEcommerceBinding> {
  private boolean injected = false;

  Hilt_HomeEcommerceFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeEcommerceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeEcommerceFragment(UnsafeCasts.<HomeEcommerceFragment>unsafeCast(this));
    }
  }
}
