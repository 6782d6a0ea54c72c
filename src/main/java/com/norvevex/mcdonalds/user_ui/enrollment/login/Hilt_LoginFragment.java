package com.norvevex.mcdonalds.user_ui.enrollment.login;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects LoginFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_LoginFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_LoginFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
  }
}
