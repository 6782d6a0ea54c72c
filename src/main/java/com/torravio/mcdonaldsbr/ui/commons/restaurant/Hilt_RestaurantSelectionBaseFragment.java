package com.torravio.mcdonaldsbr.ui.commons.restaurant;

import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantSelectionBinding;
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RestaurantSelectionBaseFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_RestaurantSelectionBaseFragment extends BaseBindingFragment<FragmentRestaurantSelectionBinding> {
  private boolean injected = false;

  Hilt_RestaurantSelectionBaseFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantSelectionBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantSelectionBaseFragment(UnsafeCasts.<RestaurantSelectionBaseFragment>unsafeCast(this));
    }
  }
}
