package com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects PaymentMandatoryFieldsDialog's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_PaymentMandatoryFieldsDialog extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_PaymentMandatoryFieldsDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentMandatoryFieldsDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentMandatoryFieldsDialog(UnsafeCasts.<PaymentMandatoryFieldsDialog>unsafeCast(this));
    }
  }
}
