/*
 * Declares the single method through which Dagger injects an IntroDeliveryFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro;

public interface IntroDeliveryFragment_GeneratedInjector {
  void injectIntroDeliveryFragment(IntroDeliveryFragment introDeliveryFragment);
}
