package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RestaurantDetailFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_RestaurantDetailFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_RestaurantDetailFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantDetailFragment(UnsafeCasts.<RestaurantDetailFragment>unsafeCast(this));
    }
  }
}
