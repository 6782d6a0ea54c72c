/*
 * Declares the single method through which a component injects dependencies into a
 * PaymentMandatoryFieldsDialog instance.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog;

public interface PaymentMandatoryFieldsDialog_GeneratedInjector {
  void injectPaymentMandatoryFieldsDialog(PaymentMandatoryFieldsDialog paymentMandatoryFieldsDialog);
}
