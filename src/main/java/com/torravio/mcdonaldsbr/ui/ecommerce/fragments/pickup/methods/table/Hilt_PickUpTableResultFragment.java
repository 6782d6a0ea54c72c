package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentPickupTableResultBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PickUpTableResultFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_PickUpTableResultFragment extends EcommerceBaseFragment<FragmentPickupTableResultBinding> {
  private boolean injected = false;

  Hilt_PickUpTableResultFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PickUpTableResultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPickUpTableResultFragment(UnsafeCasts.<PickUpTableResultFragment>unsafeCast(this));
    }
  }
}
