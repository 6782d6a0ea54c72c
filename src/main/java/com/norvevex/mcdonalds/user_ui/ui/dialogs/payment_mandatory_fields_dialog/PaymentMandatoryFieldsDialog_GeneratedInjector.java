/*
 * Declares the one method that Dagger implements to fill in the injected fields of a
 * PaymentMandatoryFieldsDialog.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.payment_mandatory_fields_dialog;

public interface PaymentMandatoryFieldsDialog_GeneratedInjector {
  void injectPaymentMandatoryFieldsDialog(
      PaymentMandatoryFieldsDialog paymentMandatoryFieldsDialog);
}
