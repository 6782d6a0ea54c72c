/*
 * Declares the injection entry point that fills the injected members of a DummyDeliveryFragment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.intro;

public interface DummyDeliveryFragment_GeneratedInjector {
  void injectDummyDeliveryFragment(DummyDeliveryFragment dummyDeliveryFragment);
}
