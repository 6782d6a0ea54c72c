package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

/**
 * Tag for finding this dialog in the fragment manager, so reuse or dismissal must pass the same
 * string.
 */
private const val DIALOG_TAG = "restaurantAddressSelectionDialog"
