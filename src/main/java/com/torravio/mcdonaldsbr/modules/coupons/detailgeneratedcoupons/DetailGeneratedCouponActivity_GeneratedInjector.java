/*
 * Single method through which a DetailGeneratedCouponActivity gets its injected fields.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons;

public interface DetailGeneratedCouponActivity_GeneratedInjector {
  void injectDetailGeneratedCouponActivity(DetailGeneratedCouponActivity detailGeneratedCouponActivity);
}
