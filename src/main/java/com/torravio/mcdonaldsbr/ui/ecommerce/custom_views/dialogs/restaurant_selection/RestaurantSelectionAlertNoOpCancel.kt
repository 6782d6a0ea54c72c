/*
 * A callback that does nothing and returns Unit when invoked.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

private object RestaurantSelectionAlertNoOpCancel : () -> Unit {
  override operator fun invoke() = Unit
}
