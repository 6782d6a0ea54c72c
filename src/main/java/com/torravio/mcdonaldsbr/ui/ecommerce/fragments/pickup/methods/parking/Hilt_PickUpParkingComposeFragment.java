package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentPickupParkingBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PickUpParkingComposeFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_PickUpParkingComposeFragment extends EcommerceBaseFragment<FragmentPickupParkingBinding> {
  private boolean injected = false;

  Hilt_PickUpParkingComposeFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PickUpParkingComposeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPickUpParkingComposeFragment(UnsafeCasts.<PickUpParkingComposeFragment>unsafeCast(this));
    }
  }
}
