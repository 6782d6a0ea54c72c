/*
 * Declares the member-injection entry point Hilt uses for MyCouponsFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons;

public interface MyCouponsFragment_GeneratedInjector {
  void injectMyCouponsFragment(MyCouponsFragment myCouponsFragment);
}
