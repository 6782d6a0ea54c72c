package com.norvevex.mcdonalds.user_ui.enrollment.authentication;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects AuthenticationFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_AuthenticationFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_AuthenticationFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AuthenticationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAuthenticationFragment(UnsafeCasts.<AuthenticationFragment>unsafeCast(this));
    }
  }
}
