package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail;

import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentOrderDetailBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects OrderDetailFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_OrderDetailFragment extends BaseBarOwnerFragment<FragmentOrderDetailBinding> {
  private boolean injected = false;

  Hilt_OrderDetailFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrderDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOrderDetailFragment(UnsafeCasts.<OrderDetailFragment>unsafeCast(this));
    }
  }
}
