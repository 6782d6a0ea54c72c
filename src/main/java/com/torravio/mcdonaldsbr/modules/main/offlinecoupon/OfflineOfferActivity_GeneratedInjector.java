/*
 * Hilt component entry point that fills an OfflineOfferActivity's injected fields.
 */
package com.torravio.mcdonaldsbr.modules.main.offlinecoupon;

public interface OfflineOfferActivity_GeneratedInjector {
  void injectOfflineOfferActivity(OfflineOfferActivity offlineOfferActivity);
}
