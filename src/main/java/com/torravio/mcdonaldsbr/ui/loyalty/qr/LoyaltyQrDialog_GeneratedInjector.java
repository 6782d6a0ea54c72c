/*
 * Declares the one method that injects members into LoyaltyQrDialog.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.qr;

public interface LoyaltyQrDialog_GeneratedInjector {
  void injectLoyaltyQrDialog(LoyaltyQrDialog loyaltyQrDialog);
}
