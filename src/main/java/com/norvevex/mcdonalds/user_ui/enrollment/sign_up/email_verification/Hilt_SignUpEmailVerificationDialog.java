package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects SignUpEmailVerificationDialog's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_SignUpEmailVerificationDialog extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_SignUpEmailVerificationDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignUpEmailVerificationDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignUpEmailVerificationDialog(UnsafeCasts.<SignUpEmailVerificationDialog>unsafeCast(this));
    }
  }
}
