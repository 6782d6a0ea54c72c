package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection;

import com.torravio.mcdonaldsbr.ui.commons.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantsHomeBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RestaurantsHomeFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_RestaurantsHomeFragment extends BaseBindingFragment<FragmentRestaurantsHomeBinding> {
  private boolean injected = false;

  Hilt_RestaurantsHomeFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantsHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantsHomeFragment(UnsafeCasts.<RestaurantsHomeFragment>unsafeCast(this));
    }
  }
}
