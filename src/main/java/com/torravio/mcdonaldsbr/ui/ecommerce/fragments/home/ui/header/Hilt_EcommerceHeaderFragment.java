package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header;

import com.torravio.mcdonaldsbr.ui.commons.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentHeaderEcommerceBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects EcommerceHeaderFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_EcommerceHeaderFragment extends BaseBindingFragment<FragmentHeaderEcommerceBinding> {
  private boolean injected = false;

  Hilt_EcommerceHeaderFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EcommerceHeaderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEcommerceHeaderFragment(UnsafeCasts.<EcommerceHeaderFragment>unsafeCast(this));
    }
  }
}
