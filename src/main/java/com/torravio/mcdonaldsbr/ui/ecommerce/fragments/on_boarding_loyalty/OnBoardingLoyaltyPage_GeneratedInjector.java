/*
 * Declares the member-injection entry point a component implements to inject an
 * OnBoardingLoyaltyPage.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty;

public interface OnBoardingLoyaltyPage_GeneratedInjector {
  void injectOnBoardingLoyaltyPage(OnBoardingLoyaltyPage onBoardingLoyaltyPage);
}
