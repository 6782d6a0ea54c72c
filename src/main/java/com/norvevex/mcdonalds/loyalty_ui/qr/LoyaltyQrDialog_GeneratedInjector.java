/*
 * Declares the method that injects dependencies into a LoyaltyQrDialog instance.
 */
package com.norvevex.mcdonalds.loyalty_ui.qr;

public interface LoyaltyQrDialog_GeneratedInjector {
  void injectLoyaltyQrDialog(LoyaltyQrDialog loyaltyQrDialog);
}
