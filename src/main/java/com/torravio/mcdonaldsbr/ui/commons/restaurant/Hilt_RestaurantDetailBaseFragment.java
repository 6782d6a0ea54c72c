package com.torravio.mcdonaldsbr.ui.commons.restaurant;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantDetailBaseBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RestaurantDetailBaseFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_RestaurantDetailBaseFragment extends BaseBindingFragment<FragmentRestaurantDetailBaseBinding> {
  private boolean injected = false;

  Hilt_RestaurantDetailBaseFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantDetailBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantDetailBaseFragment(UnsafeCasts.<RestaurantDetailBaseFragment>unsafeCast(this));
    }
  }
}
