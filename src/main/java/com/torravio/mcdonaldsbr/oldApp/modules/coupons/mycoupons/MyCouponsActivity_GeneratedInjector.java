/*
 * Declares one entry point, injectMyCouponsActivity, which receives the activity to be injected.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.mycoupons;

public interface MyCouponsActivity_GeneratedInjector {
  void injectMyCouponsActivity(MyCouponsActivity myCouponsActivity);
}
