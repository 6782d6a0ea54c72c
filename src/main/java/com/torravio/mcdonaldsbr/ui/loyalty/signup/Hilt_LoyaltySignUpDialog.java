package com.torravio.mcdonaldsbr.ui.loyalty.signup;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects LoyaltySignUpDialog's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_LoyaltySignUpDialog extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_LoyaltySignUpDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoyaltySignUpDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltySignUpDialog(UnsafeCasts.<LoyaltySignUpDialog>unsafeCast(this));
    }
  }
}
