package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentPickupParkingResultBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PickUpParkingResultFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_PickUpParkingResultFragment extends EcommerceBaseFragment<FragmentPickupParkingResultBinding> {
  private boolean injected = false;

  Hilt_PickUpParkingResultFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PickUpParkingResultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPickUpParkingResultFragment(UnsafeCasts.<PickUpParkingResultFragment>unsafeCast(this));
    }
  }
}
