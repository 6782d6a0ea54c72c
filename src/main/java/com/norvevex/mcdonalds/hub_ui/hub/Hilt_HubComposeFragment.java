package com.norvevex.mcdonalds.hub_ui.hub;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects HubComposeFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_HubComposeFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_HubComposeFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HubComposeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHubComposeFragment(UnsafeCasts.<HubComposeFragment>unsafeCast(this));
    }
  }
}
