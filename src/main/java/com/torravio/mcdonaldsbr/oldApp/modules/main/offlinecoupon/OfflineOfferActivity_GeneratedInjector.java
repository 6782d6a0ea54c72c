/*
 * Declares the single call through which a component fills an OfflineOfferActivity's members.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.offlinecoupon;

public interface OfflineOfferActivity_GeneratedInjector {
  void injectOfflineOfferActivity(OfflineOfferActivity offlineOfferActivity);
}
