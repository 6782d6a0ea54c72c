/*
 * Declares a single file-private string constant used as a dialog tag.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.modal

private const val DIALOG_TAG = "restaurantAddressSelectionDialog"
