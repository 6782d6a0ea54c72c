/*
 * Declares one entry point, injectMyCouponMenuActivity, which receives the activity whose members
 * are to be injected.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons;

public interface MyCouponMenuActivity_GeneratedInjector {
  void injectMyCouponMenuActivity(MyCouponMenuActivity myCouponMenuActivity);
}
