/*
 * Declares the single hook through which a component injects the fields of a
 * CouponsSectionFragment.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list;

public interface CouponsSectionFragment_GeneratedInjector {
  void injectCouponsSectionFragment(CouponsSectionFragment couponsSectionFragment);
}
