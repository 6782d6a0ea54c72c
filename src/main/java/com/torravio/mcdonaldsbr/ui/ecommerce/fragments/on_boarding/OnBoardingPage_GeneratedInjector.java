/*
 * Declares the single method through which Dagger injects an OnBoardingPage.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding;

public interface OnBoardingPage_GeneratedInjector {
  void injectOnBoardingPage(OnBoardingPage onBoardingPage);
}
