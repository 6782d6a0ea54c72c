/*
 * Hilt's component implements this to inject LoyaltyHomeFragment's fields;
 * Hilt_LoyaltyHomeFragment.inject() casts the component to it.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home;

public interface LoyaltyHomeFragment_GeneratedInjector {
  void injectLoyaltyHomeFragment(LoyaltyHomeFragment loyaltyHomeFragment);
}
