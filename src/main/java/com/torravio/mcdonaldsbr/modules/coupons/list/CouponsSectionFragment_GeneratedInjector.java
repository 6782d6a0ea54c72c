/*
 * Declares the hook a component uses to fill a CouponsSectionFragment's fields.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list;

public interface CouponsSectionFragment_GeneratedInjector {
  void injectCouponsSectionFragment(CouponsSectionFragment couponsSectionFragment);
}
