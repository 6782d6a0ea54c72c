/*
 * Hook through which FiscalFieldsFormDialog receives its injected members.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog;

public interface FiscalFieldsFormDialog_GeneratedInjector {
  void injectFiscalFieldsFormDialog(FiscalFieldsFormDialog fiscalFieldsFormDialog);
}
