package com.norvevex.mcdonalds.loyalty_ui.qr;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects LoyaltyQrDialog's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_LoyaltyQrDialog extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_LoyaltyQrDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoyaltyQrDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyQrDialog(UnsafeCasts.<LoyaltyQrDialog>unsafeCast(this));
    }
  }
}
