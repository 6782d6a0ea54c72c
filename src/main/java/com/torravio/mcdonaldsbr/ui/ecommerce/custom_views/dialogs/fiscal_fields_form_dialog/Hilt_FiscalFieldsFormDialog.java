package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog;

import com.torravio.mcdonaldsbr.compose.commons.base.BaseDialogComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects FiscalFieldsFormDialog's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_FiscalFieldsFormDialog extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_FiscalFieldsFormDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FiscalFieldsFormDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFiscalFieldsFormDialog(UnsafeCasts.<FiscalFieldsFormDialog>unsafeCast(this));
    }
  }
}
