package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressFormBaseBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects DeliveryAddressFormBaseFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_DeliveryAddressFormBaseFragment extends BaseBindingFragment<FragmentDeliveryAddressFormBaseBinding> {
  private boolean injected = false;

  Hilt_DeliveryAddressFormBaseFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeliveryAddressFormBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeliveryAddressFormBaseFragment(UnsafeCasts.<DeliveryAddressFormBaseFragment>unsafeCast(this));
    }
  }
}
