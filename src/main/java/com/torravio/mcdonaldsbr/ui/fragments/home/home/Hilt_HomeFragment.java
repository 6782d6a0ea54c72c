package com.torravio.mcdonaldsbr.ui.fragments.home.home;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects HomeFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_HomeFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_HomeFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }
}
