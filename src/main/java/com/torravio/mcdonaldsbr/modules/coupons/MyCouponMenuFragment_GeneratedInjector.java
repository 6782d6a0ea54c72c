/*
 * Entry point through which a dependency component injects fields into a MyCouponMenuFragment.
 */
package com.torravio.mcdonaldsbr.modules.coupons;

public interface MyCouponMenuFragment_GeneratedInjector {
  void injectMyCouponMenuFragment(MyCouponMenuFragment myCouponMenuFragment);
}
