/*
 * Declares one entry point, injectMyCouponMenuFragment, which receives the fragment to be
 * injected.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons;

public interface MyCouponMenuFragment_GeneratedInjector {
  void injectMyCouponMenuFragment(MyCouponMenuFragment myCouponMenuFragment);
}
