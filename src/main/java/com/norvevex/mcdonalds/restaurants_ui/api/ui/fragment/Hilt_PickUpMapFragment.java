package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PickUpMapFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_PickUpMapFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_PickUpMapFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PickUpMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPickUpMapFragment(UnsafeCasts.<PickUpMapFragment>unsafeCast(this));
    }
  }
}
