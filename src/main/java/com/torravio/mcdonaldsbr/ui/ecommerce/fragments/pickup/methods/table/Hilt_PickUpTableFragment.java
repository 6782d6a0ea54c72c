package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentPickupTableBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PickUpTableFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_PickUpTableFragment extends EcommerceBaseFragment<FragmentPickupTableBinding> {
  private boolean injected = false;

  Hilt_PickUpTableFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PickUpTableFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPickUpTableFragment(UnsafeCasts.<PickUpTableFragment>unsafeCast(this));
    }
  }
}
