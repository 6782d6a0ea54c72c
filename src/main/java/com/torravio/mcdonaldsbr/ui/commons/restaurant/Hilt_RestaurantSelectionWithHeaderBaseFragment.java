package com.torravio.mcdonaldsbr.ui.commons.restaurant;

import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantSelectionWithHeaderBaseBinding;
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RestaurantSelectionWithHeaderBaseFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_RestaurantSelectionWithHeaderBaseFragment extends BaseBindingFragment<FragmentRestaurantSelectionWithHeaderBaseBinding> {
  private boolean injected = false;

  Hilt_RestaurantSelectionWithHeaderBaseFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantSelectionWithHeaderBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantSelectionWithHeaderBaseFragment(UnsafeCasts.<RestaurantSelectionWithHeaderBaseFragment>unsafeCast(this));
    }
  }
}
