package com.torravio.mcdonaldsbr.ui.commons.header;

import com.torravio.mcdonaldsbr.compose.commons.base.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects MainHeaderFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_MainHeaderFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_MainHeaderFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainHeaderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainHeaderFragment(UnsafeCasts.<MainHeaderFragment>unsafeCast(this));
    }
  }
}
