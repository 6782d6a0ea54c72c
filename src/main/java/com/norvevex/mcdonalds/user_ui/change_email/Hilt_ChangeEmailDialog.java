package com.norvevex.mcdonalds.user_ui.change_email;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ChangeEmailDialog's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_ChangeEmailDialog extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_ChangeEmailDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangeEmailDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChangeEmailDialog(UnsafeCasts.<ChangeEmailDialog>unsafeCast(this));
    }
  }
}
