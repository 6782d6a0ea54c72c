/*
 * Declares the single entry point a component implements to inject a RestaurantSelectionDialog.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.modal;

public interface RestaurantSelectionDialog_GeneratedInjector {
  void injectRestaurantSelectionDialog(RestaurantSelectionDialog restaurantSelectionDialog);
}
