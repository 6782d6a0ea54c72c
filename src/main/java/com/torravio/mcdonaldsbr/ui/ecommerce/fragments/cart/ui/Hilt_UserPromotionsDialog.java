package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects UserPromotionsDialog's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_UserPromotionsDialog extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_UserPromotionsDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserPromotionsDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserPromotionsDialog(UnsafeCasts.<UserPromotionsDialog>unsafeCast(this));
    }
  }
}
