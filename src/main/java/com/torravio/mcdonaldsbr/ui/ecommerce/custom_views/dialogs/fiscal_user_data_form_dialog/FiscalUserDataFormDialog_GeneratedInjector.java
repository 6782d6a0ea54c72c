/*
 * Declares the member-injection method Hilt calls to fill a FiscalUserDataFormDialog's
 * dependencies.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog;

public interface FiscalUserDataFormDialog_GeneratedInjector {
  void injectFiscalUserDataFormDialog(FiscalUserDataFormDialog fiscalUserDataFormDialog);
}
