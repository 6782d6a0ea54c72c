/*
 * Declares the one method a dependency component uses to fill the table pickup fragment's injected
 * members.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table;

public interface PickUpTableFragment_GeneratedInjector {
  void injectPickUpTableFragment(PickUpTableFragment pickUpTableFragment);
}
