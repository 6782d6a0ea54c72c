/*
 * Declares the single method through which the dialog receives its field injections.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection;

public interface RestaurantAddressSelectionDialog_GeneratedInjector {
  void injectRestaurantAddressSelectionDialog(RestaurantAddressSelectionDialog restaurantAddressSelectionDialog);
}
