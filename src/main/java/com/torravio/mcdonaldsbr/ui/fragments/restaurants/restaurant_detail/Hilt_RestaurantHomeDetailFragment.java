package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail;

import com.torravio.mcdonaldsbr.compose.commons.base.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RestaurantHomeDetailFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_RestaurantHomeDetailFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_RestaurantHomeDetailFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantHomeDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantHomeDetailFragment(UnsafeCasts.<RestaurantHomeDetailFragment>unsafeCast(this));
    }
  }
}
