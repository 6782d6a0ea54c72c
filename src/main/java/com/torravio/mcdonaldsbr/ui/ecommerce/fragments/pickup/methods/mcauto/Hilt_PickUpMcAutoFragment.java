package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PickUpMcAutoFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_PickUpMcAutoFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_PickUpMcAutoFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PickUpMcAutoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPickUpMcAutoFragment(UnsafeCasts.<PickUpMcAutoFragment>unsafeCast(this));
    }
  }
}
