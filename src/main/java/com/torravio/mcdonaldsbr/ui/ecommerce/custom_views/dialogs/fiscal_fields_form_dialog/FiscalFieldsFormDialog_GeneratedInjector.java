package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog;

/**
 * The Hilt component implements this to perform field injection into the dialog.
 */
public interface FiscalFieldsFormDialog_GeneratedInjector {
  void injectFiscalFieldsFormDialog(FiscalFieldsFormDialog fiscalFieldsFormDialog);
}
