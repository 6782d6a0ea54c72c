package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here;

import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentHereInRestaurantBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects HereInRestaurantFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_HereInRestaurantFragment extends BaseBarOwnerFragment<FragmentHereInRestaurantBinding> {
  private boolean injected = false;

  Hilt_HereInRestaurantFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HereInRestaurantFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHereInRestaurantFragment(UnsafeCasts.<HereInRestaurantFragment>unsafeCast(this));
    }
  }
}
