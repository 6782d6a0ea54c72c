package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentOrderPickingMethodsBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects OrderPickingMethodsFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_OrderPickingMethodsFragment extends EcommerceBaseFragment<FragmentOrderPickingMethodsBinding> {
  private boolean injected = false;

  Hilt_OrderPickingMethodsFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrderPickingMethodsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOrderPickingMethodsFragment(UnsafeCasts.<OrderPickingMethodsFragment>unsafeCast(this));
    }
  }
}
