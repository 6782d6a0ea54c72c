package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify;

import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressFormBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects DeliveryAddressFormFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_DeliveryAddressFormFragment extends EcommerceBaseFragment<FragmentDeliveryAddressFormBinding> {
  private boolean injected = false;

  Hilt_DeliveryAddressFormFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeliveryAddressFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeliveryAddressFormFragment(UnsafeCasts.<DeliveryAddressFormFragment>unsafeCast(this));
    }
  }
}
