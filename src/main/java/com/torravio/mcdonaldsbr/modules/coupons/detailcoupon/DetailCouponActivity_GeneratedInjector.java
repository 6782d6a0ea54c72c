/*
 * Component entry point that Hilt_DetailCouponActivity casts to and calls to inject itself.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon;

public interface DetailCouponActivity_GeneratedInjector {
  void injectDetailCouponActivity(DetailCouponActivity detailCouponActivity);
}
