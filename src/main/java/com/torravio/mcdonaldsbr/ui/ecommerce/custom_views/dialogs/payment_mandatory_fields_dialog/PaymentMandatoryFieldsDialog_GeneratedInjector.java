/*
 * Declares the single method through which a PaymentMandatoryFieldsDialog receives its injected
 * dependencies.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.payment_mandatory_fields_dialog;

public interface PaymentMandatoryFieldsDialog_GeneratedInjector {
  void injectPaymentMandatoryFieldsDialog(PaymentMandatoryFieldsDialog paymentMandatoryFieldsDialog);
}
