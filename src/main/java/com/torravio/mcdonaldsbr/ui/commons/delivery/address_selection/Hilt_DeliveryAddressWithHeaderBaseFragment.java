package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentBaseWithHeaderAddressDeliveryBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects DeliveryAddressWithHeaderBaseFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_DeliveryAddressWithHeaderBaseFragment extends BaseBindingFragment<FragmentBaseWithHeaderAddressDeliveryBinding> {
  private boolean injected = false;

  Hilt_DeliveryAddressWithHeaderBaseFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeliveryAddressWithHeaderBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeliveryAddressWithHeaderBaseFragment(UnsafeCasts.<DeliveryAddressWithHeaderBaseFragment>unsafeCast(this));
    }
  }
}
