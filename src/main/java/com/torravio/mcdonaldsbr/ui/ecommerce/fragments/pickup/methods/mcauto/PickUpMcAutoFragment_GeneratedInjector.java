/*
 * Declares a single injection entry point that fills the dependencies of a PickUpMcAutoFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto;

public interface PickUpMcAutoFragment_GeneratedInjector {
  void injectPickUpMcAutoFragment(PickUpMcAutoFragment pickUpMcAutoFragment);
}
