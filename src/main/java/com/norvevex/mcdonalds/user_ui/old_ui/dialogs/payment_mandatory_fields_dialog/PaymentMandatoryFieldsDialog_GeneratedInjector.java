/*
 * Declares one method that takes a PaymentMandatoryFieldsDialog so that an implementing component
 * can inject into it.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.payment_mandatory_fields_dialog;

public interface PaymentMandatoryFieldsDialog_GeneratedInjector {
  void injectPaymentMandatoryFieldsDialog(
      PaymentMandatoryFieldsDialog paymentMandatoryFieldsDialog);
}
