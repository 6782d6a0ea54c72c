/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * PickUpMcAutoFragment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto;

public interface PickUpMcAutoFragment_GeneratedInjector {
  void injectPickUpMcAutoFragment(PickUpMcAutoFragment pickUpMcAutoFragment);
}
