package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list;

import com.norvevex.mcdonalds.core_ui.base.bar.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantSelectionBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RestaurantSelectionFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_RestaurantSelectionFragment extends BaseBarOwnerFragment<FragmentRestaurantSelectionBinding> {
  private boolean injected = false;

  Hilt_RestaurantSelectionFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantSelectionFragment(UnsafeCasts.<RestaurantSelectionFragment>unsafeCast(this));
    }
  }
}
