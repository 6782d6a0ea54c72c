/*
 * The component implements this, and Hilt_DetailCouponSelfieIdActivity.inject() calls it before
 * the parent class's onCreate runs.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.detailcoupon;

public interface DetailCouponSelfieIdActivity_GeneratedInjector {
  void injectDetailCouponSelfieIdActivity(DetailCouponSelfieIdActivity detailCouponSelfieIdActivity);
}
