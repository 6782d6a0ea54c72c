package com.torravio.mcdonaldsbr.ui.fragments.more;

import com.torravio.mcdonaldsbr.compose.commons.base.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects MoreFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_MoreFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_MoreFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MoreFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMoreFragment(UnsafeCasts.<MoreFragment>unsafeCast(this));
    }
  }
}
