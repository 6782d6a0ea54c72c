/*
 * Declares the hook that injects the fragment's dependencies.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui;

public interface HomeDeliveryFragment_GeneratedInjector {
  void injectHomeDeliveryFragment(HomeDeliveryFragment homeDeliveryFragment);
}
