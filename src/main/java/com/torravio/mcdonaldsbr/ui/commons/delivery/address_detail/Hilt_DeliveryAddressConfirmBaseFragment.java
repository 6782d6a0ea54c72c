package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressConfirmBaseBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects DeliveryAddressConfirmBaseFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_DeliveryAddressConfirmBaseFragment extends BaseBindingFragment<FragmentDeliveryAddressConfirmBaseBinding> {
  private boolean injected = false;

  Hilt_DeliveryAddressConfirmBaseFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeliveryAddressConfirmBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeliveryAddressConfirmBaseFragment(UnsafeCasts.<DeliveryAddressConfirmBaseFragment>unsafeCast(this));
    }
  }
}
