package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentPickupRestaurantBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PickUpRestaurantFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_PickUpRestaurantFragment extends EcommerceBaseFragment<FragmentPickupRestaurantBinding> {
  private boolean injected = false;

  Hilt_PickUpRestaurantFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PickUpRestaurantFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPickUpRestaurantFragment(UnsafeCasts.<PickUpRestaurantFragment>unsafeCast(this));
    }
  }
}
