/*
 * Declares the injection entry point that fills the injected members of an IntroDeliveryFragment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.intro;

public interface IntroDeliveryFragment_GeneratedInjector {
  void injectIntroDeliveryFragment(IntroDeliveryFragment introDeliveryFragment);
}
