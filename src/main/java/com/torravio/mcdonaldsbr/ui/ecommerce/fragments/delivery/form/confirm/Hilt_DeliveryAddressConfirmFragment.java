package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm;

import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressConfirmBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects DeliveryAddressConfirmFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_DeliveryAddressConfirmFragment extends EcommerceBaseFragment<FragmentDeliveryAddressConfirmBinding> {
  private boolean injected = false;

  Hilt_DeliveryAddressConfirmFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeliveryAddressConfirmFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeliveryAddressConfirmFragment(UnsafeCasts.<DeliveryAddressConfirmFragment>unsafeCast(this));
    }
  }
}
