/*
 * The component implements this, and Hilt_GeneratedCouponActivity.inject() calls it once the
 * context is available.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.generatedcoupon;

public interface GeneratedCouponActivity_GeneratedInjector {
  void injectGeneratedCouponActivity(GeneratedCouponActivity generatedCouponActivity);
}
