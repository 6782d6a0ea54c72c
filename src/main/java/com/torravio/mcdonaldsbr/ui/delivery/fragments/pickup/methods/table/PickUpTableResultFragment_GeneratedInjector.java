/*
 * Declares the one method a dependency component uses to fill the table pickup result fragment's
 * injected members.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table;

public interface PickUpTableResultFragment_GeneratedInjector {
  void injectPickUpTableResultFragment(PickUpTableResultFragment pickUpTableResultFragment);
}
