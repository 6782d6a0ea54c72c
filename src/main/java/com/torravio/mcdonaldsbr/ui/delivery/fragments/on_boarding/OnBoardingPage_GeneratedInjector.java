/*
 * Declares the injection entry point that fills the injected members of an OnBoardingPage.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding;

public interface OnBoardingPage_GeneratedInjector {
  void injectOnBoardingPage(OnBoardingPage onBoardingPage);
}
