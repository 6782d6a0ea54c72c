package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list;

import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentMyOrdersBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects MyOrdersFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_MyOrdersFragment extends BaseBarOwnerFragment<FragmentMyOrdersBinding> {
  private boolean injected = false;

  Hilt_MyOrdersFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyOrdersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyOrdersFragment(UnsafeCasts.<MyOrdersFragment>unsafeCast(this));
    }
  }
}
