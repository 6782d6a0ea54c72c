package com.norvevex.mcdonalds.home_ui.ui.complete_address;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects CompleteAddressFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_CompleteAddressFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_CompleteAddressFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompleteAddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCompleteAddressFragment(UnsafeCasts.<CompleteAddressFragment>unsafeCast(this));
    }
  }
}
