package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro;

/**
 * Hilt implements this for the component that injects DummyDeliveryFragment; the fragment is
 * handed its dependencies after creation.
 */
public interface DummyDeliveryFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link DummyDeliveryFragment}.
   */
  void injectDummyDeliveryFragment(DummyDeliveryFragment dummyDeliveryFragment);
}
