/*
 * Single method through which a DetailMainGeneratedCouponActivity gets its injected fields from a
 * component.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons;

public interface DetailMainGeneratedCouponActivity_GeneratedInjector {
  void injectDetailMainGeneratedCouponActivity(DetailMainGeneratedCouponActivity detailMainGeneratedCouponActivity);
}
