package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address;

import com.torravio.mcdonaldsbr.ui.delivery.DeliveryBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDeliveryBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects DeliveryAddressFragment's own fields; DeliveryBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_DeliveryAddressFragment extends DeliveryBaseFragment<FragmentAddressDeliveryBinding> {
  private boolean injected = false;

  Hilt_DeliveryAddressFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if DeliveryBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeliveryAddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeliveryAddressFragment(UnsafeCasts.<DeliveryAddressFragment>unsafeCast(this));
    }
  }
}
