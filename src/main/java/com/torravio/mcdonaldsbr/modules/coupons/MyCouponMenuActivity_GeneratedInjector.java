/*
 * Entry point through which a dependency component injects fields into a MyCouponMenuActivity.
 */
package com.torravio.mcdonaldsbr.modules.coupons;

public interface MyCouponMenuActivity_GeneratedInjector {
  void injectMyCouponMenuActivity(MyCouponMenuActivity myCouponMenuActivity);
}
