/*
 * Callback the dependency graph uses to inject a PickUpTableFragment's members.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table;

public interface PickUpTableFragment_GeneratedInjector {
  void injectPickUpTableFragment(PickUpTableFragment pickUpTableFragment);
}
