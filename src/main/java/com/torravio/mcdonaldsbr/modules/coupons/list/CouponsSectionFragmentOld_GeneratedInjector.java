/*
 * Declares the one method a component uses to fill a CouponsSectionFragmentOld's fields.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list;

public interface CouponsSectionFragmentOld_GeneratedInjector {
  void injectCouponsSectionFragmentOld(CouponsSectionFragmentOld couponsSectionFragmentOld);
}
