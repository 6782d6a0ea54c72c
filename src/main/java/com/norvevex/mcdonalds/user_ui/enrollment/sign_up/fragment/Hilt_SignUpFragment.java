package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.fragment;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects SignUpFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_SignUpFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_SignUpFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignUpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignUpFragment(UnsafeCasts.<SignUpFragment>unsafeCast(this));
    }
  }
}
